/*
 * Supplier whose kind picks what get() returns for a HomePageFragment. Kind 0 inflates home_page2
 * and binds its views into a HomeViewHolder; 1 gives a new WebPageWebView; 2 and 3 the fragment's
 * title; 4 the fragment itself; any other kind its web view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.obtezo.bbrowser.R;

import module.navbarv3.NavBar3;
import module.webpage.WebPageWebView;

import view.BarStub;

public final class HomeLayoutFactory implements Supplier2 {
    public final int kind;
    public final HomePageFragment fragment;

    public HomeLayoutFactory(HomePageFragment homePageFragment, int i) {
        this.kind = i;
        this.fragment = homePageFragment;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                // The layout is inflated with no parent and is not attached, so the caller must
                // attach the root. The root is cast to RelativeLayout, which throws if the
                // layout's root is another type.
                View inflate = LayoutInflater.from(this.fragment.getContext()).inflate(R.layout.home_page2, null, false);
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                // i always holds the id being looked up, so the error names the first missing
                // view. For example, if bottombarstub is absent, i is R.id.bottombarstub when the
                // nested checks fall through.
                int i = R.id.bottomNav;
                // Views are looked up in a fixed order: bottomNav, bottombarstub, topNav,
                // topbarstub, webgroup. The first null result stops the chain.
                NavBar3 navBar3 = (NavBar3) CaptureUtils.findViewByIdRecursive(inflate, R.id.bottomNav);
                if (navBar3 != null) {
                    i = R.id.bottombarstub;
                    BarStub barStub = (BarStub) CaptureUtils.findViewByIdRecursive(inflate, R.id.bottombarstub);
                    if (barStub != null) {
                        i = R.id.topNav;
                        NavBar3 navBar32 = (NavBar3) CaptureUtils.findViewByIdRecursive(inflate, R.id.topNav);
                        if (navBar32 != null) {
                            i = R.id.topbarstub;
                            BarStub barStub2 = (BarStub) CaptureUtils.findViewByIdRecursive(inflate, R.id.topbarstub);
                            if (barStub2 != null) {
                                i = R.id.webgroup;
                                FrameLayout frameLayout = (FrameLayout) CaptureUtils.findViewByIdRecursive(inflate, R.id.webgroup);
                                if (frameLayout != null) {
                                    return new HomeViewHolder(relativeLayout, navBar3, barStub, navBar32, barStub2, frameLayout);
                                }
                            }
                        }
                    }
                }
                // Reached only when a view is missing; null is returned if Logger2.illegalState
                // returns.
                Logger2.illegalState("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                return null;
            }
            case 1:
                return new WebPageWebView(this.fragment.getContext());
            case 2:
                return this.fragment.getTitle();
            case 3:
                return this.fragment.getTitle();
            case 4:
                return this.fragment;
            default:
                return this.fragment.getWebView();
        }
    }
}
