package com.obtezo.bbrowser.databinding;

import binding.ViewRootHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.view.MyMaterialButton;
import com.obtezo.bbrowser.view.MyMaterialTextView;

import util.ViewFinder;

/**
 * Only the root is kept. The five children are still presence-checked, so a layout lacking any of
 * them throws here.
 */
public final class SniffProgreessDialogBinding implements ViewRootHolder {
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
        // The checks run in this order and stop at the first null. missingId then names that id.
        int missingId = 2131296884;
        if (((MyMaterialButton) ViewFinder.findChildViewById(2131296884, root)) != null) {
            missingId = 2131296926;
            if (((LinearProgressIndicator) ViewFinder.findChildViewById(2131296926, root)) != null) {
                missingId = 2131297170;
                if (((MyMaterialTextView) ViewFinder.findChildViewById(2131297170, root)) != null) {
                    missingId = 2131297194;
                    if (((MyMaterialTextView) ViewFinder.findChildViewById(2131297194, root)) != null) {
                        missingId = 2131297203;
                        if (((MyMaterialTextView) ViewFinder.findChildViewById(2131297203, root)) != null) {
                            // The cast requires the layout's top element to be a
                            // LinearLayoutCompat.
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
