/*
 * Holds the single option key under which a use case's configuration stores the Executor for its
 * background work; lookups go by the key string.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Threading options of a use case (CameraX's ThreadConfig): the executor its background work
 * runs on.
 */
public interface Sized extends UseCaseConfig {
    CameraOption BACKGROUND_EXECUTOR = new CameraOption("camerax.core.thread.backgroundExecutor", Executor.class, null);
}
