/*
 * Factory callable that builds a new log adapter on every call.
 */
package com.obtezo.bbrowser.module.adblocklog

internal object AdBlockLogCoreAdapterFactory : () -> AdBlockLogRecAdapter {
    override operator fun invoke(): AdBlockLogRecAdapter = AdBlockLogRecAdapter()

}
