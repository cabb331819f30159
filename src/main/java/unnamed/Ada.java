package unnamed;

import androidx.viewpager.widget.PagerAdapter;

/**
 * The page adapter a SuperSVpX remembers (SuperSVpX.setAda/getAda): the pager adapter of a search
 * result tab. SearchPagerAdapter is the one the program sets.
 */
public abstract class Ada extends PagerAdapter {
}
