package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewBackgroundHelper {

    public final ArrayList pendingViews = new ArrayList();
    public tu1 currentState;
    public tu1 targetState;
    public int backgroundColor;
    public final HostView host;

    public ViewBackgroundHelper(ViewGroup viewGroup) {
        tu1 edgeInsets = tu1.e;
        this.currentState = edgeInsets;
        this.targetState = edgeInsets;
        Drawable drawableBackground = viewGroup.getBackground();
        // Only a ColorDrawable yields a color. Any other background, or none, leaves
        // backgroundColor at 0.
        this.backgroundColor = drawableBackground instanceof ColorDrawable ? ((ColorDrawable) drawableBackground).getColor() : 0;
        HostView hostView = new HostView(this, viewGroup.getContext(), viewGroup);
        this.host = hostView;
        // The host view draws nothing itself; it only carries listeners and the insets callback.
        hostView.setWillNotDraw(true);
        MultiListener listener = new MultiListener(6, this);
        WeakHashMap viewMap = am4.a;
        rl4.l(hostView, listener);
        am4.r(hostView, new HostInsetsCallback(this));
        // Index 0 puts the host first in draw order, behind every existing child.
        viewGroup.addView(hostView, 0);
    }
}
