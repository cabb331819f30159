/*
 * Binds the inflated pagelist_rec_item layout to typed fields for its root and title text view.
 * inflate inflates the layout, optionally attaches it to a parent, then checks the logo and title
 * ids in that order. The binding is built only when both are found; otherwise a
 * NullPointerException names the first missing one.
 */
package com.obtezo.bbrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagelistRecItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final MyMaterialTextView title;

    public PagelistRecItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull MyMaterialTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PagelistRecItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagelistRecItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.pagelist_rec_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is set before each lookup, so after a break it names the failed child: a layout
        // lacking logo reports R.id.logo even if title is also absent.
        missingId: {
            id = R.id.logo;
            MyImageViewCompat logo = (MyImageViewCompat) ViewBindings.findChildViewById(root, R.id.logo);
            if (logo == null) {
                break missingId;
            }

            id = R.id.title;
            MyMaterialTextView title = (MyMaterialTextView) ViewBindings.findChildViewById(root, R.id.title);
            if (title == null) {
                break missingId;
            }

            // Requires the layout's root element to be a LinearLayoutCompat.
            return new PagelistRecItemBinding((LinearLayoutCompat) root, title);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
