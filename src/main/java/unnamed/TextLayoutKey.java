/*
 * An immutable key for laying out text. Equality and hashing cover the text and its style fields,
 * and each instance also takes a sequential instanceId from a static counter. The id is left out
 * of equals and hashCode, so two keys built from the same values are equal even though their ids
 * differ.
 */
package unnamed;

public final class TextLayoutKey {

    public final String text;
    public final FontFamilySpec fontFamily;
    public final float fontSize;
    public final float lineHeight;
    public final float shadowRadius;
    public final float shadowDy;

    public final long color;
    public final int maxLines;
    public final boolean bold;
    public final int instanceId;

    public TextLayoutKey(String text, float fontSize, float lineHeight, float shadowRadius, float shadowDy, FontFamilySpec fontFamily, long color, int maxLines, boolean bold) {
        int instance;
        // The lock stops concurrent constructors from reading the same count. The first key gets 0
        // and the next gets 1, and the int wraps to negative after Integer.MAX_VALUE.
        synchronized (COUNTER_LOCK) {
            instance = instanceCount++;
        }
        this.text = text;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.shadowRadius = shadowRadius;
        this.shadowDy = shadowDy;
        this.fontFamily = fontFamily;
        this.color = color;
        this.maxLines = maxLines;
        this.bold = bold;
        this.instanceId = instance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLayoutKey)) {
            return false;
        }
        TextLayoutKey key = (TextLayoutKey) obj;
        // Font size and line height are compared through Dp.equalsValue and color through
        // ColorHelper.sameColor. The shadow fields use ==, so for them 0.0f equals -0.0f and NaN
        // never matches.
        return StringUtils.areEqual(this.text, key.text) &&
                Dp.equalsValue(this.fontSize, key.fontSize) &&
                Dp.equalsValue(this.lineHeight, key.lineHeight) &&
                this.shadowRadius == key.shadowRadius &&
                this.shadowDy == key.shadowDy &&
                this.fontFamily.equals(key.fontFamily) &&
                ColorHelper.sameColor(this.color, key.color) &&
                this.maxLines == key.maxLines &&
                this.bold == key.bold;
    }

    @Override
    public final int hashCode() {
        // text and fontFamily must be non-null here, because hashCode is called on both directly.
        int result = this.text.hashCode() * 31;
        result = AppendUtil.mixFloat(result, this.fontSize, 31);
        result = AppendUtil.mixFloat(result, this.lineHeight, 31);
        result = AppendUtil.mixFloat(result, this.shadowRadius, 31);
        result = AppendUtil.mixFloat(result, this.shadowDy, 31);
        result = 31 * (result + this.fontFamily.hashCode());
        result = AppendUtil.mixLong(result, 31, this.color);
        result = StringFormat.mixInt(this.maxLines, result, 31);
        return Boolean.hashCode(this.bold) + result;
    }

    public static final IntBoxer COUNTER_LOCK = new IntBoxer(3);
    public static int instanceCount;
}
