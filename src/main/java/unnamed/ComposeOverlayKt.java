/*
 * Two composables that follow the Compose compiler's restart-group protocol. ItemContainer keeps a
 * remembered VisibilityState whose target follows z. While either the current or the target flag
 * is true, it shows overlay content through OverlayHost.show with a remembered offset provider;
 * otherwise it emits an empty group. ItemContainerTinted fills default colors, insets, chainable
 * and enabled flag from the theme, then delegates to ItemContainerImpl.draw. Each function
 * registers a restart lambda that captures the resolved arguments, so a recomposition can rerun it
 * with the same values.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class ComposeOverlayKt {
    public static final OverlayProperties defaultProperties = new OverlayProperties(14);

    public static final void ItemContainer(boolean z, Supplier2 supplier2, Chainable chainable, long j, Tracker tracker, OverlayProperties properties, ScrollAnimator2 scrollAnimator2, long j2, float f, float f2, Effect effect, Composer composer, int i) {
        // The group key is fixed for this call site, and the group is closed by endRestartGroup at
        // the end.
        composer.startRestartGroup(1725609375);
        // Change mask: 4 or 2 records whether z changed, 256 or 128 whether chainable changed, and
        // the constant sets fixed bits for the remaining parameters.
        int changed = i | (composer.changedBoolean(z) ? 4 : 2) | (composer.changedObject(chainable) ? 256 : 128) | 0x364b2c00;
        Tracker tracker2;
        ScrollAnimator2 scrollAnimator22;
        OverlayProperties properties2;
        // shouldExecute decides from the mask whether the body runs or the group is skipped; the
        // low bit of changed is passed with it.
        if (composer.shouldExecute((0x12492493 & changed) != 306783378, changed & 1)) {
            composer.startDefaults();
            // Bit 1 of the incoming flags, with defaults still valid, means the caller's values
            // are kept; otherwise every default is computed below.
            if ((i & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                tracker2 = tracker;
                properties2 = properties;
                scrollAnimator22 = scrollAnimator2;
            } else {
                float zero = 0;
                long high = Float.floatToRawIntBits(zero);
                // Packs two floats into one long, the first in the high 32 bits and the second in
                // the low 32. Since floatToRawIntBits(0f) is 0, the default offset j is 0L.
                j = Float.floatToRawIntBits(zero) & 0xffffffffL | high << 32;
                tracker2 = TrackerDefaults.create(composer);
                float defaultSize = ItemDefaults.primarySize;
                scrollAnimator22 = ShapeResolver.resolve(ThemeTokens.shapeToken, composer);
                j2 = Palette.resolveColor(ThemeTokens.containerColorToken, composer);
                f = ItemDefaults.primarySize;
                f2 = ItemDefaults.secondarySize;
                properties2 = ComposeOverlayKt.defaultProperties;
            }
            composer.endDefaults();
            // On first composition rememberedValue returns the TreeImpl.EMPTY sentinel, so a
            // VisibilityState is stored once and reused on later compositions.
            Object remembered = composer.rememberedValue();
            DownloadTaskManager downloadTaskManager = TreeImpl.EMPTY;
            if (remembered == downloadTaskManager) {
                remembered = new VisibilityState();
                composer.updateRememberedValue(remembered);
            }
            VisibilityState state = (VisibilityState) remembered;
            // The target is updated on every composition, but content stays composed while current
            // is still true, even after z turns false.
            state.target.setValue(Boolean.valueOf(z));
            if (((Boolean) state.current.getValue()).booleanValue() || ((Boolean) state.target.getValue()).booleanValue()) {
                // Distinct replace-group keys keep the shown and hidden branches in separate slot
                // groups.
                composer.startReplaceGroup(1165905588);
                Object rememberedFlag = composer.rememberedValue();
                if (rememberedFlag == downloadTaskManager) {
                    long defaultValue = DisplayDefaults.defaultOrigin;
                    // The flag state is created once from DisplayDefaults.defaultOrigin and shared
                    // by the offset callback and the overlay content.
                    rememberedFlag = StateFactory.createState(new DisplayDefaults(defaultValue));
                    composer.updateRememberedValue(rememberedFlag);
                }
                MutableFlag flagSignal = (MutableFlag) rememberedFlag;
                ScreenDensity density = (ScreenDensity) composer.consume(AmbientKeys.densityKey);
                boolean densityChanged = composer.changedObject(density);
                Object rememberedProvider = composer.rememberedValue();
                // The provider is rebuilt when the density object changes or on first use; it
                // captures j and density, but a change in j alone does not rebuild it.
                if (densityChanged || rememberedProvider == downloadTaskManager) {
                    rememberedProvider = new OffsetProvider(j, density, new OffsetCallback(flagSignal, 1));
                    composer.updateRememberedValue(rememberedProvider);
                }
                // The overlay content lambda is cached by rememberCachedElement under its own key
                // and receives the shared state, flag and resolved styling.
                OverlayHost.show((OffsetProvider) rememberedProvider, supplier2, properties2, CompatUtils.rememberCachedElement(-917492520, new OverlayContent(chainable, state, flagSignal, tracker2, scrollAnimator22, j2, f, f2, effect), composer), composer, 3504, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1166965571);
                composer.endGroup(false);
            }
        } else {
            // When skipped, the caller's arguments are kept so the restart lambda below captures
            // them.
            composer.skipToGroupEnd();
            tracker2 = tracker;
            properties2 = properties;
            scrollAnimator22 = scrollAnimator2;
        }
        // endRestartGroup returns null when no restart scope is needed, and then no restart lambda
        // is registered.
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope(new ItemContainerRestart(z, supplier2, chainable, j, tracker2, properties2, scrollAnimator22, j2, f, f2, effect, i));
        }
    }

    public static final void ItemContainerTinted(Effect effect, Supplier2 supplier2, Chainable chainable, boolean z, ItemColors colors, InsetValues insets, Composer composer, int i) {
        composer.startRestartGroup(-532959117);
        // Only supplier2 is checked for a change; the constant supplies fixed bits for the other
        // parameters.
        int changed = i | (composer.changedInstance(supplier2) ? 32 : 16) | 0x6cb6d80;
        ItemColors colors2;
        InsetValues insets2;
        Chainable chainable2;
        if (composer.shouldExecute((0x2492493 & changed) != 38347922, changed & 1)) {
            composer.startDefaults();
            int flags;
            if ((i & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = changed & ~0x380000;
                chainable2 = chainable;
                colors2 = colors;
                insets2 = insets;
            } else {
                float defaultFloat = ItemDefaults.primarySize;
                ThemeColors themeColors = (ThemeColors) composer.consume(Palette.localColors);
                // The ItemColors are built once per ThemeColors and cached on it. The three
                // disabled colors are token colors with their token alphas applied through
                // ColorMath.withAlpha.
                ItemColors cached = themeColors.cachedItemColors;
                colors2 = cached == null
                        ? (themeColors.cachedItemColors = new ItemColors(Palette.colorFor(themeColors, ColorTokens.containerColor), Palette.colorFor(themeColors, ColorTokens.contentColor), Palette.colorFor(themeColors, ColorTokens.iconColor),
                        ColorMath.withAlpha(Palette.colorFor(themeColors, ColorTokens.disabledContainerColor), ColorTokens.disabledContainerAlpha), ColorMath.withAlpha(Palette.colorFor(themeColors, ColorTokens.disabledContentColor), ColorTokens.disabledContentAlpha), ColorMath.withAlpha(Palette.colorFor(themeColors, ColorTokens.disabledIconColor), ColorTokens.disabledIconAlpha)))
                        : cached;
                flags = changed & ~0x380000;
                insets2 = ItemDefaults.insets;
                chainable2 = Chainables.empty;
                // The defaults are ItemDefaults.insets, the empty chainable and z forced to true.
                z = true;
            }
            composer.endDefaults();
            // The lowest bit is masked off before the flags are passed on.
            ItemContainerImpl.draw(effect, supplier2, chainable2, z, colors2, insets2, composer, 0xffffffe & flags);
        } else {
            composer.skipToGroupEnd();
            chainable2 = chainable;
            colors2 = colors;
            insets2 = insets;
        }
        ScopeUpdateScope r = composer.endRestartGroup();
        if (r != null) {
            r.updateScope(new ItemContainerTintedRestart(effect, supplier2, chainable2, z, colors2, insets2, i));
        }
    }
}
