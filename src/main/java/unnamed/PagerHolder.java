/*
 * Groups the frame of one tab with the ViewPager2 inside it. root and container are the same
 * frame, so either name reaches it. All three fields are final and set once in the constructor.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The view of one tab in the activity's container: a full-size frame (root, also named
 * container) holding the ViewPager2 that pages through the tab's pages.
 */
public final class PagerHolder {
   public final FrameLayout root;
   public final FrameLayout container;
   public final ViewPager2 viewPager;

   public PagerHolder(FrameLayout root, ViewPager2 viewPager) {
      this.root = root;
      this.container = root;
      this.viewPager = viewPager;
   }
}
