package unnamed;

import androidx.viewpager.widget.ViewPager;

public final class TabPagerSync implements TabSelectionListener {
   public final ViewPager viewPager;

   @Override
   public final void onTabEvent(com.google.android.material.tabs.TabLayout.Tab tab) {
      // Moves the pager to the item given by the selected tab's position.
      this.viewPager.setCurrentItem(tab.getPosition());
   }

   public TabPagerSync(ViewPager viewPager) {
      this.viewPager = viewPager;
   }
}
