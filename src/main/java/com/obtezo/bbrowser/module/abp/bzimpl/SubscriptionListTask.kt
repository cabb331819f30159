/*
 * Loads all rule-file records from the DAO in the caller's coroutine context, then switches to
 * Dispatchers.Main and hands the list to callback via SubscriptionListMainTask.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import com.bumptech.glide.manager.e_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SubscriptionListTask(
    private val callback: (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = e_2.r().ruleFileDao()
        val list = dao.getAll()
        withContext(Dispatchers.Main, SubscriptionListMainTask(callback, list))
    }
}
