/*
 * Inflates a LinearLayoutCompat-rooted list item and requires a MyImageViewCompat and two
 * MyMaterialTextView children under their ids, but keeps only the root in the binding. Code that
 * fills the item reaches image, text and text1 through getRoot(). A missing child throws
 * NullPointerException naming its resource; a child of another class throws ClassCastException.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

public final class BottomNavSettingRecItemBinding implements ViewBinding {
    public final androidx.appcompat.widget.LinearLayoutCompat rootView;

    public BottomNavSettingRecItemBinding(
            androidx.appcompat.widget.LinearLayoutCompat rootView
    ) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BottomNavSettingRecItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomNavSettingRecItemBinding inflate(LayoutInflater inflater,
                                                          ViewGroup parent,
                                                          boolean attachToParent) {
        View rootView = inflater.inflate(2131492960, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        // image's id is the same one BottomNavViewItemBinding looks up for its img field.
        int id = 2131296713;
        com.obtezo.bbrowser.view.MyImageViewCompat image =
                (com.obtezo.bbrowser.view.MyImageViewCompat) ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // text uses the id that other bindings resolve as topBar or textView, and text1 uses the
        // one bound to tv elsewhere; each lookup is limited to this tree, so the ids do not clash.
        id = 2131297170;
        com.obtezo.bbrowser.view.MyMaterialTextView text =
                (com.obtezo.bbrowser.view.MyMaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131297194;
        com.obtezo.bbrowser.view.MyMaterialTextView text1 =
                (com.obtezo.bbrowser.view.MyMaterialTextView) ViewBindings.findChildViewById(rootView, id);
        if (text1 == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // All three children have passed their checks by this point; the constructor receives only
        // the cast root.
        return new BottomNavSettingRecItemBinding(
                (androidx.appcompat.widget.LinearLayoutCompat) rootView
        );
    }
}
