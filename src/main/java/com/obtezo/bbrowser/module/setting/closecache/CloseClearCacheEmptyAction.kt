/*
 * A callback that does nothing, for places needing a no-argument action.
 */
package com.obtezo.bbrowser.module.setting.closecache

object CloseClearCacheEmptyAction : () -> Unit {
    override fun invoke() {}
}
