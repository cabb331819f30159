/*
 * Holds four separate coroutine bodies in one suspend lambda class, chosen by variant, each with
 * up to four captured objects. invoke makes a fresh copy through create, which casts the captured
 * objects back to the types that variant expects and stores the coroutine scope, then runs
 * invokeSuspend with Unit. invokeSuspend first rethrows a failed result. It then either finishes a
 * bookmark deletion dialog, launches two child tasks in the scope, or shows one of two password
 * dialogs for a browser page.
 */
package unnamed;

import java.util.ArrayList;

import view.MyMaterialTextView;

/**
 * The arity 2 passed to super matches the scope and completion pair that invoke receives.
 */
public final class BookmarkActionCoroutine extends SuspendLambda implements Function22 {
    // selects which of the four coroutine bodies runs
    public final int variant;
    /**
     * The four captured values, whose types depend on variant; for example, variant 2 holds a
     * BrowserPage and three strings.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The CoroutineScope receiver, which create sets only on the new copy; invokeSuspend reads it,
     * so a body started without going through create sees the default null.
     */
    public Object scope;

    /**
     * Typed constructor that always sets variant 1; unlike the generic one, it takes completion
     * last.
     */
    public BookmarkActionCoroutine(LayoutNodeHolder layoutNodeHolder, PlaceableHolder placeableHolder, DispatchAction dispatchAction, MultiTaskRunner multiTaskRunner, Continuation completion) {
        super(2, completion);
        this.variant = 1;
        this.first = layoutNodeHolder;
        this.second = placeableHolder;
        this.third = dispatchAction;
        this.fourth = multiTaskRunner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.variant) {
            case 0:
                return ((BookmarkActionCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BookmarkActionCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BookmarkActionCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BookmarkActionCoroutine) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Used by create for variants 0, 2 and 3; the objects passed must match the types that
     * variant's branches cast to, or a ClassCastException follows.
     */
    public BookmarkActionCoroutine(int variant, Continuation completion, Object first, Object second, Object third, Object fourth) {
        super(2, completion);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        BookmarkActionCoroutine coroutine;
        switch (this.variant) {
            case 0:
                coroutine = new BookmarkActionCoroutine(0, completion, (IntHolder) this.first, (DeleteHelper) this.second, (ArrayList) this.third, (Supplier2) this.fourth);
                coroutine.scope = value;
                return coroutine;
            case 1:
                coroutine = new BookmarkActionCoroutine((LayoutNodeHolder) this.first, (PlaceableHolder) this.second, (DispatchAction) this.third, (MultiTaskRunner) this.fourth, completion);
                coroutine.scope = value;
                return coroutine;
            case 2:
                coroutine = new BookmarkActionCoroutine(2, completion, (BrowserPage) this.first, (String) this.second, (String) this.third, (String) this.fourth);
                coroutine.scope = value;
                return coroutine;
            default:
                coroutine = new BookmarkActionCoroutine(3, completion, (BrowserPage) this.first, (String) this.second, (Account) this.third, (String) this.fourth);
                coroutine.scope = value;
                return coroutine;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String host;
        String str;
        Unit unit = Unit.INSTANCE;
        // fourth is read once up front; it is a Supplier2, a MultiTaskRunner or a String depending
        // on the branch.
        Object obj = this.fourth;
        switch (this.variant) {
            case 0:
                // Rethrows a failure from the previous step before any UI is touched.
                ScriptUtils.throwIfFailed(result);
                CoroutineScope deleteScope = (CoroutineScope) this.scope;
                // The helper's dialog is dismissed only when the holder's value is 1; any other
                // value leaves it open while prepare and the message update run.
                if (((IntHolder) this.first).value == 1) {
                    ((DeleteHelper) this.second).dialog.dismiss();
                }
                ((DeleteHelper) this.second).prepare();
                // Wraps the list size in two fixed text parts, so a list of 3 entries shows the
                // count 3 between them.
                String message = Strings.surround(((ArrayList) this.third).size(), "删除书签(共", "条数据)");
                DeleteBinding deleteBinding = ((DeleteHelper) this.second).binding;
                ((MyMaterialTextView) deleteBinding.messageView).setText(message);
                ((MyMaterialTextView) deleteBinding.messageView).setVisibility(0);
                ((DeleteHelper) this.second).setState(DeleteState.COMPLETED);
                ((Supplier2) obj).get();
                Lazy busLazy = EventBusHolder.lazyBus;
                // After the state change and the supplier call, a RefreshEvent is posted on the
                // event bus for its subscribers.
                BaseRecord.getEventBus().post(new RefreshEvent());
                return unit;
            case 1:
                ScriptUtils.throwIfFailed(result);
                CoroutineScope launchScope = (CoroutineScope) this.scope;
                LayoutNodeHolder layoutNodeHolder = (LayoutNodeHolder) this.first;
                PlaceableHolder placeableHolder = (PlaceableHolder) this.second;
                DispatchAction dispatchAction = (DispatchAction) this.third;
                // Two independent tasks are launched in the same scope and share the layout node
                // holder; the value returned is the second launch's result.
                CloseUtils.launch(launchScope, null, new DownloadStartTask(7, null, layoutNodeHolder, placeableHolder, dispatchAction), 3);
                return CloseUtils.launch(launchScope, null, new SuspendLambdaTask(8, null, layoutNodeHolder, (MultiTaskRunner) obj), 3);
            case 2:
                ScriptUtils.throwIfFailed(result);
                CoroutineScope saveScope = (CoroutineScope) this.scope;
                BrowserPage page = (BrowserPage) this.first;
                // The dialog uses the page's icon, and the message names the host taken from
                // second.
                DialogBuilder dialog = new DialogBuilder(page.getIcon(), 14);
                str = (String) this.second;
                dialog.setMessage("保存网站 " + str + " 的密码吗？");
                // The positive button, labelled to never prompt for this site, gets a page
                // callback; the neutral confirm button below passes the page and the three strings
                // to the download confirm listener.
                dialog.setPositiveButton(new PageCallback(3, page), "此网站一律不提示");
                dialog.setNegativeButton("取消", null, null);
                DefaultDialogAction defaultAction = DefaultDialogAction.INSTANCE;
                dialog.items.add(defaultAction);
                dialog.setNeutralButton(new DownloadConfirmListener(page, (String) this.second, (String) this.third, (String) obj), "确定");
                dialog.show();
                return unit;
            default:
                ScriptUtils.throwIfFailed(result);
                CoroutineScope updateScope = (CoroutineScope) this.scope;
                BrowserPage updatePage = (BrowserPage) this.first;
                // Variant 3 asks whether to update the saved password for this host; confirm hands
                // the Account, the fourth string and the page to the handler.
                host = (String) this.second;
                DialogBuilder updateDialog = new DialogBuilder(updatePage.getIcon(), 14);
                updateDialog.setMessage("更新 " + host + " 已保存的密码？");
                updateDialog.setNeutralButton(new DialogActionHandler2((Account) this.third, (String) obj, updatePage, 2), "确定");
                updateDialog.setNegativeButton("取消", null, null);
                updateDialog.show();
                return unit;
        }
    }
}
