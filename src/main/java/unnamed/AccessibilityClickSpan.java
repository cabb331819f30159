/*
 * Turns a click on a text span into an accessibility action performed on a node, so the node
 * receives the click together with the identifier of the span that was clicked.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickSpan extends ClickableSpan {
    public final int originalId;
    public final AccessibilityNodeInfoCompat delegate;
    public final int mSpanId;

    public AccessibilityClickSpan(int originalClickableSpanId, AccessibilityNodeInfoCompat delegate, int spanId) {
        this.originalId = originalClickableSpanId;
        this.delegate = delegate;
        this.mSpanId = spanId;
    }

    @Override
    public final void onClick(View widget) {
        Bundle params = new Bundle();
        // mSpanId is passed as the action identifier to performAction, while the original span id
        // travels in the arguments bundle under this key.
        params.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.originalId);
        this.delegate.performAction(this.mSpanId, params);
    }
}
