/*
 * Starts a suspend block in GlobalScope; the Job is discarded, so callers cannot cancel or await
 * it.
 */
package com.obtezo.bbrowser.module

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun launch(block: suspend CoroutineScope.() -> Unit) {
    GlobalScope.launch { block() }
}
