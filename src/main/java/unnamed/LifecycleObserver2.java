/*
 * Default methods map the three RememberObserver callbacks onto attach, detach and start, so
 * implementers write only those three; an abandoned object gets start, never attach or detach.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

/**
 * An object a composition remembers (Compose RememberObserver) under the program's names:
 * attach when it enters the composition (onRemembered), detach when it leaves (onForgotten),
 * start when it was never remembered (onAbandoned).
 */
public interface LifecycleObserver2 extends RememberObserver {
    void attach();

    void start();

    void detach();

    @Override
    default void onRemembered() {
        attach();
    }

    @Override
    default void onForgotten() {
        detach();
    }

    @Override
    default void onAbandoned() {
        start();
    }
}
