package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class TabPagerSync implements TabSelectionListener {
   public final ViewPager viewPager;

   @Override
   public final void onTabSelected(com.google.android.material.tabs.b tab) {
      // Moves the pager to the item given by the selected tab's c field.
      this.viewPager.setCurrentItem(tab.c);
   }

   public TabPagerSync(ViewPager viewPager) {
      this.viewPager = viewPager;
   }
}
