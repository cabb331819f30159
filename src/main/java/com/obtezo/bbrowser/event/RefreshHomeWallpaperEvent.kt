/*
 * An event that carries no data. sendMsg posts a new instance on the default EventBus, and every
 * subscriber registered for this type reacts to it.
 */
package com.obtezo.bbrowser.event

import org.greenrobot.eventbus.EventBus

/**
 * Posted after the local home's look (wallpaper, icon colour, title) is saved: the home page
 * reloads its settings.
 */
class RefreshHomeWallpaperEvent {
    companion object {
        @JvmStatic
        fun sendMsg() {
            EventBus.getDefault().post(RefreshHomeWallpaperEvent())
        }
    }
}
