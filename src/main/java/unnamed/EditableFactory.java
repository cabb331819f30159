/*
 * Builds editables through the emoji2 SpannableBuilder when EDITABLE_CLASS is set, and otherwise
 * falls back to the platform default factory.
 */
package unnamed;

import android.text.Editable;

public final class EditableFactory extends Editable.Factory {
    public static volatile EditableFactory SPANNABLE_EDITABLE_FACTORY;
    public static final Object EDITABLE_FACTORY_LOCK = new Object();
    public static Class EDITABLE_CLASS;

    public final Editable newEditable(CharSequence charSequence) {
        Class<?> cls = EDITABLE_CLASS;
        return cls != null ? androidx.emoji2.text.SpannableBuilder.create(cls, charSequence) : super.newEditable(charSequence);
    }
}
