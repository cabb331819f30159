/*
 * Holds the system NotificationManager for a context, beside static channel and id fields and lock
 * objects shared by all instances.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
  public static String channelId;
  public static Object notificationBuilder; // NotificationManagerCompat's side-channel manager (unused here)
  public static final Object channelLock = new Object();
  public static HashSet activeNotifications = new HashSet();
  public static final Object idsLock = new Object();
  public final NotificationManager notificationManager;

  public NotificationHelper(Context context) {
    // "notification" is Context.NOTIFICATION_SERVICE, so the cast yields the platform
    // NotificationManager.
    Object systemService = context.getSystemService("notification");
    this.notificationManager = (NotificationManager) systemService;
  }
}
