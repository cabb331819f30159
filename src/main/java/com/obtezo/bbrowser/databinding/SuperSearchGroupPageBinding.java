/*
 * Wraps the super_search_group_page layout, whose root is a ConstraintLayout. inflate builds the
 * tree and bind requires nine children to be present, checked in order from bottomNav to
 * topbarstub. bind throws a NullPointerException naming the first missing id. Only the root is
 * kept, so callers reach the children through getRoot().
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBindings;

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

public final class SuperSearchGroupPageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Receives every checked child but assigns only the root to a field.
     */
    private SuperSearchGroupPageBinding(ConstraintLayout rootView, NavBarView bottomNav, BarStub bottombarstub, ChildFrameLayoutView childpagegroup, MyImageViewCompat setting,
                                        MaterialCardView settingCard, FrameLayout settingGroup, TabIndicatorView tab, TopNavView topNavView, BarStub topbarstub) {
        this.rootView = rootView;
    }

    public static SuperSearchGroupPageBinding bind(View rootView) {
        // id follows the lookup in progress; if setting is found but settingCard is not, the
        // exception names settingCard.
        int id = R.id.bottomNav;
        NavBarView bottomNav = (NavBarView)ViewBindings.findChildViewById(rootView, R.id.bottomNav);
        if (bottomNav != null) {
            id = R.id.bottombarstub;
            BarStub bottombarstub = (BarStub)ViewBindings.findChildViewById(rootView, R.id.bottombarstub);
            if (bottombarstub != null) {
                id = R.id.childpagegroup;
                // Each lookup casts to the expected class, so a view with the right id but a
                // different type throws ClassCastException rather than reaching the null check.
                ChildFrameLayoutView childpagegroup = (ChildFrameLayoutView)ViewBindings.findChildViewById(rootView, R.id.childpagegroup);
                if (childpagegroup != null) {
                    id = R.id.setting;
                    MyImageViewCompat setting = (MyImageViewCompat)ViewBindings.findChildViewById(rootView, R.id.setting);
                    if (setting != null) {
                        id = R.id.settingCard;
                        MaterialCardView settingCard = (MaterialCardView)ViewBindings.findChildViewById(rootView, R.id.settingCard);
                        if (settingCard != null) {
                            id = R.id.settingGroup;
                            FrameLayout settingGroup = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.settingGroup);
                            if (settingGroup != null) {
                                id = R.id.tab;
                                TabIndicatorView tab = (TabIndicatorView)ViewBindings.findChildViewById(rootView, R.id.tab);
                                if (tab != null) {
                                    id = R.id.topNavView;
                                    TopNavView topNavView = (TopNavView)ViewBindings.findChildViewById(rootView, R.id.topNavView);
                                    if (topNavView != null) {
                                        id = R.id.topbarstub;
                                        BarStub topbarstub = (BarStub)ViewBindings.findChildViewById(rootView, R.id.topbarstub);
                                        // Reached only after all nine checks pass; the root must
                                        // be a ConstraintLayout for the cast to succeed.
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
        // Common failure exit for any of the nine lookups, reporting the resource name held in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SuperSearchGroupPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuperSearchGroupPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the ConstraintLayout itself, which bind requires.
        View root = inflater.inflate(R.layout.super_search_group_page, parent, false);
        // A null parent combined with attachToParent true throws a NullPointerException here.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
