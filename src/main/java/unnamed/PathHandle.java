package unnamed;

/**
 * Compose's Path on the draw copy (a border cache's border path; BorderPath is its fuller form).
 */
public abstract class PathHandle {
}
