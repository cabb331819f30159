/*
 * Wraps a Compose ColorSpace, computes its packed model and id once at construction, and forwards
 * the sRGB check, the component ranges and the name to it. Equality and hashing defer to the
 * wrapped space, so two wrappers of the same space are equal and hash alike.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

/**
 * A Compose colour space as the program's colour packing reads it: its id (stored in the low six
 * bits of a packed non-sRGB colour), its model packed as (component count << 32 | model id, 0 for
 * RGB), whether it is sRGB, and each component's range.
 */
public final class ColorSpaceModel {
    public final ColorSpace colorSpace;
    public final long model;
    public final int id;

    public ColorSpaceModel(ColorSpace colorSpace) {
        this.colorSpace = colorSpace;
        // Only the component count goes into the high bits; the low 32 bits stay 0, the RGB model
        // id. Example: 3 components give 3L << 32.
        this.model = (long) colorSpace.getComponentCount() << 32;
        this.id = colorSpace.getId$ui_graphics_release();
    }

    public boolean isSrgb() {
        return colorSpace.isSrgb();
    }

    public float getMinValue(int component) {
        return colorSpace.getMinValue(component);
    }

    public float getMaxValue(int component) {
        return colorSpace.getMaxValue(component);
    }

    public String getName() {
        return colorSpace.getName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorSpaceModel && ((ColorSpaceModel) other).colorSpace.equals(colorSpace);
    }

    @Override
    public int hashCode() {
        return colorSpace.hashCode();
    }

    @Override
    public String toString() {
        return colorSpace.toString();
    }
}
