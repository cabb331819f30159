/*
 * Wraps a task in Coroutines.launch. A caught exception goes to onError when one is given.
 */
package com.obtezo.bbrowser.module

import kotlinx.coroutines.Job

/**
 * Runs the pages' tasks (suspend functions that switch to IO themselves) in a coroutine started on
 * the main thread; a task's failure goes to onError when given.
 */
object TaskRunner {
    @JvmStatic
    @JvmOverloads
    fun run(task: suspend () -> Unit, onError: ((Throwable) -> Unit)? = null): Job = Coroutines.launch {
        try {
            task()
        } catch (e: Exception) {
            // With no handler, the exception is rethrown. Because the scope is a supervisor, this
            // ends only this job.
            if (onError == null) throw e
            onError(e)
        }
    }
}
