/*
 * Function1 that copies the String-valued entries of a ViewState's values map into the Intent it
 * receives, as string extras. The branches for kind 0, kind 1 and every other kind run the same
 * code, so kind does not change the result. Entries of any other type are skipped, a null map
 * leaves the intent untouched, and every call returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class IntentExtrasFiller implements Function1 {
    /**
     * Only selects a branch of the switch in invoke; every value gives the same behaviour.
     */
    public final int kind;
    public final ViewState viewState;

    public IntentExtrasFiller(ViewState viewState, int i) {
        this.kind = i;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ViewState viewState = this.viewState;
        switch (i) {
            case 0:
                Intent intent = (Intent) obj;
                // The map is read at each invoke, not at construction, so extras reflect the view
                // state as it is when the intent is filled.
                HashMap<String, Object> values = viewState.values;
                if (values != null) {
                    Set<Map.Entry<String, Object>> entrySetAbs = values.entrySet();
                    for (Map.Entry<String, Object> entry : entrySetAbs) {
                        // Non-String values are dropped silently: for {"a"="x", "b"=3} only the
                        // extra a=x is added.
                        if (entry.getValue() instanceof String) {
                            String key = entry.getKey();
                            Object value = entry.getValue();
                            // putExtra replaces any extra already on the intent under the same
                            // key.
                            intent.putExtra(key, (String) value);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Intent intent2 = (Intent) obj;
                HashMap<String, Object> values2 = viewState.values;
                if (values2 != null) {
                    Set<Map.Entry<String, Object>> entrySetAbs2 = values2.entrySet();
                    for (Map.Entry<String, Object> entry2 : entrySetAbs2) {
                        if (entry2.getValue() instanceof String) {
                            String key2 = entry2.getKey();
                            Object value2 = entry2.getValue();
                            intent2.putExtra(key2, (String) value2);
                        }
                    }
                }
                return Unit.INSTANCE;
            // Handles every kind other than 0 and 1, including negative values.
            default:
                Intent intent3 = (Intent) obj;
                HashMap<String, Object> values3 = viewState.values;
                if (values3 != null) {
                    Set<Map.Entry<String, Object>> entrySetAbs3 = values3.entrySet();
                    for (Map.Entry<String, Object> entry3 : entrySetAbs3) {
                        if (entry3.getValue() instanceof String) {
                            String key3 = entry3.getKey();
                            Object value3 = entry3.getValue();
                            intent3.putExtra(key3, (String) value3);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
