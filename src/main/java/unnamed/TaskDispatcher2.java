/*
 * Implements a single-argument function whose behavior, and whose target type, depend on kind.
 * Several kinds post the argument to APP's main thread, wrapped in a CallbackTask with a per-kind
 * code. Others act at once: they clear a web content state, import a zip backup from a Uri, set
 * bookmark list items, cancel a CancellationSignal or an OkHttp call, build a snapshot with a
 * fresh id, pass on a long divided by 1,000,000, or copy selected text on the copy key command.
 * Kind 8 returns the snapshot, kind 11 returns a Boolean and the rest return Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.net.Uri;
import android.view.KeyEvent;

import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.BrowserActivity;

import java.util.List;

/**
 * Runs one of several callbacks, chosen by its kind.
 */
public final class TaskDispatcher2 implements Function1 {

    /**
     * Selects the branch in invoke; every value outside 0 to 11 posts a CallbackTask with code 14
     * and the raw target.
     */
    public final int kind;
    public final Object target;

    public TaskDispatcher2(int i, Object target) {
        kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int i = kind;
        Object target = this.target;
        switch (i) {
            case 0:
                CachedPage bg = (CachedPage) o;
                // The getClass calls act as null checks: a null argument throws
                // NullPointerException before any side effect.
                bg.getClass();
                ((WebContent) ((Listener) target).target).setState(null);
                return Unit.INSTANCE;
            case 1:
                Uri uri = (Uri) o;
                uri.getClass();
                BrowserActivity activity = (BrowserActivity) target;
                ItemFlow i1 = new ItemFlow(activity);
                StringUtils.launch(new ZipBackupImporter(uri, i1, activity));
                return Unit.INSTANCE;
            case 2:
                o.getClass();
                APP app = APP.instance;
                app.getClass();
                // Kinds 2 to 5 differ only in the CallbackTask code (5 to 8) and the target type;
                // the work runs later on the main thread, not inside this call.
                app.postToMainThread(new CallbackTask(5, (BookmarkMenuActionHandler) target, o));
                return Unit.INSTANCE;
            case 3:
                o.getClass();
                APP app2 = APP.instance;
                app2.getClass();
                app2.postToMainThread(new CallbackTask(6, (BookmarkMenuActionHandler) target, o));
                return Unit.INSTANCE;
            case 4:
                o.getClass();
                APP app3 = APP.instance;
                app3.getClass();
                app3.postToMainThread(new CallbackTask(7, (BookmarkMenuActionHandler) target, o));
                return Unit.INSTANCE;
            case 5:
                o.getClass();
                APP app4 = APP.instance;
                app4.getClass();
                app4.postToMainThread(new CallbackTask(8, (CreateFolderHandler) target, o));
                return Unit.INSTANCE;
            case 6:
                List list = (List) o;
                list.getClass();
                ((BookmarkAdapter) target).setItems(list);
                return Unit.INSTANCE;
            case 7:
                // The throwable is not inspected; any invocation cancels the signal, and kind 10
                // does the same for the HTTP call.
                Throwable e = (Throwable) o;
                ((android.os.CancellationSignal) target).cancel();
                return Unit.INSTANCE;
            case 8:
                Marker dv = (Marker) o;
                long e3;
                // nextId is read and advanced together under the lock, so each caller that goes
                // through the lock gets a distinct id; for example, nextId 7 yields id 7 and
                // leaves 8.
                synchronized (Defaults2.lock) {
                    e3 = Defaults2.nextId;
                    Defaults2.nextId = 1 + e3;
                }
                Function1 le = (Function1) target;
                return new ReadOnlySnapshot(e3, dv, UnaryCallback.of(le));
            case 9:
                ((MultiFunction) target).invoke(((Number) o).longValue() / 1000000L);
                return Unit.INSTANCE;
            case 10:
                Throwable e1 = (Throwable) o;
                ((okhttp3.Call) target).cancel();
                return Unit.INSTANCE;
            case 11:
                KeyEvent a = ((KeyInput) o).event;
                KeyCommand m = AppContainer.keyMapper.commandFor(a);
                // Only the COPY command triggers a copy and returns true; any other key returns
                // false.
                if (m == KeyCommand.COPY) {
                    ((TextSelectionController) target).copy();
                    return true;
                }
                return false;
            default:
                o.getClass();
                APP app5 = APP.instance;
                app5.getClass();
                app5.postToMainThread(new CallbackTask(14, target, o));
                return Unit.INSTANCE;
        }
    }
}
