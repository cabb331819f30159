/*
 * Runs as a Kotlin no-argument function. It checks that the file exists, builds a content URI for
 * it through FileProvider, starts an ACTION_VIEW intent typed as an Android package, and then
 * reports success. A missing file skips all of this and reports fail. Both paths return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonObject;

/**
 * "installApk" of the JS bridge: opens the system installer for the APK file at path (shared
 * through the app's file provider) and answers the page's "success" callback; a missing file
 * answers "fail".
 */
public final class InstallApkAction implements Function0 {
    public final String path;
    public final JsBridge bridge;
    public final JsonObject params;

    public InstallApkAction(String path, JsBridge bridge, JsonObject params) {
        this.path = path;
        this.bridge = bridge;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        File file = new File(this.path);
        if (!file.exists()) {
            JsBridge.invokeCallback(this.bridge, this.params, "fail", null, 6);
            return Unit.INSTANCE;
        }
        Context context = this.bridge.getContext2();
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths, and in that case no callback is sent.
        Uri uri = FileProvider.getUriForFile(context, "com.obtezo.bbrowser.provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK allows starting the
        // intent from a context that is not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // Success is reported once the intent has started, not when installation finishes.
        JsBridge.invokeCallback(this.bridge, this.params, "success", null, 6);
        return Unit.INSTANCE;
    }
}
