/*
 * A FrameLayout whose only state is the showing flag, set and read through setShowing and
 * getShowing; getMap returns null.
 */
package module.bookmark_and_history;

import android.widget.FrameLayout;

import java.util.HashMap;

import unnamed.ActionBarBinding;

public final class BahEditViewGroup extends FrameLayout {

    public boolean  showing = false;
    protected BahEditViewGroup() {
        super(null);
    }

    public final boolean getShowing() {
        return showing;
    }

    public final void setShowing(boolean value) {

        this.showing = value;
    }

    public final HashMap<String, Object> getMap() {
        return null;
    }


    /**
     * throw null raises a NullPointerException on every call.
     */
    public final ActionBarBinding getVb() {
        throw null;
    }
}
