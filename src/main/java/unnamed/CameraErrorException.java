/*
 * Checked exception that carries a camera error code. The code comes from a
 * CameraAccessException's reason, or is fixed at 10001 or 10002 by the other two constructors,
 * which also set their own messages and causes.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CameraErrorException extends Exception {
  public final int errorCode;

  static {
    Collections.unmodifiableSet(new HashSet(Arrays.asList(new Integer[]{10001, 10002})));
  }

  public CameraErrorException(CameraAccessException cameraAccessException) {
    super(cameraAccessException.getMessage(), cameraAccessException.getCause());
    // The message and cause are taken from the wrapped exception, not the exception itself, and
    // the code is its getReason() value.
    this.errorCode = cameraAccessException.getReason();
  }

  public CameraErrorException(RuntimeException e) {
    // A RuntimeException gets this fixed message, becomes the cause, and always yields code 10001.
    super("Some API 28 devices cannot access the camera when the device is in \"Do Not Disturb\" mode. The camera will not be accessible until \"Do Not Disturb\" mode is disabled.", e);
    this.errorCode = 10001;
    if (KNOWN_ERROR_CODES.contains(10001)) {
      new CameraAccessException(10001, null, e);
    }
  }

  /**
   * Holds exactly the codes 1, 2, 3, 4 and 5.
   */
  public static final Set KNOWN_ERROR_CODES = Collections.unmodifiableSet(new HashSet(Arrays.asList(Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3))));

  public CameraErrorException(String str, AssertionError assertionError) {
    // For example, str "x" gives the message "CAMERA_CHARACTERISTICS_CREATION_ERROR (10002): x",
    // with the AssertionError as the cause.
    super(String.format("%s (%d): %s", "CAMERA_CHARACTERISTICS_CREATION_ERROR", 10002, str), assertionError);
    this.errorCode = 10002;
    if (KNOWN_ERROR_CODES.contains(10002)) {
      new CameraAccessException(10002, str, assertionError);
    }
  }
}
