/*
 * An immutable wrapper around an image bitmap config code.
 */
package unnamed;

/**
 * The config of an image bitmap (Compose's ImageBitmapConfig value): 0 argb8888, 1 alpha8, ...
 */
public final class ColorKey {
    public final int value;

    public ColorKey(int value) {
        this.value = value;
    }
}
