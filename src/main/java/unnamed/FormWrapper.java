/*
 * Runs on a row click. A destination wins: it navigates and leaves the option menu alone, even
 * when options exist. Without a destination, a non-null options list opens the menu by setting
 * expanded to true. With neither, the click does nothing. extra is kept but not read here.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

/**
 * The click of a settings row (ComposeUtils.TextPairRow): a row with a destination opens that
 * page in the current tab; otherwise a row with a list of options opens its option menu by
 * setting expanded.
 */
public final class FormWrapper implements Supplier2 {
    public final List options;
    public final Object extra;
    public final Destination destination;
    public final MutableState expanded;

    public FormWrapper(List options, Object extra, Destination destination, MutableState expanded) {
        this.options = options;
        this.extra = extra;
        this.destination = destination;
        this.expanded = expanded;
    }

    @Override
    public Object get() {
        if (this.destination != null) {
            OptionsResolver.navigate(this.destination, null, null, 3);
        } else if (this.options != null) {
            this.expanded.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
