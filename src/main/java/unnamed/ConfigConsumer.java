/*
 * Forwards host events to a FragmentHost, with mode deciding how accept reads its argument: 0 a
 * Configuration, 1 an Integer, 2 multi-window info, and any other value picture-in-picture info.
 * Every branch dispatches only while the host reports isParentAdded(), and each dispatch passes
 * false.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigConsumer implements ValueConsumer {
    public ConfigConsumer(FragmentHost host, int i) {
        mode = i;
        target = host;
    }

    @Override
    public final void accept(Object obj) {
        // An argument of the wrong type for the current mode fails with a ClassCastException at
        // its cast.
        switch (this.mode) {
            case 0:
                Configuration configuration = (Configuration) obj;
                FragmentHost b = this.target;
                if (b.isParentAdded()) {
                    b.dispatchConfigurationChanged(false);
                    break;
                }
                break;
            case 1:
                Integer num = (Integer) obj;
                FragmentHost b2 = this.target;
                // The low-memory dispatch needs the Integer to equal exactly 80; any other number
                // is ignored.
                if (b2.isParentAdded() && num.intValue() == 80) {
                    b2.dispatchLowMemory(false);
                    break;
                }
                break;
            case 2:
                MultiWindowModeInfo info = (MultiWindowModeInfo) obj;
                FragmentHost b3 = this.target;
                if (b3.isParentAdded()) {
                    boolean z = info.isInMultiWindowMode;
                    b3.dispatchMultiWindowModeChanged(false);
                    break;
                }
                break;
            default:
                PictureInPictureModeInfo pipInfo = (PictureInPictureModeInfo) obj;
                FragmentHost b4 = this.target;
                if (b4.isParentAdded()) {
                    boolean z2 = pipInfo.isInPictureInPictureMode;
                    b4.dispatchPictureInPictureModeChanged(false);
                    break;
                }
                break;
        }
    }

    public final int mode;

    public final FragmentHost target;
}
