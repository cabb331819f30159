/*
 * Holds the option key for a use case's input image format, typed as int.
 */
package unnamed;

/**
 * Options of a use case's input (CameraX's ImageInputConfig): the input image format.
 */
public final class OutputOptions {
    public static final CameraOption INTEGER_OPTION = new CameraOption("camerax.core.imageInput.inputFormat", int.class, null);

    private OutputOptions() {
    }
}
