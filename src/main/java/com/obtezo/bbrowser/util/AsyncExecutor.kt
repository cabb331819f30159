/*
 * Holds one shared thread pool for background work.
 */
package com.obtezo.bbrowser.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs work off the main thread. */
object AsyncExecutor {
    /**
     * A cached pool creates threads when they are needed and reuses idle ones.
     */
    @JvmField
    val executor: ExecutorService = Executors.newCachedThreadPool()
}
