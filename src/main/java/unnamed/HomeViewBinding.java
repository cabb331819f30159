package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtezo.bbrowser.R;

import module.home.localhome.homebar.HomeView;

/**
 * View binding of the local home's icon view (layout local_home_view, inflated into the HomeView):
 * the content (logo or title text with a spacer, the search bar with its icon, the icon grid) that
 * shrinks when pulled down, the bottom button and the menu button.
 */
public final class HomeViewBinding implements RootViewProvider {
    public final View root;
    public final View contentView;
    public final RecyclerView recyclerView;
    public final View bottomButton;
    public final View menuButton;
    public final View spacer;
    public final ImageView logo;
    public final TextView titleText;
    public final View searchBar;
    public final ImageView searchIcon;

    public HomeViewBinding(View root, View contentView, RecyclerView recyclerView, View bottomButton, View menuButton,
                           View spacer, ImageView logo, TextView titleText, View searchBar, ImageView searchIcon) {
        this.root = root;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.bottomButton = bottomButton;
        this.menuButton = menuButton;
        this.spacer = spacer;
        this.logo = logo;
        this.titleText = titleText;
        this.searchBar = searchBar;
        this.searchIcon = searchIcon;
    }

    /** Inflates the layout into the home view (attached). */
    public static HomeViewBinding inflate(HomeView parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.local_home_view, parent, false);
        parent.addView(root);
        int[] ids = {R.id.content, R.id.rec, R.id.bottom, R.id.menu, R.id.spacer, R.id.logo, R.id.title, R.id.search_bar, R.id.search_icon};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = CaptureUtils.findViewByIdRecursive(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new HomeViewBinding(root, views[0], (RecyclerView) views[1], views[2], views[3], views[4],
                (ImageView) views[5], (TextView) views[6], views[7], (ImageView) views[8]);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
