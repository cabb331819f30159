package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

/**
 * Type 0 takes a MenuItem, shows the prefix plus fixed text and passes null to the callback. Other
 * types take a BrowserTab, show its label and pass its key.
 */
public final class SwipeGestureListener extends android.view.GestureDetector.SimpleOnGestureListener implements Function1 {
   public final int type;
   public final View view;
   public final String prefix;
   public final EngineListeners owner;

   /** The swipe tracker of a toolbar's gesture view (kind 0). */
   public final module.navbarv3.NavGestureView2 gestureView;

   /**
    * Kind 0: the gesture detector listener of a toolbar's gesture view (NavGestureView2). It
    * records how far the finger has moved from where it went down (deltaX, deltaY), which the
    * view's onTouchEvent turns into a swipe; a move past the touch slop takes the gesture from the
    * toolbar's items, a plain tap leaves it to them.
    */
   public SwipeGestureListener(int kind, module.navbarv3.NavGestureView2 gestureView) {
      this.type = kind;
      this.view = null;
      this.prefix = null;
      this.owner = null;
      this.gestureView = gestureView;
   }

   @Override
   public boolean onScroll(android.view.MotionEvent down, android.view.MotionEvent move, float distanceX, float distanceY) {
      if (down == null) {
         return false;
      }
      this.gestureView.deltaX = move.getX() - down.getX();
      this.gestureView.deltaY = move.getY() - down.getY();
      return true;
   }

   public SwipeGestureListener(View view, String prefix, EngineListeners owner, int type) {
      this.type = type;
      this.view = view;
      this.prefix = prefix;
      this.owner = owner;
      this.gestureView = null;
   }

   @Override
   public final Object invoke(Object input) {
      // The input's runtime type must match type, or the cast throws.
      switch(this.type) {
      case 0:
         ((MenuItem)input).getClass();
         ((TextView)this.view).setText(this.prefix.concat("\u6ed1\u624b\u52bf (\u4ec0\u4e48\u4e5f\u4e0d\u505a)"));
         this.owner.callback.invoke((Object)null);
         break;
      default:
         BrowserTab tab = (BrowserTab)input;
         tab.getClass();
         TextView textView = (TextView)this.view;
         String label = tab.label;
         textView.setText(this.prefix + "\u6ed1\u624b\u52bf (" + label + ")");
         this.owner.callback.invoke(tab.key);
      }

      // Always returns ci4.a.
      return Unit.INSTANCE;
   }
}
