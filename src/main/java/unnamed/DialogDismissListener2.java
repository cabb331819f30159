/*
 * One dismiss listener serves four kinds of dialog, chosen by index, and casts target to the type
 * that kind needs: 0 unpauses an ImageReaderWrapper, 1 cancels a JsPromptResult, 2 calls a
 * Supplier2, and any other value tears down a DialogBuilder. A target of the wrong type for its
 * index fails with ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

import java.util.ArrayList;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final int index;
    public final Object target;

    public DialogDismissListener2(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (index) {
            case 0:
                ((ImageReaderWrapper) target).paused = false;
                break;
            case 1:
                ((JsPromptResult) target).cancel();
                break;
            case 2:
                Supplier2 listener = ((Supplier2) target);
                // target may be null for this kind, in which case dismissal calls nothing.
                if (listener != null) {
                    listener.get();
                }
                break;
            default:
                DialogBuilder dialogBuilder = (DialogBuilder) target;
                // The builder's job, if any, is cancelled first so work tied to the dialog stops
                // when it closes.
                Job job = dialogBuilder.job;
                if (job != null) {
                    job.cancel(null);
                }
                // Closing the dialog other than by its neutral button resumes a waiting
                // awaitResult with false.
                CancellableContinuation<Object> continuation = dialogBuilder.continuation;
                // isActive keeps a continuation that has already resumed or been cancelled from
                // being resumed a second time, which would throw.
                if (continuation != null && continuation.isActive()) {
                    continuation.resumeWith(Boolean.FALSE);
                }
                // 通知所有监听器
                ArrayList listeners = dialogBuilder.items;
                // size is read once, so listeners added while this loop runs are not called.
                int size = listeners.size();
                int i = 0;
                while (i < size) {
                    Object item = listeners.get(i);
                    i++;
                    ((DialogInterface.OnDismissListener) item).onDismiss(dialog);
                }
                break;
        }
    }
}
