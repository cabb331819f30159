/*
 * Inflates the download_setting_page layout and holds typed references to five setting item views
 * and an indicator seek bar. The three-argument inflate checks seven children in a fixed order,
 * settingItemContainer among them. It builds the binding only when every child exists; the
 * container must be present, but no field keeps it. Otherwise it throws a NullPointerException
 * naming the first id it did not find.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.module.setting.view.SettingItemView;
import com.obtezo.bbrowser.view.MyLinearLayoutCompat;
import com.warkiz.widget.IndicatorSeekBar;

import androidx.viewbinding.ViewBindings;

public final class DownloadSettingPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final SettingItemView settingItemFive;

    @NonNull
    public final SettingItemView settingItemFour;

    @NonNull
    public final SettingItemView settingItemOne;

    @NonNull
    public final SettingItemView settingItemThree;

    @NonNull
    public final SettingItemView settingItemTwo;

    @NonNull
    public final IndicatorSeekBar seekBar;

    /**
     * Parameters run in lookup order, with seekBar fourth between settingItemThree and
     * settingItemFour, which differs from the order the fields are declared in; positional callers
     * must follow this list, not the field order.
     */
    public DownloadSettingPageBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull SettingItemView settingItemOne, @NonNull SettingItemView settingItemTwo,
            @NonNull SettingItemView settingItemThree, @NonNull IndicatorSeekBar seekBar,
            @NonNull SettingItemView settingItemFour, @NonNull SettingItemView settingItemFive) {
        this.rootView = rootView;
        this.settingItemFive = settingItemFive;
        this.settingItemFour = settingItemFour;
        this.settingItemOne = settingItemOne;
        this.settingItemThree = settingItemThree;
        this.settingItemTwo = settingItemTwo;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadSettingPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false gives the root layout params from parent without
        // adding it, so the attach below happens at most once. attachToParent true requires a
        // non-null parent or addView throws.
        View root = inflater.inflate(R.layout.download_setting_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The order of checks decides the reported id: if both seekBar and settingItemFive are
        // missing, the break happens at seekBar, so the message names seekBar and the later
        // lookups never run.
        missingId: {
            id = R.id.settingItemOne;
            SettingItemView settingItemOne = (SettingItemView) ViewBindings.findChildViewById(root, id);
            if (settingItemOne == null) {
                break missingId;
            }

            id = R.id.settingItemTwo;
            SettingItemView settingItemTwo = (SettingItemView) ViewBindings.findChildViewById(root, id);
            if (settingItemTwo == null) {
                break missingId;
            }

            id = R.id.settingItemThree;
            SettingItemView settingItemThree = (SettingItemView) ViewBindings.findChildViewById(root, id);
            if (settingItemThree == null) {
                break missingId;
            }

            id = R.id.seekBar;
            IndicatorSeekBar seekBar = (IndicatorSeekBar) ViewBindings.findChildViewById(root, id);
            if (seekBar == null) {
                break missingId;
            }

            // Looked up only so that inflation fails when the container is absent; the reference
            // goes out of scope when the block ends.
            id = R.id.settingItemContainer;
            MyLinearLayoutCompat settingItemContainer = (MyLinearLayoutCompat) ViewBindings.findChildViewById(root, id);
            if (settingItemContainer == null) {
                break missingId;
            }

            id = R.id.settingItemFour;
            SettingItemView settingItemFour = (SettingItemView) ViewBindings.findChildViewById(root, id);
            if (settingItemFour == null) {
                break missingId;
            }

            id = R.id.settingItemFive;
            SettingItemView settingItemFive = (SettingItemView) ViewBindings.findChildViewById(root, id);
            if (settingItemFive == null) {
                break missingId;
            }

            // root is cast to LinearLayoutCompat, so a layout whose top view has another type
            // fails here with a ClassCastException, not with the missing-view message.
            return new DownloadSettingPageBinding((LinearLayoutCompat) root, settingItemOne, settingItemTwo,
                    settingItemThree, seekBar, settingItemFour, settingItemFive);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
