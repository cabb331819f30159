/*
 * Bundles thirty coroutine bodies into one SuspendLambda, and stage picks which body runs: stages
 * 0 to 28 each have their own case, and any other stage runs the QR-decoding body that o labels
 * 29. A caller builds an instance that holds the objects its body needs. The coroutine machinery
 * then calls create or invoke, and both go through o to build a fresh copy that holds the new
 * continuation and, for most stages, the coroutine scope. invokeSuspend then runs the selected
 * case. Most bodies work on views and adapters they were handed, and a few copy streams, parse a
 * rule file or update a database table and its cache. No case suspends, so each body runs from
 * start to end in one call, and any throwable is rethrown through sneakyThrow.
 */
package unnamed;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.ResultKt;
import androidx.compose.runtime.EffectsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import bz.download.DownloadService;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.obtezo.bbrowser.FileHandleActivity;
import com.obtezo.bbrowser.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import module.home.localhome.homebar.HomeView;
import module.home.localhome.ui.HomeViewSettingActivity;
import module.mt.MtFuck$MtWebView;
import module.qrcode.SaomaActivity;
import module.webpage.website.WebSiteSetDB;
import module.searchengine.SearchEngineDB;

import view.Column;
import view.M3Button;
import view.M3Text;
import com.obtezo.bbrowser.view.MyImageViewCompat;

/**
 * Coroutine body shared by many call sites; {@code stage} selects which one runs.
 */
public final class SuspendTaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Fixed when the instance is built and copied unchanged by o, so every copy runs the same case
     * in invokeSuspend as the instance it came from.
     */
    public final int stage;
    /**
     * The payload for each stage, read as the local argument in invokeSuspend. For example, it is
     * the rule url for stage 0, a BookmarkEntity for stage 2, a destination Uri for stages 13 and
     * 25, and a Bitmap for the default stage.
     */
    public final Object extra;
    /**
     * For most stages, o stores the coroutine scope here. Stages 0, 4, 13, 25 and 28 instead carry
     * data in this field (a DownloadTask, Drawable, FileHandleActivity, File or id list), and
     * stage 11 carries its DownloadTask here.
     */
    public Object input;
    /**
     * Usually the object the body acts on, such as an adapter owner, a view or a dialog. Stage 11
     * puts the coroutine scope here instead, because its input slot is taken by the DownloadTask.
     */
    public Object target;

    /**
     * Used by the stages whose input is data rather than a scope. super(2, continuation) declares
     * an arity of two, which matches the Function2 that invoke implements.
     */
    public SuspendTaskLambda(int stage, Continuation continuation, Object input, Object target, Object extra) {
        super(2, continuation);
        this.stage = stage;
        this.input = input;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Leaves input null. o fills it with the coroutine scope on each copy before invokeSuspend
     * reads it.
     */
    public SuspendTaskLambda(int stage, Continuation continuation, Object target, Object extra) {
        super(2, continuation);
        this.stage = stage;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Hard-wires stage 11. The dialog state goes in extra and the task in input, which leaves
     * target free for the scope that o writes later.
     */
    public SuspendTaskLambda(Continuation continuation, DownloadDialogState dialogState, DownloadTask task) {
        super(2, continuation);
        this.stage = 11;
        this.extra = dialogState;
        this.input = task;
    }

    /**
     * Hard-wires stage 23. The parameter order puts the continuation last, unlike the other
     * constructors, and o calls it the same way.
     */
    public SuspendTaskLambda(ActivityHolder holder, ItemList items, Continuation continuation) {
        super(2, continuation);
        this.stage = 23;
        this.target = holder;
        this.extra = items;
    }

    /**
     * Builds the copy that actually runs. It has the same stage and data fields as this instance,
     * the given continuation, and, for most stages, value (the scope passed to invoke or create)
     * stored in input. This instance's own fields are left unchanged.
     */
    public final Continuation o(Continuation continuation, Object value) {
        switch (stage){
            case 0:
                // Stages 0, 4, 13, 25 and 28 ignore value and carry their input field across
                // instead, because their bodies never read a scope.
                return new SuspendTaskLambda(0, continuation, (DownloadTask) input, (ResultHolder) target, (String) extra);
            case 1: {
                SuspendTaskLambda task = new SuspendTaskLambda(1, continuation, (CameraManagerImpl) target, (StringHolder) extra);
                task.input = value;
                return task;
            }
            case 2: {
                SuspendTaskLambda task = new SuspendTaskLambda(2, continuation, (CameraManagerImpl) target, (BookmarkEntity) extra);
                task.input = value;
                return task;
            }
            case 3: {
                SuspendTaskLambda task = new SuspendTaskLambda(3, continuation, (CachedPage) target, (Listener) extra);
                task.input = value;
                return task;
            }
            case 4:
                return new SuspendTaskLambda(4, continuation, (Drawable) input, (Supplier2) target, (Supplier2) extra);
            case 5: {
                SuspendTaskLambda task = new SuspendTaskLambda(5, continuation, (AppToolFragment) target, (List) extra);
                task.input = value;
                return task;
            }
            case 6: {
                SuspendTaskLambda task = new SuspendTaskLambda(6, continuation, (Context) target, (Exception) extra);
                task.input = value;
                return task;
            }
            case 7: {
                SuspendTaskLambda task = new SuspendTaskLambda(7, continuation, (List) target, (BookmarkView) extra);
                task.input = value;
                return task;
            }
            case 8: {
                SuspendTaskLambda task = new SuspendTaskLambda(8, continuation, (LoadingDialog) target, (BookmarkEntity) extra);
                task.input = value;
                return task;
            }
            case 9: {
                SuspendTaskLambda task = new SuspendTaskLambda(9, continuation, (DialogBuilder) target, (Supplier2) extra);
                task.input = value;
                return task;
            }
            case 10: {
                SuspendTaskLambda task = new SuspendTaskLambda(10, continuation, (BookmarkImporter2) target, (String) extra);
                task.input = value;
                return task;
            }
            case 11: {
                // The scope goes into target here, because stage 11 keeps its DownloadTask in
                // input.
                SuspendTaskLambda task = new SuspendTaskLambda(continuation, (DownloadDialogState) extra, (DownloadTask) input);
                task.target = value;
                return task;
            }
            case 12: {
                SuspendTaskLambda task = new SuspendTaskLambda(12, continuation, (DownloadPage) target, (FileItem) extra);
                task.input = value;
                return task;
            }
            case 13:
                return new SuspendTaskLambda(13, continuation, (FileHandleActivity) input, (Uri) target, (Uri) extra);
            case 14: {
                SuspendTaskLambda task = new SuspendTaskLambda(14, continuation, (BaseAdapter2) target, (ArrayList) extra);
                task.input = value;
                return task;
            }
            case 15: {
                SuspendTaskLambda task = new SuspendTaskLambda(15, continuation, (ItemsHolderB) target, (ArrayList) extra);
                task.input = value;
                return task;
            }
            case 16: {
                SuspendTaskLambda task = new SuspendTaskLambda(16, continuation, (ColorFilterProvider) target, (List) extra);
                task.input = value;
                return task;
            }
            case 17: {
                SuspendTaskLambda task = new SuspendTaskLambda(17, continuation, (ImageView) target, (Lazy) extra);
                task.input = value;
                return task;
            }
            case 18: {
                SuspendTaskLambda task = new SuspendTaskLambda(18, continuation, (ArrayList) target, (ScriptMenuState) extra);
                task.input = value;
                return task;
            }
            case 19: {
                SuspendTaskLambda task = new SuspendTaskLambda(19, continuation, (BrowserSettings) target, (History) extra);
                task.input = value;
                return task;
            }
            case 20: {
                SuspendTaskLambda task = new SuspendTaskLambda(20, continuation, (SearchPanelController) target, (List) extra);
                task.input = value;
                return task;
            }
            case 21: {
                SuspendTaskLambda task = new SuspendTaskLambda(21, continuation, (HomeView) target, (List) extra);
                task.input = value;
                return task;
            }
            case 22: {
                SuspendTaskLambda task = new SuspendTaskLambda(22, continuation, (HomeViewSettingActivity) target, (PageLoader) extra);
                task.input = value;
                return task;
            }
            case 23: {
                // Stage 23 is the one body that uses the stored scope for more than a cast: it
                // launches child work on it.
                SuspendTaskLambda task = new SuspendTaskLambda((ActivityHolder) target, (ItemList) extra, continuation);
                task.input = value;
                return task;
            }
            case 24: {
                SuspendTaskLambda task = new SuspendTaskLambda(24, continuation, (MtFuck$MtWebView) target, (String) extra);
                task.input = value;
                return task;
            }
            case 25:
                return new SuspendTaskLambda(25, continuation, (File) input, (FileListHost) target, (Uri) extra);
            case 26: {
                SuspendTaskLambda task = new SuspendTaskLambda(26, continuation, (OfflinePagesView) target, (ArrayList) extra);
                task.input = value;
                return task;
            }
            case 27: {
                SuspendTaskLambda task = new SuspendTaskLambda(27, continuation, (AppListConsumer) target, (ArrayList) extra);
                task.input = value;
                return task;
            }
            case 28:
                return new SuspendTaskLambda(28, continuation, (List) input, (JsBridge) target, (JsonObject) extra);
            // Any stage without its own case is rebuilt here as stage 29. The copy therefore
            // carries 29, and invokeSuspend sends it to its default branch as well.
            default: {
                SuspendTaskLambda task = new SuspendTaskLambda(29, continuation, (SaomaActivity) target, (Bitmap) extra);
                task.input = value;
                return task;
            }
        }
    }

    /**
     * Runs the body directly. It builds a copy through o with the scope and completion, then calls
     * invokeSuspend with Unit as the resume value, so throwOnFailure in each case has nothing to
     * throw. Most stages then return Unit, while stages 8, 10, 23 and 24 pass on whatever their
     * body returned.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (stage){
            case 0:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                // Returns the LoadingDialog that stage 8 posted its message through.
                return ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 9:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                // Returns the LoadingDialog that showed the tip, or null when the importer had
                // none.
                return ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 11:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                // Returns the result of the second of the two launches in stage 23.
                return ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 24:
                // Returns the boxed Result built by stage 24, which holds either Unit or a wrapped
                // failure.
                return ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            case 25:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((SuspendTaskLambda) o(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * obj is the resume value. It is Unit when called from invoke, and a failed Result would be
     * thrown by the throwOnFailure call at the start of each case.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // extra is read once into argument, and every case casts it to the type that its stage was
        // built with in o.
        Object argument = extra;
        // Wraps every case, so checked exceptions from stream and content-resolver calls, and any
        // cast failure, reach the caller through sneakyThrow without being declared.
        try {
            switch (stage){
                // Turns the downloaded rule file at the task's path into a rule record and hands
                // it to the ResultHolder. The url comes from extra, not from the file.
                // lastUpdateTime is the wall-clock time in milliseconds when the file is parsed,
                // and ruleFileType 0 marks a subscription.
                case 0: {
                    // Stops before any file work if the resume value is a failure.
                    ResultKt.throwOnFailure(obj);
                    AdRuleManager adRuleManager = AdRuleManager.INSTANCE;
                    // Reads the rule file from the download task's fullPath. Title, size and path
                    // in the record all come from this parse result.
                    ParsedRuleFile parsedRuleFile = AdRuleManager.parseRuleFile(new File(((DownloadTask) input).fullPath));
                    AdblockRuleFile adblockRuleFile = new AdblockRuleFile();
                    String url = (String) argument;
                    adblockRuleFile.title = parsedRuleFile.title;
                    adblockRuleFile.size = parsedRuleFile.size;
                    adblockRuleFile.filePath = parsedRuleFile.path;
                    adblockRuleFile.url = url;
                    adblockRuleFile.lastUpdateTime = System.currentTimeMillis();
                    adblockRuleFile.ruleFileType = 0;
                    ((ResultHolder) target).add(adblockRuleFile);
                    return Unit.INSTANCE;
                }
                case 1: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    CameraManagerImpl cameraManagerImpl = (CameraManagerImpl) target;
                    // The Context for inflating the layout and building the dialog is taken from
                    // the CameraManagerImpl held in target.
                    Context context = (Context) cameraManagerImpl.context;
                    // extra is a StringHolder here, and its value field is read as the
                    // BookmarkEntity to add or edit.
                    BookmarkEntity bookmarkEntity = (BookmarkEntity) ((StringHolder) argument).value;
                    // Both callbacks wrap the same manager, with modes 1 and 2. The first goes to
                    // the delete listener of an existing bookmark and the second to the save
                    // listener. Stage 2 builds only a mode 0 delete callback.
                    ResetAction deleteCallback = new ResetAction(cameraManagerImpl, 1);
                    ResetAction saveCallback = new ResetAction(cameraManagerImpl, 2);
                    // A null id marks a bookmark that is not stored yet. This one flag picks the
                    // dialog title, what the cancel button does, which folder is used first, and
                    // what the save listener is told.
                    boolean isNew = bookmarkEntity.id == null;
                    // Inflated with no parent and without attaching, because the dialog receives
                    // the root through setView below.
                    View root = LayoutInflater.from(context).inflate(R.layout.bookmark_i, null, false);
                    // missingId is moved forward before each lookup, so when the nesting gives up
                    // it names the first view that was not found. For example, if FolderTitle and
                    // ba are found but cb1 is not, missingId is R.id.cb1 when control reaches the
                    // failure report.
                    int missingId = R.id.FolderTitle;
                    M3Text textView = (M3Text) CaptureUtils.findViewByIdRecursive(root, R.id.FolderTitle);
                    if (textView != null) {
                        missingId = R.id.ba;
                        View buttonBar = CaptureUtils.findViewByIdRecursive(root, R.id.ba);
                        if (buttonBar != null) {
                            // The button bar found under ba is bound to a binding that exposes the
                            // cancel and confirm buttons used further down.
                            DialogButtonsBinding buttons = DialogButtonsBinding.bind(buttonBar);
                            M3Button btnInkleCancel = (M3Button) buttons.cancelButton;
                            missingId = R.id.cb1;
                            MaterialCheckBox checkBox = (MaterialCheckBox) CaptureUtils.findViewByIdRecursive(root, R.id.cb1);
                            if (checkBox != null) {
                                missingId = R.id.edTitle;
                                TextInputEditText tilTitle = (TextInputEditText) CaptureUtils.findViewByIdRecursive(root, R.id.edTitle);
                                if (tilTitle != null) {
                                    missingId = R.id.edUrl;
                                    TextInputEditText tilUrl = (TextInputEditText) CaptureUtils.findViewByIdRecursive(root, R.id.edUrl);
                                    if (tilUrl != null) {
                                        missingId = R.id.l1;
                                        Column viewUrl = (Column) CaptureUtils.findViewByIdRecursive(root, R.id.l1);
                                        if (viewUrl != null) {
                                            missingId = R.id.selectFolder;
                                            LinearLayoutCompat selectFolderContainer = (LinearLayoutCompat) CaptureUtils.findViewByIdRecursive(root, R.id.selectFolder);
                                            if (selectFolderContainer != null) {
                                                // The root of the inflated layout is cast to
                                                // LinearLayoutCompat, so the layout's top-level
                                                // element must be of that type.
                                                LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
                                                BookmarkEditBinding bindings = new BookmarkEditBinding(rootLayout, textView, buttons, checkBox, tilTitle, tilUrl, viewUrl, selectFolderContainer);
                                                DialogBuilder dialog = new DialogBuilder(context, 14);
                                                // The two title texts differ only by isNew. The
                                                // dialog is shown before the fields are filled, and
                                                // the fields are filled directly afterwards in the
                                                // same call.
                                                dialog.setMessage(isNew ? "添加书签" : "编辑书签");
                                                dialog.setView(rootLayout);
                                                dialog.show();

                                                String titleStr = bookmarkEntity.title;
                                                // A null title or url becomes an empty string, so a
                                                // new bookmark opens with blank fields instead of
                                                // failing in setText.
                                                tilTitle.setText(titleStr != null ? titleStr : "");
                                                String url = bookmarkEntity.url;
                                                tilUrl.setText(url != null ? url : "");

                                                // For a new bookmark, the cancel button only gets
                                                // ClickHandler3 in mode 0 with the dialog. For a
                                                // stored one, it is relabelled as delete, coloured
                                                // red, and wired to the entity, the dialog and the
                                                // delete callback.
                                                if (isNew) {
                                                    btnInkleCancel.setOnClickListener(new ClickHandler3(dialog, 0));
                                                } else {
                                                    btnInkleCancel.setText(Preconditions2.getString(R.string.delete));
                                                    btnInkleCancel.setTextColor(context.getColor(R.color.red));
                                                    btnInkleCancel.setOnClickListener(new ClickHandler2(bookmarkEntity, dialog, deleteCallback));
                                                }

                                                StringHolder folderRef = new StringHolder();
                                                // A new bookmark starts in the folder saved in the
                                                // addBookmarkSavePath setting, and an existing one
                                                // starts in its pbid. If either is null, "0" is
                                                // used: a new bookmark with no saved setting starts
                                                // in "0", while an existing one with pbid "12"
                                                // starts in "12".
                                                String initialFolder = isNew ? (String) SettingsKeys.addBookmarkSavePath.get() : bookmarkEntity.pbid;
                                                initialFolder = (initialFolder != null) ? initialFolder : "0";
                                                folderRef.value = initialFolder;

                                                // The folder lookup for the starting folder id is
                                                // handed to the IO dispatcher together with the
                                                // bindings.
                                                BackgroundRunner.run(Dispatchers.getIO(), new FolderLoadTask(7, null, initialFolder, bindings));
                                                // The folder picker's click handler and the save
                                                // listener receive the same folderRef holder, so the
                                                // save listener reads whatever that holder contains
                                                // at the moment of saving.
                                                selectFolderContainer.setOnClickListener(new ClickHandler2(context, folderRef, bindings, 2));

                                                // In this stage the url row is visible and
                                                // clickable. The confirm listener below gets the
                                                // flag true and the mode 2 save callback, while
                                                // stage 2 hides the row and passes false and null.
                                                viewUrl.setVisibility(View.VISIBLE);
                                                viewUrl.setOnClickListener(new ActionClickListener(3, bindings));

                                                ((M3Button) buttons.confirmButton).setOnClickListener(new BookmarkSaveClickListener(bindings, bookmarkEntity, folderRef, isNew, true, saveCallback, dialog));
                                                return Unit.INSTANCE;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the nested lookups returned null. It reports the
                    // resource name of missingId, and the case returns null instead of Unit.
                    Logger2.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                    return null;
                }
                case 2: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    // This case builds the same dialog as stage 1, but extra holds the
                    // BookmarkEntity directly instead of inside a StringHolder.
                    CameraManagerImpl cameraManagerImpl = (CameraManagerImpl) target;
                    Context context = (Context) cameraManagerImpl.context;
                    BookmarkEntity bookmarkEntity = (BookmarkEntity) argument;
                    // Only a delete callback is built here, in mode 0. Stage 2 has no save
                    // callback.
                    ResetAction deleteCallback = new ResetAction(cameraManagerImpl, 0);
                    boolean isNew = bookmarkEntity.id == null;
                    View root = LayoutInflater.from(context).inflate(R.layout.bookmark_i, null, false);
                    int missingId = R.id.FolderTitle;
                    M3Text textView = (M3Text) CaptureUtils.findViewByIdRecursive(root, R.id.FolderTitle);
                    if (textView != null) {
                        missingId = R.id.ba;
                        View buttonBar = CaptureUtils.findViewByIdRecursive(root, R.id.ba);
                        if (buttonBar != null) {
                            DialogButtonsBinding buttons = DialogButtonsBinding.bind(buttonBar);
                            M3Button btnInkleCancel = (M3Button) buttons.cancelButton;
                            missingId = R.id.cb1;
                            MaterialCheckBox checkBox = (MaterialCheckBox) CaptureUtils.findViewByIdRecursive(root, R.id.cb1);
                            if (checkBox != null) {
                                missingId = R.id.edTitle;
                                TextInputEditText tilTitle = (TextInputEditText) CaptureUtils.findViewByIdRecursive(root, R.id.edTitle);
                                if (tilTitle != null) {
                                    missingId = R.id.edUrl;
                                    TextInputEditText tilUrl = (TextInputEditText) CaptureUtils.findViewByIdRecursive(root, R.id.edUrl);
                                    if (tilUrl != null) {
                                        missingId = R.id.l1;
                                        Column viewUrl = (Column) CaptureUtils.findViewByIdRecursive(root, R.id.l1);
                                        if (viewUrl != null) {
                                            missingId = R.id.selectFolder;
                                            LinearLayoutCompat selectFolderContainer = (LinearLayoutCompat) CaptureUtils.findViewByIdRecursive(root, R.id.selectFolder);
                                            if (selectFolderContainer != null) {
                                                LinearLayoutCompat rootLayout = (LinearLayoutCompat) root;
                                                BookmarkEditBinding bindings = new BookmarkEditBinding(rootLayout, textView, buttons, checkBox, tilTitle, tilUrl, viewUrl, selectFolderContainer);
                                                DialogBuilder dialog = new DialogBuilder(context, 14);
                                                dialog.setMessage(isNew ? "添加书签" : "编辑书签");
                                                dialog.setView(rootLayout);
                                                dialog.show();

                                                String titleStr = bookmarkEntity.title;
                                                tilTitle.setText(titleStr != null ? titleStr : "");
                                                String url = bookmarkEntity.url;
                                                tilUrl.setText(url != null ? url : "");

                                                if (isNew) {
                                                    btnInkleCancel.setOnClickListener(new ClickHandler3(dialog, 0));
                                                } else {
                                                    btnInkleCancel.setText(Preconditions2.getString(R.string.delete));
                                                    btnInkleCancel.setTextColor(context.getColor(R.color.red));
                                                    btnInkleCancel.setOnClickListener(new ClickHandler2(bookmarkEntity, dialog, deleteCallback));
                                                }

                                                StringHolder folderRef = new StringHolder();
                                                String initialFolder = isNew ? (String) SettingsKeys.addBookmarkSavePath.get() : bookmarkEntity.pbid;
                                                initialFolder = (initialFolder != null) ? initialFolder : "0";
                                                folderRef.value = initialFolder;

                                                BackgroundRunner.run(Dispatchers.getIO(), new FolderLoadTask(7, null, initialFolder, bindings));
                                                selectFolderContainer.setOnClickListener(new ClickHandler2(context, folderRef, bindings, 2));

                                                // The url row is hidden in this stage. The confirm
                                                // listener below is given false and a null callback
                                                // in place of stage 1's true and save callback.
                                                viewUrl.setVisibility(View.GONE);
                                                ((M3Button) buttons.confirmButton).setOnClickListener(new BookmarkSaveClickListener(bindings, bookmarkEntity, folderRef, isNew, false, null, dialog));
                                                return Unit.INSTANCE;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Logger2.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                    return null;
                }
                case 3: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    // The Listener in extra is shared by three helpers: a ResultHolder2 in mode 0
                    // and two ActionFactory instances in modes 0 and 1. The CachedPage in target
                    // is passed as the first argument, and the built dialog is not kept in a
                    // local.
                    new PageActionDialog((CachedPage) target, new ResultHolder2(0, (Listener) argument), new ActionFactory((Listener) argument, 0), null, new ActionFactory((Listener) argument, 1), 18);
                    return Unit.INSTANCE;
                }
                case 4: {
                    // input is cast to AnimatedImageDrawable, so a plain Drawable makes this case
                    // throw a ClassCastException. Otherwise the two suppliers from target and
                    // extra are wrapped in one animation callback.
                    ResultKt.throwOnFailure(obj);
                    ((AnimatedImageDrawable) ((Drawable) input)).registerAnimationCallback(new AnimationCallbackImpl((Supplier2) target, (Supplier2) argument));
                    return Unit.INSTANCE;
                }
                case 5: {
                    // appAdapter is a Lazy, so getValue creates the adapter the first time it is
                    // read. setItems then gives it the list from extra.
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    ((AppListAdapter) ((AppToolFragment) target).appAdapter.getValue()).setItems((List) argument);
                    return Unit.INSTANCE;
                }
                case 6: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    // The fixed text goes to setMessage and the exception's toString, which is its
                    // class name followed by any message, goes to setTitle. Only a neutral confirm
                    // button is added.
                    DialogBuilder dialog = new DialogBuilder((Context) target, 14);
                    dialog.setMessage("导出异常");
                    String errorText = ((Exception) argument).toString();
                    dialog.setTitle(errorText != null ? errorText : "");
                    dialog.setNeutralButton(null, Integer.valueOf(R.string.confirm));
                    dialog.show();
                    return Unit.INSTANCE;
                }
                case 7: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    BookmarkView bookmarkView = (BookmarkView) argument;
                    // CollectionsKt.toList iterates over a copy of the list in target, so changes
                    // to that list during the loop do not disturb the iteration.
                    for (BookmarkEntity bookmark : (List<BookmarkEntity>) CollectionsKt.toList((List) target)) {
                        bookmarkView.addBookmark(bookmark.title, bookmark.path);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    final LoadingDialog pageHost = (LoadingDialog) target;
                    // Builds the text from a fixed prefix, the bookmark title and a closing quote.
                    // For example, a title of News gives 删除 'News', and a null title still goes
                    // through Strings.concat.
                    String message = Strings.concat("删除 '", ((BookmarkEntity) argument).title, "'");
                    // View.post queues the TaskRunnable on the UI thread, so the message is
                    // handled after this body returns. The LoadingDialog is returned as the body's
                    // result.
                    pageHost.binding.getRoot().post(new TaskRunnable(2, pageHost, message));
                    return pageHost;
                }
                case 9: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    ((DialogBuilder) target).dismiss();
                    // After the dialog in target is dismissed, a RefreshEvent is posted to the
                    // EventDispatcher. The optional callback runs last, and a null extra skips it.
                    Lazy dispatcherLazy = Dispatcher2.lazyInstance;
                    EventDispatcher.get().post(new RefreshEvent());
                    Supplier2 callback = (Supplier2) argument;
                    if (callback != null) {
                        callback.get();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    // The importer's curve field may be null. In that case no tip is shown and the
                    // case returns null instead of the dialog.
                    LoadingDialog pageHost = (LoadingDialog) ((BookmarkImporter2) target).curve;
                    if (pageHost != null) {
                        pageHost.showTip((String) argument);
                        return pageHost;
                    }
                    return null;
                }
                case 11: {
                    CoroutineScope scope = (CoroutineScope) target;
                    ResultKt.throwOnFailure(obj);
                    int notificationId = DownloadService.stability;
                    DownloadDialogState downloadDialogState = (DownloadDialogState) argument;
                    Context context = (Context) downloadDialogState.context;
                    // Only the task's id is passed to DownloadService.start, together with 0 and
                    // the listener held by the dialog state. The Context also comes from that
                    // state.
                    long taskId = ((DownloadTask) input).id;
                    DownloadService.start(context, taskId, 0, (StringTriple) downloadDialogState.listener);
                    // When the clickDownload2Manage setting is true, the body also navigates to
                    // the download destination once the service has been started.
                    if (((Boolean) SettingsKeys.clickDownload2Manage.get()).booleanValue()) {
                        OptionsResolver.navigate(Destination.download, null, null, 3);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    ((DownloadPage) target).getAdapter().refreshItem((FileItem) argument);
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwOnFailure(obj);
                    FileHandleActivity fileHandleActivity = (FileHandleActivity) input;
                    ContentResolver contentResolver = fileHandleActivity.getContentResolver();
                    // Source and destination are both content Uris: the source is in target and
                    // the destination in extra. A null input stream skips the copy.
                    InputStream inputStream = contentResolver.openInputStream((Uri) target);
                    if (inputStream != null) {
                        // An already buffered stream is used as is, and anything else is wrapped
                        // with an 8192-byte buffer. The output side below follows the same rule.
                        BufferedInputStream bufferedInputStream = inputStream instanceof BufferedInputStream ? (BufferedInputStream) inputStream : new BufferedInputStream(inputStream, 8192);
                        Uri destination = (Uri) argument;
                        // The input stream is closed whether or not the copy succeeds.
                        try {
                            ContentResolver contentResolver2 = fileHandleActivity.getContentResolver();
                            OutputStream outputStream = contentResolver2.openOutputStream(destination);
                            if (outputStream != null) {
                                BufferedOutputStream bufferedOutputStream = outputStream instanceof BufferedOutputStream ? (BufferedOutputStream) outputStream : new BufferedOutputStream(outputStream, 8192);
                                try {
                                    // Copies in 8192-byte chunks and returns the number of bytes
                                    // copied.
                                    new Long(CommonUtils.copyStream(bufferedInputStream, bufferedOutputStream, 8192));
                                } catch (Throwable th) {
                                    // If the copy throws, closeFinally closes the output stream
                                    // with the original throwable and that throwable is rethrown.
                                    // The success path closes the stream itself just below.
                                    try {
                                        throw th;
                                    } catch (Throwable rethrown) {
                                        CloseUtils.closeFinally(bufferedOutputStream, th);
                                        throw rethrown;
                                    }
                                }
                                // Closing the buffered stream flushes it, so the last partial
                                // buffer reaches the destination before the input side is closed.
                                bufferedOutputStream.close();
                            }
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                // The input stream is closed with the failure passed along when
                                // anything in the try fails. On success, it is closed by the plain
                                // close call after the block.
                                CloseUtils.closeFinally(bufferedInputStream, th);
                            }
                        }
                        bufferedInputStream.close();
                    }
                    // The toast is handed to the main-thread handler, because this body may be
                    // running on another thread.
                    Strings.showToast("Save Success", AppContext.mainHandler);
                    return Unit.INSTANCE;
                }
                case 14: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    ((BaseAdapter2) target).setItems((ArrayList) argument);
                    return Unit.INSTANCE;
                }
                case 15: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    ((BaseAdapter2) ((ItemsHolderB) target).itemsAdapter.getValue()).setItems((ArrayList) argument);
                    return Unit.INSTANCE;
                }
                case 16: {
                    // toMutableList gives the adapter its own copy, so later changes to the
                    // caller's list do not reach the adapter.
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    ((AdapterBase) ((Lazy) ((ColorFilterProvider) target).adapterLazy).getValue()).setItems(CollectionsKt.toMutableList((List) argument));
                    return Unit.INSTANCE;
                }
                case 17: {
                    CoroutineScope scope = (CoroutineScope) input;
                    // The Bitmap is a Lazy, so it is computed at the getValue call if no earlier
                    // read has done so, and then set on the ImageView.
                    ResultKt.throwOnFailure(obj);
                    ((ImageView) target).setImageBitmap((Bitmap) ((Lazy) argument).getValue());
                    return Unit.INSTANCE;
                }
                case 18: {
                    ScriptMenuState menuState = (ScriptMenuState) argument;
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    // Each holder gets two entries put in front of its menu, and the adapter is
                    // notified once after the whole loop. For example, a menu of A and B becomes
                    // edit, exclude, A, B.
                    ArrayList holders = (ArrayList) target;
                    Iterator iterator = holders.iterator();
                    while (iterator.hasNext()) {
                        ScriptItemHolder holder = (ScriptItemHolder) iterator.next();
                        List menuItems = holder.menuItems;
                        GmScript gmScript = holder.script;
                        // The script id is null when the holder has no script, and the entries are
                        // still added with that null id.
                        String scriptId = gmScript != null ? gmScript.sno : null;
                        menuItems.add(0, new ScriptMenuItem(scriptId, "编辑", null, new Integer(R.drawable.console), false, 20));
                        List excludeItems = holder.menuItems;
                        // The exclude label is the fixed prefix joined with the current page url
                        // taken from the menu state's page.
                        String excludeLabel = StringFormat.join("排除 ", ((BrowserTab2) menuState.page).getPageUrl());
                        String excludeScriptId = gmScript != null ? gmScript.sno : null;

                        // Index 1 puts the exclude entry directly after the edit entry that was
                        // inserted at index 0.
                        excludeItems.add(1, new ScriptMenuItem(excludeScriptId, excludeLabel, null, new Integer(R.drawable.adblock), false, 20));
                    }
                    ((MultiTypeAdapter) menuState.adapter).notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                case 19: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    ((BrowserSettings) target).getAdapter().refreshItem((History) argument);
                    return Unit.INSTANCE;
                }
                case 20: {
                    List list = (List) argument;
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    SearchPanelController controller = (SearchPanelController) target;
                    // A viewState of 1 replaces the list. Any other value appends to it and
                    // updates the load-more footer. For example, an empty list on page 3 calls
                    // loadMoreEnd, and a list of 20 calls loadMoreComplete.
                    int page = controller.viewState;
                    if (page == 1) {
                        controller.getAdapter().setItems(list);
                    } else {
                        controller.getAdapter().addItems(list);
                        if (list.isEmpty()) {
                            controller.getAdapter().getLoadMoreModule().loadMoreEnd();
                        } else {
                            controller.getAdapter().getLoadMoreModule().loadMoreComplete();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    // getAda may return null, and then the list is dropped without an update.
                    BaseAdapter2 adapter = ((HomeView) target).getAda();
                    if (adapter != null) {
                        adapter.setItems((List) argument);
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    HomeViewSettingActivity homeViewSettingActivity = (HomeViewSettingActivity) target;
                    // bgimg is the background image view in the activity's binding, and it
                    // receives the activity's stored bitmap.
                    MyImageViewCompat backgroundImageView = ((com.obtezo.bbrowser.databinding.HomeViewSettingActivityBinding) homeViewSettingActivity.getBinding()).bgimg;
                    Bitmap backgroundBitmap = homeViewSettingActivity.backgroundBitmap;
                    // The image loader comes from CacheHolder for the view's context. The request
                    // built below uses the bitmap as its data and the view as its target.
                    ImageLoader imageEngine = CacheHolder.getInstance(backgroundImageView.getContext());
                    ImageRequestBuilder requestBuilder = new ImageRequestBuilder(backgroundImageView.getContext());
                    requestBuilder.data = backgroundBitmap;
                    RequestTargets.setTarget(requestBuilder, backgroundImageView);
                    // The PageLoader's dialog is dismissed right after the request is enqueued.
                    imageEngine.enqueue(requestBuilder.build());
                    ((PageLoader) argument).dialog.dismiss();
                    return Unit.INSTANCE;
                }
                case 23: {
                    ResultKt.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) input;
                    ActivityHolder activityHolder = (ActivityHolder) target;
                    ItemList itemList = (ItemList) argument;
                    // Two ItemListLambda instances with modes 0 and 1 are passed to
                    // CloseUtils.launch on the same scope. The result of the second call becomes
                    // the body's return value.
                    CloseUtils.launch(scope, null, new ItemListLambda(activityHolder, itemList, null, 0), 1);
                    return CloseUtils.launch(scope, null, new ItemListLambda(activityHolder, itemList, null, 1), 1);
                }
                case 24: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    Object outcome;
                    try {
                        WebView webView = (MtFuck$MtWebView) target;
                        // Reads the url template of the search engine that is current at this
                        // moment. engineLazy creates the database holder on first use.
                        String urlTemplate = ((SearchEngineDB) SearchEngineDB.engineLazy.getValue()).getCurrentEngine().url;
                        // The %key% placeholder in the current engine's template is replaced by
                        // the query from extra; for example, "q=%key%" with "cat" becomes "q=cat".
                        // A failure while loading is caught and wrapped in a FailureResult inside
                        // a boxed Result, so it is returned rather than thrown.
                        webView.loadUrl(StringUtils.replace(urlTemplate, "%key%", (String) argument));
                        outcome = Unit.INSTANCE;
                    } catch (Throwable th) {
                        outcome = ResultKt.createFailure(th);
                    }
                    return ResultBoxes.boxResult(outcome);
                }
                case 25: {
                    ResultKt.throwOnFailure(obj);
                    // Opening a missing file throws FileNotFoundException, which leaves through
                    // sneakyThrow before any output stream is opened.
                    FileInputStream fis = new FileInputStream((File) input);
                    FileListHost fileListHost = (FileListHost) target;
                    ContentResolver contentResolver = fileListHost.requireContext().getContentResolver();
                    // A null output stream skips the copy. The destination Uri comes from extra
                    // and is resolved through the host's context.
                    OutputStream outputStream = contentResolver.openOutputStream((Uri) argument);
                    if (outputStream != null) {
                        BufferedOutputStream bos = outputStream instanceof BufferedOutputStream ? (BufferedOutputStream) outputStream : new BufferedOutputStream(outputStream, 8192);
                        try {
                            new Long(CommonUtils.copyStream(fis, bos, 8192));
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable rethrown) {
                                // On a failed copy the output stream is closed with the throwable
                                // attached, and the same throwable is then rethrown.
                                CloseUtils.closeFinally(bos, th);
                                throw rethrown;
                            }
                        }
                        bos.close();
                    }
                    Strings.showToast("Save Success", AppContext.mainHandler);
                    return Unit.INSTANCE;
                }
                case 26: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    // The adapter is a Lazy in OfflinePagesView and is built on first read.
                    BaseAdapter2 adapter = (FileListHost) ((OfflinePagesView) target).adapter.getValue();
                    ArrayList pages = (ArrayList) argument;
                    // sortItems receives the offlineSortType setting and the same list that is
                    // then handed to the adapter.
                    OfflinePagesView.sortItems((String) SettingsKeys.offlineSortType.get(), pages);
                    adapter.setItems(pages);
                    return Unit.INSTANCE;
                }
                case 27: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    ((AppListConsumer) target).invoke((ArrayList) argument);
                    return Unit.INSTANCE;
                }
                case 28: {
                    ResultKt.throwOnFailure(obj);
                    Lazy instanceLazy = WebSiteSetDB.instanceHolder;
                    // The database instance is fetched before the try, so a failure here skips the
                    // toast handling below.
                    WebSiteSetDB db = WebSiteSetDBHolder.getDataInstance();
                    List list = (List) input;
                    try {
                        // With an empty id list, no query or delete runs, but the reply below is
                        // still sent.
                        if (!list.isEmpty()) {
                            // The rows are read before they are deleted, so their hosts are known
                            // for the cache eviction that follows. For example, ids 3 and 7 give
                            // the condition id in (3,7), with comma separators, no prefix or
                            // suffix, and no limit.
                            List<WebSiteSetting> sites = (List<WebSiteSetting>) EntityInserter.queryPage(db.getDao(), null, null, "host", "id in (" + CollectionsKt.joinToString(list, ",", "", "", -1, "...", null) + ")", null, false, 51).items;
                            // Deletes the same ids that the query above used.
                            EntityInserter.deleteByIds(db.getDao(), list);
                            for (WebSiteSetting entity : sites) {
                                MenuController cache = db.cache;
                                String host = entity.host;
                                // The cache entry for each host is removed under the write lock of
                                // the cache's ReentrantReadWriteLock. The finally block releases
                                // the lock even if remove throws.
                                Lock writeLock = cache.cacheLock.writeLock();
                                writeLock.lock();
                                try {
                                    ((LinkedHashMap) cache.store).remove(host);
                                } finally {
                                    writeLock.unlock();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A database error with a message is shown as a toast, while an error
                        // without one is silently skipped. Either way, control continues to the
                        // reply.
                        String message = e.getMessage();
                        if (message != null) {
                            Strings.showToast(message, AppContext.mainHandler);
                        }
                    }
                    JsBridge bridge = (JsBridge) target;
                    JsonObject request = (JsonObject) argument;
                    // The reply is a JSON object with data set to true. A LinkedHashMap keeps the
                    // keys in the order they were put.
                    Map linkedHashMap = new LinkedHashMap();
                    JsonPrimitive data = JsonElementKt.JsonPrimitive(Boolean.TRUE);
                    linkedHashMap.put("data", data);
                    JsonObject response = new JsonObject(linkedHashMap);

                    List callbacks = JsBridge.trustedHosts;
                    // Answers the original request with success, the reply object and the flag
                    // true, after the database work above has finished.
                    bridge.dispatch(request, "success", response, true);
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineScope scope = (CoroutineScope) input;
                    ResultKt.throwOnFailure(obj);
                    SaomaActivity saomaActivity = (SaomaActivity) target;
                    Object decoder = QrDecoder.INSTANCE;
                    // Decodes the Bitmap from extra with QrDecoder, and the decoded text is passed
                    // straight to the activity for display.
                    String scanResult = QrDecoder.decode((Bitmap) argument);
                    int defaultIndex = SaomaActivity.defaultIndex;
                    saomaActivity.showScanResult(scanResult);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // Every throwable from a case is rethrown unchanged here, including checked ones.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions from the stream work without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After type erasure the cast to T does nothing at run time, so the original throwable is
        // thrown as it is while the method's signature declares no checked exception.
        throw (T) thrown;
    }

    /**
     * Delegates to o, so create and invoke build copies the same way. value is the scope that o
     * stores for each stage.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return o(completion, value);
    }
}
