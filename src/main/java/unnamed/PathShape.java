package unnamed;

/**
 * Compose's Path on the program's drawing copy (an Outline.Generic's path); BorderPath is the
 * android-backed one.
 */
public interface PathShape {
}
