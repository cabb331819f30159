/*
 * Supplier that captures up to three objects and a kind, and on get runs the action for that kind.
 * The actions are: releasing a holder and decrementing a tagged counter, clearing a flag and
 * calling back, starting a bookmark download, computing a rect to bring into view, resuming
 * visibility waiters, joining two item lists, showing a JS-requested choice dialog or download
 * dialog, building a search engine holder, and loading a URL. The casts in each case fix what
 * target, payload and extra must be for that kind; any other type throws ClassCastException.
 */
package unnamed;
import kotlinx.serialization.json.JsonObject;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiTaskRunner implements Supplier2 {
    /**
     * Selects the branch in get. Values with no case of their own take the URL-loading default.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public MultiTaskRunner(Composer composer, HeadTaskState state, SlotReader2 reader, ChangeRecorder recorder) {
        this.kind = 4;
        this.target = composer;
        this.payload = state;
        this.extra = reader;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ArgsHolder holder = (ArgsHolder) this.target;
                RequestParams params = (RequestParams) this.payload;
                IntHolder group = (IntHolder) this.extra;
                holder.release();
                // compareAndSet retries until no other thread changed the counter in between. For
                // example, with groupId 2, 0x10000005 (bits 27..30 hold 2) becomes 0x10000004,
                // while 0x18000005 (tag 3) is written back unchanged.
                AtomicInteger atomicCounter = (AtomicInteger) params.counter;
                int groupId = group.value;
                int current;
                // decrement only while bits 27..30 still hold this group id
                do {
                    current = atomicCounter.get();
                } while (!atomicCounter.compareAndSet(current, (current >>> 27 & 0xf) == groupId ? current - 1 : current));
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function1 = (Function1) this.target;
                ResultValue value = (ResultValue) this.payload;
                ((BooleanHolder) this.extra).setValue(Boolean.FALSE);
                if (function1 != null) {
                    function1.invoke(value);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BookmarkView bookmarkView = (BookmarkView) this.target;
                ContentHolder source = (ContentHolder) this.payload;
                Supplier2 onDone = (Supplier2) this.extra;
                // The task runs in the presenter's lazily created scope, as DownloadStartTask kind
                // 4 with the source, the view and onDone.
                StringUtils.launch((kotlinx.coroutines.CoroutineScope) bookmarkView.presenter.scope.getValue(), new DownloadStartTask(4, null, source, bookmarkView, onDone));
                return Unit.INSTANCE;
            }
            case 3: {
                LayoutNodeHolder holder = (LayoutNodeHolder) this.target;
                // localRect yields null when there is nothing to bring into view, and null is then
                // returned as is.
                FloatRect rect = LayoutNodeHolder.localRect(holder, (MeasureHolder) this.payload, (RectProvider) this.extra);
                FloatRect translated;
                if (rect != null) {
                    NodeCoordinator coordinator = holder.coordinator;
                    // A packed size of 0 means the coordinator has not been placed yet;
                    // LogUtil.fail reports it.
                    if (PackedSize.sameSize(coordinator.size, 0L)) {
                        LogUtil.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // XOR flips the sign bit of both packed floats, negating the offset
                    translated = rect.translate(coordinator.offsetOf(rect, coordinator.size, 0L) ^ 0x8000000080000000L);
                } else {
                    translated = null;
                }
                return translated;
            }
            case 6: {
                NodeCoordinator coordinator = (NodeCoordinator) this.target;
                ResultHolder result = (ResultHolder) this.payload;
                KeyHolder keyHolder = (KeyHolder) this.extra;
                FocusList focusList = coordinator.pendingRequests;
                Unit unit = Unit.INSTANCE;
                // resume pending requests from the end while their rects are fully visible
                while (true) {
                    ItemVector requests = focusList.requests;
                    int size = requests.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        PreconditionUtil.fail("MutableVector is empty.");
                        return null;
                    }
                    // Requests are handled from the end of the vector, so the latest one is
                    // checked first.
                    size--;
                    FloatRect rect = (FloatRect) ((PendingItem) requests.content[size]).rectProvider.invoke();
                    // A request whose rect is null counts as satisfied. The first request not
                    // fully visible stops the loop, so it and every earlier one stay pending.
                    if (rect == null ? false : !NodeCoordinator.isFullyVisible(coordinator, rect, 0L, 0L, 3)) {
                        break;
                    }
                    ItemVector current = focusList.requests;
                    ((PendingItem) current.removeAt(current.size - 1)).continuation.resumeWith(unit);
                }
                // The pending-focus flag clears only once the focused rect is fully visible.
                if (coordinator.pendingFocus) {
                    FloatRect focused = (FloatRect) coordinator.focusedRect.invoke();
                    if (focused != null && NodeCoordinator.isFullyVisible(coordinator, focused, 0L, 0L, 3)) {
                        coordinator.pendingFocus = false;
                    }
                }
                // The destination is computed after the resumptions and written back through
                // result.
                result.value = NodeCoordinator.computeDestination(coordinator, keyHolder, 0L);
                return unit;
            }
            case 8: {
                ListKey listKey = (ListKey) this.target;
                OpSlots opSlots = (OpSlots) this.payload;
                ListProvider listProvider = (ListProvider) this.extra;
                // With a key, opSlots first moves to that key's index; without one, it stays at
                // its current position.
                if (listKey != null) {
                    opSlots.advance(opSlots.indexOf(listKey) - opSlots.position);
                }
                int position = opSlots.position;
                Integer lastKey = null;
                // Items up to the current position form the first part, and the last of them
                // supplies the key that links to the second part.
                List before = IntHolder2.collect(opSlots, null, position, null);
                ListItem last = (ListItem) ListUtils.lastOrNull(before);
                if (last != null) {
                    lastKey = last.key;
                }
                List after = listProvider.itemsFor(lastKey);
                // The first following item is replaced by a new ListItem with its index, null and
                // the last key. For example, before ends with key 7 and after starts with index 3:
                // the result holds (3, null, 7) followed by the rest.
                if (lastKey != null && !after.isEmpty()) {
                    ListItem first = (ListItem) ListUtils.first(after);
                    List rest = ListUtils.drop(1, after);
                    int index = first.index;
                    after = ListUtils.plus(CollectionsKt.listOf(new ListItem(index, null, lastKey)), rest);
                }
                return new ListResult(ListUtils.plus(before, after));
            }
            case 9: {
                JsBridge browser = (JsBridge) this.target;
                Collection collection = (ArrayList) this.payload;
                JsonObject args = (JsonObject) this.extra;
                DialogBuilder menuBuilder = new DialogBuilder(browser.getContext(), 14);
                // The title is set only when args has a "title" string.
                String title = JsonFields.getString(args, "title");
                if (title != null) {
                    menuBuilder.setTitle(title);
                }
                ClickCallback click = new ClickCallback(browser, args, 10);
                AlertDialog.Builder contentHolder = menuBuilder.builder;
                // With no builder, show still runs, but without the list.
                if (contentHolder != null) {
                    // Every element must be a String, or toArray throws ArrayStoreException.
                    CharSequence[] charSequenceArr = (CharSequence[]) collection.toArray(new String[0]);
                    // A chosen entry goes through ClickCallback kind 10 with the browser and args.
                    DialogButtonClickListener listener = new DialogButtonClickListener(1, click);
                    contentHolder.setItems(charSequenceArr, listener);
                }
                menuBuilder.show();
                return Unit.INSTANCE;
            }
            case 10: {
                JsBridge browser = (JsBridge) this.target;
                StringHolder first = (StringHolder) this.payload;
                StringHolder second = (StringHolder) this.extra;
                Context context = browser.getContext();
                String firstValue = (String) first.value;
                String secondValue = (String) second.value;
                // The second holder's value follows the context. The first holder's value follows
                // the empty header map.
                new DownloadRequest(context, secondValue, kotlin.collections.MapsKt.emptyMap(), firstValue, null, null, null, 240).show();
                return Unit.INSTANCE;
            }
            case 11: {
                CachedPage homeItem = (CachedPage) this.target;
                JsBridge browser = (JsBridge) this.payload;
                JsonObject args = (JsonObject) this.extra;
                // The holder is built with callbacks tied to the browser and args (ClickCallback
                // kind 2, BridgeActionRunner kinds 17 and 19); get does not keep a reference to
                // it.
                new SearchEngineHolder(homeItem, new ClickCallback(browser, args, 2), new BridgeActionRunner(browser, args, 17), null, new BridgeActionRunner(browser, args, 19), 18);
                return Unit.INSTANCE;
            }
            default:
                ((WebView) this.target).loadUrl((String) this.payload, (HashMap) this.extra);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor; note that kind comes last here, while it is the first field.
     */
    public MultiTaskRunner(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }
}
