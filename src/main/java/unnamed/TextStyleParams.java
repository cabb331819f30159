/*
 * Immutable text style values whose constructor fills in defaults for the arguments flagged in a
 * bit mask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextStyleParams {
    public final float alpha;
    public final float letterSpacing;
    public final float offsetX;
    public final float offsetY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final List transforms;
    public final String text;
    public final ArrayList entries;

    public TextStyleParams(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, int i) {
        // Bits 1 to 256 each replace one argument, in order: text with "", both offsets and letter
        // spacing with 0, both scales with 1, rotation and alpha with 0, and transforms with
        // EmptyValue.EMPTY. For example, i = 48 sets scaleX and scaleY to 1 and takes the rest
        // from the arguments.
        String str2 = (i & 1) != 0 ? "" : str;
        float f9 = (i & 2) != 0 ? 0.0f : f;
        float f10 = (i & 4) != 0 ? 0.0f : f2;
        float f11 = (i & 8) != 0 ? 0.0f : f3;
        float f12 = (i & 16) != 0 ? 1.0f : f4;
        float f13 = (i & 32) == 0 ? f5 : 1.0f;
        float f14 = (i & 64) != 0 ? 0.0f : f6;
        float f15 = (i & 128) == 0 ? f7 : 0.0f;
        List list2 = (i & 256) != 0 ? EmptyValue.EMPTY : list;
        // entries never comes from the arguments; each instance starts with its own empty list.
        ArrayList arrayList = new ArrayList();
        this.text = str2;
        this.offsetX = f9;
        this.offsetY = f10;
        this.letterSpacing = f11;
        this.scaleX = f12;
        this.scaleY = f13;
        this.rotation = f14;
        this.alpha = f15;
        this.transforms = list2;
        this.entries = arrayList;
    }
}
