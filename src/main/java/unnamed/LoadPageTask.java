/*
 * A Kotlin suspend lambda that walks the chosen rows, deletes each row's download task through
 * SearchEngineUrlConverter, then posts a reload of the page. It never suspends, so one
 * invokeSuspend call does the whole job on the calling thread.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Deletes the downloads chosen on the download page (DispatchLambda2 kind 11, the delete dialog's
 * confirm): each selected row's task is removed (its file too when deleteFiles is checked), then
 * the page reloads its list on the main thread.
 */
public final class LoadPageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final boolean deleteFiles;
    public final DownloadPage page;

    public LoadPageTask(List items, boolean deleteFiles, DownloadPage page, Continuation completion) {
        super(2, completion);
        this.items = items;
        this.deleteFiles = deleteFiles;
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per run carries the same rows, flag and page, as SuspendLambda
        // requires.
        return new LoadPageTask(this.items, this.deleteFiles, this.page, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadPageTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure, before any delete happens.
        ResultKt.throwOnFailure(result);
        for (Object item : this.items) {
            // Every item must be a FileItem; rows whose task is null are skipped.
            DownloadTask task = ((FileItem) item).task;
            if (task != null) {
                SearchEngineUrlConverter.deleteTask(task, this.deleteFiles, null);
            }
        }
        final DownloadPage target = this.page;
        // Posted once, after the loop, so the page reloads after all deletions and on the main
        // thread where its views live.
        AppContext.mainHandler.post(target::reloadData);
        return Unit.INSTANCE;
    }
}
