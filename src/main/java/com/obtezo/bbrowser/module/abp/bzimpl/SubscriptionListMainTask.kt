/*
 * Final step of SubscriptionListTask: it runs after the switch to the main dispatcher and passes
 * the fetched list to onResult.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import kotlinx.coroutines.CoroutineScope

internal class SubscriptionListMainTask(
    private val onResult: (Any?) -> Unit,
    private val list: List<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(list)
    }
}
