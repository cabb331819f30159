/*
 * Inflates super_search_group_page_v5, whose root is a Vp2GroupXXX, and binds a NavBarView, two
 * BarStub views, a frame layout, a TabIndicatorView and a ViewPager2 to public fields. The
 * three-argument inflate inflates against the optional parent, attaches on request, then checks
 * eight children in a fixed order. An image view and a card view among them must exist but are not
 * kept. Construction happens only after all eight checks succeed, and the first absent child is
 * reported by resource name in a NullPointerException.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.navbarv2.NavBarView;
import com.obtezo.bbrowser.module.supersearch.TabIndicatorView;
import com.obtezo.bbrowser.module.supersearch.Vp2GroupXXX;
import com.obtezo.bbrowser.view.BarStub;
import com.obtezo.bbrowser.view.MyImageViewCompat;

import androidx.viewbinding.ViewBindings;

public final class SuperSearchGroupPageV5Binding implements ViewBinding {
    public final Vp2GroupXXX rootView;
    public final NavBarView navBarView;
    public final BarStub firstBarStub, secondBarStub;
    public final FrameLayout frameLayout;
    public final TabIndicatorView tabIndicatorView;
    public final ViewPager2 viewPager;

    /**
     * Arguments follow inflate's lookup order, which puts the frame layout and tab indicator
     * between the two BarStub parameters. Swapping firstBarStub and secondBarStub would compile
     * but bind the wrong stubs.
     */
    public SuperSearchGroupPageV5Binding(Vp2GroupXXX rootView, NavBarView navBarView, BarStub firstBarStub, FrameLayout frameLayout, TabIndicatorView tabIndicatorView, BarStub secondBarStub, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.navBarView = navBarView;
        this.firstBarStub = firstBarStub;
        this.frameLayout = frameLayout;
        this.tabIndicatorView = tabIndicatorView;
        this.secondBarStub = secondBarStub;
        this.viewPager = viewPager;
    }

    public static SuperSearchGroupPageV5Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SuperSearchGroupPageV5Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.super_search_group_page_v5, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // missingId is reassigned before every lookup, including the two unstored ones, so a
        // missing card view is reported by its own id rather than by the id of the image view
        // checked before it.
        int missingId = 2131296408;
        NavBarView navBarView = (NavBarView) ViewBindings.findChildViewById(root, 2131296408);
        if (navBarView != null) {
            missingId = 2131296413;
            BarStub firstBarStub = (BarStub) ViewBindings.findChildViewById(root, 2131296413);
            if (firstBarStub != null) {
                missingId = 2131297057;
                if (((MyImageViewCompat) ViewBindings.findChildViewById(root, 2131297057)) != null) {
                    missingId = 2131297058;
                    if (((MaterialCardView) ViewBindings.findChildViewById(root, 2131297058)) != null) {
                        missingId = 2131297059;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, 2131297059);
                        if (frameLayout != null) {
                            missingId = 2131297133;
                            TabIndicatorView tabIndicatorView = (TabIndicatorView) ViewBindings.findChildViewById(root, 2131297133);
                            if (tabIndicatorView != null) {
                                missingId = 2131297180;
                                BarStub secondBarStub = (BarStub) ViewBindings.findChildViewById(root, 2131297180);
                                if (secondBarStub != null) {
                                    missingId = 2131297244;
                                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, 2131297244);
                                    if (viewPager != null) {
                                        // The root is cast to Vp2GroupXXX only after every child
                                        // is confirmed; a different root type would fail here with
                                        // ClassCastException.
                                        return new SuperSearchGroupPageV5Binding((Vp2GroupXXX) root, navBarView, firstBarStub, frameLayout, tabIndicatorView, secondBarStub, viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // All failed checks converge here; the reported id is the first one whose lookup returned
        // null.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
