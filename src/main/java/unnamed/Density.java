/*
 * Converts among pixels, dp and sp using the density and font scale that implementers supply. Sp
 * values arrive packed in a long with a type part and a float value (TextUnitParts), and sizes
 * pack two floats into one long, so the size methods unpack, convert each half and repack.
 * Sp-to-dp goes through toPxFromSp, and dpToSp runs the matching forward step; every path to
 * pixels ends in dpToPx, which multiplies by density.
 */
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    /**
     * A non-Sp unit only logs a warning and is still converted.
     */
    default float toPxFromSp(long j) {
        if (!UnitTypes.isSameType(TextUnitParts.typeBits(j), 4294967296L)) {
            PlatformLog.warn("Only Sp can convert to Px");
        }
        float[] scales = FontScaleTable.scales;
        // From this font scale on, a non-linear scaling curve may apply.
        if (getFontScale() >= 1.03f) {
            FontScaleCurve fontScaleCurveFindScale = FontScaleTable.findScale(getFontScale());
            float value = TextUnitParts.value(j);
            if (fontScaleCurveFindScale != null) {
                return fontScaleCurveFindScale.inverse(value);
            }
            // Without a curve, scaling is linear: 14 sp at font scale 1.5 gives 21.
            return getFontScale() * value;
        }
        // Below font scale 1.03, scaling is always linear: 12 sp at font scale 1 gives 12.
        return getFontScale() * TextUnitParts.value(j);
    }

    default int roundToPx(float f) {
        // The dp value becomes px before rounding, so 1.25 dp at density 2 gives 2.5, which rounds
        // to 3.
        float fDpToPx = dpToPx(f);
        // Either infinity maps to Integer.MAX_VALUE; finite values round half up, e.g. 2.5 gives
        // 3.
        if (Float.isInfinite(fDpToPx)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(fDpToPx);
    }

    default long sizeToPx(long j) {
        // The unspecified value is passed through unchanged.
        if (j != 9205357640488583168L) {
            // Each half is scaled by density alone: (10, 20) at density 2 becomes (20, 40).
            float fDpToPx = dpToPx(PackedFloats.highFloat(j));
            float fDpToPx2 = dpToPx(PackedFloats.lowFloat(j));
            // The high 32 bits hold the first float and the low 32 bits the second; the mask stops
            // sign extension from overwriting the high half.
            return (((long) Float.floatToRawIntBits(fDpToPx)) << 32) | (((long) Float.floatToRawIntBits(fDpToPx2)) & 4294967295L);
        }
        return 9205357640488583168L;
    }

    default float spToPx(long j) {
        // toPxFromSp makes this same check, so a non-Sp unit is warned about by both methods.
        if (!UnitTypes.isSameType(TextUnitParts.typeBits(j), 4294967296L)) {
            PlatformLog.warn("Only Sp can convert to Px");
        }
        // 10 sp at font scale 1 and density 3 gives 30 px.
        return dpToPx(toPxFromSp(j));
    }

    default long pxToSp(float f) {
        // Round trip: 30 px at density 3 is 10 dp, which at font scale 1 packs as 10 sp.
        return dpToSp(pxToDp(f));
    }

    default float pxToDpInt(int i) {
        // A density of zero yields infinity or NaN.
        return i / getDensity();
    }

    default float pxToDp(float f) {
        return f / getDensity();
    }

    default long dpToSp(float f) {
        float[] scales = FontScaleTable.scales;
        if (getFontScale() >= 1.03f) {
            FontScaleCurve fontScaleCurveFindScale = FontScaleTable.findScale(getFontScale());
            // The forward curve here mirrors the inverse used in toPxFromSp.
            return ViewUtils.packFloatBits(4294967296L, fontScaleCurveFindScale != null ? fontScaleCurveFindScale.forward(f) : f / getFontScale());
        }
        // The result is packed with the same type bits that toPxFromSp checks for: 12 dp at font
        // scale 1 gives 12 sp.
        return ViewUtils.packFloatBits(4294967296L, f / getFontScale());
    }

    default long sizeToDp(long value) {
        if (value != 9205357640488583168L) {
            // Unlike sizeToPx, the halves are unpacked here with an inline shift and mask and
            // repacked by SizePacking.pack; each half is divided by density.
            return SizePacking.pack(pxToDp(Float.intBitsToFloat((int) (value >> 32))), pxToDp(Float.intBitsToFloat((int) (value & 4294967295L))));
        }
        return 9205357640488583168L;
    }

    default float dpToPx(float f) {
        return getDensity() * f;
    }
}
