/*
 * A fixed object graph for the bound camera. info and cameraControl are created with the handle
 * and never replaced, so the torch reached through cameraControl.impl.torchControl is always the
 * same object.
 */
package unnamed;

/**
 * Plain stand-in for the camera the QR scanner binds (CameraX Camera: its info and its control);
 * no camera device is driven here. The scanner's torch button reads getInfo().info.hasFlashUnit()
 * and switches the torch through cameraControl.impl.torchControl.
 */
public class CameraHandle {
    public final CameraInfoWrapper info = new CameraInfoWrapper();
    public final Control cameraControl = new Control();

    public CameraInfoWrapper getInfo() {
        return info;
    }

    /** The camera's control (CameraX CameraControl), whose implementation holds the torch. */
    public static final class Control {
        public final ControlImpl impl = new ControlImpl();
    }

    public static final class ControlImpl {
        public final Torch torchControl = new Torch();
    }

    /** The torch (CameraX TorchControl): remembers the state asked for. */
    public static final class Torch {
        public boolean enabled;

        public void enableTorch(boolean on) {
            // Only records the requested state. enabled reflects the last call and starts out
            // false.
            this.enabled = on;
        }
    }
}
