/*
 * Mutable bundle of data for one transition: the captured values, view, transition, window id, tag
 * and animator, each null until assigned.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionInfo {
    public CapturedValues values;
    public View view;
    public TransitionSpec transition;
    public WindowId windowId;
    public String tag;
    public Animator animator;
}
