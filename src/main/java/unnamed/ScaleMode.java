/*
 * Three constants without fields or behaviour; their meaning lies in the code that switches on
 * them.
 */
package unnamed;

/**
 * How exactly a decoded image must match the requested size (the image loader's precision):
 * EXACT, INEXACT (a larger or smaller image is fine), AUTOMATIC (decided by the target).
 */
public enum ScaleMode {
    EXACT,
    INEXACT,
    AUTOMATIC
}
