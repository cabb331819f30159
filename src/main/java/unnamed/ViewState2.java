/*
 * A plain mutable holder with no methods: width, height and scroll offsets, references to related
 * views and objects, five boolean flags and a saved Bundle. Callers read and write every field
 * directly.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState2 {
    public int width;
    public int height;
    public int scrollX;
    public int scrollY;
    public StateHolder stateHolder;
    public View contentView;
    public View backgroundView;
    public LayoutNode layoutNode;
    public MotionState motionState;
    public Anchor anchor;
    public boolean isVisible;
    public boolean isEnabled;
    public boolean isFocused;
    public boolean isSelected;
    public boolean isPressed;
    public Bundle savedState;
}
