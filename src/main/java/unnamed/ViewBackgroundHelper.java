/*
 * Inserts a HostView into a ViewGroup and installs on it a window insets listener and an insets
 * animation callback, both tied to this helper. The helper keeps a current and a target EdgeInsets
 * state and the group's background color.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewBackgroundHelper {

    public final ArrayList pendingViews = new ArrayList();
    public EdgeInsets currentState;
    public EdgeInsets targetState;
    public int backgroundColor;
    public final HostView host;

    public ViewBackgroundHelper(ViewGroup viewGroup) {
        // The current and target states both start as the same EdgeInsets.ZERO.
        EdgeInsets edgeInsets = EdgeInsets.ZERO;
        this.currentState = edgeInsets;
        this.targetState = edgeInsets;
        Drawable drawableBackground = viewGroup.getBackground();
        // Only a ColorDrawable background yields a color. Any other drawable, or no background,
        // gives 0.
        this.backgroundColor = drawableBackground instanceof ColorDrawable ? ((ColorDrawable) drawableBackground).getColor() : 0;
        HostView hostView = new HostView(this, viewGroup.getContext(), viewGroup);
        this.host = hostView;
        // setWillNotDraw(true) lets the framework skip drawing the host.
        hostView.setWillNotDraw(true);
        MultiListener listener = new MultiListener(6, this);
        ViewCompat.setOnApplyWindowInsetsListener(hostView, listener);
        hostView.setWindowInsetsAnimationCallback(new HostInsetsCallback(this));
        // Index 0 places the host first among the group's children, so it sits below the others in
        // drawing order.
        viewGroup.addView(hostView, 0);
    }
}
