/*
 * Exports one stored ad-block rule file to a document the user picks. It looks up the rule by id,
 * checks that the file exists, opens the picker, and then copies the file in the background.
 */
package unnamed;

import android.net.Uri;

import com.obtezo.bbrowser.BrowserActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * JsBridge "exportRuleFile" (run on the main thread): asks where to save the ad-block rule file
 * id (the browser screen's create-document picker, named as the stored file) and copies the
 * file there off the main thread.
 */
public final class ExportRuleFileTask implements Function0 {
    public final JsBridge bridge;
    public final long id;

    public ExportRuleFileTask(JsBridge bridge, long id) {
        this.bridge = bridge;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        AdblockRuleFile ruleFile = AdRuleManagerKt.adblockDb().ruleDao().findById(this.id);
        // An unknown id, or a rule with no stored path, ends the task quietly with no message.
        if (ruleFile == null || ruleFile.filePath == null) {
            return Unit.INSTANCE;
        }
        File file = new File(ruleFile.filePath);
        if (!file.exists()) {
            // The toast goes through the main handler, so the same call works from any thread.
            AppendUtil.toast("文件不存在", AppContext.mainHandler);
            return Unit.INSTANCE;
        }
        BrowserActivity activity = StringUtils.getMainActivity();
        ResultContractHelper helpers = activity.pageHelper;
        // If pageHelper is null, throwUninitialized fails and the throw after it is never reached.
        if (helpers == null) {
            StringUtils.throwUninitialized("resultContractHelper");
            throw null;
        }
        ResultContractHelper helper = (ResultContractHelper) helpers.delegate;
        helper.request(file.getName(), (Function1) picked -> {
            // A null pick means no target was chosen, so nothing is copied.
            if (picked != null) {
                StringUtils.launch((Function2) (scope, continuation) -> {
                    copyTo(activity, file, (Uri) picked);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** Writes file into the document target; tells the user whether it worked. */
    static void copyTo(BrowserActivity activity, File file, Uri target) {
        // Both streams close on every exit, including the early return; a null output stream is
        // skipped when closing.
        try (InputStream input = new FileInputStream(file);
             OutputStream output = activity.getContentResolver().openOutputStream(target)) {
            if (output == null) {
                AppendUtil.toast("导出失败", AppContext.mainHandler);
                return;
            }
            // Copies in 8192-byte chunks; any read or write failure lands in the catch and shows
            // the failure toast.
            ByteStreamsKt.copyTo(input, output, 8192);
            AppendUtil.toast("导出成功", AppContext.mainHandler);
        } catch (Exception e) {
            AppendUtil.toast("导出失败", AppContext.mainHandler);
        }
    }
}
