/*
 * Runs UI actions for the JS bridge chosen by kind: each constructor fixes which fields are set,
 * and invoke switches on kind, casts target to the type that kind expects and always returns Unit.
 * Kind 28 reads bridge and a BlobInfo target, and kind 29 reads a String target, so each must be
 * built with a constructor that fills those fields.
 */
package unnamed;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonObject;

/**
 * UI steps of the JS bridge (run on the main thread through JsBridge.runOnUi), by kind:
 * 25 "applyNavBar" of the web home page (HomePageFragment): its navigation bars are bound again
 * from the current settings and restyled;
 * 26 "startPermissionActivity": opens the app's page in the system settings, where the
 * permissions (list) can be granted;
 * 28 "jsFile": the blob a page read for a download waiting on the bridge (bridge.listener, a
 * BlobDownloadTask) goes to it, which opens the download dialog; the page's callback then gets
 * "success";
 * 29 "openUrl" and "search": the text is opened as an address or searched, in the current tab.
 */
public final class Lambda implements Function0 {
    public final int kind;
    public final JsBridge bridge;
    public final JsonObject params;
    public final Object target;

    /**
     * Fixes kind 25; target is the fragment whose navigation bars are bound and restyled.
     */
    public Lambda(JsonObject params, JsBridge bridge, HomePageFragment fragment) {
        this.kind = 25;
        this.params = params;
        this.bridge = bridge;
        this.target = fragment;
    }

    /**
     * Leaves bridge null, so it suits kinds that read only target, such as 29 with its text.
     */
    public Lambda(int kind, JsonObject params, String text) {
        this.kind = kind;
        this.params = params;
        this.bridge = null;
        this.target = text;
    }

    public Lambda(int kind, JsBridge bridge, Object target) {
        this.kind = kind;
        this.params = null;
        this.bridge = bridge;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 25: {
                HomePageFragment fragment = (HomePageFragment) this.target;
                // Bars are bound again before applyBarStyle runs, so the restyling covers the bars
                // just bound.
                fragment.setupNavBars();
                fragment.applyBarStyle(null);
                break;
            }
            case 26:
                PermissionUtils.launchAppDetailsSettings();
                break;
            case 28: {
                BlobInfo blob = (BlobInfo) this.target;
                Listener waiting = this.bridge.listener;
                if (waiting instanceof BlobDownloadTask) {
                    // The waiting listener is cleared before onBlob runs, so this blob reaches the
                    // task once and a later blob does not go to it; a listener of any other type
                    // is left in place.
                    this.bridge.listener = null;
                    ((BlobDownloadTask) waiting).onBlob(blob.base64Data, blob.mimeType, blob.extension);
                }
                String callback = blob.callbackId;
                // Skipped when the id is null, empty or the literal text "null", so a page that
                // sent no callback id gets no reply.
                if (callback != null && callback.length() > 0 && !callback.equals("null")) {
                    new BzAsyncScriptTask(true, callback, null, this.bridge).invoke();
                }
                break;
            }
            case 29: {
                String text = (String) this.target;
                // Null or blank text does nothing, so no empty navigation starts.
                if (text != null && !StringUtils.isBlank(text)) {
                    TabManager.navigate(TabManager.instance, text, 0, 30);
                }
                break;
            }
            // Any other kind does nothing and still returns Unit.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
