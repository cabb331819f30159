package unnamed;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * Registry calls a, c and e go straight to store. b composes content for a key, and d prunes
 * before saving.
 */
public final class MemoizedProvider implements ph3, lh3 {
    public final qh3 store;
    public final nh3 cleaner;
    public final zi2 slots;

    public MemoizedProvider(ph3 parentRegistry, Map restored, nh3 holder) {
        ActionDispatcher4 actionDispatcher4 = new ActionDispatcher4(29, parentRegistry);
        yy3 registryDefaults = rh3.a;
        this.store = new qh3(restored, actionDispatcher4);
        this.cleaner = holder;
        zi2 emptySet = pi3.a;
        this.slots = new zi2();
    }

    @Override
    public final oh3 a(String str, Function0 supplier) {
        return this.store.a(str, supplier);
    }

    /**
     * Compose-style changed bits, two per parameter: obj, effect, this. When the caller left a
     * pair at 0, composer.h sets it to 4/2, 32/16 or 256/128.
     */
    @Override
    public final void b(Object obj, me0 effect, Composer composer, int i) {
        composer.X(-858296452);
        int changed;
        if ((i & 6) == 0) {
            changed = (composer.h(obj) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composer.h(effect) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composer.h(this) ? 256 : 128;
        }
        // With every pair on its "same" value the total is 2+16+128=146, so masking with 147 gives
        // 146 and the body is skipped unless bit 0 forces it.
        if (composer.O(changed & 1, (changed & 147) != 146)) {
            int i2 = changed & 126;
            this.cleaner.b(obj, effect, composer, i2);
            // The disposal lambda is rebuilt only when this or obj changed, or the slot is still
            // empty; otherwise the remembered one is reused.
            boolean zH = composer.h(this) | composer.h(obj);
            Object objL = composer.rememberedValue();
            if (zH || objL == if0.a) {
                objL = new DispatchLambda2(24, this, obj);
                composer.updateRememberedValue(objL);
            }
            EffectsKt.DisposableEffect(obj, (Function1) objL, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope re-runs b with the same arguments.
        h93 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartAction(this, obj, effect, i, 7);
        }
    }

    @Override
    public final boolean c(Object obj) {
        return this.store.c(obj);
    }

    /**
     * Before returning the store's map, every key in slots that cleaner.R.k no longer finds is
     * removed from cleaner.Q.
     */
    @Override
    public final Map d() {
        zi2 zi2Var = this.slots;
        Object[] objArr = zi2Var.b;
        long[] jArr = zi2Var.a;
        int length = jArr.length - 2;
        if (length >= 0) {
            int i = 0;
            // Walk the occupied slots group by group, eight control bytes per long
            while (true) {
                long j = jArr[i];
                // A group whose eight control bytes hold no occupied slot is skipped. A byte below
                // 128 marks an occupied slot.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Gives 8 slots for every group but the last, which gives 7: i equal to length
                    // makes the shifted term 1.
                    int i2 = 8 - ((~(i - length)) >>> 31);
                    for (int i3 = 0; i3 < i2; i3++) {
                        if ((255 & j) < 128) {
                            Object obj = objArr[(i << 3) + i3];
                            nh3 holder = this.cleaner;
                            if (holder.R.k(obj) == null) {
                                holder.Q.remove(obj);
                            }
                        }
                        j >>= 8;
                    }
                    // A short group can only be the last, so the walk ends there.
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
        return this.store.d();
    }

    @Override
    public final Object e(String str) {
        return this.store.e(str);
    }
}
