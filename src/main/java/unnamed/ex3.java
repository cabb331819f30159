package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * An operation of the copied androidx.fragment special-effects code
 * (SpecialEffectsController.Operation): a the final state (Operation.State ordinal: 0 REMOVED,
 * 1 VISIBLE, 2 GONE, 3 INVISIBLE), c the fragment it acts on.
 */
public class ex3 {
    public final int a;
    public final FragmentView c;

    public ex3(int finalState, Fragment fragment) {
        this.a = finalState;
        this.c = new FragmentView(fragment);
    }

    /** The fragment of an operation; x0 its view (Fragment.mView). */
    public static final class FragmentView {
        public final Fragment fragment;
        public final View x0;

        public FragmentView(Fragment fragment) {
            this.fragment = fragment;
            this.x0 = fragment.getView();
        }
    }
}
