/*
 * A supplier that builds one part of a tab manager, chosen by kind; every get() builds a fresh
 * object, so caching is up to the caller.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Builds the lazy parts of a TabManager2: kind 0 its pager adapter, kind 1 its page list, kind 2
 * its pager view.
 */
public final class LazyInitializer implements Supplier2 {
   public final TabManager2 tab;
   public final int kind;

   public LazyInitializer(TabManager2 tab, int kind) {
      this.tab = tab;
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            return new TabAdapter(this.tab);
         case 1:
            return new ListenerList(this.tab);
         default:
            // Any kind other than 0 or 1 builds a FrameLayout root holding a ViewPager2, both
            // filling their parent (-1 is MATCH_PARENT).
            FrameLayout root = new FrameLayout(this.tab.activity);
            root.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            ViewPager2 viewPager = new ViewPager2(this.tab.activity);
            root.addView(viewPager, new FrameLayout.LayoutParams(-1, -1));
            return new PagerHolder(root, viewPager);
      }
   }
}
