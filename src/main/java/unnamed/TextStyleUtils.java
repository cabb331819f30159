/*
 * Holds default text values and merges a set of optional text attributes into an existing
 * TextStyle. An attribute counts as given when it is non-null, or for packed sizes when its type
 * bits are set, or for colors when it is not 16L. mergeTextStyle returns the same instance when no
 * given attribute differs; otherwise each given attribute replaces the old one and the rest are
 * copied. The foreground comes from the brush if one is given, or else from the color, and is then
 * reconciled with the current one.
 */
package unnamed;

public abstract class TextStyleUtils {
    public static final long DEFAULT_FONT_SIZE = ViewUtils.packInt(14);
    public static final long DEFAULT_LETTER_SPACING = ViewUtils.packInt(0);
    public static final long DEFAULT_COLOR = ColorHelper.TRANSPARENT;
    public static final DimensionProvider DEFAULT_BRUSH;

    static {
        long j = ColorHelper.BLACK;
        // BLACK is wrapped in a ColorBrush unless it equals the unspecified color 16L, in which
        // case UNSPECIFIED is used.
        DEFAULT_BRUSH = j != 16L ? new ColorBrush(j) : BrowserMenuHelper.UNSPECIFIED;
    }

    public static final TextStyle mergeTextStyle(TextStyle textStyle, long color, BaseRecord brush, float alpha,
            long fontSize, FontScaleConverter fontWeight, SystemFont fontStyle, SreekavionDecryptor fontSynthesis,
            WeightedPickerValueSearch fontFamily, String fontFeatureSettings, long letterSpacing,
            ComposeUtils baselineShift, LineHeightStyle2 geometricTransform, LineHeightStyle localeList,
            long background, TextGeometricTransform decoration, Shadow shadow, BuiltinSerializers drawStyle) {
        BrowserMenuHelper unspecified = BrowserMenuHelper.UNSPECIFIED;
        // A packed unit value without type bits is unspecified; 16L is the unspecified color
        boolean hasFontSize = (fontSize & 0xff00000000L) != 0L;
        boolean hasLetterSpacing = (letterSpacing & 0xff00000000L) != 0L;
        // A given brush skips the color check, but its equality with the current brush is checked
        // in every case, and alpha matters only when a brush is given.
        if ((!hasFontSize || TextUnitHelper.isSame(fontSize, textStyle.fontSize))
                && (brush != null || color == 16L || ColorHelper.areEqual(color, textStyle.foreground.getColor()))
                && (fontStyle == null || fontStyle.equals(textStyle.fontStyle))
                && (fontWeight == null || fontWeight.equals(textStyle.fontWeight))
                && (fontFamily == null || fontFamily == textStyle.fontFamily)
                && (!hasLetterSpacing || TextUnitHelper.isSame(letterSpacing, textStyle.letterSpacing))
                && (decoration == null || decoration.equals(textStyle.decoration))
                && StringUtils.areEqual(brush, textStyle.foreground.getBrush())
                && (brush == null || alpha == textStyle.foreground.getAlpha())
                && (fontSynthesis == null || fontSynthesis.equals(textStyle.fontSynthesis))
                && (fontFeatureSettings == null || fontFeatureSettings.equals(textStyle.fontFeatureSettings))
                && (baselineShift == null || baselineShift.equals(textStyle.baselineShift))
                && (geometricTransform == null || geometricTransform.equals(textStyle.geometricTransform))
                && (localeList == null || localeList.equals(textStyle.localeList))
                && (background == 16L || ColorHelper.areEqual(background, textStyle.background))
                && (shadow == null || shadow.equals(textStyle.shadow))
                && (drawStyle == null || drawStyle.equals(textStyle.drawStyle))) {
            return textStyle;
        }
        DimensionProvider foreground;
        // A brush wins over color: a SolidColor has alpha applied to its value and becomes a
        // ColorBrush, while a Brush becomes a ShaderBrush carrying alpha.
        if (brush != null) {
            if (!(brush instanceof SolidColor)) {
                if (!(brush instanceof Brush)) {
                    // Any other brush type goes to noBranchMatched, and null is returned if that
                    // call returns.
                    ErrorLogger.noBranchMatched();
                    return null;
                }
                foreground = new ShaderBrush((Brush) brush, alpha);
            } else {
                long tinted = UtilityHelpers.applyAlphaFactor(((SolidColor) brush).value, alpha);
                // If applying alpha gives the unspecified color 16L, the foreground becomes
                // UNSPECIFIED instead of a ColorBrush.
                if (tinted != 16L) {
                    foreground = new ColorBrush(tinted);
                } else {
                    foreground = unspecified;
                }
            }
        } else if (color != 16L) {
            foreground = new ColorBrush(color);
        } else {
            foreground = unspecified;
        }
        DimensionProvider current = textStyle.foreground;
        boolean isShader = foreground instanceof ShaderBrush;
        // When both the new and current foregrounds are shaders, a NaN alpha takes the current
        // alpha: a new NaN over a current 0.5 gives 0.5.
        if (isShader && current instanceof ShaderBrush) {
            ShaderBrush shaderBrush = (ShaderBrush) foreground;
            float shaderAlpha = shaderBrush.alpha;
            foreground = new ShaderBrush(shaderBrush.brush,
                    Float.isNaN(shaderAlpha) ? ((ShaderBrush) current).alpha : shaderAlpha);
        } else if ((!isShader || current instanceof ShaderBrush)
                && (!isShader && current instanceof ShaderBrush || foreground.equals(unspecified))) {
            foreground = current;
        }
        // Each remaining attribute falls back to the style's own value when it is null, or for
        // sizes when its type bits are clear.
        WeightedPickerValueSearch mergedFamily = fontFamily == null ? textStyle.fontFamily : fontFamily;
        long mergedFontSize = hasFontSize ? fontSize : textStyle.fontSize;
        FontScaleConverter mergedWeight = fontWeight == null ? textStyle.fontWeight : fontWeight;
        SystemFont mergedStyle = fontStyle == null ? textStyle.fontStyle : fontStyle;
        SreekavionDecryptor mergedSynthesis = fontSynthesis == null ? textStyle.fontSynthesis : fontSynthesis;
        String mergedFeatures = fontFeatureSettings == null ? textStyle.fontFeatureSettings : fontFeatureSettings;
        long mergedLetterSpacing = hasLetterSpacing ? letterSpacing : textStyle.letterSpacing;
        ComposeUtils mergedBaselineShift = baselineShift == null ? textStyle.baselineShift : baselineShift;
        LineHeightStyle2 mergedTransform = geometricTransform == null ? textStyle.geometricTransform : geometricTransform;
        LineHeightStyle mergedLocales = localeList == null ? textStyle.localeList : localeList;
        // A background of 16L counts as unspecified and keeps the style's own background.
        long mergedBackground = background == 16L ? textStyle.background : background;
        TextGeometricTransform mergedDecoration = decoration == null ? textStyle.decoration : decoration;
        Shadow mergedShadow = shadow == null ? textStyle.shadow : shadow;
        BuiltinSerializers mergedDrawStyle = drawStyle == null ? textStyle.drawStyle : drawStyle;
        return new TextStyle(foreground, mergedFontSize, mergedWeight, mergedStyle, mergedSynthesis, mergedFamily,
                mergedFeatures, mergedLetterSpacing, mergedBaselineShift, mergedTransform, mergedLocales,
                mergedBackground, mergedDecoration, mergedShadow, mergedDrawStyle);
    }
}
