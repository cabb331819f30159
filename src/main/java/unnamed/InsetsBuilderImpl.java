/*
 * Builds WindowInsetsCompat on top of the platform WindowInsets.Builder. Each setter converts an
 * Insets2 to platform Insets and writes it straight into the wrapped builder. build runs
 * applyInsetTypes, builds the platform insets, wraps them, and attaches the insetsByType array as
 * overrides.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderImpl extends InsetsBuilder {
    public final WindowInsets.Builder builder;

    public InsetsBuilderImpl() {
        this.builder = PlatformInsetsBuilders.create();
    }

    public InsetsBuilderImpl(WindowInsetsCompat source) {
        super(source);
        WindowInsets windowInsets = source.toWindowInsets();
        // A source with no platform insets starts from an empty builder, the same as the
        // no-argument constructor.
        this.builder = windowInsets != null ? PlatformInsetsBuilders.from(windowInsets) : PlatformInsetsBuilders.create();
    }

    @Override
    public WindowInsetsCompat build() {
        applyInsetTypes();
        // The overrides are set on the new object after it is built, so they reflect insetsByType
        // as it stands at build time.
        WindowInsetsCompat windowInsetsCompat = WindowInsetsCompat.toWindowInsetsCompat(null, this.builder.build());
        Insets2[] insetsByType = this.insetsByType;
        windowInsetsCompat.impl.setOverriddenInsets(insetsByType);
        return windowInsetsCompat;
    }

    @Override
    public void setSystemWindowInsets(Insets2 insets2) {
        PlatformInsetsBuilders.setSystemWindowInsets(this.builder, insets2.toPlatformInsets());
    }

    @Override
    public void setStableInsets(Insets2 insets2) {
        PlatformInsetsBuilders.setStableInsets(this.builder, insets2.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(Insets2 insets2) {
        PlatformInsetsBuilders.setSystemGestureInsets(this.builder, insets2.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(Insets2 insets2) {
        PlatformInsetsBuilders.setMandatorySystemGestureInsets(this.builder, insets2.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(Insets2 insets2) {
        PlatformInsetsBuilders.setTappableElementInsets(this.builder, insets2.toPlatformInsets());
    }
}
