/*
 * Holds the subscription update and a task that removes rule files. AbpEngineUpdater.update is
 * fire and forget: refreshRules(true) runs on IO, and AbpRuleFileEvent is posted only after it
 * returns, so subscribers hear of the reload once it has finished. AddLocalRulesTask is invoked as
 * a suspend function: it deletes each item by id on IO, and only after that calls onRemoved.
 */
package com.obtezo.bbrowser.module.abp

import bz.browser.adblockplus.AdRuleItem
import com.obtezo.bbrowser.module.Coroutines
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.AdRuleManager

/** Posted once the rule files were loaded again (an update of the subscriptions finished). */
class AbpRuleFileEvent

/** Updates the subscriptions: downloads every subscription again and reloads the rules. */
object AbpEngineUpdater {
    @JvmStatic
    fun update(engine: AdRuleManager) {
        Coroutines.launch {
            withContext(Dispatchers.IO) { engine.refreshRules(true) }
            // The event is posted from the main dispatcher. If refreshRules throws, the event is
            // never posted.
            EventBus.getDefault().post(AbpRuleFileEvent())
        }
    }
}

/**
 * Removes the given rule files (their rows and files; the rules are reloaded), then runs
 * onRemoved on the main thread.
 */
class AddLocalRulesTask(
    @JvmField val items: List<AdRuleItem>,
    @JvmField val onRemoved: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> Unit {
    override suspend fun invoke() {
        withContext(Dispatchers.IO) {
            for (item in items) {
                // Files are deleted one at a time. If one deletion fails, the loop stops, earlier
                // deletions stay done, and onRemoved is skipped.
                AdRuleManager.deleteRuleFile(item.id)
            }
        }
        // Runs after withContext returns, on the coroutine's own dispatcher rather than on IO.
        onRemoved()
    }
}
