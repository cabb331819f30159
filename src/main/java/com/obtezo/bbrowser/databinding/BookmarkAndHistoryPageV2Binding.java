/*
 * Inflates the bookmark_and_history_page_v2 layout into a FrameLayout root and exposes the edit
 * group, three image views, the tab layout and the view pager as fields. The three-argument
 * inflate does the work and the one-argument form forwards to it with no parent. After optional
 * attaching, nine child lookups run in a fixed order, and the first null one jumps to the error
 * path. The constructor receives only the views that survive those checks, plus the root passed
 * twice: once as rootView and once as root.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.bookmark_and_history.BahEditViewGroup;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import view.MyTabLayout;
import com.obtezo.bbrowser.view.vp.ViewPagerX;

import androidx.viewbinding.ViewBindings;

public final class BookmarkAndHistoryPageV2Binding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final BahEditViewGroup editViewGroup;

    @NonNull
    public final MyImageViewCompat ivCancel;

    /**
     * Refers to the same object as rootView, because inflate takes it from the inflated root
     * itself rather than from a child lookup.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final MyImageViewCompat ivDetail;

    @NonNull
    public final MyImageViewCompat ivZoomOut;

    @NonNull
    public final MyTabLayout tabLayout;

    @NonNull
    public final ViewPagerX viewPager;

    /**
     * Stores the supplied references as given; inflate is the path that guarantees each one was
     * found in the layout.
     */
    public BookmarkAndHistoryPageV2Binding(@NonNull FrameLayout rootView,
                                           @NonNull BahEditViewGroup editViewGroup, @NonNull MyImageViewCompat ivCancel,
                                           @NonNull FrameLayout root, @NonNull MyImageViewCompat ivDetail,
                                           @NonNull MyImageViewCompat ivZoomOut, @NonNull MyTabLayout tabLayout,
                                           @NonNull ViewPagerX viewPager) {
        this.rootView = rootView;
        this.editViewGroup = editViewGroup;
        this.ivCancel = ivCancel;
        this.root = root;
        this.ivDetail = ivDetail;
        this.ivZoomOut = ivZoomOut;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarkAndHistoryPageV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarkAndHistoryPageV2Binding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Supplying the parent lets the inflater compute layout params, while false keeps the view
        // detached until the optional addView.
        View rootView = inflater.inflate(R.layout.bookmark_and_history_page_v2, parent, false);
        if (attachToParent) {
            // The caller must pass a non-null parent whenever attachToParent is true, since this
            // call dereferences it.
            parent.addView(rootView);
        }
        // Leaving the block early reports the first required view that is missing.
        int id;
        missingId: {
            // The lookups run in source order, so when several views are missing the exception
            // names the earliest one; a layout lacking both editViewGroup and iv_cancel reports
            // editViewGroup.
            id = R.id.editViewGroup;
            BahEditViewGroup editViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (editViewGroup == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            MyImageViewCompat ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            // Needs no lookup because it is the inflated view itself, so it cannot be null. A root
            // that is not a FrameLayout throws ClassCastException here.
            FrameLayout root = (FrameLayout) rootView;

            // The binding stores no field for edit_text, edit_text_container or title_layout, but
            // each must still exist, or inflate throws.
            id = R.id.edit_text;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.edit_text_container;
            LinearLayoutCompat editTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (editTextContainer == null) {
                break missingId;
            }

            id = R.id.iv_detail;
            MyImageViewCompat ivDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivDetail == null) {
                break missingId;
            }

            id = R.id.iv_zoom_out;
            MyImageViewCompat ivZoomOut = ViewBindings.findChildViewById(rootView, id);
            if (ivZoomOut == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // viewPager is the last required lookup, so reaching the return means every one of the
            // nine checks passed.
            id = R.id.viewPager;
            ViewPagerX viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new BookmarkAndHistoryPageV2Binding((FrameLayout) rootView, editViewGroup, ivCancel,
                    root, ivDetail, ivZoomOut, tabLayout, viewPager);
        }
        // id still holds the last identifier tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
