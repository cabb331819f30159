/*
 * Inflates start_app_view, whose root is a MaterialCardView, and binds four TextView children to
 * public fields. The three-argument inflate attaches the root to the given parent only when
 * requested, then looks up the four text views in order and builds the binding once all are
 * present. The first absent one aborts inflation with a NullPointerException carrying its resource
 * name. The one-argument inflate does the same with no parent.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.obtezo.bbrowser.R;

import androidx.viewbinding.ViewBindings;

public final class StartAppViewBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final TextView firstTextView, secondTextView, thirdTextView, fourthTextView;

    public StartAppViewBinding(MaterialCardView rootView, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    public static StartAppViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static StartAppViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.start_app_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Each lookup is nested inside the previous success, so a missing first text view skips
        // the other three lookups entirely, and missingId still holds the first id.
        int missingId = 2131296884;
        TextView firstTextView = (TextView) ViewBindings.findChildViewById(root, 2131296884);
        if (firstTextView != null) {
            missingId = 2131296961;
            TextView secondTextView = (TextView) ViewBindings.findChildViewById(root, 2131296961);
            if (secondTextView != null) {
                missingId = 2131297116;
                TextView thirdTextView = (TextView) ViewBindings.findChildViewById(root, 2131297116);
                if (thirdTextView != null) {
                    missingId = 2131297192;
                    TextView fourthTextView = (TextView) ViewBindings.findChildViewById(root, 2131297192);
                    if (fourthTextView != null) {
                        // The root cast to MaterialCardView happens only here; a layout with
                        // another root type would fail with ClassCastException at this point.
                        return new StartAppViewBinding((MaterialCardView) root, firstTextView, secondTextView, thirdTextView, fourthTextView);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
