package unnamed;

import android.text.Editable;

public final class EditableFactory extends Editable.Factory {
    public static volatile EditableFactory instance;
    public static final Object lock = new Object();
    public static Class editableClass;

    public final Editable newEditable(CharSequence charSequence) {
        // A static read into a local, so the check and the use see the same class. With no class
        // set, the platform default Editable is returned.
        Class<?> cls = editableClass;
        return cls != null ? new TrackedEditable(cls, charSequence) : super.newEditable(charSequence);
    }
}
