/*
 * Runs one callback chosen by a stored kind, and the data object must have the type that kind
 * expects. Kind 0 posts a rotation update to the main thread for each stream in a map. Kind 1
 * releases an optional binder. Any other kind passes the value to a boolean callback as a surface
 * result.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class ActionHandler implements ValueConsumer {
    public final int kind;
    public final Object data;

    public ActionHandler(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.data).entrySet()) {
                    // Subtracts the sensor rotation from the frame rotation and negates the result
                    // for mirrored streams, e.g. 90 - 270 = -180, or 180 when mirrored;
                    // SizeUtils.wrapDegrees then wraps it.
                    int i = (((FrameInfo) obj).rotationDegrees - ((StreamInfo) entry.getKey()).sensorRotationDegrees) * (((StreamInfo) entry.getKey()).mirrored ? -1 : 1);
                    int i2 = SizeUtils.wrapDegrees(i);
                    UseCaseBinding useCaseBinding = (UseCaseBinding) entry.getValue();
                    // getClass() throws NullPointerException if the map entry has no binding.
                    useCaseBinding.getClass();
                    MainThread.handler.post(new SizeUpdater(useCaseBinding, i2, -1));
                }
                return;
            case 1:
                ItemBinder itemBinder = (ItemBinder) this.data;
                // A null binder is skipped.
                if (itemBinder != null) {
                    itemBinder.release();
                    return;
                }
                return;
            default:
                ((BooleanCallback) this.data).onResult((SurfaceResult) obj);
                break;
        }
    }
}
