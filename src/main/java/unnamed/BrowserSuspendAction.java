/*
 * A two-mode coroutine body bound to a BrowserActivity. Mode 0 creates an ItemFlow for the
 * activity and starts its job; any other mode opens a file picker for zip files. g builds a fresh
 * instance through o, which carries over the mode and activity and stores the scope argument, then
 * runs invokeSuspend with ci4.a. Through g, mode 0 yields the started ItemFlow and other modes
 * yield ci4.a.
 */
package unnamed;

import com.obtezo.bbrowser.BrowserActivity;
import com.obtezo.bbrowser.R;

public final class BrowserSuspendAction extends q34 implements ze1 {
    public final BrowserActivity activity;
    public Object scope;
    public final int mode;

    public BrowserSuspendAction(qj0 completion, BrowserActivity activity, int i) {
        // Arity 2 matches g, which receives the scope and the continuation.
        super(2, completion);
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Mode 0 returns whatever invokeSuspend returns, here the ItemFlow itself.
                return ((BrowserSuspendAction) o((qj0) obj2, (ScopeProvider) obj)).invokeSuspend(ci4.a);
            default:
                BrowserSuspendAction action = (BrowserSuspendAction) o((qj0) obj2, (ScopeProvider) obj);
                ci4 unit = ci4.a;
                action.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final qj0 o(qj0 continuation, Object obj) {
        switch (this.mode) {
            case 0:
                BrowserSuspendAction action = new BrowserSuspendAction(continuation, this.activity, 0);
                action.scope = obj;
                return action;
            default:
                BrowserSuspendAction importAction = new BrowserSuspendAction(continuation, this.activity, 1);
                importAction.scope = obj;
                return importAction;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                ScopeProvider launchScope = (ScopeProvider) this.scope;
                ScriptUtils.throwIfFailed(obj);
                ItemFlow flow = new ItemFlow(this.activity);
                flow.job.start();
                return flow;
            default:
                ScopeProvider importScope = (ScopeProvider) this.scope;
                ScriptUtils.throwIfFailed(obj);
                int i = BrowserMenuHelper.flagNone;
                TabManager tabManager = TabManager.instance;
                tabManager.getClass();
                // The picker opens on the TabManager's current activity rather than this.activity.
                // It is limited to application/zip and passes the import_data string resource.
                // this.activity goes to the TaskDispatcher2 callback created with 1, and 100 is
                // passed as the last argument.
                BrowserMenuHelper.openFilePicker((BrowserActivity) tabManager.activity, "application/zip", false, new Integer(R.string.import_data), new TaskDispatcher2(1, this.activity), 100);
                return ci4.a;
        }
    }
}
