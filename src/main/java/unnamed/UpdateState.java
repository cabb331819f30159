/*
 * A volatile static field, so a release stored by one thread is visible to the others.
 */
package unnamed;

/**
 * What the last update check found: the newest release the server named (null until a check
 * answered or a cached answer was read).
 */
public final class UpdateState {
    public static volatile VersionInfo.Release latestVersion;

    private UpdateState() {
    }
}
