/*
 * A single action with no arguments and no result, which callers run before their session opens.
 */
package unnamed;

/**
 * A step run before a capture session opens on a surface (CameraX's DeferrableSurface
 * incrementUseCount): ScriptLoader marks its surface as in use.
 */
public interface InitStep {
    void initialize();
}
