/*
 * Runs one of four coroutine bodies, chosen by kind, over objects captured at construction. The
 * Function2 entry point invoke first calls create, which builds a fresh instance of the same kind
 * and binds the coroutine scope value to it. invoke then runs invokeSuspend on that instance once
 * with Unit. Kind 0 opens a confirmation dialog for an adapter. Kind 1 sorts a bookmark list and
 * posts it to the adapter's view. Kind 2 fires and clears BookmarkCutActivity's static pending
 * callback, and kind 3 sets a menu row's label from a bookmark lookup.
 */
package unnamed;
import kotlin.ResultKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.view.View;

import java.util.List;

import module.bookmark_and_history.bookmark.BookmarkCutActivity;
import module.bookmark_and_history.bookmark.room.BookmarkDB;

public final class BookmarkActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the four coroutine bodies this instance runs.
    public final int kind;
    /**
     * For kinds 0 to 2 this holds the coroutine scope set by create. For kind 3 it holds the
     * WebContent instead, and create's default branch copies that WebContent forward rather than
     * replacing it with the scope value.
     */
    public Object scope;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Builds the kind 3 instance; the WebContent goes into scope because that kind never reads a
     * coroutine scope.
     */
    public BookmarkActionContinuation(WebContent webContent, ItemHolder2 holder, MenuItemAdapter2 adapter, MenuEntry typeInfo, Continuation completion) {
        super(2, completion);
        this.kind = 3;
        this.scope = webContent;
        this.primary = holder;
        this.secondary = adapter;
        this.tertiary = typeInfo;
    }

    /**
     * Used for kinds 0 to 2; scope stays null until create assigns it.
     */
    public BookmarkActionContinuation(int kind, Continuation completion, Object primary, Object secondary, Object tertiary) {
        super(2, completion);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (this.kind) {
            case 0:
                BookmarkActionContinuation j = (BookmarkActionContinuation) create((Continuation) completion, (CoroutineScope) value);
                Unit unit = Unit.INSTANCE;
                j.invokeSuspend(unit);
                return unit;
            case 1:
                BookmarkActionContinuation j2 = (BookmarkActionContinuation) create((Continuation) completion, (CoroutineScope) value);
                Unit unit2 = Unit.INSTANCE;
                j2.invokeSuspend(unit2);
                return unit2;
            case 2:
                BookmarkActionContinuation j3 = (BookmarkActionContinuation) create((Continuation) completion, (CoroutineScope) value);
                Unit unit3 = Unit.INSTANCE;
                j3.invokeSuspend(unit3);
                return unit3;
            default:
                BookmarkActionContinuation j4 = (BookmarkActionContinuation) create((Continuation) completion, (CoroutineScope) value);
                Unit unit4 = Unit.INSTANCE;
                j4.invokeSuspend(unit4);
                return unit4;
        }
    }

    /**
     * The casts check that the captured objects match the kind, so a wrong argument fails here
     * with a ClassCastException. The default branch ignores value entirely.
     */
    public final Continuation create(Continuation completion, Object value) {
        switch (this.kind) {
            case 0:
                BookmarkActionContinuation j = new BookmarkActionContinuation(0, completion, (Adapter) this.primary, (String) this.secondary, (String) this.tertiary);
                j.scope = value;
                return j;
            case 1:
                BookmarkActionContinuation j2 = new BookmarkActionContinuation(1, completion, (BookmarkView) this.primary, (List) this.secondary, (Supplier2) this.tertiary);
                j2.scope = value;
                return j2;
            case 2:
                BookmarkActionContinuation j3 = new BookmarkActionContinuation(2, completion, (ContentHolder) this.primary, (String) this.secondary, (BookmarkCutActivity) this.tertiary);
                j3.scope = value;
                return j3;
            default:
                return new BookmarkActionContinuation((WebContent) this.scope, (ItemHolder2) this.primary, (MenuItemAdapter2) this.secondary, (MenuEntry) this.tertiary, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.tertiary;
        Object obj = this.primary;
        Object obj3 = this.secondary;
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                Adapter adapter = (Adapter) obj;
                String title = (String) obj3;
                DialogBuilder dialogHelper = new DialogBuilder((Context) adapter.context, 14);
                dialogHelper.setMessage("\u6807\u8bb0\u5e7f\u544a");
                dialogHelper.setTitle("\u786e\u5b9a\u5c06\u5176\u6807\u8bb0\u4e3a\u5e7f\u544a\uff1f\n".concat(title));
                int i = com.obtezo.bbrowser.R.string.confirm;
                String output = (String) obj2;
                // The handler receives the adapter, the tertiary string and the title; the button
                // text comes from the confirm string resource.
                dialogHelper.setNeutralButton(new DialogActionHandler2(adapter, output, title, 0), new Integer(i));
                dialogHelper.show();
                return unit;
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                BookmarkView bookmarkView = (BookmarkView) obj;
                BaseAdapter2 adapter2 = bookmarkView.getAdapter();
                List list = (List) obj3;

                // Acts as a null check, so a view without an adapter fails here with a
                // NullPointerException.
                adapter2.getClass();
                // An empty list switches selection mode off. A null list skips the selection
                // change, the sorting and the null guard below, and is still handed to the posted
                // task.
                if (list != null && list.isEmpty()) {
                    bookmarkView.setSelectionMode(false);
                }
                if (list != null) {
                    // Sorts the list in place using the stored bookmark sort setting, before the
                    // UI ever sees it.
                    EntityInserter.sortByOrder(SettingsKeys.bookmarkSortType.get(), list);
                }
                View view = adapter2.rootView;
                if (view != null) {
                    // Posting hands the list to the adapter on the view's thread. If the root view
                    // is null, no update happens at all.
                    view.post(new TaskRunnable(17, adapter2, list));
                }
                ((Supplier2) obj2).get();
                return unit;
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                // The callback is a static slot. It is passed the holder's folderId and the
                // secondary string, then cleared, so a later run finds null and skips the call. If
                // the callback throws, the finish and the clearing are both skipped.
                Function2 pendingCallback = BookmarkCutActivity.pendingCallback;
                if (pendingCallback != null) {
                    String url = ((ContentHolder) obj).folderId;
                    String saveDir = (String) obj3;
                    pendingCallback.invoke(url, saveDir);
                }
                ((BookmarkCutActivity) obj2).finish();
                BookmarkCutActivity.pendingCallback = null;
                return unit;
            default:
                BaseAdapter2 adapter3 = (MenuItemAdapter2) obj3;
                ResultKt.throwOnFailure(result);
                Lazy lazy = BookmarkDB.lazyDao;
                // Looks up the URL of the WebContent kept in scope.
                boolean bookmark = AppGlobals.getBookmarkDatabase().hasBookmark(((WebContent) this.scope).getUrl());
                ItemHolder2 holder = (ItemHolder2) obj;
                // The label depends on whether the current URL already has a bookmark; this runs on
                // an IO worker, so the row's text is set on the main thread.
                if (bookmark) {
                     holder.titleView.post(() -> holder.titleView.setText(adapter3.getContext().getString(com.obtezo.bbrowser.R.string.ed_bookmark)));
                } else {
                     // With no bookmark, the row shows the menu entry's own title resource.
                     holder.titleView.post(() -> holder.titleView.setText(adapter3.getContext().getString(((MenuEntry) obj2).titleRes)));
                }
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
