/*
 * Static wrappers over newer Android platform methods: device contexts, accessibility data
 * sensitivity, node bounds and titles, text line height, and fling velocity. Each method makes
 * exactly one platform call, passing its arguments straight through and returning the result. None
 * of them checks the SDK level, so a caller may reach one only where the platform provides the
 * wrapped method.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class CompatHelper {
    /**
     * Makes the same call as getContextDeviceId; neither has a fallback path of its own.
     */
    public static int getDeviceIdFallback(Context context) {
        return context.getDeviceId();
    }

    public static Context createContextForDevice(Context context, int i) {
        // i is the device id; the call returns a context bound to that device and leaves the given
        // context unchanged.
        return context.createDeviceContext(i);
    }

    public static int getContextDeviceId(Context context) {
        return context.getDeviceId();
    }

    public static void setEventDataSensitive(AccessibilityEvent accessibilityEvent, boolean z) {
        // z marks whether the event carries data meant only for accessibility tools.
        accessibilityEvent.setAccessibilityDataSensitive(z);
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(z);
    }

    public static boolean isDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isAccessibilityTool(AccessibilityManager accessibilityManager) {
        // Returns whether the current request comes from a tool declared as an accessibility tool.
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    public static void readBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        // Fills rect in place with the node's bounds in window coordinates; nothing is returned.
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static void setLineHeightCompat(TextView textView, int i, float f) {
        // i is a TypedValue unit constant and f is the line height expressed in that unit.
        textView.setLineHeight(i, f);
    }

    public static float getVelocityOnAxis(VelocityTracker velocityTracker, int i) {
        // i is a MotionEvent axis constant; the result is the velocity last computed for that
        // axis.
        return velocityTracker.getAxisVelocity(i);
    }

    public static int getMaxFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        // The three ints are, in order, the input device id, the motion axis and the input source;
        // getMinFlingVelocity takes the same order.
        return viewConfiguration.getScaledMaximumFlingVelocity(i, i2, i3);
    }

    public static int getMinFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(i, i2, i3);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static CharSequence readContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }
}
