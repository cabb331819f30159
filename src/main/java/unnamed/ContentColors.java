/*
 * Wraps content with a foreground color and an elevation. provideContentColor fills in the
 * modifier, shape and color defaults chosen by bit flags and picks the foreground that matches the
 * background in the current color scheme. It adds the tonal elevation to the elevation already
 * held in LocalContentColor and provides both values to SurfaceContent. applyBackgroundWithAlpha
 * chains an optional shadow, a background and a clip onto a modifier. disabledContentAlpha blends
 * the surface tint into the surface color by an amount that depends on elevation.
 */
package unnamed;

public abstract class ContentColors {

    /**
     * Read and provided as a DpValue elevation in provideContentColor, so each nested call adds
     * its own tonal elevation to the value provided by its ancestor.
     */
    public static final ValueLocal LocalContentColor = new ValueLocal(new AppSingletonProvider(4));

    /**
     * defaults is a bit mask: 1 uses the base modifier, 2 the default shape, 4 the scheme's
     * surface color, 0x10 a zero tonal elevation and 0x20 a zero shadow elevation; changed is not
     * read here.
     */
    public static final void provideContentColor(Chainable modifier, ScrollAnimator2 shape, long color, float tonalElevation, float shadowElevation, Effect content, ComposeContext composer, int changed, int defaults) {
        Chainable modifier2;
        ScrollAnimator2 scrollAnimator2;
        float f3;
        float f4;

        if ((defaults & 1) != 0) {
            modifier2 = BaseChain.INSTANCE;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 2) != 0) {
            scrollAnimator2 = DrawableUtils.defaultShape;
        } else {
            scrollAnimator2 = shape;
        }
        if ((defaults & 4) != 0) {
            // The scheme is read here only when the default color is requested; the lookup below
            // reads it again inside its own group.
            color = ((ColorPalette) composer.current(ColorLocals.colorScheme)).surface;
        }
        // Opens a group that endGroup closes once the content color is resolved, so the palette
        // lookup sits in a group of its own and the two calls must stay balanced.
        composer.startGroup(89374938);
        ColorPalette contentColors = (ColorPalette) composer.current(ColorLocals.colorScheme);
        // Pick the matching foreground color for the background, if the palette defines one.
        long contentColor = contentColors.onTertiaryFixed;
        // The checks run in order and the first match wins, so if two roles share one value, the
        // earlier role's foreground is chosen.
        if (ColorValue.same(color, contentColors.primary)) {
            contentColor = contentColors.onPrimary;
        } else if (ColorValue.same(color, contentColors.secondary)) {
            contentColor = contentColors.onSecondary;
        } else if (ColorValue.same(color, contentColors.tertiary)) {
            contentColor = contentColors.onTertiary;
        } else if (ColorValue.same(color, contentColors.background)) {
            contentColor = contentColors.onBackground;
        } else if (ColorValue.same(color, contentColors.error)) {
            contentColor = contentColors.onError;
        } else if (ColorValue.same(color, contentColors.primaryContainer)) {
            contentColor = contentColors.onPrimaryContainer;
        } else if (ColorValue.same(color, contentColors.secondaryContainer)) {
            contentColor = contentColors.onSecondaryContainer;
        } else if (ColorValue.same(color, contentColors.tertiaryContainer)) {
            contentColor = contentColors.onTertiaryContainer;
        } else if (ColorValue.same(color, contentColors.errorContainer)) {
            contentColor = contentColors.onErrorContainer;
        } else if (ColorValue.same(color, contentColors.inverseSurface)) {
            contentColor = contentColors.inverseOnSurface;
        } else if (ColorValue.same(color, contentColors.surface)) {
            contentColor = contentColors.onSurface;
        } else if (ColorValue.same(color, contentColors.surfaceVariant)) {
            contentColor = contentColors.onSurfaceVariant;
        } else if (ColorValue.same(color, contentColors.surfaceBright) || ColorValue.same(color, contentColors.surfaceContainer)
                || ColorValue.same(color, contentColors.surfaceContainerHigh) || ColorValue.same(color, contentColors.surfaceContainerHighest)
                || ColorValue.same(color, contentColors.surfaceContainerLow) || ColorValue.same(color, contentColors.surfaceContainerLowest)
                || ColorValue.same(color, contentColors.surfaceDim)) {
            // The bright, dim and all five container surface roles share onSurface with plain
            // surface.
            contentColor = contentColors.onSurface;
        } else if (ColorValue.same(color, contentColors.primaryFixed) || ColorValue.same(color, contentColors.primaryFixedDim)) {
            contentColor = contentColors.onPrimaryFixed;
        } else if (ColorValue.same(color, contentColors.secondaryFixed) || ColorValue.same(color, contentColors.secondaryFixedDim)) {
            contentColor = contentColors.onSecondaryFixed;
        } else if (!ColorValue.same(color, contentColors.tertiaryFixed) && !ColorValue.same(color, contentColors.tertiaryFixedDim)) {
            contentColor = ColorValue.UNSPECIFIED;
        }
        // 16L is the unspecified color: fall back to the current content color.
        long resolvedColor = contentColor == 16L ? ((ColorValue) composer.current(ContentLocals.color)).value : contentColor;
        // Example: a color that matches no role leaves UNSPECIFIED, so resolvedColor becomes the
        // enclosing content color, and that lookup finishes before the group closes.
        composer.endGroup(false);
        if ((defaults & 0x10) != 0) {
            f3 = 0;
        } else {
            f3 = tonalElevation;
        }
        if ((defaults & 0x20) != 0) {
            f4 = 0;
        } else {
            f4 = shadowElevation;
        }

        LocalBinding[] bindings = new LocalBinding[2];
        ValueLocal elevationLocal = ContentColors.LocalContentColor;
        // Example: an ancestor elevation of 2 plus a tonal elevation of 3 gives 5; that value is
        // provided to descendants and also passed to SurfaceContent.
        float localContentElevation = ((DpValue) composer.current(elevationLocal)).value + f3;
        bindings[0] = ContentLocals.color.provides(new ColorValue(resolvedColor));
        bindings[1] = elevationLocal.provides(new DpValue(localContentElevation));
        // Both bindings are in force while the composable lambda runs, so SurfaceContent and
        // everything it composes read the resolved color and the accumulated elevation.
        BaseRecord.provide(
                bindings,
                CompatUtils.composable(
                        421772006,
                        new SurfaceContent(modifier2, scrollAnimator2, color, localContentElevation, f4, content), composer
                ), composer, 56
        );
    }

    /**
     * Shadow, then background, then clip: with an elevation of 0 or less the shadow step stays the
     * empty chain, so only the background and the clip apply.
     */
    public static final Chainable applyBackgroundWithAlpha(Chainable modifier, ScrollAnimator2 shape, long backgroundColor, float elevation) {
        BaseChain empty = BaseChain.INSTANCE;
        Chainable shadowModifier = empty;

        if (elevation > 0.0f) {
            long shadowColor = ShadowDefaults.color;
            // The shadow uses the same shape as the background and clip, with ShadowDefaults.color
            // passed for both color arguments.
            shadowModifier = BaseRecord.shadow(
                    empty,
                    1.0f,
                    1.0f,
                    1.0f,
                    elevation,
                    DisplayDefaults.defaultOrigin,
                    shape,
                    false,
                    shadowColor,
                    shadowColor
            );
        }
        return BaseRecord.clip(Backgrounds.background(modifier.then(shadowModifier).then(empty), backgroundColor, shape), shape);
    }

    /**
     * Returns the color unchanged unless it equals the scheme's surface and tinting is enabled; at
     * zero elevation the plain surface comes back.
     */
    public static final long disabledContentAlpha(long color, float elevation, ComposeContext composer) {
        ColorPalette contentColors = (ColorPalette) composer.current(ColorLocals.colorScheme);
        boolean tintEnabled = (Boolean) composer.current(ColorLocals.tintEnabled);
        long surface = contentColors.surface;
        if (ColorValue.same(color, surface) && tintEnabled) {
            if (DpValue.isEqual(elevation, 0)) {
                return surface;
            }
            // Tint strength grows logarithmically with the elevation.
            float alpha = ((float) Math.log(elevation + 1) * 4.5F + 2.0F) / 100.0F;
            // Example: elevation 1 gives (ln 2 × 4.5 + 2) / 100 ≈ 0.051, so the surface tint at
            // about 5% alpha is blended over surface.
            color = CommonUtils.blendColors(ColorValue.withAlpha(contentColors.surfaceTint, alpha), surface);
        }
        return color;
    }

}
