package unnamed;

/** A node of a vector image (Compose's VectorNode): a group of nodes or a path. */
public interface VectorNode {
}
