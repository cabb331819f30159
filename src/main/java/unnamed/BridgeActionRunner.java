/*
 * Runs one JavaScript bridge request, chosen by actionId, against a JSON argument object. Most
 * actions read optional fields from args, fill in defaults, then open a dialog, slider, colour
 * chooser, popup list or file or directory picker. Each dialog or picker gets callback or dismiss
 * objects carrying the bridge and args. Other actions answer at once through
 * bridge.invokeCallback$default or bridge.dispatch with a success payload. get() always returns
 * Unit after starting its work.
 */
package unnamed;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.obtezo.bbrowser.BrowserActivity;

import file.FilePathSelectActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import module.bookmark_and_history.bookmark.BookmarkCutActivity;

public final class BridgeActionRunner implements Supplier2 {
    /**
     * Selects the branch of get(). The same class is reused as a callback: case 0 builds a runner
     * with id 20.
     */
    public final int actionId;
    public final JsonObject args;
    public final JsBridge bridge;

    /**
     * Takes args before bridge. The constructor at the end takes the same values with bridge
     * first, and both store identical fields.
     */
    public BridgeActionRunner(JsonObject args, JsBridge bridge, int actionId) {
        this.actionId = actionId;
        this.args = args;
        this.bridge = bridge;
    }

    @Override
    public final Object get() {
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        JsonObject args = this.args;
        JsBridge bridge = this.bridge;
        switch (actionId) {
            case 0: {
                Context context = bridge.getContext2();
                Integer defaultValue = JsonHelpers.getInt(args, "defaultValue");
                // If the caller omits defaultValue, the number picker starts at 100.
                int value = defaultValue != null ? defaultValue.intValue() : 100;
                // The runner with actionId 20 runs case 20 when its get() is called, which passes
                // args to bridge.notifyOnChange.
                new NumberPickerDialog(context, value, new BridgeActionRunner(bridge, args, 20), new ClickCallback(bridge, args, 8));
                return unit;
            }
            case 1: {
                Context context = bridge.getContext2();
                DialogBuilder dialogHelper = new UaPickerDialog(context);
                DismissHandler dismissHandler = new DismissHandler(bridge, args, 1);
                // The dismiss handler is added to the dialog's items before show().
                dialogHelper.items.add(dismissHandler);
                dialogHelper.show();
                return unit;
            }
            case 2:
                // Replies "success" with no data, the same as cases 17, 18 and 19.
                JsBridge.invokeCallback$default(bridge, args, "success", null, 6);
                return unit;
            case 3: {
                // The context comes from the bridge's WebView rather than getContext2().
                Context context = ((WebView) bridge.webViewProvider.get()).getContext();
                Float min = JsonHelpers.getFloat(args, "min");
                // Slider defaults are min 1, max 100, step 1, label pattern "{v}" and start value
                // 100. For example, args {"max":10} gives a 1 to 10 slider starting at 100.
                float minValue = min != null ? min.floatValue() : 1.0f;
                Float max = JsonHelpers.getFloat(args, "max");
                float maxValue = max != null ? max.floatValue() : 100.0f;
                Float stepSize = JsonHelpers.getFloat(args, "stepSize");
                float stepValue = stepSize != null ? stepSize.floatValue() : 1.0f;
                String stub = JsonHelpers.getString(args, "stub");
                String stubText = stub == null ? "{v}" : stub;
                Float defaultValue = JsonHelpers.getFloat(args, "defaultValue");
                float initialValue = defaultValue != null ? defaultValue.floatValue() : 100.0f;
                ClickCallback clickCallback = new ClickCallback(bridge, args, 0);
                DialogBuilder sliderDialog = new SliderDialog(context, stubText, minValue, maxValue, stepValue, initialValue, clickCallback);
                DismissHandler dismissHandler = new DismissHandler(bridge, args, 0);
                sliderDialog.items.add(dismissHandler);
                sliderDialog.show();
                return unit;
            }
            case 4: {
                Context context = ((WebView) bridge.webViewProvider.get()).getContext();
                String defaultColor = JsonHelpers.getString(args, "defaultColor");
                // A missing defaultColor becomes an empty string.
                String colorText = defaultColor == null ? "" : defaultColor;
                ClickCallback clickCallback = new ClickCallback(bridge, args, 7);
                DialogBuilder scriptMenuState = new ScriptMenuState(context, colorText, clickCallback);
                DismissHandler dismissHandler = new DismissHandler(bridge, args, 2);
                scriptMenuState.items.add(dismissHandler);
                scriptMenuState.show();
                return unit;
            }
            case 5: {
                String str = BookmarkCutActivity.currentAction;
                // The chosen result goes back through a DialogClickHandler built from bridge and
                // args.
                AppContainer.show(bridge.getContext2(), new DialogClickHandler(bridge, args, 6));
                return unit;
            }
            case 6: {
                int flag = BrowserMenuHelper.flagNone;
                // Opens a picker for any MIME type with multiple selection off. Cases 7, 11 and 12
                // differ only in the MIME pattern, the callback and, for 11, the activity taken
                // from TabManager.
                BrowserMenuHelper.openFilePicker$default(StringUtils.getActivity(), "*/*", false, null, new ClickCallback(bridge, args, 11), 124);
                return unit;
            }
            case 7: {
                int flag = BrowserMenuHelper.flagNone;
                BrowserMenuHelper.openFilePicker$default(StringUtils.getActivity(), "image/*", false, null, new ClickCallback(bridge, args, 5), 124);
                return unit;
            }
            case 8: {
                Function1 factory = FilePathSelectActivity.defaultFactory;
                Context context = bridge.getContext2();
                String path = JsonHelpers.getString(args, "path");
                // A blank path is treated like a missing one.
                if (path != null && StringsKt.isBlank(path)) {
                    path = null;
                }
                if (path == null) {
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    // Falls back to the external storage root, or an empty string when the
                    // platform returns no directory.
                    path = externalStorageDirectory == null ? "" : externalStorageDirectory.getAbsolutePath();
                }
                ArrayUtils2.openDirectoryPicker(context, path, new ClickCallback(bridge, args, 6));
                return unit;
            }
            case 9: {
                int flag = BrowserMenuHelper.flagNone;
                BrowserActivity browserActivity = StringUtils.getActivity();
                String fileType = JsonHelpers.getString(args, "fileType");
                BrowserMenuHelper.openFilePicker$default(browserActivity, fileType == null ? "*/*" : fileType, JsonHelpers.getBoolean(args, "multiple"), null, new ClickCallback(bridge, args, 1), 120);
                return unit;
            }
            case 10: {
                Map map = new LinkedHashMap<>();
                JsonPrimitive data = JsonElementKt.JsonPrimitive(Boolean.TRUE);
                JsonElement previous = (JsonElement) map.put("data", data);
                // Answers at once with {"data": true}. The default branch sends the same payload.
                bridge.dispatch(args, "success", new JsonObject(map), true);
                return unit;
            }
            case 11: {
                int flag = BrowserMenuHelper.flagNone;
                TabManager tabManager = TabManager.instance;
                BrowserMenuHelper.openFilePicker$default((BrowserActivity) tabManager.activity, "text/*", false, null, new ClickCallback(bridge, args, 4), 124);
                return unit;
            }
            case 12: {
                int flag = BrowserMenuHelper.flagNone;
                BrowserMenuHelper.openFilePicker$default(StringUtils.getActivity(), "text/*", false, null, new ClickCallback(bridge, args, 9), 124);
                return unit;
            }
            case 13: {
                Context context = bridge.getContext2();
                ClickCallback clickCallback = new ClickCallback(bridge, args, 3);
                // The dialog is created with a callback, but get() makes no show() call here.
                new UaPickerDialog(context, clickCallback);
                return unit;
            }
            case 14: {
                Context context = bridge.getContext2();
                DialogBuilder dialogHelper = new DialogBuilder(context, 12);
                String title = JsonHelpers.getString(args, "title");
                // Each text and button is added only when its key is present, so {} gives a dialog
                // with none of them.
                if (title != null) {
                    dialogHelper.setTitle(title);
                }
                String msg = JsonHelpers.getString(args, "msg");
                if (msg != null) {
                    dialogHelper.setMessage(msg);
                }
                String positive = JsonHelpers.getString(args, "positive");
                if (positive != null) {
                    dialogHelper.setPositiveButton(new DialogClickHandler(bridge, args, 0), positive);
                }
                String negative = JsonHelpers.getString(args, "negative");
                if (negative != null) {
                    dialogHelper.setNeutralButton(new DialogClickHandler(bridge, args, 1), negative);
                }
                String neutral = JsonHelpers.getString(args, "neutral");
                if (neutral != null) {
                    // This path passes null as the button's colour. Case 15 passes the neutral
                    // object's "color" instead.
                    dialogHelper.setNegativeButton(neutral, null, new DialogClickHandler(bridge, args, 2));
                }
                dialogHelper.show();
                return unit;
            }
            case 15: {
                TabManager tabManager = TabManager.instance;
                WebChromeInputDialogBinding binding = WebChromeInputDialogBinding.inflate(LayoutInflater.from((BrowserActivity) tabManager.activity));
                // The input field comes from the inflated layout. Its text is read back by the
                // confirm handler, which receives the binding.
                TextView input = (EditText) binding.content;
                String defaultValue = JsonHelpers.getString(args, "defaultValue");
                if (defaultValue != null) {
                    input.setText(defaultValue);
                }
                TabManager tabManager2 = TabManager.instance;
                BrowserActivity activity = (BrowserActivity) tabManager2.activity;
                DialogBuilder dialogHelper = new DialogBuilder(activity, 14);
                String title = JsonHelpers.getString(args, "title");
                if (title != null) {
                    // An empty title or message is dropped, so "" behaves like a missing key. Case
                    // 14 does not apply this check.
                    if (title.length() <= 0) {
                        title = null;
                    }
                    if (title != null) {
                        dialogHelper.setTitle(title);
                    }
                }
                String msg = JsonHelpers.getString(args, "msg");
                if (msg != null) {
                    if (msg.length() <= 0) {
                        msg = null;
                    }
                    if (msg != null) {
                        dialogHelper.setMessage(msg);
                    }
                }
                JsonObject neutral = JsonHelpers.getObject(args, "neutral");
                if (neutral != null) {
                    String neutralTitle = JsonHelpers.getString(neutral, "title");
                    // The neutral button's handler gets the nested neutral object, not the
                    // top-level args.
                    dialogHelper.setNegativeButton(neutralTitle == null ? "" : neutralTitle, JsonHelpers.getString(neutral, "color"), new DialogClickHandler(bridge, neutral, 8));
                }
                Boolean showIme = JsonHelpers.getBooleanOrNull(args, "showIme");
                // The listener is attached only when showIme is literally true. Null and false
                // both skip it.
                if (showIme != null && showIme) {
                    MultiShowListener multiShowListener = new MultiShowListener(3, binding);
                    dialogHelper.listeners.add(multiShowListener);
                }
                String inputTypeName = JsonHelpers.getString(args, "inputType");
                if (inputTypeName != null) {
                    Integer inputType = null;
                    // 2: number, 8194: number with decimal
                    if (inputTypeName.equals("number")) {
                        inputType = 2;
                    } else if (inputTypeName.equals("decimal")) {
                        inputType = 8194;
                    }
                    // Any inputType name other than "number" or "decimal" leaves the field's input
                    // type unchanged.
                    if (inputType != null) {
                        input.setInputType(inputType.intValue());
                    }
                }
                LinearLayoutCompat root = (LinearLayoutCompat) binding.root;
                dialogHelper.setView(root);
                Integer confirmText = com.obtezo.bbrowser.R.string.confirm;
                // The confirm and cancel buttons are always added, using the app's string
                // resources for their labels.
                dialogHelper.setPositiveButton(new DialogActionHandler(binding, bridge, args, 5), confirmText);
                Integer cancelText = com.obtezo.bbrowser.R.string.cancel;
                dialogHelper.setNeutralButton(new DialogClickHandler(bridge, args, 9), cancelText);
                dialogHelper.show();
                return unit;
            }
            case 16: {
                Context context = bridge.getContext2();
                DialogBuilder dialogHelper = new DialogBuilder(context, 12);
                String title = JsonHelpers.getString(args, "title");
                if (title != null) {
                    dialogHelper.setTitle(title);
                }
                String msg = JsonHelpers.getString(args, "msg");
                if (msg != null) {
                    dialogHelper.setMessage(msg);
                }
                String msgHtml = JsonHelpers.getString(args, "msgHtml");
                if (msgHtml != null) {
                    // msgHtml is applied after msg. When both are present, the HTML message
                    // replaces the plain one.
                    dialogHelper.setMessage(Html.fromHtml(msgHtml, 0));
                }
                JsonObject positive = JsonHelpers.getObject(args, "positive");
                if (positive != null) {
                    String positiveTitle = JsonHelpers.getString(positive, "title");
                    String positiveText = positiveTitle == null ? "" : positiveTitle;
                    // Each button is described by a nested object. Its handler receives that
                    // object, and a missing title gives an empty label.
                    dialogHelper.setPositiveButton(new DialogClickHandler(bridge, positive, 3), positiveText);
                }
                JsonObject negative = JsonHelpers.getObject(args, "negative");
                if (negative != null) {
                    String negativeTitle = JsonHelpers.getString(negative, "title");
                    String negativeText = negativeTitle == null ? "" : negativeTitle;
                    dialogHelper.setNeutralButton(new DialogClickHandler(bridge, negative, 4), negativeText);
                }
                JsonObject neutral = JsonHelpers.getObject(args, "neutral");
                if (neutral != null) {
                    String neutralTitle = JsonHelpers.getString(neutral, "title");
                    dialogHelper.setNegativeButton(neutralTitle == null ? "" : neutralTitle, null, new DialogClickHandler(bridge, neutral, 5));
                }
                dialogHelper.show();
                return unit;
            }
            case 17:
                JsBridge.invokeCallback$default(bridge, args, "success", null, 6);
                return unit;
            case 18:
                JsBridge.invokeCallback$default(bridge, args, "success", null, 6);
                return unit;
            case 19:
                JsBridge.invokeCallback$default(bridge, args, "success", null, 6);
                return unit;
            case 20:
                // This is the path taken by the runner that case 0 hands to the number picker.
                bridge.notifyOnChange(args);
                return unit;
            case 21: {
                JsonArray data = JsonHelpers.getArray(args, "data");
                ArrayList listItems;
                if (data != null) {
                    // Each element of "data" becomes one popup item. An element that is not an
                    // object, or has no string title, becomes an item titled "".
                    int capacity = CollectionsKt.collectionSizeOrDefault(data, 10);
                    ArrayList listItemList = new ArrayList<>(capacity);
                    for (JsonElement element : (List<JsonElement>) data) {
                        JsonObject entry = JsonHelpers.asObject(element);
                        String itemTitle;
                        if (entry == null || (itemTitle = JsonHelpers.getString(entry, "title")) == null) {
                            itemTitle = "";
                        }
                        listItemList.add(new PopupItem(itemTitle, null, null, 13));
                    }
                    listItems = new ArrayList<>(listItemList);
                } else {
                    listItems = new ArrayList<>();
                }
                TabManager tabManager = TabManager.instance;
                BrowserActivity activity = (BrowserActivity) tabManager.activity;
                Window window = activity.getWindow();
                // The popup is placed at the activity's last raw touch coordinates. It is
                // focusable only when "focusable" is exactly true, so a missing value counts as
                // false.
                JsBridgeHandler.showPopupList(activity, window, (int) activity.touchRawX, (int) activity.touchRawY, null, listItems, StringUtils.isEqual(JsonHelpers.getBooleanOrNull(args, "focusable"), Boolean.TRUE),
                        new DialogClickHandler(bridge, args, 7), 16);
                return unit;
            }
            default: {
                Map map = new LinkedHashMap<>();
                JsonPrimitive data = JsonElementKt.JsonPrimitive(Boolean.TRUE);
                JsonElement previous = (JsonElement) map.put("data", data);
                JsonObject result = new JsonObject(map);
                List list = JsBridge.trustedHosts;
                // Any actionId not listed above replies "success" with {"data": true}.
                bridge.dispatch(args, "success", result, true);
                return unit;
            }
        }
    }

    /**
     * Same fields as the first constructor, with bridge first and args second.
     */
    public BridgeActionRunner(JsBridge bridge, JsonObject args, int actionId) {
        this.actionId = actionId;
        this.bridge = bridge;
        this.args = args;
    }
}
