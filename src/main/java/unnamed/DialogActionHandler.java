/*
 * Packs ten unrelated UI actions into one two-argument callback: a constructor captures up to
 * three objects and a kind number, and invoke casts them and its two arguments to the types that
 * kind needs. Kinds 0, 1 and 7 are composable bodies that take a Composer and a changed-flags
 * Integer, kinds 3 and 9 handle a dialog with its text input, kind 8 takes a scroll amount, and
 * the default branch takes a list index. Every kind returns Unit. The casts are unchecked, so each
 * kind must be paired with captured objects of the matching types, or invoke throws
 * ClassCastException.
 */
package unnamed;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

import android.content.Context;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.obtezo.bbrowser.R;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DialogActionHandler implements BinaryFunction {
    /**
     * Selects the branch in invoke; any value outside 0 to 9 falls to the default branch, which
     * treats the captured objects as a list, an EditText and a WebContent.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor; the kind comes last here, while the three narrower constructors below
     * fix it themselves.
     */
    public DialogActionHandler(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Copies the fields into locals, runs the selected branch and returns Unit.INSTANCE; kinds 2,
     * 4 and 5 ignore both arguments, and kind 6 reads only arg1.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Unit unit = Unit.INSTANCE;
        // kind selects which captured action runs
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) first;
                MutableFlag flag = (MutableFlag) second;
                ComposableContent content = (ComposableContent) third;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // Runs the body unless the low two bits of changed equal 2 and the composer allows
                // skipping; otherwise skipToGroupEnd keeps this group's previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object action = composer.rememberedValue();
                    // The FlagUpdater is created only on first composition and stored in the slot
                    // table, so later recompositions reuse that same instance.
                    if (action == Composer.Companion.getEmpty()) {
                        action = new FlagUpdater(flag, 0);
                        composer.updateRememberedValue(action);
                    }
                    Modifier actionModifier = ModifierOps.withAction(modifier, (Function1) action);
                    LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.TOP_START, true);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = LayoutHelper.materialize(composer, actionModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = UiNodeOps.CONSTRUCTOR;
                    // Emits one layout node: a new node is created from the constructor only while
                    // inserting, otherwise the node already at this position is reused.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are written between
                    // startNode and endNode; content then emits its children into this node before
                    // endNode closes it.
                    SnapshotUtils.set(composer, UiNodeOps.SET_MEASURE_POLICY, policy);
                    SnapshotUtils.set(composer, UiNodeOps.SET_LOCALS, locals);
                    SnapshotUtils.setKeyHash(composer, keyHash, UiNodeOps.SET_KEY_HASH);
                    // (Compose 1.8 has no deactivated-node assertion step here.)
                    SnapshotUtils.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                    content.invoke(composer, 0);
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                List items = (List) first;
                MutableFlag expanded = (MutableFlag) second;
                Function1 onClick = (Function1) third;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The menu is emitted only while expanded is true; each outcome has its own
                    // replace-group key, so flipping the flag replaces the group instead of
                    // reusing slots laid out for the other outcome.
                    if ((Boolean) expanded.getValue()) {
                        composer.startReplaceGroup(114484568);
                        LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutHelper.materialize(composer, Modifier.Companion);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = UiNodeOps.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        SnapshotUtils.set(composer, UiNodeOps.SET_MEASURE_POLICY, policy);
                        SnapshotUtils.set(composer, UiNodeOps.SET_LOCALS, locals);
                        SnapshotUtils.setKeyHash(composer, keyHash, UiNodeOps.SET_KEY_HASH);
                        // (Compose 1.8 has no deactivated-node assertion step here.)
                        SnapshotUtils.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                        Modifier menuModifier = BoxScopeInstance.INSTANCE.align(Modifier.Companion, Alignments.TOP_END);
                        boolean isExpanded = (Boolean) expanded.getValue();
                        // The dismiss callback is built from the expanded flag and remembered
                        // once, so every recomposition passes the same instance.
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == Composer.Companion.getEmpty()) {
                            onDismiss = new FlagSupplier(expanded, 4);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // The popup follows isExpanded; its item content is a lambda remembered
                        // under a fixed key that receives the items, the click handler and the
                        // expanded flag.
                        PopupMenus.show(isExpanded, (Supplier2) onDismiss, menuModifier, 0L, null, null, null, 0L, 0.0f, 0.0f,
                                ComposableLambdas.rememberLambda(408913790, new MenuItemsContent(items, onClick, expanded, 0), composer), composer, 48);
                        composer.endNode();
                        composer.endReplaceGroup();
                        break;
                    } else {
                        // An empty group still takes its own key, so the group structure matches
                        // whichever branch ran last.
                        composer.startReplaceGroup(115658910);
                        composer.endReplaceGroup();
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                FlagValue state = (FlagValue) first;
                ClearCacheState entry = (ClearCacheState) second;
                Supplier2 onDone = (Supplier2) third;
                // The entry is stored first and onDone runs afterwards; a null onDone is allowed
                // and just skipped.
                state.set(entry);
                if (onDone != null) {
                    onDone.get();
                }
                break;
            }
            case 3: {
                GridSettingsPanel panel = (GridSettingsPanel) first;
                NavBarItem setting = (NavBarItem) second;
                SettingRowBinding row = (SettingRowBinding) third;
                AlertDialog dialog = (AlertDialog) arg1;
                String input = (String) arg2;
                dialog.dismiss();
                // toIntOrNull gives null for empty or non-numeric text, which changes nothing,
                // though the dialog is already dismissed; a negative number is made positive, e.g.
                // "-3" gives 3.
                Integer columns = StringsKt.toIntOrNull(input);
                if (columns != null) {
                    int count = Math.abs(columns.intValue());
                    // The grid, the stored setting and the row label all take the same count, so
                    // the three stay in step.
                    panel.binding.grid.setMaxWeight(count);
                    setting.maxWeight = count;
                    row.label.setText("每行列数 (" + count + ")");
                    break;
                }
                break;
            }
            case 4: {
                Context context = (Context) first;
                String cookie = (String) second;
                BrowserTab2 tab = (BrowserTab2) third;
                // Opens a second input dialog prefilled with the current cookie; confirming it
                // runs TabAction 19 on the captured tab.
                InputDialogBuilder builder = new InputDialogBuilder(context, 4);
                builder.setTitleAndHint("Edit Cookie", "");
                InputDialogBuilder.fillInput(builder, cookie, 6);
                builder.onConfirm = new TabAction(19, tab);
                builder.show();
                break;
            }
            case 5: {
                WebChromeInputDialogBinding binding = (WebChromeInputDialogBinding) first;
                JsBridge bridge = (JsBridge) second;
                JsonObject request = (JsonObject) third;
                // Sends the dialog's current text back to the page as a success reply whose JSON
                // object has the single key nr, holding the text as a string primitive.
                String s = ((EditText) binding.content).getText().toString();
                Map map = new LinkedHashMap<>();
                JsonElement value = JsonElementKt.JsonPrimitive(s);
                map.put("nr", value);
                bridge.dispatch(request, "success", new JsonObject(map), true);
                break;
            }
            case 6: {
                WebView webView = (WebView) first;
                Supplier2 referer = (Supplier2) second;
                JsBridge bridge = (JsBridge) third;
                Composer composer = (Composer) arg1;
                // Restarts the save-page menu with the same captured arguments; arg2 is not read,
                // and the changed flags are always updateChangedFlags(49).
                OptionsResolver.SaveWebPageMenu(webView, referer, bridge, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            }
            case 7: {
                WebView webView = (WebView) first;
                JsBridge bridge = (JsBridge) second;
                DialogBuilder page = (DialogBuilder) third;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object action = composer.rememberedValue();
                    if (action == Composer.Companion.getEmpty()) {
                        // This remembered callback dismisses the captured page dialog and takes
                        // the argument position that kind 6 fills with its referer supplier.
                        action = (Supplier2) () -> { page.dismiss(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(action);
                    }
                    OptionsResolver.SaveWebPageMenu(webView, (Supplier2) action, bridge, composer, 48);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 8: {
                FloatHolder consumed = (FloatHolder) first;
                ScrollLogic scroll = (ScrollLogic) second;
                ScrollDragScope dragScope = (ScrollDragScope) third;
                float total = (Float) arg1;
                // Scrolls only by the part of total not consumed yet: e.g. total 30 with 12
                // already consumed dispatches 18, reversed first if needed, so repeated calls with
                // a growing total move only by the new difference.
                long offset = scroll.toOffset(scroll.reverseIfNeeded(total - consumed.value));
                ScrollLogic logic = dragScope.logic;
                // The amount the scroll actually used is reversed back into the caller's direction
                // before it is added, so consumed.value keeps the same sign convention as total.
                float delta = scroll.reverseIfNeeded(scroll.toFloat(logic.dispatchScroll(logic.scrollScope, offset, 1)));
                consumed.value += delta;
                break;
            }
            case 9: {
                MultiTypeViewAdapter adapter = (MultiTypeViewAdapter) first;
                VBViewHolder holder = (VBViewHolder) second;
                RetryConfig columns = (RetryConfig) third;
                AlertDialog dialog = (AlertDialog) arg1;
                String input = (String) arg2;
                // Input that is not a number keeps the previous value.
                try {
                    columns.maxRetries = Integer.parseInt(input);
                } catch (Throwable ignored) {
                }
                // The row is refreshed and the dialog dismissed whether or not the input parsed.
                adapter.refreshItem(holder.getAbsoluteAdapterPosition());
                dialog.dismiss();
                break;
            }
            default: {
                List list = (List) first;
                EditText editText = (EditText) second;
                WebContent tab = (WebContent) third;
                int idx = (Integer) arg2;
                // Compares the chosen entry with four resource strings and fills the EditText from
                // the tab with its query, title, decoded URL or URL host; a null tab or null value
                // gives an empty field, and an entry matching none of them leaves the text as it
                // was.
                if (Intrinsics.areEqual(AppContext.getString(R.string.ed_s_k), list.get(idx))) {
                    String keyword = tab != null ? tab.query : null;
                    editText.setText(keyword == null ? "" : keyword);
                } else if (Intrinsics.areEqual(AppContext.getString(R.string.ed_p_t), list.get(idx))) {
                    String title = tab != null ? tab.getTitle() : null;
                    editText.setText(title == null ? "" : title);
                } else if (Intrinsics.areEqual(AppContext.getString(R.string.ed_url), list.get(idx))) {
                    String url = tab != null ? tab.getUrl() : null;
                    String decoded;
                    try {
                        // UTF-8 is a charset every Java platform must support, so the catch is not
                        // expected to run; a malformed percent escape such as "%zz" makes decode
                        // throw IllegalArgumentException, which is not caught here.
                        decoded = URLDecoder.decode(url == null ? "" : url, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                    editText.setText(decoded);
                } else if (Intrinsics.areEqual(AppContext.getString(R.string.ed_host), list.get(idx))) {
                    String url = tab != null ? tab.getUrl() : null;
                    String host = ViewHost.extractHost(url == null ? "" : url);
                    editText.setText(host == null ? "" : host);
                }
                // Moves the caret to the end of the text, also when no entry matched.
                editText.setSelection(editText.length());
                break;
            }
        }
        return unit;
    }

    /**
     * Builds the kind 1 dropdown handler; the flag is the first parameter here but is stored in
     * second.
     */
    public DialogActionHandler(MutableFlag flag, List items, Function1 onClick) {
        this.kind = 1;
        this.first = items;
        this.second = flag;
        this.third = onClick;
    }

    /**
     * Builds the kind 9 handler from the adapter, the holder and the config whose maxRetries the
     * dialog input sets.
     */
    public DialogActionHandler(SearchKeySourceBinding owner, MultiTypeViewAdapter adapter, VBViewHolder holder, RetryConfig columns) {
        this.kind = 9;
        this.first = adapter;
        this.second = holder;
        this.third = columns;
    }

    /**
     * Builds the kind 6 restart handler from the web view, the referer supplier and the bridge.
     */
    public DialogActionHandler(WebView webView, Supplier2 referer, JsBridge bridge, int ignored) {
        this.kind = 6;
        this.first = webView;
        this.second = referer;
        this.third = bridge;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
