package unnamed

import android.content.Context
import android.os.Build

import com.obtezo.bbrowser.APP

import java.util.UUID

internal suspend fun runInitialCheck(
    first: InteractionSource,
    payload: Payload,
    useFirstSlot: Boolean,
    dataStore: DataStore,
) {
    // The delay runs before the payload is emitted, and the payload is stored only after the emit
    // returns.
    ArrayUtils2.delay(DelayConstants.delayMillis)
    first.emit(payload)
    if (useFirstSlot) {
        dataStore.firstSlot = payload
    } else {
        dataStore.secondSlot = payload
    }
}

internal suspend fun checkVersionInBackground(context: Context, useFirstSlot: Boolean, supplier: Supplier2) {
    // The persisted result is read only while nothing is cached in memory. A missing or
    // unparseable stored value leaves the cache null.
    if (VersionCheckCache.latest == null) {
        try {
            val cached = PrefsHolder.get().prefs.getString("checkVersion.v3", null)
            val info = if (cached != null) {
                try {
                    JsonHolder.json.decodeFromString(VersionInfo.serializer(), cached)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            VersionCheckCache.latest = info?.latest
        } catch (e: Throwable) {
            // A missing or unreadable cached result is ignored
        }
    }
    try {
        val app = APP.instance
        val s = AppUtils.getChannel(app)
        var d = PrefsHolder.get().prefs.getString("deviceId", null)
        // A blank stored id counts as missing. A new random id is saved so later checks send the
        // same one.
        if (d == null || StringExtensions.isBlank(d)) {
            d = UUID.randomUUID().toString()
            PrefsHolder.get().putString("deviceId", d)
        }
        val nc = NetworkHolder.httpClient
        // Exceptions while building or starting the request are printed, not passed to the caller.
        val o = ArrayUtils2.createRequest("/app/version/check.v3?versionCode=${CommonUtils.getVersionCode()}&versionName=${CommonUtils.getVersionName()}")
        o.params["deviceId"] = d
        o.params["channel"] = s
        o.params["android"] = Build.VERSION.RELEASE
        o.params["model"] = Build.MANUFACTURER + " " + Build.MODEL
        o.params["abis"] = ArrayUtils.join(62, Build.SUPPORTED_ABIS)
        val pt = ParameterizedTypeImpl()
        val st = Serializers.serializer(VersionInfo.serializer())
        val mn = RequestExecutor(o, pt, st)
        val cb = VersionCheckRequest(context, useFirstSlot, supplier, null)
        mn.execute(cb)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
