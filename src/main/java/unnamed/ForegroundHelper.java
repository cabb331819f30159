/*
 * Two static wrappers around the three-argument Service.startForeground, which exists only from
 * API 29. Both pass the same data-sync type, and neither checks the SDK level itself.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * Puts one of the program's services (downloads, file sharing) in the foreground. From API 29 the
 * call names the service's type; API 34 requires it, and both run as a data sync.
 */
public final class ForegroundHelper {
    private ForegroundHelper() {
    }

    public static void startForeground34(Service service, int id, Notification notification) {
        // On API 34 the data-sync type must also be declared for the service in the manifest, or
        // the call throws.
        service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }

    public static void startForeground29(Service service, int id, Notification notification) {
        service.startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }
}
