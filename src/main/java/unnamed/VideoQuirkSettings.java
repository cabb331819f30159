/*
 * Looks up the repeating-stream video recording quirk in ProxyInitializer.quirks at construction,
 * and shares a 320x240 size and quirk options built with false.
 */
package unnamed;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

public final class VideoQuirkSettings {
    public final RepeatingStreamConstraintForVideoRecordingQuirk repeatingStreamQuirk;
    public static final Size lowResolution = new Size(320, 240);
    public static final QuirkOptions fallbackOptions = new QuirkOptions(false);

    public VideoQuirkSettings() {
        repeatingStreamQuirk = (RepeatingStreamConstraintForVideoRecordingQuirk)
                ProxyInitializer.quirks.get(
                        RepeatingStreamConstraintForVideoRecordingQuirk.class
                );
    }
}
