/*
 * Event with no data; sendMsg posts a fresh instance, not itself, on the default EventBus.
 */
package com.obtezo.bbrowser.module.home.localhome.event;

import org.greenrobot.eventbus.EventBus;

public class RefreshHomeIconEvent {
    public void sendMsg() {
        EventBus.getDefault().post(new RefreshHomeIconEvent());
    }
}
