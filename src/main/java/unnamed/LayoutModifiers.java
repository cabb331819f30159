package unnamed;

public abstract class LayoutModifiers {
    public static final AxisModifier horizontalAxis;
    public static final AxisModifier verticalAxis;
    public static final AxisModifier bothAxis;
    public static final AlignModifier startAlignment;
    public static final AlignModifier endAlignment;
    public static final AlignModifier bottomAlignment;
    public static final AlignModifier topAlignment;
    public static final AlignModifier centerVerticalAlignment;
    public static final AlignModifier centerAlignment;

    static {
        // Shared instances built once, so the common cases below allocate nothing.
        horizontalAxis = new AxisModifier(Axis.Horizontal, 1.0f);
        verticalAxis = new AxisModifier(Axis.Vertical, 1.0f);
        bothAxis = new AxisModifier(Axis.Both, 1.0f);
        // The first AlignFunction argument follows the axis: 13 with horizontal, 14 with vertical,
        // 15 with both.
        startAlignment = new AlignModifier(Axis.Horizontal, new AlignFunction(13, JsBridgeHandler.VERTICAL_BIAS_CENTER), JsBridgeHandler.VERTICAL_BIAS_CENTER);
        endAlignment = new AlignModifier(Axis.Horizontal, new AlignFunction(13, JsBridgeHandler.VERTICAL_BIAS_TOP), JsBridgeHandler.VERTICAL_BIAS_TOP);
        bottomAlignment = new AlignModifier(Axis.Vertical, new AlignFunction(14, JsBridgeHandler.HORIZONTAL_BIAS_CENTER), JsBridgeHandler.HORIZONTAL_BIAS_CENTER);
        topAlignment = new AlignModifier(Axis.Vertical, new AlignFunction(14, JsBridgeHandler.HORIZONTAL_BIAS_START), JsBridgeHandler.HORIZONTAL_BIAS_START);
        centerVerticalAlignment = new AlignModifier(Axis.Both, new AlignFunction(15, JsBridgeHandler.ALIGNMENT_CENTER_VERTICAL), JsBridgeHandler.ALIGNMENT_CENTER_VERTICAL);
        centerAlignment = new AlignModifier(Axis.Both, new AlignFunction(15, JsBridgeHandler.ALIGNMENT_CENTER), JsBridgeHandler.ALIGNMENT_CENTER);
    }

    /**
     * Unlike most helpers here, this returns a standalone node rather than chaining onto one.
     */
    public static final Chainable offset(float f, float f2) {
        return new OffsetNode(f, f2);
    }

    // A fraction of 1 reuses the shared horizontal modifier.
    public static final Chainable fillWidthFraction(Chainable chainable, float fraction) {
        return chainable.then(fraction == 1.0f ? horizontalAxis : new AxisModifier(Axis.Horizontal, fraction));
    }

    public static final Chainable paddingVertical(Chainable chainable, float vertical) {
        // Top and bottom get the same value, and start and end are zero.
        return chainable.then(new PaddingModifier(0.0f, vertical, 0.0f, vertical, 5));
    }

    /**
     * Bits 2, 4 and 8 replace f2, f3 and f4 with NaN, while f is always used. For example, i = 14
     * keeps only f.
     */
    public static Chainable padding(Chainable chainable, float f, float f2, float f3, float f4, int i) {
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        if ((i & 4) != 0) {
            f3 = Float.NaN;
        }
        if ((i & 8) != 0) {
            f4 = Float.NaN;
        }
        return chainable.then(new PaddingModifier(f, f2, f3, f4, false));
    }

    /**
     * Standalone modifier with the same value on all four edges, not chained.
     */
    public static final Chainable paddingAll(float f) {
        return new PaddingModifier(f, f, f, f, true);
    }

    public static final Chainable paddingSymmetric(Chainable chainable, float horizontal, float vertical) {
        // horizontal goes to start and end, vertical to top and bottom.
        return chainable.then(new PaddingModifier(horizontal, vertical, horizontal, vertical, true));
    }

    public static final Chainable paddingEdges(Chainable chainable, float f, float f2, float f3, float f4) {
        return chainable.then(new PaddingModifier(f, f2, f3, f4, true));
    }

    public static Chainable paddingStartEnd(Chainable chainable, float f, float f2, int i) {
        // Top is DpConstants.UNSPECIFIED unless bit 2 is set, which makes it NaN. Bottom is always
        // NaN.
        float f3 = DpConstants.UNSPECIFIED;
        return paddingEdges(chainable, f, (i & 2) != 0 ? Float.NaN : f3, f2, Float.NaN);
    }

    public static final Chainable paddingHorizontal(Chainable chainable, float horizontal) {
        return chainable.then(new PaddingModifier(horizontal, 0.0f, horizontal, 0.0f, 10));
    }

    /**
     * Known biases reuse the shared instances; any other bias builds a new vertical modifier.
     */
    public static Chainable alignHorizontalBias(Chainable chainable) {
        AlignModifier alignModifier;
        HorizontalBias bias = JsBridgeHandler.HORIZONTAL_BIAS_CENTER;
        if (CoroutineScopeUtil.isSame(bias, bias)) {
            alignModifier = bottomAlignment;
        } else if (CoroutineScopeUtil.isSame(bias, JsBridgeHandler.HORIZONTAL_BIAS_START)) {
            alignModifier = topAlignment;
        } else {
            alignModifier = new AlignModifier(Axis.Vertical, new AlignFunction(14, bias), bias);
        }
        return chainable.then(alignModifier);
    }

    /**
     * Known alignments reuse the shared instances; any other builds a new modifier on both axes.
     */
    public static Chainable alignCenterVertical(Chainable chainable) {
        AlignModifier alignModifier;
        Alignment alignment = JsBridgeHandler.ALIGNMENT_CENTER_VERTICAL;
        if (alignment.equals(alignment)) {
            alignModifier = centerVerticalAlignment;
        } else if (alignment.equals(JsBridgeHandler.ALIGNMENT_CENTER)) {
            alignModifier = centerAlignment;
        } else {
            alignModifier = new AlignModifier(Axis.Both, new AlignFunction(15, alignment), alignment);
        }
        return chainable.then(alignModifier);
    }

    /**
     * Known biases reuse the shared instances; any other bias builds a new horizontal modifier.
     */
    public static Chainable alignVerticalBias(Chainable chainable) {
        AlignModifier alignModifier;
        VerticalBias bias = JsBridgeHandler.VERTICAL_BIAS_CENTER;
        if (CoroutineScopeUtil.isSame(bias, bias)) {
            alignModifier = startAlignment;
        } else if (CoroutineScopeUtil.isSame(bias, JsBridgeHandler.VERTICAL_BIAS_TOP)) {
            alignModifier = endAlignment;
        } else {
            alignModifier = new AlignModifier(Axis.Horizontal, new AlignFunction(13, bias), bias);
        }
        return chainable.then(alignModifier);
    }
}
