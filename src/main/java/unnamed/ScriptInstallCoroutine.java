/*
 * Coroutine body that installs, reinstalls or updates a user script, chosen by actionType 0, 1 or
 * any other value. With autoConfirm it launches a ModuleInstallJob at once. Otherwise it replaces
 * any pending confirmation dialog with a new one whose confirm action gets the install arguments
 * and whose dismiss listener gets onCancel, then either shows that dialog or, with skipDialog,
 * launches the job itself. invoke and create make a fresh copy that holds the scope in result and
 * runs invokeSuspend immediately.
 */
package unnamed;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;

public final class ScriptInstallCoroutine extends SuspendLambda implements Function2 {
    public Object result;
    public final boolean autoConfirm;
    public final int actionType;
    public final boolean restart;
    public final GmScript oldScript;
    public final GmScript script;
    public final Supplier2 onInstalled;
    public final Supplier2 onConfirmed;
    public final Supplier2 onCancel;
    public final boolean skipDialog;

    public ScriptInstallCoroutine(Continuation continuation, boolean autoConfirm, boolean skipDialog, int actionType, GmScript oldScript, GmScript script, Supplier2 onInstalled, Supplier2 onConfirmed, boolean restart, Supplier2 onCancel) {
        super(2, continuation);
        this.autoConfirm = autoConfirm;
        this.skipDialog = skipDialog;
        this.actionType = actionType;
        this.oldScript = oldScript;
        this.script = script;
        this.onInstalled = onInstalled;
        this.onConfirmed = onConfirmed;
        this.restart = restart;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance per call, so the captured arguments are shared but result belongs
        // to each run. obj2 must be the Continuation and obj the scope.
        return ((ScriptInstallCoroutine) create((Continuation) obj2, (ScopeProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ScriptInstallCoroutine scriptInstallCoroutine = new ScriptInstallCoroutine(continuation, autoConfirm, skipDialog, actionType, oldScript, script, onInstalled, onConfirmed, restart, onCancel);
        scriptInstallCoroutine.result = obj;
        return scriptInstallCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ScopeProvider scopeProvider = (ScopeProvider) this.result;
        ScriptUtils.throwIfFailed(obj);
        // ref is shared by the confirm and dismiss actions so both see the same value; skipDialog
        // sets it to true before launching the job.
        Ref ref = new Ref();
        boolean z = this.autoConfirm;
        Unit unit = Unit.INSTANCE;
        if (z) {
            CoroutineScopeUtil.launchTask(new ModuleInstallJob(this.actionType, this.oldScript, this.script, this.onInstalled, this.onConfirmed, this.restart, null));
        } else {
            DialogBuilder previousDialog = ScriptUtils.pendingJob;
            // The previous dialog is dismissed before pendingJob is overwritten, so it is closed
            // before the only static reference to it is replaced.
            if (previousDialog != null) {
                previousDialog.dismiss();
            }
            TabManager tabManager = TabManager.instance;
            BrowserActivity browserActivity = (BrowserActivity) tabManager.activity;
            DialogBuilder dialog = new DialogBuilder(browserActivity, 14);
            int i = this.actionType;
            dialog.setTitle(i == 0 ? "\u5b89\u88c5\u811a\u672c" : i == 1 ? "\u91cd\u65b0\u5b89\u88c5\u811a\u672c" : "\u66f4\u65b0\u811a\u672c");
            String str2 = StringFormat.concat("\u4f60\u786e\u5b9a\u91cd\u65b0\u5b89\u88c5\u811a\u672c \"", this.script.name, "\" \uff08V", this.script.version, "\uff09\u5417\uff1f ");
            int i2 = this.actionType;
            GmScript itemIdHolder = this.oldScript;
            // For updates the message shows the old version -> new version; with no oldScript the
            // old version part is null.
            dialog.setMessage(i2 == 0 ? StringFormat.concat("\u4f60\u786e\u5b9a\u5b89\u88c5 \"", this.script.name, "\" \uff08V", this.script.version, "\uff09\u5417\uff1f ") : i2 == 1 ? str2 : AppendUtil.appendAndBuild(new StringBuilder("\u4f60\u786e\u5b9a\u66f4\u65b0 \"").append(this.script.name).append("\" \uff08V").append(itemIdHolder != null ? itemIdHolder.version : null).append(" -> V"), this.script.version, "\uff09\u5417\uff1f "));
            dialog.setPositiveButton(new InstallConfirmAction(ref, i2, itemIdHolder, this.script, this.onInstalled, this.onConfirmed, this.restart), Integer.valueOf(R.string.confirm));
            dialog.setNegativeButton(Integer.valueOf(R.string.cancel), null, null);
            InstallDismissAction listener = new InstallDismissAction(ref, this.onCancel);
            dialog.items.add(listener);
            // The dialog is stored even when skipDialog avoids showing it, so a later run will
            // still dismiss it.
            ScriptUtils.pendingJob = dialog;
            if (this.skipDialog) {
                ref.value = true;
                CoroutineScopeUtil.launchTask(new ModuleInstallJob(this.actionType, this.oldScript, this.script, this.onInstalled, this.onConfirmed, this.restart, null));
            } else {
                dialog.show();
            }
        }
        return unit;
    }
}
