/*
 * Holds a fixed set of Material 3 button design tokens: plain float sizes and opacities plus
 * ShapeKeyTokens and ColorSchemeKeyTokens keys. The abstract class has no instance members. Every
 * field is static final and is filled exactly once in the static initializer, and several fields
 * copy an earlier field so that related tokens resolve to one key.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ButtonTokens {
	public static final float containerSize;
	public static final float buttonHeight;
	public static final float smallButtonHeight;
	public static final float largeButtonHeight;
	public static final float horizontalPadding;
	public static final float iconSizeSmall;
	public static final ShapeKeyTokens cornerShape;
	public static final ShapeKeyTokens containerShape;
	public static final ColorSchemeKeyTokens outlineColor;
	public static final ColorSchemeKeyTokens disabledOutlineColor;
	public static final ColorSchemeKeyTokens labelColor;
	public static final ColorSchemeKeyTokens onPrimaryColor;
	public static final ColorSchemeKeyTokens onPrimaryContainerColor;

	public static final ColorSchemeKeyTokens primaryColor;

	public static final ColorSchemeKeyTokens pressedLabelColor;
	public static final ColorSchemeKeyTokens onSurfaceColor;
	public static final float containerOpacity;
	public static final float disabledOpacity;
	public static final ColorSchemeKeyTokens disabledContainerColor;
	public static final ColorSchemeKeyTokens disabledLabelColor;
	public static final ColorSchemeKeyTokens disabledSurfaceColor;
	public static final ColorSchemeKeyTokens disabledSurfaceAlias;
	public static final float defaultOpacity;
	public static final ColorSchemeKeyTokens defaultContainerColor;
	public static final float pressedOpacity;
	public static final float focusOpacity;
	public static final float outlineWidth;
	public static final ColorSchemeKeyTokens disabledSurfaceColorAlt;

	static {
		// Each blank static final must be assigned exactly once in this block, and a field read by
		// simple name must already be assigned above it, so the alias lines further down depend on
		// this order.
		containerSize         = (float) 28.0;
		buttonHeight          = (float) 40.0;
		smallButtonHeight     = (float) 32.0;
		largeButtonHeight     = (float) 52.0;
		horizontalPadding     = (float) 16.0;
		iconSizeSmall         = (float) 24.0;
		cornerShape           = ShapeKeyTokens.CornerFull;
		// Alias of cornerShape, so both resolve to CornerFull.
		containerShape        = cornerShape;
		outlineColor          = ColorSchemeKeyTokens.Outline;
		disabledOutlineColor  = outlineColor;
		primaryColor          = ColorSchemeKeyTokens.Primary;
		// The chained assignment gives labelColor and onSurfaceColor the same OnSurface key;
		// pressedLabelColor and then disabledLabelColor copy it in turn.
		labelColor            = onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
		onPrimaryColor        = ColorSchemeKeyTokens.OnPrimary;
		onPrimaryContainerColor = ColorSchemeKeyTokens.OnPrimaryContainer;

		pressedLabelColor     = labelColor;
		// containerOpacity, disabledOpacity and focusOpacity all hold 0.38f, against 1.0f for
		// defaultOpacity and 0.12f for pressedOpacity.
		containerOpacity      = 0.38f;
		disabledOpacity       = 0.38f;
		// disabledContainerColor and disabledSurfaceColor take SurfaceContainerHighest, and
		// disabledSurfaceAlias and disabledSurfaceColorAlt copy that key down the chain.
		disabledContainerColor= disabledSurfaceColor = ColorSchemeKeyTokens.SurfaceContainerHighest;
		disabledLabelColor    = pressedLabelColor;
		disabledSurfaceAlias  = disabledContainerColor;
		disabledSurfaceColorAlt = disabledSurfaceAlias;
		defaultOpacity        = 1.0f;
		defaultContainerColor = ColorSchemeKeyTokens.Surface;
		pressedOpacity        = 0.12f;
		focusOpacity          = 0.38f;
		outlineWidth          = (float) 2.0;
	}
}
