/*
 * Wraps a camera2 OutputConfiguration in an implementation object chosen by API level, with
 * separate wrappers for 33 and up, 28 to 32, and anything older. Equality and hashing delegate to
 * that wrapper, so two instances are equal exactly when their wrappers are.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.os.Build;
import android.view.Surface;

public final class CameraOutputConfig {
   public final ValueWrapper impl;

   public CameraOutputConfig(int surfaceGroupID, Surface surface) {
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 33) {
         this.impl = new ModernConfig(new OutputConfiguration(surfaceGroupID, surface));
         return;
      }
      if (sdk >= 28) {
         this.impl = new PhysicalCameraConfig(new OutputConfigWrapper(new OutputConfiguration(surfaceGroupID, surface)));
         return;
      }
      this.impl = new ValueWrapper(new LegacyConfig(new OutputConfiguration(surfaceGroupID, surface)));
   }

   /**
    * Takes a ready implementation directly, skipping the API-level choice.
    */
   public CameraOutputConfig(ValueWrapper impl) {
      this.impl = impl;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof CameraOutputConfig)) {
         return false;
      } else {
         ValueWrapper otherImpl = ((CameraOutputConfig)other).impl;
         return this.impl.equals(otherImpl);
      }
   }

   @Override
   public final int hashCode() {
      return this.impl.hashCode();
   }
}
