/*
 * Completion callback that runs the supplied callback first, then posts a LoadAbpRuleFileEvent on
 * the default EventBus for its subscribers.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import com.obtezo.bbrowser.module.abp.LoadAbpRuleFileEvent
import org.greenrobot.eventbus.EventBus

class LoadRuleFileComplete(private val finallyCallback: () -> Unit) : () -> Unit {
    override fun invoke() {
        finallyCallback.invoke()
        EventBus.getDefault().post(LoadAbpRuleFileEvent())
    }
}
