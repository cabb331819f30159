package com.obtezo.bbrowser.module.home.localhome.event;

import events.EventDispatcher;

public class RefreshHomeIconEvent {
    /**
     * Posts a fresh instance, not this one, to the default dispatcher.
     */
    public void sendMsg() {
        EventDispatcher.getDefault().post(new RefreshHomeIconEvent());
    }
}
