/*
 * Runs rule-list subscribing and unsubscribing for AdRuleManager on the IO dispatcher in
 * GlobalScope, then switches to the main thread for the caller's callback. Neither job is tied to
 * a lifecycle, so a callback may run after its screen has closed.
 */
package com.obtezo.bbrowser.module.webview.funxwebview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdRuleManager
import unnamed.adblockDb

/** Subscribes to the rule list at url (downloaded and saved); onError or onDone run on the main thread. */
fun AdRuleManager.installAbpFromRemote(url: String, onError: (Throwable) -> Unit, onDone: () -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
        // runCatching turns any exception from subscribeUrl into a failed Result, so that
        // exception reaches onError instead of ending the coroutine.
        val outcome = runCatching { subscribeUrl(url) }
        withContext(Dispatchers.Main) {
            outcome.onSuccess { onDone() }.onFailure(onError)
        }
    }
}

/** Deletes the subscription of the rule list at url, if there is one, then runs onDone. */
fun AdRuleManager.removeSubscription(url: String, onDone: () -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
        // With no row for url, or a row without an id, nothing is deleted, but onDone still runs.
        adblockDb().ruleDao().findByUrl(url)?.id?.let { deleteRuleFile(it) }
        withContext(Dispatchers.Main) { onDone() }
    }
}
