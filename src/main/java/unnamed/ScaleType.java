/*
 * Two plain constants; ScaleDrawable treats FIT specially and every other value as filling.
 */
package unnamed;

/**
 * How an image is scaled into its target size (the image loader's scale): FILL covers the target,
 * FIT fits inside it.
 */
public enum ScaleType {
    FILL,
    FIT
}
