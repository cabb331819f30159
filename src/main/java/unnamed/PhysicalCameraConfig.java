/*
 * Wraps an OutputConfigWrapper and exposes its OutputConfiguration as the value. setTitle sets the
 * physical camera id on that configuration, getTitle returns null, and setTimestamp stores the
 * time into the wrapper's generation.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public class PhysicalCameraConfig extends ValueWrapper<Object> {
    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public void setTimestamp(long time) {
        ((OutputConfigWrapper) this.value).generation = time;
    }

    @Override
    public final void setTitle(String title) {
        ((OutputConfiguration) getValue()).setPhysicalCameraId(title);
    }

    @Override
    public Object getValue() {
        Object value = this.value;
        // The argument check fails when the wrapped value is not an OutputConfigWrapper.
        Preconditions2.checkArgument(value instanceof OutputConfigWrapper);
        return ((OutputConfigWrapper) value).configuration;
    }

    public PhysicalCameraConfig(Object value) {
        super(value);
    }
}
