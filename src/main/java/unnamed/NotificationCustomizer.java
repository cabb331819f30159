/*
 * invoke changes the builder only for kind 9; for any other kind the builder passes through
 * untouched.
 */
package unnamed;

import androidx.core.app.NotificationCompat;

/**
 * Adjusts a notification before DownloadService builds it. Kind 9 is the service's own "downloading
 * files" notification: it stays put while the service runs and alerts only once.
 */
public final class NotificationCustomizer {
    public final int kind;

    public NotificationCustomizer(int kind) {
        this.kind = kind;
    }

    public final void invoke(NotificationCompat.Builder builder) {
        if (this.kind == 9) {
            // Ongoing keeps the notification from being swiped away, and setOnlyAlertOnce silences
            // sound and vibration when it is posted again.
            builder.setOngoing(true);
            builder.setOnlyAlertOnce(true);
        }
    }
}
