/*
 * Implementers write only release(); the default dispose() forwards to it, so Compose's dispose
 * call runs release.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What a disposable effect hands back (Compose DisposableEffectResult): release() undoes the effect. */
public interface ResourceHandle extends DisposableEffectResult {
    void release();

    @Override
    default void dispose() {
        release();
    }
}
