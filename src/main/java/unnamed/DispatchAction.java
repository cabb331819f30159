/*
 * Runs one of eight actions, chosen by the kind passed to the constructor, against the two untyped
 * objects it was given, casting them to whatever that kind expects. The actions are key dispatch
 * to a compose view, accessibility updates after a scroll, a bounds lookup, listener forwarding,
 * storing a value, node invalidation, gathering semantics from a modifier chain, and configuring a
 * graphics layer. Each call to get re-reads the current state of its objects, so one instance can
 * be invoked repeatedly; kind 1 also writes back into its list entry.
 */
package unnamed;
import kotlin.Unit;

import android.graphics.Rect;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidComposeView;

public final class DispatchAction extends DisposableLambda implements Supplier2 {
    /**
     * Selects the branch in get; values 0 to 6 have their own cases and every other value takes
     * the layer-configuration branch.
     */
    public final int kind;
    /**
     * Meaning of first and second depends on kind; a pair of the wrong types fails with
     * ClassCastException inside get.
     */
    public final Object first;
    public final Object second;

    public DispatchAction(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object get() {
        switch (this.kind) {
            case 0:
                return AndroidComposeView.b((AndroidComposeView) this.first, (KeyEvent) this.second);
            case 1:
                AccessibilityHelper helper = (AccessibilityHelper) this.second;
                ListEntry listEntry = (ListEntry) this.first;
                AxisRange horizontalRange = listEntry.horizontalRange;
                AxisRange verticalRange = listEntry.verticalRange;
                Float oldX = listEntry.oldX;
                Float oldY = listEntry.oldY;
                float deltaY = 0.0f;
                // Scroll delta is the current range value minus the value remembered last time,
                // e.g. value 120 with oldX 100 gives 20; with no range or no remembered value the
                // delta is 0, so the first call only records positions.
                float deltaX = (horizontalRange == null || oldX == null) ? 0.0f : ((Number) horizontalRange.value.get()).floatValue() - oldX.floatValue();
                if (!(verticalRange == null || oldY == null)) {
                    deltaY = ((Number) verticalRange.value.get()).floatValue() - oldY.floatValue();
                }
                // Only real movement triggers the accessibility refresh; otherwise the code just
                // stores the current values further down.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    int virtualId = helper.toVirtualId(listEntry.nodeId);
                    // Focused and accessibility-focused nodes get fresh screen bounds because
                    // scrolling moved them; a node missing from currentNodes is skipped.
                    ConfigPair configPair = (ConfigPair) helper.currentNodes().get(helper.focusedId);
                    if (configPair != null) {
                        // An IllegalStateException while computing bounds is ignored, so the other
                        // node and the remaining steps still run.
                        try {
                            NodeInfoWrapper nodeCompat = helper.focusedNodeInfo;
                            if (nodeCompat != null) {
                                Rect k = helper.boundsInScreen(configPair);
                                nodeCompat.info.setBoundsInScreen(k);
                            }
                        } catch (IllegalStateException unused) {
                        }
                    }
                    ConfigPair configPair2 = (ConfigPair) helper.currentNodes().get(helper.accessibilityFocusedId);
                    if (configPair2 != null) {
                        try {
                            NodeInfoWrapper nodeCompat2 = helper.accessibilityFocusedNodeInfo;
                            if (nodeCompat2 != null) {
                                Rect k2 = helper.boundsInScreen(configPair2);
                                nodeCompat2.info.setBoundsInScreen(k2);
                            }
                        } catch (IllegalStateException unused2) {
                        }
                    }
                    // Host view is invalidated whenever the delta is nonzero, even if neither
                    // focused node was found.
                    helper.view.invalidate();
                    ConfigPair configPair3 = (ConfigPair) helper.currentNodes().get(virtualId);
                    if (configPair3 != null) {
                        TextNode textNode = configPair3.first;
                        if (textNode != null) {
                            LayoutNode layoutNode = textNode.layoutNode;
                            if (layoutNode != null) {
                                if (horizontalRange != null) {
                                    // Ranges are stored under the virtual id of the scrolled node;
                                    // a null range leaves that axis's earlier entry in place.
                                    helper.pendingHorizontalScrolls.set(virtualId, horizontalRange);
                                }
                                if (verticalRange != null) {
                                    helper.pendingVerticalScrolls.set(virtualId, verticalRange);
                                }
                                helper.notifySubtreeChanged(layoutNode);
                            }
                        }
                    }
                }
                // Remembered positions update whether or not anything was notified, so the next
                // call measures only the movement since this one.
                if (horizontalRange != null) {
                    listEntry.oldX = (Float) horizontalRange.value.get();
                }
                if (verticalRange != null) {
                    listEntry.oldY = (Float) verticalRange.value.get();
                }
                return Unit.INSTANCE;
            case 2:
                Supplier2 supplier2 = (Supplier2) this.first;
                FloatRect floatRect;
                // A rect from the supplier wins; the holder's own size counts only when the
                // supplier is absent or yields null.
                if (supplier2 != null) {
                    floatRect = (FloatRect) supplier2.get();
                    if (floatRect != null) {
                        return floatRect;
                    }
                }
                PlaceableHolder placeableHolder = (PlaceableHolder) this.second;
                // A holder whose tail is not attached is treated as absent, giving a null result.
                if (!placeableHolder.getTail().isAttached) {
                    placeableHolder = null;
                }
                if (placeableHolder != null) {
                    // Rect starts at offset 0, the origin, and has the holder's measured size.
                    floatRect = Geometry.rectFromOffsetAndSize(0L, SizeUtils.toSize(placeableHolder.measuredSize));
                } else {
                    floatRect = null;
                }
                return floatRect;
            case 3:
                ((ItemGroup) this.first).listener.accept((GroupItem) this.second);
                return Unit.INSTANCE;
            case 4:
                ((StringHolder) this.first).value = ((LayoutAwareNode) this.second).currentValue();
                return Unit.INSTANCE;
            case 5:
                ((NodeInvalidator) this.first).invalidate((ModifierNode) this.second);
                return Unit.INSTANCE;
            case 6:
                DownloadDialogState downloadDialogState = ((LayoutNode) this.first).nodes;
                StringHolder stringHolder = (StringHolder) this.second;
                // Bit 8 clear in the head's aggregateFlags skips the whole walk; otherwise nodes
                // are visited from the tail toward the head through parent.
                if ((((ModifierNode) downloadDialogState.head).aggregateFlags & 8) != 0) {
                    for (ModifierNode modifierNode = (TailNode) downloadDialogState.tail; modifierNode != null; modifierNode = modifierNode.parent) {
                        if ((modifierNode.kindFlags & 8) != 0) {
                            ModifierNode modifierNode2 = modifierNode;
                            FocusTargetList pending = null;
                            // Inner loop walks one node and its delegates, with pending holding
                            // flagged nodes still to visit.
                            while (modifierNode2 != null) {
                                if (modifierNode2 instanceof SemanticsModifier) {
                                    SemanticsModifier semanticsModifier = (SemanticsModifier) modifierNode2;
                                    // A clearing modifier replaces the holder's value with a fresh
                                    // config, so later modifiers apply to the new config.
                                    if (semanticsModifier.clearsSemantics()) {
                                        SemanticsConfig config2 = new SemanticsConfig();
                                        stringHolder.value = config2;
                                        config2.isClearing = true;
                                    }
                                    if (semanticsModifier.mergeDescendants()) {
                                        SemanticsConfig config = (SemanticsConfig) stringHolder.value;
                                        config.isMergingDescendants = true;
                                    }
                                    semanticsModifier.applySemantics((ResultCallback2) stringHolder.value);
                                } else if ((modifierNode2.kindFlags & 8) != 0 && (modifierNode2 instanceof BaseEntry)) {
                                    ModifierNode modifierNode3 = ((BaseEntry) modifierNode2).delegate;
                                    int i = 0;
                                    while (modifierNode3 != null) {
                                        if ((modifierNode3.kindFlags & 8) != 0) {
                                            i++;
                                            // First flagged delegate becomes the current node
                                            // directly; on a second one the first and every later
                                            // one go onto pending instead, so only the
                                            // single-delegate case avoids allocating the list.
                                            if (i == 1) {
                                                modifierNode2 = modifierNode3;
                                            } else {
                                                if (pending == null) {
                                                    pending = new FocusTargetList(new ModifierNode[16]);
                                                }
                                                if (modifierNode2 != null) {
                                                    pending.add(modifierNode2);
                                                    modifierNode2 = null;
                                                }
                                                pending.add(modifierNode3);
                                            }
                                        }
                                        modifierNode3 = modifierNode3.child;
                                    }
                                    // With exactly one flagged delegate the loop runs again on it
                                    // without popping; otherwise the next node comes from pending,
                                    // and the walk ends once LoaderTask.pop yields null.
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                modifierNode2 = LoaderTask.pop(pending);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Callback1 callback1 = (Callback1) this.first;
                // Callback writes into the shared scope, whose shape and clip are read right
                // afterwards.
                LayerScope layerScope = PlaceableHolder.sharedScope;
                callback1.accept(layerScope);
                PlaceableHolder placeableHolder2 = (PlaceableHolder) this.second;
                boolean clipChanged = true;
                // Shape change is detected by reference, not by equality.
                boolean shapeChanged = placeableHolder2.layerShape != layerScope.shape;
                boolean oldClip = placeableHolder2.layerClip;
                boolean newClip = layerScope.clip;
                if (oldClip == newClip) {
                    clipChanged = false;
                }
                if (shapeChanged || clipChanged) {
                    placeableHolder2.layerShape = layerScope.shape;
                    placeableHolder2.layerClip = newClip;
                    // Layer is invalidated only after a first configuration and only when clip
                    // toggles or a clipped shape changes; e.g. old clip false, new clip false and
                    // a new shape updates the fields but invalidates nothing.
                    if (placeableHolder2.isLayerReady && (clipChanged || (newClip && shapeChanged))) {
                        placeableHolder2.layoutNode.invalidateLayer();
                    }
                }
                // Set after the check, so the very first pass never invalidates the layer.
                placeableHolder2.isLayerReady = true;
                // Outline is rebuilt on every call from the shape using the scope's size, layout
                // direction and density.
                layerScope.outline = layerScope.shape.createOutline(layerScope.size, layerScope.layoutDirection, layerScope.density);
                return Unit.INSTANCE;
        }
    }
}
