/*
 * Computes three float values for the scroll semantics it belongs to, using the state of its
 * item-count holder. kind chooses which value is returned on each get(). Kinds 0 and 1 turn the
 * index and offset into one number, and other kinds give the viewport space left after the content
 * offsets.
 */
package unnamed;

public final class ZoomLevelProvider implements Supplier2 {
    public final int kind;
    public final ScrollSemantics owner;

    public ZoomLevelProvider(ScrollSemantics scrollSemantics, int i) {
        this.kind = i;
        this.owner = scrollSemantics;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                CameraSession cameraSession = this.owner.itemCountHolder.state;
                // Index times 500 plus offset. For example, index 3 and offset 120 give 1620.
                return Float.valueOf((((ZoomValue) cameraSession.position.index).intValue() * 500) + ((ZoomValue) cameraSession.position.offset).intValue());
            case 1:
                CameraSession cameraSession2 = this.owner.itemCountHolder.state;
                int x = ((ZoomValue) cameraSession2.position.index).intValue();
                int x2 = ((ZoomValue) cameraSession2.position.offset).intValue();
                // When the state can still scroll forward, 100 is added. With index 3 and offset
                // 120, this gives 1720 instead of 1620.
                if (cameraSession2.canScrollForward()) {
                    return Float.valueOf(((x * 500) + x2) + 100.0f);
                }
                return Float.valueOf((x * 500) + x2);
            default:
                CameraSession cameraSession3 = this.owner.itemCountHolder.state;
                // The viewport size is packed as two ints: upper half and lower half.
                int size;
                if (cameraSession3.layoutInfo().orientation == ScrollOrientation.Vertical) {
                    size = (int) (cameraSession3.layoutInfo().viewportSize() & 4294967295L);
                } else {
                    size = (int) (cameraSession3.layoutInfo().viewportSize() >> 32);
                }
                CameraSession cameraSession4 = this.owner.itemCountHolder.state;
                // The result is the chosen size minus (endOffset - startOffset). For example, size
                // 1000, startOffset 0 and endOffset 200 give 800.
                return Float.valueOf((float) (size - (-cameraSession4.layoutInfo().startOffset + cameraSession4.layoutInfo().endOffset)));
        }
    }
}
