/*
 * store handles every registry call and builds the saved map, while cleaner holds the state of
 * each key and composes that key's content. slots is the set of keys read by performSave, and
 * their state must leave cleaner before store saves. SaveableStateProvider also remembers one
 * DisposableEffect lambda per key, which is kept until this or the key changes.
 */
package unnamed;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Map;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import kotlin.jvm.functions.Function2;

/**
 * Compose's lazy-layout saveable state holder on the real runtime: registry calls go straight to
 * store, SaveableStateProvider composes content for a key, and performSave prunes before saving.
 */
public final class MemoizedProvider implements SaveableStateRegistry, SaveableStateHolder {
    public final SaveableStateRegistry store;
    public final SaveableStateHolder cleaner;
    public final MutableScatterSet slots;

    public MemoizedProvider(SaveableStateRegistry parentRegistry, Map restored, SaveableStateHolder holder) {
        // The parent's canBeSaved becomes the predicate that ActionDispatcher4 wraps, and
        // SaveableStateRegistry receives it as its Function1. With no parent registry, null is
        // wrapped instead.
        ActionDispatcher4 actionDispatcher4 = new ActionDispatcher4(29, parentRegistry == null ? null : (java.util.function.Predicate) parentRegistry::canBeSaved);
        this.store = SaveableStateRegistryKt.SaveableStateRegistry(restored, (Function1) actionDispatcher4);
        this.cleaner = holder;
        this.slots = new MutableScatterSet(6);
    }

    @Override
    public final SaveableStateRegistry.Entry registerProvider(String str, Function0 supplier) {
        return this.store.registerProvider(str, supplier);
    }

    @Override
    public final void SaveableStateProvider(Object obj, Function2 effect, Composer composer, int i) {
        // Opens a restart group under a fixed key. Both the run path and the skip path reach
        // endRestartGroup, which must pair with this call.
        composer = composer.startRestartGroup(-858296452);
        int changed;
        // Each parameter owns a 3-bit field in $changed: obj is masked by 6, effect by 48 and this
        // by 384. A zero field means the caller did not know, so the composer is asked, giving 4,
        // 32 or 256 for changed and 2, 16 or 128 for same.
        if ((i & 6) == 0) {
            changed = (composer.changed(obj) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.changedInstance(effect) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.changed(this) ? 256 : 128;
        }
        // 146 is 2|16|128, which means all three parameters are the same, and 147 adds the force
        // bit. The first argument is therefore false only when nothing changed and bit 0 is clear.
        // For example, i = 0 with no changes gives 146, so the call passes false with force 0.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            // 126 keeps only the obj and effect fields (values 2 to 64) and drops the force bit
            // and the field for this. cleaner receives just those two parameters.
            int i2 = changed & 126;
            this.cleaner.SaveableStateProvider(obj, effect, composer, i2);
            // The effect lambda is built again when this or obj changed, or on first composition,
            // when rememberedValue returns the Empty sentinel.
            boolean zH = composer.changed(this) | composer.changed(obj);
            Object objL = composer.rememberedValue();
            if (zH || objL == Composer.Companion.getEmpty()) {
                objL = new DispatchLambda2(24, this, obj);
                composer.updateRememberedValue(objL);
            }
            EffectsKt.DisposableEffect(obj, (Function1) objL, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the incoming i rather than the computed flags, so a
            // restart asks the composer again.
            scope.updateScope(new RestartAction(this, obj, effect, i, 7));
        }
    }

    @Override
    public final boolean canBeSaved(Object obj) {
        return this.store.canBeSaved(obj);
    }

    /**
     * Before returning the store's map, the saved state of every key in slots (keys no longer
     * composed) is removed from cleaner.
     */
    @Override
    public final Map performSave() {
        MutableScatterSet zi2Var = this.slots;
        Object[] objArr = zi2Var.elements;
        long[] jArr = zi2Var.metadata;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            // Walk the occupied slots group by group, eight control bytes per long
            while (true) {
                long j = jArr[i];
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Every group except the last reads all 8 bytes. On the last one, i equals
                    // length, ~0 is -1 and the shift yields 1, so only 7 bytes are read. For
                    // example, with length 3, groups 0 to 2 read 8 bytes and group 3 reads 7. Only
                    // that last group ends the loop early.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            // Byte i3 of group i maps to element (i << 3) + i3. For group 2, byte
                            // 3, that is index 19.
                            Object obj = objArr[(i << 3) + i3];
                            SaveableStateHolder holder = this.cleaner;
                            holder.removeState(obj);
                        }
                        j >>= 8;
                    }
                    if (i2 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // Every removal finishes before store builds its map. The walk leaves slots itself as it
        // was.
        return this.store.performSave();
    }

    @Override
    public final Object consumeRestored(String str) {
        return this.store.consumeRestored(str);
    }

    /** The saver's save step: the states to keep (an empty map when there are none). */
    public final Map toMap() {
        return performSave();
    }

    /** Drops the saved state of key (SaveableStateHolder.removeState, passed to the wrapped holder). */
    @Override
    public final void removeState(Object key) {
        this.cleaner.removeState(key);
    }
}
