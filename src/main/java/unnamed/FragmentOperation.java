/*
 * Pairs a target state with a snapshot of its fragment. FragmentView reads the fragment's view
 * once, in its constructor. view therefore keeps whatever getView returned then, null if the
 * fragment had no view yet, and does not follow later changes.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * An operation of the copied androidx.fragment special-effects code
 * (SpecialEffectsController.Operation): finalState the final state (Operation.State ordinal:
 * 0 REMOVED, 1 VISIBLE, 2 GONE, 3 INVISIBLE), fragment the fragment it acts on.
 */
public class FragmentOperation {
    public final int finalState;
    public final FragmentView fragment;

    /**
     * Each operation builds its own FragmentView, so two operations on one fragment hold separate
     * snapshots.
     */
    public FragmentOperation(int finalState, Fragment fragment) {
        this.finalState = finalState;
        this.fragment = new FragmentView(fragment);
    }

    /** The fragment of an operation; view its view (Fragment.mView). */
    public static final class FragmentView {
        public final Fragment fragment;
        public final View view;

        public FragmentView(Fragment fragment) {
            this.fragment = fragment;
            this.view = fragment.getView();
        }
    }
}
