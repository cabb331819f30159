/*
 * Wraps a camera manager implementation chosen by Android API level and caches the camera
 * characteristics of each camera id. create() picks the implementation once. getCharacteristics()
 * and getCameraIdList() then go through that delegate and turn its errors into
 * CameraErrorException.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;

public final class CameraManagerCompat {
    public final CameraManagerImpl delegate;
    public final ArrayMap characteristicsCache;

    public CameraManagerCompat(CameraManagerImpl cameraManagerImpl) {
        this.characteristicsCache = new ArrayMap< >(4);
        this.delegate = cameraManagerImpl;
    }

    /**
     * API 28 and above use implementations built without a handler. Only the oldest path wraps the
     * given handler in a CameraHandlerHolder.
     */
    public static CameraManagerCompat create(Context context, Handler handler) {
        if (Build.VERSION.SDK_INT >= 30) {
            return new CameraManagerCompat(new CameraManagerImplApi30(context, null));
        }
        if (Build.VERSION.SDK_INT >= 29) {
            return new CameraManagerCompat(new CameraManagerImplApi29(context, null));
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return new CameraManagerCompat(new CameraManagerImplApi28(context, null));
        }
        return new CameraManagerCompat(new CameraManagerImpl(context, new CameraHandlerHolder(handler)));
    }

    /**
     * Lookup and fill happen under a lock on the map, so two threads asking for the same id build
     * only one entry. If the delegate throws AssertionError, nothing is stored, and the next call
     * for that id tries again.
     */
    public final CameraCharacteristicsCache getCharacteristics(String str) throws CameraErrorException {
        CameraCharacteristicsCache cached;
        synchronized (this.characteristicsCache) {
            cached = (CameraCharacteristicsCache) this.characteristicsCache.get(str);
            if (cached == null) {
                try {
                    cached = new CameraCharacteristicsCache(this.delegate.getCameraCharacteristics(str), str);
                    this.characteristicsCache.put(str, cached);
                } catch (AssertionError e) {
                    throw new CameraErrorException(e.getMessage(), e);
                }
            }
        }
        return cached;
    }

    public final String[] getCameraIdList() throws CameraErrorException {
        try {
            // Reads straight from the platform CameraManager held by the delegate, with no
            // caching, so every call asks the system again.
            return ((CameraManager) this.delegate.cameraManager).getCameraIdList();
        } catch (CameraAccessException e) {
            throw new CameraErrorException(e);
        }
    }
}
