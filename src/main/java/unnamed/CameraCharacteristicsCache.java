/*
 * Wraps a camera's CameraCharacteristics with a per-instance cache, so repeated key lookups avoid
 * querying the characteristics again. getCharacteristic is the single read path: the sensor
 * orientation key bypasses the cache, and other keys are memoized under the instance lock once
 * they have a non-null value. hasFlash, getDefaultTorchStrength and getStreamConfigMap all read
 * through it. The stream configuration map is also wrapped once in a CameraHelper and kept in
 * cachedStreamMap.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;

import java.util.HashMap;

/**
 * Caches the values read from a {@link CameraCharacteristics}.
 */
public final class CameraCharacteristicsCache {

    /**
     * Holds the characteristics as its target; the wrapper class is chosen by SDK level, with P
     * and above using ConfigHolder.
     */
    public final Listener characteristicsSource;
    public final String cameraId;
    /**
     * Keyed by CameraCharacteristics.Key and accessed only inside synchronized(this) in
     * getCharacteristic.
     */
    public final HashMap cache = new HashMap();

    /**
     * Built on the first successful getStreamConfigMap call and reused afterwards; it stays null
     * when the lookup fails, so a later call tries again.
     */
    public CameraHelper cachedStreamMap = null;

    public CameraCharacteristicsCache(CameraCharacteristics characteristics, String cameraId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.characteristicsSource = new ConfigHolder(21, characteristics);
        } else {
            this.characteristicsSource = new Listener(21, characteristics);
        }
        this.cameraId = cameraId;
    }

    public final Object getCharacteristic(CameraCharacteristics.Key key) {
        if (key.equals(CameraCharacteristics.SENSOR_ORIENTATION)) {
            // Read directly, without taking the lock.
            return ((CameraCharacteristics) characteristicsSource.target).get(key);
        }
        synchronized (this) {
            Object value = cache.get(key);
            // A null value is never stored, so keys the device does not report are queried again
            // on every call.
            if (value == null) {
                value = ((CameraCharacteristics) characteristicsSource.target).get(key);
                // Only non-null values are cached.
                if (value != null) {
                    cache.put(key, value);
                }
            }
            return value;
        }
    }

    public final int getDefaultTorchStrength() {
        // Falls back to 1 when there is no flash, the SDK is below VANILLA_ICE_CREAM, or the key
        // has no value.
        Integer value = hasFlash()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
                ? (Integer) getCharacteristic(CameraCharacteristics.FLASH_TORCH_STRENGTH_DEFAULT_LEVEL) : null;
        return value == null ? 1 : value;
    }

    public final CameraHelper getStreamConfigMap() {
        if (cachedStreamMap == null) {
            StreamConfigurationMap streamConfigurationMap;
            try {
                // NullPointerException and AssertionError from the lookup are logged and turned
                // into a null result instead of propagating.
                streamConfigurationMap = (StreamConfigurationMap) getCharacteristic(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            } catch (NullPointerException | AssertionError e) {
                Logger2.warn(e.getMessage());
                return null;
            }
            if (streamConfigurationMap == null) {
                Logger2.warn("StreamConfigurationMap is null!");
                return null;
            }
            cachedStreamMap = new CameraHelper(streamConfigurationMap, new DispatchHolder(29, cameraId));
        }
        return cachedStreamMap;
    }

    public final boolean hasFlash() {
        Boolean hasFlashObject = (Boolean) getCharacteristic(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        // An absent FLASH_INFO_AVAILABLE value counts as no flash.
        return hasFlashObject != null && hasFlashObject;
    }
}
