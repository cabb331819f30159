package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs block in the background (the IO dispatcher), outside any screen's lifetime. */
fun launchAsync(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(Dispatchers.IO, block = block)
