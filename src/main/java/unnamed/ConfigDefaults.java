/*
 * Exposes one constant, DEFAULT_PARAMS, filled once at class initialization with the default
 * TextStyle from the Material 3 typography tokens.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.ui.text.TextStyle;

public abstract class ConfigDefaults {
	public static final TextStyle DEFAULT_PARAMS;
	static {
		DEFAULT_PARAMS = TypographyTokensKt.getDefaultTextStyle();
	}
}
