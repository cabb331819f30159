/*
 * Each read of instance wraps the current browser activity in a new AppState. When
 * StringUtils.getActivity returns null, the getter yields null, so callers must check for it.
 */
package com.obtezo.bbrowser.module

import com.obtezo.bbrowser.BrowserActivity
import unnamed.StringUtils

/** The program's state as the other version's pages read it: the browser activity. */
class AppState private constructor(val activity: BrowserActivity) {
    companion object {
        /** Null until the browser activity (its tab manager) is created. */
        @JvmStatic
        val instance: AppState?
            get() = StringUtils.getActivity()?.let { AppState(it) }
    }
}
