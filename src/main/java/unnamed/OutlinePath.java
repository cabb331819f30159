package unnamed;

/** A vector path of a shape outline (Compose's Path); PathHolder is the Android implementation. */
public interface OutlinePath {
}
