package unnamed;

/**
 * An item buffered until a pending future completes (CameraHelper kind 0 hands each one to its
 * Consumer2).
 */
public interface Item {
}
