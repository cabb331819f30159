/*
 * Binder interface type whose DESCRIPTOR is built by turning each $ in the name into a dot.
 */
package unnamed;

import android.os.IInterface;

public interface SideChannelService extends IInterface {
  static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
