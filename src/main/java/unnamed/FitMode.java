/*
 * Two scaling choices: cover the whole target, or fit entirely within it.
 */
package unnamed;

/** How an image fits its target size (Coil's Scale): fill the target, or fit inside it. */
public enum FitMode {
    FILL,
    FIT
}
