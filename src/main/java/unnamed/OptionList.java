/*
 * getItems turns whatever shape the option source has into a fresh list of ConstOptions, numbering
 * the choices from 0 in source order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The choices of a fixed-choice setting (FlagValue.getOptions()): source is the setting's option
 * provider (an EnumProvider, a List or an array of choices).
 */
public final class OptionList {
    public final Object source;

    public OptionList(Object source) {
        this.source = source;
    }

    /** The choices, each as a ConstOption. */
    public final List getItems() {
        List raw;
        // The types are checked in this order; a source of any other type, including null, gives
        // no choices.
        if (this.source instanceof EnumProvider) {
            raw = ((EnumProvider) this.source).getOptions();
        } else if (this.source instanceof List) {
            raw = (List) this.source;
        } else if (this.source instanceof Object[]) {
            raw = Arrays.asList((Object[]) this.source);
        } else {
            raw = Collections.emptyList();
        }
        ArrayList items = new ArrayList(raw.size());
        for (int i = 0; i < raw.size(); i++) {
            // Example: a source ["Off", "On"] yields ConstOption.of("Off", 0) and
            // ConstOption.of("On", 1).
            items.add(ConstOption.of(raw.get(i), i));
        }
        return items;
    }
}
