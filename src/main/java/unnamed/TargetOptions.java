/*
 * Declares two CameraOption keys, one typed Class and one typed String, each with null as the
 * third argument; the private constructor prevents instances.
 */
package unnamed;

/**
 * Options naming a use case (CameraX's TargetConfig): its class and its name.
 */
public final class TargetOptions {
    public static final CameraOption TARGET_CLASS = new CameraOption("camerax.core.target.class", Class.class, null);
    public static final CameraOption TARGET_NAME = new CameraOption("camerax.core.target.name", String.class, null);

    private TargetOptions() {
    }
}
