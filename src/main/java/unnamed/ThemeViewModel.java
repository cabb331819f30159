/*
 * Holds per-key saved states and lets the holder itself be kept across recreation. SAVER saves
 * through saveAll and restores by wrapping the saved map in a new holder. config is not part of
 * the saved form, so a restored holder starts with it null.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The saveable state holder of CommonUtils.ThemedContent (Compose's SaveableStateHolderImpl):
 * savedStates keeps the saved state of each key, config is the parent registry (read from
 * ThemeLocals.current on every composition). SAVER saves the states map and restores a holder
 * from it, so the holder survives with rememberSaveable.
 */
public final class ThemeViewModel {
    /**
     * The restore side casts the saved object to Map, so it only takes what saveAll produced.
     */
    public static final Saver SAVER = SaverKt.Saver(
            new Function2<SaverScope, ThemeViewModel, Object>() {
                @Override
                public Object invoke(SaverScope scope, ThemeViewModel holder) {
                    return holder.saveAll();
                }
            },
            new Function1<Object, ThemeViewModel>() {
                @Override
                public ThemeViewModel invoke(Object saved) {
                    return new ThemeViewModel((Map) saved);
                }
            });

    public final Map savedStates;
    public ThemeConfig config;

    public ThemeViewModel() {
        this(new LinkedHashMap());
    }

    public ThemeViewModel(Map savedStates) {
        this.savedStates = savedStates;
    }

    /** The saved states of every key, or null when there are none. */
    public Map saveAll() {
        // Because this is a copy, later changes to savedStates do not alter a state already handed
        // out, and the copy keeps the key order.
        return savedStates.isEmpty() ? null : new LinkedHashMap(savedStates);
    }
}
