/*
 * Bridges the platform accessibility framework to a Listener host by forwarding each provider
 * callback to it. Raw AccessibilityNodeInfo objects are wrapped in NodeInfoWrapper on the way in
 * and unwrapped through its info field on the way out. Text search is not delegated and always
 * answers null.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    public final Listener host;

    public AccessibilityNodeProviderAdapter(Listener listener) {
        this.host = listener;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        NodeInfoWrapper nodeInfoWrapper = new NodeInfoWrapper(accessibilityNodeInfo);
        this.host.addExtraData(i, nodeInfoWrapper, str, bundle);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        NodeInfoWrapper node = this.host.getNode(i);
        // When the host has no node for this virtual id, null is returned instead of dereferencing
        // the wrapper.
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        // The getClass call only dereferences host, so a null host fails here; the search result
        // itself is always null.
        this.host.getClass();
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        NodeInfoWrapper findFocusNode = this.host.findFocusNode(i);
        if (findFocusNode == null) {
            return null;
        }
        return findFocusNode.info;
    }

    @Override
    public final boolean performAction(int i, int action, Bundle bundle) {
        return this.host.performActionOnNode(i, action, bundle);
    }
}
