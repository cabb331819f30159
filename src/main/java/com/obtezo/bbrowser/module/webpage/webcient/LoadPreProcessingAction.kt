package com.obtezo.bbrowser.module.webpage.webcient

import android.webkit.WebResourceRequest
import events.HostEvent
import s8.e_2

class LoadPreProcessingAction(
    private val request: WebResourceRequest
) : () -> Unit {

    /**
     * request.url.host is null for URLs without an authority, such as data:.
     */
    override fun invoke() {
        // Announces the requested host on the event bus
        e_2.b().e(HostEvent(request.url.host))
    }
}
