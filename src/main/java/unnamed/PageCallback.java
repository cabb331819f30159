/*
 * One class serves many lazy slots of a web page: the kind chosen at construction picks the value
 * that get reads or builds. invoke forwards to get, so the same object works as a Supplier2 or as
 * a Kotlin Function0.
 */
package unnamed;

import android.view.Gravity;
import android.widget.FrameLayout;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import module.webpage.start_app.StartAppView;

/**
 * Values and actions of a web page (BrowserPage) handed to its tool bars and lazy fields.
 * Kinds 0, 3, 6, 7: the text of the search box (the page title); 1, 4: the number of requests the
 * ad blocker stopped; 2, 5: the number of user scripts running on the page; 10: the "open in
 * app?" bar, added to the bottom of the web container; 13: whether the page handles long presses
 * (the needLongClick argument); 14: the set of user scripts of the page; 15: the page itself.
 */
public final class PageCallback implements Supplier2, Function0 {
   public final BrowserPage page;
   public final int kind;

   public PageCallback(BrowserPage page, int kind) {
      this.page = page;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      return this.get();
   }

   @Override
   public final Object get() {
      BrowserPage page = this.page;
      switch (this.kind) {
         case 0:
         case 3:
         case 6:
         case 7:
            return page.getTitle();
         case 1:
         case 4:
            // The size is boxed to an Integer because get returns Object.
            return page.interceptRecords.size();
         case 2:
         case 5:
            return page.getFilterRules().size();
         case 10: {
            // Every call builds a new bar and adds it to the container, so calling this kind twice
            // adds two bars.
            StartAppView view = new StartAppView(page.getContext());
            WebPageVb vb = WebPageVb.inflate(page.getContext());
            view.setVb(vb);
            view.addView(vb.root);
            // The bar starts gone (8 is View.GONE), fills the container's width with a wrapped
            // height, and sits at the bottom edge.
            view.setVisibility(8);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
            params.gravity = Gravity.BOTTOM;
            page.getBinding().webContainer.addView(view, params);
            return view;
         }
         case 13:
            return page.arguments.get("needLongClick");
         case 14:
            // A fresh, empty concurrent set on each call.
            return ConcurrentHashMap.newKeySet();
         default:
            // Kind 15, and any kind not listed above, returns the page.
            return page;
      }
   }
}
