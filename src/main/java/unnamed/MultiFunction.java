/*
 * Packs many unrelated operations into one Function1, chosen by the kind fixed at construction.
 * invoke casts its argument to whatever type the selected branch expects. The branches include
 * character tests and JSON element formatting, Compose state restoration and web view scrolling.
 * Others find PROCESS_TEXT handlers or read rows from the adblock_rule_file table through a
 * SQLiteConnection. Side-effect branches return Unit, and any throwable from a branch, checked
 * ones included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.Placeable;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import module.webpage.BasePageWebView;

public final class MultiFunction implements Function1 {
    /**
     * Set only by the constructors; a value with no matching case falls to the default branch.
     */
    public final int kind;

    /**
     * The argument is not read; this constructor always yields kind 19, whose branch throws
     * UnimplementedOperationError.
     */
    public MultiFunction(Object requestDispatcher) {
        this.kind = 19;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int p0 = this.kind;
            // Shared Unit result returned by the branches that act only by side effect.
            Object obj2 = Unit.INSTANCE;
            switch (p0) {
                case 0:
                    // Kinds 0 and 1 are the same test: true only for a colon.
                    return ((Character) obj).charValue() == ':';
                case 1:
                    return ((Character) obj).charValue() == ':';
                case 2: {
                    char cCharValue = (Character) obj;
                    // ':' comes right after '9' in character order, so this is a digit test: '5'
                    // gives true, ':' gives false.
                    return '0' <= cCharValue && cCharValue < ':';
                }
                case 3: {
                    kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) obj;
                    // Adds five elements to the class descriptor, each with a ValueProvider2 of id
                    // 21 to 25, no annotations, and the isOptional flag false.
                    builder.element("JsonPrimitive", new DeferredDescriptor(new ValueProvider2(21)), kotlin.collections.CollectionsKt.emptyList(), false);
                    builder.element("JsonNull", new DeferredDescriptor(new ValueProvider2(22)), kotlin.collections.CollectionsKt.emptyList(), false);
                    builder.element("JsonLiteral", new DeferredDescriptor(new ValueProvider2(23)), kotlin.collections.CollectionsKt.emptyList(), false);
                    builder.element("JsonObject", new DeferredDescriptor(new ValueProvider2(24)), kotlin.collections.CollectionsKt.emptyList(), false);
                    builder.element("JsonArray", new DeferredDescriptor(new ValueProvider2(25)), kotlin.collections.CollectionsKt.emptyList(), false);
                    return obj2;
                }
                case 4: {
                    Map.Entry entry = (Map.Entry) obj;
                    String str2 = (String) entry.getKey();
                    kotlinx.serialization.json.JsonElement jsonElement = (kotlinx.serialization.json.JsonElement) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    kotlinx.serialization.json.internal.StringOpsKt.printQuoted(sb, str2);
                    // printQuoted writes the key as a quoted JSON string, so key a with element 1
                    // gives "a":1.
                    return sb.append(':').append(jsonElement).toString();
                }
                case 5: {
                    List list = (List) obj;
                    // The first two list entries become LazyListState's first visible item index
                    // and scroll offset, in that order; a list of fewer than two entries throws.
                    return new androidx.compose.foundation.lazy.LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                }
                case 6:
                    return obj2;
                case 7:
                    return obj2;
                case 8: {
                    kotlin.ranges.OpenEndRange range = (kotlin.ranges.OpenEndRange) obj;
                    // Formats a half-open range with a closing parenthesis to show the excluded
                    // end, for example start 1 and end 5 give [1, 5).
                    return AppendUtil.appendAndBuild(new StringBuilder("[").append(range.getStart()).append(", "), range.getEndExclusive(), ')');
                }
                case 9:
                    return obj2;
                case 10: {
                    // The callback may be absent; the node is told its observed reads changed only
                    // when one is set.
                    androidx.compose.ui.node.ObserverModifierNode callback = (androidx.compose.ui.node.ObserverModifierNode) ((CallbackHolder) obj).callback;
                    if (callback != null) {
                        callback.onObservedReadsChanged();
                    }
                    return obj2;
                }
                case 11: {
                    BrowserTab2 controller = (BrowserTab2) obj;
                    View view = controller.getWebView();
                    if (view != null) {
                        // Scrolls the tab's web view to its top-left corner; a tab with no web
                        // view is left alone.
                        view.scrollTo(0, 0);
                    }
                    return obj2;
                }
                case 12: {
                    BrowserTab2 controller = (BrowserTab2) obj;
                    BasePageWebView webView = controller.getWebView();
                    if (webView != null) {
                        float contentHeight = webView.getContentHeight();
                        // getContentHeight is in unscaled content units, so it is multiplied by
                        // the current scale to reach the bottom in view pixels: height 2000 at
                        // scale 1.5 scrolls to y 3000.
                        webView.scrollTo(0, (int) (webView.getScale() * contentHeight));
                    }
                    return obj2;
                }
                case 13: {
                    androidx.compose.runtime.CompositionLocalAccessorScope node = (androidx.compose.runtime.CompositionLocalAccessorScope) obj;
                    Context context = (Context) node.getCurrentValue(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) node.getCurrentValue(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                    androidx.compose.foundation.OverscrollConfiguration configuration = (androidx.compose.foundation.OverscrollConfiguration) node.getCurrentValue(androidx.compose.foundation.OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration());
                    androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect effect;
                    // Without an overscroll configuration no effect is built, and null is
                    // returned.
                    if (configuration == null) {
                        effect = null;
                    } else {
                        effect = OverscrollColors.newEffect(context, density, configuration);
                    }
                    return effect;
                }
                case 14:
                    return obj2;
                case 15: {
                    kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) obj;
                    return element.toString();
                }
                case 16:
                    // Ignores its argument and always returns the same provider instance.
                    return androidx.camera.lifecycle.ProcessCameraProvider.INSTANCE;
                case 17: {
                    // Collects the PROCESS_TEXT handlers this app is allowed to start.
                    Context context = (Context) obj;
                    // Lists every activity that handles PROCESS_TEXT for text/plain, with no query
                    // flags.
                    List<ResolveInfo> resolved = context.getPackageManager()
                            .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"), 0);
                    // Sized to the full result, since at most every resolved activity is kept.
                    ArrayList<ResolveInfo> usable = new ArrayList<>(resolved.size());
                    int count = resolved.size();
                    for (int i1 = 0; i1 < count; i1++) {
                        ResolveInfo info = resolved.get(i1);
                        // Activities in this app's own package are always kept; others must be
                        // exported, and any permission they declare must already be granted to
                        // this app.
                        if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                            ActivityInfo activityInfo = info.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            String permission = activityInfo.permission;
                            if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                                continue;
                            }
                        }
                        usable.add(info);
                    }
                    return usable;
                }
                case 18:
                    // Returns true for entries whose file name does not end in .class; lowercasing
                    // in the ROOT locale also rejects names such as A.CLASS whatever the device
                    // language.
                    return !((okio.internal.ZipEntry) obj).getCanonicalPath().name().toLowerCase(java.util.Locale.ROOT).endsWith(".class");
                case 19:
                    throw new UnimplementedOperationError(0);
                case 20: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Selects rule files with type 0 and status 1; every row becomes one
                    // AdblockRuleFile, in the order the database returns them.
                    SQLiteStatement statement = connection.prepare("select * from adblock_rule_file where  ruleFileType = 0 and status = 1 ");
                    ArrayList<AdblockRuleFile> files;
                    try {
                        // Column positions are resolved once before stepping; a missing column
                        // throws before any row is read.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                        int homepageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "homepage");
                        int prefixesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prefixes");
                        int authorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ruleFileType");
                        int ruleNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ruleNum");
                        int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "size");
                        int updateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdateTime");
                        int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filePath");
                        files = new ArrayList<>();
                        while (statement.step()) {
                            // Every column is checked for SQL NULL first, so a NULL reaches the
                            // model as null instead of 0 or an empty string.
                            Long id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
                            String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                            String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                            String homepage = statement.isNull(homepageIndex) ? null : statement.getText(homepageIndex);
                            String prefixes = statement.isNull(prefixesIndex) ? null : statement.getText(prefixesIndex);
                            String author = statement.isNull(authorIndex) ? null : statement.getText(authorIndex);
                            Integer status = statement.isNull(statusIndex) ? null : Integer.valueOf((int) statement.getLong(statusIndex));
                            // Status becomes a Boolean: 0 gives false, any other number true, and
                            // NULL stays null.
                            Boolean enabled = status != null ? Boolean.valueOf(status.intValue() != 0) : null;
                            Integer ruleFileType = statement.isNull(typeIndex) ? null : Integer.valueOf((int) statement.getLong(typeIndex));
                            Long ruleNum = statement.isNull(ruleNumIndex) ? null : Long.valueOf(statement.getLong(ruleNumIndex));
                            Long size = statement.isNull(sizeIndex) ? null : Long.valueOf(statement.getLong(sizeIndex));
                            Long lastUpdateTime = statement.isNull(updateIndex) ? null : Long.valueOf(statement.getLong(updateIndex));
                            String filePath = statement.isNull(pathIndex) ? null : statement.getText(pathIndex);
                            files.add(new AdblockRuleFile(id, title, url, homepage, prefixes, author, enabled, ruleFileType, ruleNum, size, lastUpdateTime, filePath));
                        }
                    } finally {
                        // The finally block closes the statement even when reading a row throws.
                        statement.close();
                    }
                    return files;
                }
                case 21: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("select count(*) from adblock_rule_file where ruleFileType = 2");
                    int count;
                    try {
                        // count(*) returns one row, so the fallback 0 applies only if stepping
                        // yields nothing; the long count is narrowed to int.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 22: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement statement = connection.prepare("select * from adblock_rule_file where ruleFileType = 2");
                    AdblockRuleFile file;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                        int homepageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "homepage");
                        int prefixesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prefixes");
                        int authorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ruleFileType");
                        int ruleNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ruleNum");
                        int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "size");
                        int updateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdateTime");
                        int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filePath");
                        // Reads only the first type-2 row; if there are none the result is null.
                        if (statement.step()) {
                            Long id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
                            String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                            String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                            String homepage = statement.isNull(homepageIndex) ? null : statement.getText(homepageIndex);
                            String prefixes = statement.isNull(prefixesIndex) ? null : statement.getText(prefixesIndex);
                            String author = statement.isNull(authorIndex) ? null : statement.getText(authorIndex);
                            Integer status = statement.isNull(statusIndex) ? null : Integer.valueOf((int) statement.getLong(statusIndex));
                            Boolean enabled = status != null ? Boolean.valueOf(status.intValue() != 0) : null;
                            Integer ruleFileType = statement.isNull(typeIndex) ? null : Integer.valueOf((int) statement.getLong(typeIndex));
                            Long ruleNum = statement.isNull(ruleNumIndex) ? null : Long.valueOf(statement.getLong(ruleNumIndex));
                            Long size = statement.isNull(sizeIndex) ? null : Long.valueOf(statement.getLong(sizeIndex));
                            Long lastUpdateTime = statement.isNull(updateIndex) ? null : Long.valueOf(statement.getLong(updateIndex));
                            String filePath = statement.isNull(pathIndex) ? null : statement.getText(pathIndex);
                            file = new AdblockRuleFile(id, title, url, homepage, prefixes, author, enabled, ruleFileType, ruleNum, size, lastUpdateTime, filePath);
                        } else {
                            file = null;
                        }
                    } finally {
                        statement.close();
                    }
                    return file;
                }
                case 23: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Unlike kind 20, this takes every rule file with status 1, whatever its type.
                    SQLiteStatement statement = connection.prepare("select * from adblock_rule_file where status = 1");
                    ArrayList<AdblockRuleFile> files;
                    try {
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                        int homepageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "homepage");
                        int prefixesIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "prefixes");
                        int authorIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "author");
                        int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                        int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ruleFileType");
                        int ruleNumIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "ruleNum");
                        int sizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "size");
                        int updateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdateTime");
                        int pathIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "filePath");
                        files = new ArrayList<>();
                        while (statement.step()) {
                            Long id = statement.isNull(idIndex) ? null : Long.valueOf(statement.getLong(idIndex));
                            String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                            String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
                            String homepage = statement.isNull(homepageIndex) ? null : statement.getText(homepageIndex);
                            String prefixes = statement.isNull(prefixesIndex) ? null : statement.getText(prefixesIndex);
                            String author = statement.isNull(authorIndex) ? null : statement.getText(authorIndex);
                            Integer status = statement.isNull(statusIndex) ? null : Integer.valueOf((int) statement.getLong(statusIndex));
                            Boolean enabled = status != null ? Boolean.valueOf(status.intValue() != 0) : null;
                            Integer ruleFileType = statement.isNull(typeIndex) ? null : Integer.valueOf((int) statement.getLong(typeIndex));
                            Long ruleNum = statement.isNull(ruleNumIndex) ? null : Long.valueOf(statement.getLong(ruleNumIndex));
                            Long size = statement.isNull(sizeIndex) ? null : Long.valueOf(statement.getLong(sizeIndex));
                            Long lastUpdateTime = statement.isNull(updateIndex) ? null : Long.valueOf(statement.getLong(updateIndex));
                            String filePath = statement.isNull(pathIndex) ? null : statement.getText(pathIndex);
                            files.add(new AdblockRuleFile(id, title, url, homepage, prefixes, author, enabled, ruleFileType, ruleNum, size, lastUpdateTime, filePath));
                        }
                    } finally {
                        statement.close();
                    }
                    return files;
                }
                case 24:
                    // Shows a snackbar with a MenuClickListener of id 15, then posts an
                    // ActionRunnable of id 10 to the main thread handler, so that runnable runs
                    // after this call returns.
                    BrowserMenuHelper.showSnackbar(null, "\u5df2\u4fdd\u5b58\u5230 \u79bb\u7ebf\u9875\u9762", "\u67e5\u770b", new MenuClickListener(15), 9);
                    MainThread.handler.post(new ActionRunnable(10));
                    return obj2;
                case 25:
                    return new ThemeViewModel((Map) obj);
                case 26:
                    // Identity: returns the argument unchanged.
                    return obj;
                case 27: {
                    List list = (List) obj;
                    Object first = list.get(0);
                    Function1 restore = value -> androidx.compose.ui.text.SaversKt.getSpanStyleSaver().restore(value);
                    Boolean no = Boolean.FALSE;
                    // Each of the four list slots holds either false or null for no style, or a
                    // saved SpanStyle that the saver restores; the four results go to
                    // TextLinkStyles in list order 0 to 3.
                    androidx.compose.ui.text.SpanStyle top = Intrinsics.areEqual(first, no) || first == null ? null : (androidx.compose.ui.text.SpanStyle) restore.invoke(first);
                    Object second = list.get(1);
                    androidx.compose.ui.text.SpanStyle end = Intrinsics.areEqual(second, no) || second == null ? null : (androidx.compose.ui.text.SpanStyle) restore.invoke(second);
                    Object third = list.get(2);
                    androidx.compose.ui.text.SpanStyle bottom = Intrinsics.areEqual(third, no) || third == null ? null : (androidx.compose.ui.text.SpanStyle) restore.invoke(third);
                    Object fourth = list.get(3);
                    androidx.compose.ui.text.SpanStyle start = Intrinsics.areEqual(fourth, no) || fourth == null ? null : (androidx.compose.ui.text.SpanStyle) restore.invoke(fourth);
                    return new androidx.compose.ui.text.TextLinkStyles(top, end, bottom, start);
                }
                case 28: {
                    List list = (List) obj;
                    Object second = list.get(1);
                    androidx.compose.runtime.saveable.Saver saver = androidx.compose.ui.text.SaversKt.getAnnotatedStringSaver();
                    // Element 1 is restored with the AnnotatedString saver and returned; element 0
                    // must be a non-null String, or the cast or requireNonNull throws.
                    Object restored = saver.restore(second);
                    Object first = list.get(0);
                    String text;
                    if (first != null) {
                        text = (String) first;
                    } else {
                        text = null;
                    }
                    Objects.requireNonNull(text);
                    return restored;
                }
                default: {
                    int intValue = (Integer) obj;
                    // Every kind without its own case, including values above 28, wraps the
                    // Integer argument in a RestoredInt.
                    return new RestoredInt(intValue);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so callers see the real exception type rather than
            // a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public MultiFunction(int i, Placeable.PlacementScope layoutScope) {
        // Neither argument is read; this constructor always yields kind 6, whose branch just
        // returns Unit.
        this.kind = 6;
    }

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    // Rethrows checked exceptions from the database calls without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so a checked exception passes through
        // without being declared; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
