/*
 * Observer attached to a lifecycle; its annotated handler runs when the owner receives the
 * ON_DESTROY event.
 */
package com.obtezo.bbrowser.keyboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class KeyboardHeightDestroyObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        throw NullPointerException()
    }


}
