/*
 * A static holder. volatile makes a newly assigned quirk list visible to other threads.
 */
package unnamed;

/**
 * The camera core's device quirks, loaded from the quirk settings (ImageQuirkCollector kind 3).
 */
public final class CameraQuirks {
    public static volatile ComponentList quirks;

    private CameraQuirks() {
    }
}
