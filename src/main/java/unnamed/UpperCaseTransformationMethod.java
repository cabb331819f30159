/*
 * Single-line transformation that upper-cases whatever SingleLineTransformationMethod produces,
 * using the locale field.
 */
package unnamed;

import android.text.method.SingleLineTransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UpperCaseTransformationMethod extends SingleLineTransformationMethod {
    public Locale locale;

    @Override
    public final CharSequence getTransformation(final CharSequence charSequence, final View view) {
        final CharSequence transformation = super.getTransformation(charSequence, view);
        CharSequence upperCase;
        // toString drops any spans from the base result, and toUpperCase throws on a null locale,
        // so locale must be set first; a null result stays null.
        if (transformation != null) {
            upperCase = transformation.toString().toUpperCase(this.locale);
        } else {
            upperCase = null;
        }
        return upperCase;
    }
}
