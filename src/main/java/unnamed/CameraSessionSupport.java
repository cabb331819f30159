/*
 * Checks whether a camera session configuration is supported, in one of two modes. Mode 1 asks a
 * single CameraDeviceSetup. Mode 0 holds a list of other CameraSessionSupport instances and asks
 * each in turn. Mode 0 instances can therefore nest, and mode 1 instances are the leaves that give
 * the actual answer.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;

public final class CameraSessionSupport {
    public final int mode;
    public final Object target;

    public final SupportResult isSessionSupported(SessionConfiguration config) throws CameraAccessException {
        // Any mode other than 0 goes to the device branch.
        switch (this.mode) {
            case 0: {
                ArrayList list = (ArrayList) target;
                int size = list.size();
                int i = 0;
                SupportResult result;
                // the first entry reporting a non-zero status decides the result
                while (i < size) {
                    Object item = list.get(i);
                    i++;
                    result = ((CameraSessionSupport) item).isSessionSupported(config);
                    // Checking stops at the first non-zero code, so later entries are not queried.
                    if (result.code != 0) {
                        return result;
                    }
                }
                // An empty list, or one where every entry answers 0, gives code 0.
                return new SupportResult(0);
            }
            default: {
                // 1 means the device reports the configuration as supported, and 2 means it does
                // not.
                int n = ((CameraDevice.CameraDeviceSetup)target).isSessionConfigurationSupported(config) ? 1 : 2;
                String property = System.getProperty("ro.build.date.utc");
                if (property != null) {
                    try {
                        Long.parseLong(property);
                    }
                    catch (NumberFormatException ex) {}
                }
                return new SupportResult(n);
            }
        }
    }

    public CameraSessionSupport(CameraManager obj, String s) throws CameraAccessException {
        this.mode  = 1;
        // getCameraDeviceSetup can throw CameraAccessException, and the constructor passes it on
        // to the caller.
        this.target = obj.getCameraDeviceSetup(s);
    }

    public CameraSessionSupport(ArrayList list) {
        this.mode  = 0;
        this.target = list;
    }
}
