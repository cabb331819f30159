/*
 * Gives the app one shared scope for launching suspend blocks on the main dispatcher. launch
 * returns the Job, so a caller can cancel or join it.
 */
package com.obtezo.bbrowser.module

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Starts the pages' background work: block runs in a coroutine started on the main thread. */
object Coroutines {
    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, so later launch calls
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun launch(block: suspend () -> Unit): Job = scope.launch { block() }
}
