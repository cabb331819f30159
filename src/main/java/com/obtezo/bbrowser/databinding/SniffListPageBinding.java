/*
 * Inflates sniff_list_page and binds its LinearLayoutCompat root to a frame layout, a progress
 * indicator, a tab layout and a text view. The three-argument inflate does the work: it inflates
 * against the optional parent and attaches when asked. It then checks five children in order and
 * returns a binding only when every one is found. An image view among them is required but not
 * stored. The first absent child stops the checks and is named in a NullPointerException.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;
import view.MyTabLayout;

import androidx.viewbinding.ViewBindings;

public final class SniffListPageBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final LinearLayoutCompat rootView;
    public final LinearProgressIndicator progressIndicator;
    public final MyMaterialTextView textView;
    public final MyTabLayout tabLayout;

    /**
     * Argument order follows the lookup order in inflate, not the field declaration order;
     * references are stored without any null check.
     */
    public SniffListPageBinding(LinearLayoutCompat rootView, FrameLayout frameLayout, LinearProgressIndicator progressIndicator, MyTabLayout tabLayout, MyMaterialTextView textView) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.progressIndicator = progressIndicator;
        this.tabLayout = tabLayout;
        this.textView = textView;
    }

    public static SniffListPageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SniffListPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.sniff_list_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        int missingId = 2131296676;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, 2131296676);
        if (frameLayout != null) {
            missingId = 2131296828;
            // The image view must exist for the binding to be built, yet no field keeps it, so
            // code that needs it has to find it through the root.
            if (((MyImageViewCompat) ViewBindings.findChildViewById(root, 2131296828)) != null) {
                missingId = 2131296926;
                LinearProgressIndicator progressIndicator = (LinearProgressIndicator) ViewBindings.findChildViewById(root, 2131296926);
                if (progressIndicator != null) {
                    missingId = 2131297133;
                    MyTabLayout tabLayout = (MyTabLayout) ViewBindings.findChildViewById(root, 2131297133);
                    if (tabLayout != null) {
                        missingId = 2131297209;
                        MyMaterialTextView textView = (MyMaterialTextView) ViewBindings.findChildViewById(root, 2131297209);
                        if (textView != null) {
                            return new SniffListPageBinding((LinearLayoutCompat) root, frameLayout, progressIndicator, tabLayout, textView);
                        }
                    }
                }
            }
        }
        // Single exit for all failed checks; the message uses the resource name of whatever
        // missingId last held.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
