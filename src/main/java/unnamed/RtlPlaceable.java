/*
 * A single-method callback for placeables that need this flag before each placement; the interface
 * itself holds no state.
 */
package unnamed;

/**
 * A placeable that is told whether it is placed under the motion frame of reference of its
 * placement scope (Compose's MotionReferencePlacementDelegate): LayoutPlaceable passes its
 * isRtl flag before each placement.
 */
public interface RtlPlaceable {
    void setRtl(boolean placedUnderMotionFrameOfReference);
}
