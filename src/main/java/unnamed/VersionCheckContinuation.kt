package unnamed

import android.content.Context
import android.os.Build
import android.view.ViewConfiguration

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

import com.obtezo.bbrowser.APP

import java.util.UUID

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun runInitialCheck(
    first: MutableInteractionSource,
    payload: PressInteraction.Press,
    useFirstSlot: Boolean,
    dataStore: DataStore,
) {
    // The delay runs before the payload is emitted, and the payload is stored only after the emit
    // returns.
    delay(ViewConfiguration.getTapTimeout().toLong())
    first.emit(payload)
    if (useFirstSlot) {
        dataStore.firstSlot = payload
    } else {
        dataStore.secondSlot = payload
    }
}

internal suspend fun checkVersionInBackground(context: Context, useFirstSlot: Boolean, supplier: Supplier2?) {
    // The persisted result is read only while nothing is cached in memory. A missing or
    // unparseable stored value leaves the cache null.
    if (UpdateState.latestVersion == null) {
        try {
            val cached = PrefsHolder.get().preferences.getString("checkVersion.v3", null)
            val info = if (cached != null) {
                try {
                    JsonHolder.json.decodeFromString(VersionInfo.serializer(), cached)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
            UpdateState.latestVersion = info?.version
        } catch (e: Throwable) {
            // A missing or unreadable cached result is ignored
        }
    }
    try {
        val app = APP.instance
        val s = AppUtils.getChannel(app)
        var d = PrefsHolder.get().preferences.getString("deviceId", null)
        // A blank stored id counts as missing. A new random id is saved so later checks send the
        // same one.
        if (d == null || d.isBlank()) {
            d = UUID.randomUUID().toString()
            PrefsHolder.get().putString("deviceId", d)
        }
        val nc = HttpClientHolder.client
        // Exceptions while building or starting the request are printed, not passed to the caller.
        val o = ArrayUtils2.createRequest("/app/version/check.v3?versionCode=${CommonUtils.getVersionCode()}&versionName=${CommonUtils.getVersionName()}")
        o.params["deviceId"] = d
        o.params["channel"] = s
        o.params["android"] = Build.VERSION.RELEASE
        o.params["model"] = Build.MANUFACTURER + " " + Build.MODEL
        o.params["abis"] = Build.SUPPORTED_ABIS.joinToString()
        val pt = ParameterizedTypeImpl()
        val st = Serializers.serializer(VersionInfo.serializer())
        val mn = RequestExecutor(o, pt, st)
        val cb = VersionCheckRequest(context, useFirstSlot, supplier, null)
        mn.execute(cb)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * The start-up update check as a launchable block (BrowserActivity starts it with StringUtils):
 * runs checkVersionInBackground with the activity, useFirstSlot and the no-update callback.
 */
class VersionCheckContinuation(
    private val context: Context,
    private val useFirstSlot: Boolean,
    private val supplier: Supplier2?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checkVersionInBackground(context, useFirstSlot, supplier)
    }
}

/**
 * Two press slots kept by runInitialCheck (a delayed press: the first slot or the second one
 * receives the press once it has been emitted).
 */
class DataStore {
    @JvmField
    var firstSlot: PressInteraction.Press? = null

    @JvmField
    var secondSlot: PressInteraction.Press? = null
}

/**
 * Handles the server's answer to the update check: the VersionInfo is remembered (BackgroundWorker
 * kind 4 stores it under "checkVersion.v3" and sets UpdateState.latestVersion); when it names a
 * newer release the update dialog is shown (canIgnore = the check was asked for by the user, so a
 * stored "don't remind" is overridden), otherwise noUpdate runs.
 */
class VersionCheckRequest(
    private val context: Context,
    private val canIgnore: Boolean,
    private val noUpdate: Supplier2?,
    completion: Continuation<*>?,
) : suspend (Any) -> Unit {
    override suspend fun invoke(result: Any) {
        val info = result as VersionInfo
        StringUtils.launch(BackgroundWorker(info, null, 4))
        if (info.release != null) {
            TaggedWrapper(info).showUpdateDialog(canIgnore)
        } else {
            noUpdate?.get()
        }
    }
}
