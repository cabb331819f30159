/*
 * Wraps the nav_bar_list_page layout, whose root is a MyNestedScrollView, in typed references. The
 * binding exposes two MyMaterialButton views, add and reset, and six SettingNavBarView children.
 * inflate builds the tree and passes the root to bind, which checks the eight children in order,
 * add first and reset last. bind either returns a binding holding all of them or throws a
 * NullPointerException naming the first absent id.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.navbar.setting.view.SettingNavBarView;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyNestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class NavBarListPageBinding implements ViewBinding {
    public final MyNestedScrollView rootView;

    public final MyMaterialButton add;

    public final SettingNavBarView bottomNav;

    public final SettingNavBarView bottomNav1;

    public final SettingNavBarView bottomNav2;

    public final SettingNavBarView bottomNav3;

    public final SettingNavBarView bottomNav4;

    public final SettingNavBarView bottomNav5;

    public final MyMaterialButton reset;

    /**
     * Private, so every instance comes from bind with all eight views confirmed present.
     */
    private NavBarListPageBinding(MyNestedScrollView rootView, MyMaterialButton add, SettingNavBarView bottomNav, SettingNavBarView bottomNav1, SettingNavBarView bottomNav2, SettingNavBarView bottomNav3, SettingNavBarView bottomNav4, SettingNavBarView bottomNav5, MyMaterialButton reset) {
        this.rootView = rootView;
        this.add = add;
        this.bottomNav = bottomNav;
        this.bottomNav1 = bottomNav1;
        this.bottomNav2 = bottomNav2;
        this.bottomNav3 = bottomNav3;
        this.bottomNav4 = bottomNav4;
        this.bottomNav5 = bottomNav5;
        this.reset = reset;
    }

    public static NavBarListPageBinding bind(View rootView) {
        // id is reassigned before each lookup, so it always names the view that failed; if
        // bottomNav1 through bottomNav3 exist but bottomNav4 does not, the exception mentions
        // bottomNav4.
        int id = R.id.add;
        MyMaterialButton add = (MyMaterialButton)ViewBindings.findChildViewById(rootView, R.id.add);
        if (add != null) {
            id = R.id.bottomNav;
            SettingNavBarView bottomNav = (SettingNavBarView)ViewBindings.findChildViewById(rootView, R.id.bottomNav);
            if (bottomNav != null) {
                id = R.id.bottomNav1;
                SettingNavBarView bottomNav1 = (SettingNavBarView)ViewBindings.findChildViewById(rootView, R.id.bottomNav1);
                if (bottomNav1 != null) {
                    id = R.id.bottomNav2;
                    SettingNavBarView bottomNav2 = (SettingNavBarView)ViewBindings.findChildViewById(rootView, R.id.bottomNav2);
                    if (bottomNav2 != null) {
                        id = R.id.bottomNav3;
                        SettingNavBarView bottomNav3 = (SettingNavBarView)ViewBindings.findChildViewById(rootView, R.id.bottomNav3);
                        if (bottomNav3 != null) {
                            id = R.id.bottomNav4;
                            SettingNavBarView bottomNav4 = (SettingNavBarView)ViewBindings.findChildViewById(rootView, R.id.bottomNav4);
                            if (bottomNav4 != null) {
                                id = R.id.bottomNav5;
                                SettingNavBarView bottomNav5 = (SettingNavBarView)ViewBindings.findChildViewById(rootView, R.id.bottomNav5);
                                if (bottomNav5 != null) {
                                    id = R.id.reset;
                                    MyMaterialButton reset = (MyMaterialButton)ViewBindings.findChildViewById(rootView, R.id.reset);
                                    // The root is cast to MyNestedScrollView; a layout whose top
                                    // view is another type throws ClassCastException here.
                                    if (reset != null)
                                        return new NavBarListPageBinding((MyNestedScrollView)rootView, add, bottomNav, bottomNav1, bottomNav2, bottomNav3, bottomNav4, bottomNav5, reset);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path for all eight checks, reached only after some lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static NavBarListPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavBarListPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the scroll view itself rather than parent.
        View root = inflater.inflate(R.layout.nav_bar_list_page, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public MyNestedScrollView getRoot() {
        return rootView;
    }
}
