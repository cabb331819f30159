package com.obtezo.bbrowser.databinding;

import util.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.navbar.NavBarView;
import com.obtezo.bbrowser.module.supersearch.TabIndicatorView;
import com.obtezo.bbrowser.module.supersearch.view.ChildFrameLayoutView;
import com.obtezo.bbrowser.module.topnav.TopNavView;
import com.obtezo.bbrowser.view.BarStub;
import com.obtezo.bbrowser.view.MyImageViewCompat;

import androidx.viewbinding.ViewBinding;

/**
 * Binds super_search_group_page. Nine children must be present for bind to succeed, but only the
 * ConstraintLayout root is kept as a field.
 */
public final class SuperSearchGroupPageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private SuperSearchGroupPageBinding(ConstraintLayout rootView, NavBarView bottomNav, BarStub bottombarstub, ChildFrameLayoutView childpagegroup, MyImageViewCompat setting,
                                        MaterialCardView settingCard, FrameLayout settingGroup, TabIndicatorView tab, TopNavView topNavView, BarStub topbarstub) {
        this.rootView = rootView;
    }

    /**
     * Order is bottomNav, bottombarstub, childpagegroup, setting, settingCard, settingGroup, tab,
     * topNavView, topbarstub. The first missing view is reported, and those after it are not
     * checked. rootView must be a ConstraintLayout, or the cast throws.
     */
    public static SuperSearchGroupPageBinding bind(View rootView) {
        // id tracks the current lookup so the exception below can name it.
        int id = R.id.bottomNav;
        NavBarView bottomNav = (NavBarView)ViewLookup.findChildViewById(R.id.bottomNav, rootView);
        if (bottomNav != null) {
            id = R.id.bottombarstub;
            BarStub bottombarstub = (BarStub)ViewLookup.findChildViewById(R.id.bottombarstub, rootView);
            if (bottombarstub != null) {
                id = R.id.childpagegroup;
                ChildFrameLayoutView childpagegroup = (ChildFrameLayoutView)ViewLookup.findChildViewById(R.id.childpagegroup, rootView);
                if (childpagegroup != null) {
                    id = R.id.setting;
                    MyImageViewCompat setting = (MyImageViewCompat)ViewLookup.findChildViewById(R.id.setting, rootView);
                    if (setting != null) {
                        id = R.id.settingCard;
                        MaterialCardView settingCard = (MaterialCardView)ViewLookup.findChildViewById(R.id.settingCard, rootView);
                        if (settingCard != null) {
                            id = R.id.settingGroup;
                            FrameLayout settingGroup = (FrameLayout)ViewLookup.findChildViewById(R.id.settingGroup, rootView);
                            if (settingGroup != null) {
                                id = R.id.tab;
                                TabIndicatorView tab = (TabIndicatorView)ViewLookup.findChildViewById(R.id.tab, rootView);
                                if (tab != null) {
                                    id = R.id.topNavView;
                                    TopNavView topNavView = (TopNavView)ViewLookup.findChildViewById(R.id.topNavView, rootView);
                                    if (topNavView != null) {
                                        id = R.id.topbarstub;
                                        BarStub topbarstub = (BarStub)ViewLookup.findChildViewById(R.id.topbarstub, rootView);
                                        if (topbarstub != null)
                                            return new SuperSearchGroupPageBinding((ConstraintLayout)rootView, bottomNav, bottombarstub, childpagegroup, setting, settingCard, settingGroup, tab, topNavView, topbarstub);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the message names that id's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SuperSearchGroupPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuperSearchGroupPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach stays false so the inflater returns this layout's root, which bind needs;
        // attaching happens below.
        View root = inflater.inflate(R.layout.super_search_group_page, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
