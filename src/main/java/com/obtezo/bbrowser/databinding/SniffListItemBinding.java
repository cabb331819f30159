/*
 * Inflates sniff_list_item and exposes its LinearLayoutCompat root, plus four text views and one
 * image view, as public fields. The one-argument inflate delegates to the three-argument one. That
 * form inflates against the optional parent, attaches if asked, then looks up the five children in
 * a fixed order, stopping at the first absent one. A missing child produces a NullPointerException
 * whose message carries that child's resource name; otherwise the constructor receives all five
 * non-null views.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyImageViewCompat;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class SniffListItemBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;
    public final MyMaterialTextView firstTextView, secondTextView, thirdTextView, fourthTextView;
    public final MyImageViewCompat imageView;

    /**
     * Parameter order differs from field declaration order: the image view comes second, matching
     * the lookup order in inflate, so callers of this constructor must pass arguments in that
     * order.
     */
    public SniffListItemBinding(LinearLayoutCompat rootView, MyMaterialTextView firstTextView, MyImageViewCompat imageView, MyMaterialTextView secondTextView, MyMaterialTextView thirdTextView, MyMaterialTextView fourthTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    public static SniffListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SniffListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.sniff_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // missingId is advanced just before each lookup, so after the nesting unwinds it names the
        // first child that came back null. With the first two children present and the third
        // absent, the message names the third id.
        int missingId = 2131296502;
        MyMaterialTextView firstTextView = (MyMaterialTextView) ViewBindings.findChildViewById(root, 2131296502);
        if (firstTextView != null) {
            missingId = 2131296781;
            MyImageViewCompat imageView = (MyImageViewCompat) ViewBindings.findChildViewById(root, 2131296781);
            if (imageView != null) {
                missingId = 2131296818;
                MyMaterialTextView secondTextView = (MyMaterialTextView) ViewBindings.findChildViewById(root, 2131296818);
                if (secondTextView != null) {
                    missingId = 2131296988;
                    MyMaterialTextView thirdTextView = (MyMaterialTextView) ViewBindings.findChildViewById(root, 2131296988);
                    if (thirdTextView != null) {
                        missingId = 2131297170;
                        MyMaterialTextView fourthTextView = (MyMaterialTextView) ViewBindings.findChildViewById(root, 2131297170);
                        if (fourthTextView != null) {
                            return new SniffListItemBinding((LinearLayoutCompat) root, firstTextView, imageView, secondTextView, thirdTextView, fourthTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
