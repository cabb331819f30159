/*
 * Inflates sniff_progreess_dialog and verifies that five child views exist — a button, a linear
 * progress indicator and three text views — before wrapping only the LinearLayoutCompat root. None
 * of the children is stored, so callers reach them through getRoot. The one-argument inflate
 * delegates with no parent, and the three-argument form attaches only on request.
 */
package com.obtezo.bbrowser.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class SniffProgreessDialogBinding implements ViewBinding {
    public final LinearLayoutCompat rootView;

    public SniffProgreessDialogBinding(LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    public static SniffProgreessDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SniffProgreessDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.sniff_progreess_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Checks run in sequence with missingId set ahead of each, so the exception names the
        // first absent child. If the button is present but the progress indicator is not, the
        // message names the indicator's id.
        int missingId = 2131296884;
        if (((MyMaterialButton) ViewBindings.findChildViewById(root, 2131296884)) != null) {
            missingId = 2131296926;
            if (((LinearProgressIndicator) ViewBindings.findChildViewById(root, 2131296926)) != null) {
                missingId = 2131297170;
                if (((MyMaterialTextView) ViewBindings.findChildViewById(root, 2131297170)) != null) {
                    missingId = 2131297194;
                    if (((MyMaterialTextView) ViewBindings.findChildViewById(root, 2131297194)) != null) {
                        missingId = 2131297203;
                        if (((MyMaterialTextView) ViewBindings.findChildViewById(root, 2131297203)) != null) {
                            // All five checks passed; the cast of the root to LinearLayoutCompat
                            // is the last step.
                            return new SniffProgreessDialogBinding((LinearLayoutCompat) root);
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
