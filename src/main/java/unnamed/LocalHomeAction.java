/*
 * Hands out either freshly inflated home-page views or the controller it wraps, depending on kind.
 * For kind 0, get inflates the layout with the controller's host context and no parent, then looks
 * up six required children one after another. The first null lookup skips the rest and reaches the
 * throw, which names that child's resource. Only when all six exist are they wrapped, with the
 * root, in a new HomeViewHolder. Nothing is cached, so each kind-0 call builds a separate view
 * tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obtezo.bbrowser.R;

import module.home.localhome.homebar.HomeView;
import module.navbarv3.NavBar3;

import view.BarStub;

/**
 * Suppliers of the local home page: kind 0 inflates its views (layout local_home_page) into a
 * HomeViewHolder, kind 1 hands out the controller itself (HomeView asks for it).
 */
public final class LocalHomeAction implements Supplier2 {
    public final LocalHomeController controller;
    public final int kind;

    public LocalHomeAction(LocalHomeController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Any nonzero kind, not only 1, returns the controller without inflating anything.
        if (this.kind != 0) {
            return this.controller;
        }
        // With a null parent and attachToRoot false, inflate returns the layout's own root, which
        // is later cast to RelativeLayout for the holder.
        View root = LayoutInflater.from(this.controller.getHostContext()).inflate(R.layout.local_home_page, null, false);
        // id always names the view looked up last, so a failure names the first missing one.
        int id = R.id.homeview;
        HomeView homeView = root.findViewById(id);
        if (homeView != null) {
            id = R.id.imgbg;
            ImageView iconView = root.findViewById(id);
            if (iconView != null) {
                id = R.id.topNav;
                NavBar3 topNavBar = root.findViewById(id);
                if (topNavBar != null) {
                    id = R.id.topbarstub;
                    BarStub topBar = root.findViewById(id);
                    if (topBar != null) {
                        id = R.id.bottomNav;
                        NavBar3 bottomNavBar = root.findViewById(id);
                        if (bottomNavBar != null) {
                            id = R.id.bottombarstub;
                            BarStub bottomBar = root.findViewById(id);
                            if (bottomBar != null) {
                                return new HomeViewHolder((RelativeLayout) root, homeView, iconView, topNavBar, topBar, bottomNavBar, bottomBar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
