/*
 * Packs nine one-shot coroutine bodies into one SuspendLambda, chosen by state: 0 saves a web
 * archive, 1 and 4 submit lists to adapters, 2 replaces recent items, 3 passes a list to a
 * handler, 5 queues a download, 6 runs a JavaScript snippet, 7 saves a bitmap and records its
 * path, and any other value writes text to a content Uri. invoke calls create, which copies target
 * and argument into a fresh instance for that state, and then runs invokeSuspend on it with Unit.
 * No body suspends; each first rethrows a failed resume result and then returns Unit.
 */
package unnamed;
import kotlin.ResultKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import module.webpage.BasePageWebView;

public final class SaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; create and invokeSuspend both switch on it, so both must handle the
     * same set of values.
     */
    public final int state;

    public final Object target;
    public final Object argument;

    /**
     * For states 0 to 4 and 6, create stores the coroutine receiver here. For 5, 7 and the
     * default, it carries the task's own payload (header map, bitmap or page), which create copies
     * into the new instance.
     */
    public Object extra;

    /**
     * Builds the state 7 task: the bitmap goes to extra, the destination file to target and the
     * registry key to argument.
     */
    public SaveTask(Bitmap bitmap, File file, String str, Continuation continuation) {
        super(2, continuation);

        state = 7;
        extra = bitmap;
        target = file;
        argument = str;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int state = this.state;

        // Casts the receiver to a CoroutineScope and the second argument to the Continuation
        // before a fresh copy is built and started.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;

        switch (state) {
            case 0:
                return ((SaveTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SaveTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SaveTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SaveTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SaveTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SaveTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SaveTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SaveTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SaveTask) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Continuation create(Continuation continuation, Object obj) {
        switch (state) {
            case 0:
                // The receiver passed as obj becomes extra of the copy, and this instance is left
                // unchanged, so one SaveTask can be started more than once.
                SaveTask saveTask = new SaveTask(0, continuation, (WebView) target, (String) argument);
                saveTask.extra = obj;
                return saveTask;

            case 1:
                SaveTask saveTask2 = new SaveTask(1, continuation, (SearchEngineAdapter) target, (List) argument);
                saveTask2.extra = obj;
                return saveTask2;

            case 2:
                SaveTask saveTask3 = new SaveTask(2, continuation, (SearchItemState) target, (List) argument);
                saveTask3.extra = obj;
                return saveTask3;

            case 3:
                SaveTask saveTask4 = new SaveTask(3, continuation, (SwitchLambda) target, (List) argument);
                saveTask4.extra = obj;
                return saveTask4;

            case 4:
                SaveTask saveTask5 = new SaveTask(4, continuation, (MultiTypeViewAdapter) target, (List) argument);
                saveTask5.extra = obj;
                return saveTask5;

            case 5:
                // State 5 ignores the receiver and carries its header map in extra, passed in the
                // String-first constructor's order.
                return new SaveTask((String) argument, (Map) extra, (Context) target, continuation, 5);

            case 6:
                SaveTask saveTask6 = new SaveTask(6, continuation, (BasePageWebView) target, (ScriptSnippet) argument);
                saveTask6.extra = obj;
                return saveTask6;

            case 7:
                // State 7 copies the bitmap, file and key; the receiver is dropped.
                return new SaveTask((Bitmap) extra, (File) target, (String) argument, continuation);

            default:
                // Any other state becomes 8 in the copy, which carries the text in argument, the
                // page in extra and the Uri in target.
                return new SaveTask((String) argument, (BrowserPage) extra, (Uri) target, continuation, 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int state = this.state;
            Unit unit = Unit.INSTANCE;
            Object obj4 = target;
            Object obj5 = argument;
            switch (state) {

                case 0: {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) extra;
                    // Rethrows if the resumed result holds a failure; every branch does this
                    // before doing any work.
                    ResultKt.throwOnFailure(obj);
                    WebView webView = (WebView) obj4;
                    String str = (String) obj5;
                    // str is the destination path for the archive of the current page.
                    webView.saveWebArchive(str);
                    return unit;
                }

                case 1: {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) extra;
                    ResultKt.throwOnFailure(obj);
                    SearchEngineAdapter adapter = (SearchEngineAdapter) obj4;
                    List items = (List) obj5;
                    adapter.submitList(items);
                    return unit;
                }

                case 2: {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) extra;
                    ResultKt.throwOnFailure(obj);
                    SearchItemState itemState = (SearchItemState) obj4;
                    RecentSearchSection searchSection = (RecentSearchSection) itemState;
                    // recentItems must hold a RecentItemList, or the cast throws.
                    Object value = searchSection.recentItems.getValue();
                    RecentItemList updater = (RecentItemList) value;
                    List items = (List) obj5;
                    updater.replace(items);
                    return unit;
                }

                case 3: {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) extra;
                    ResultKt.throwOnFailure(obj);
                    SwitchLambda handler = (SwitchLambda) obj4;
                    List<?> list = (List<?>) obj5;
                    handler.invoke(list);
                    return unit;
                }

                case 4: {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) extra;
                    ResultKt.throwOnFailure(obj);
                    MultiTypeViewAdapter adapter = (MultiTypeViewAdapter) obj4;
                    List<?> list = (List<?>) obj5;
                    adapter.submitList(list);
                    return unit;
                }

                case 5: {
                    ResultKt.throwOnFailure(obj);
                    DownloadTaskManager manager = FileTarget.MAX_POOL;
                    String url = (String) obj5;
                    // The url both creates the download task and is handed to the dispatcher,
                    // along with the Context from target.
                    FileTarget fileTarget = SearchEngineUrlConverter.newTask(url);
                    DownloadTask task = fileTarget.info;
                    Map map = (Map) extra;
                    // Headers are optional; a null map leaves the task's request headers as
                    // newTask created them.
                    if (map != null) {
                        task.requestHeadMap.putAll(map);
                    }
                    String uuid = UUID.randomUUID().toString();
                    // Each run gets a fresh random UUID as its task id.
                    task.taskId = uuid;
                    File cacheDir = AppContext.getApplication().getExternalCacheDir();
                    String cachePath;
                    if (cacheDir == null) {
                        // Without an external cache directory the path starts at the root, for
                        // example "/1234.png" at time 1234 instead of "/cache/1234.png".
                        cachePath = "";
                    } else {
                        cachePath = cacheDir.getAbsolutePath();
                    }
                    fileTarget.setFilePath(cachePath + "/" + System.currentTimeMillis() + ".png");
                    // The id is the negated current time in milliseconds, so it is never positive.
                    task.id = Math.abs(System.currentTimeMillis()) * -1;
                    Context activity = (Context) obj4;
                    WebActionDispatcher dispatcher = new WebActionDispatcher(12, url, activity);
                    // Hands the task to DownloadTaskManager together with the dispatcher and a
                    // CallbackLambda.
                    DownloadTaskManager.enqueue(task, dispatcher, new CallbackLambda(22, (byte) 0));
                    return unit;
                }

                case 6: {
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) extra;
                    ResultKt.throwOnFailure(obj);
                    BasePageWebView basePageWebView = (BasePageWebView) obj4;
                    ScriptSnippet snippet = (ScriptSnippet) obj5;
                    String script = snippet.code;
                    // No result callback is passed, so the script's return value is discarded.
                    basePageWebView.evaluateJavascript(script, null);
                    return unit;
                }

                case 7: {
                    ResultKt.throwOnFailure(obj);
                    String tag = BitmapSaver.TAG;
                    Bitmap bitmap = (Bitmap) extra;
                    File file = (File) obj4;
                    String absolutePath = file.getAbsolutePath();
                    // Only a non-null, non-empty returned path is stored in the registry, under
                    // the key held in argument; otherwise nothing is recorded.
                    String savedPath = BitmapSaver.save(bitmap, absolutePath);
                    if (savedPath != null && savedPath.length() > 0) {
                        ImageRegistry registry = (ImageRegistry) ImageStore.instance.getValue();
                        String key = (String) obj5;
                        registry.put(key, savedPath);
                    }
                    return unit;
                }

                default: {
                    ResultKt.throwOnFailure(obj);
                    String str = (String) obj5;
                    Charset charset = TextCharsets.DEFAULT;
                    // The whole text is encoded up front in TextCharsets.DEFAULT and then streamed
                    // from memory.
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(Objects.requireNonNull(str.getBytes(charset)));
                    OutputStream openOutputStream = ((BrowserPage) extra).requireContext().getContentResolver().openOutputStream((Uri) obj4);
                    // openOutputStream may return null, in which case nothing is written, but the
                    // success toast below is still shown.
                    if (openOutputStream != null) {
                        BufferedOutputStream outputStream;
                        if (openOutputStream instanceof BufferedOutputStream) {
                            outputStream = (BufferedOutputStream) openOutputStream;
                        } else {
                            // Wraps the stream in an 8192-byte buffer unless it is already
                            // buffered.
                            outputStream = new BufferedOutputStream(openOutputStream, 8192);
                        }
                        try {
                            long number = StreamUtils.copyStream(byteArrayInputStream, outputStream, 8192);
                            new Long(number);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                // On a copy failure, closeFinally receives the stream and the
                                // error, and the error is rethrown.
                                StdUtils.closeFinally(outputStream, e);
                            }
                        }
                        outputStream.close();
                    }
                    // Posts the toast through AppContext.mainHandler.
                    AppendUtil.showToast("Save Success", AppContext.mainHandler);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Any exception, checked or not, leaves unchanged through sneakyThrow, which never
            // returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * General constructor for states 0 to 4 and 6; extra is filled in later by create.
     */
    public SaveTask(int i, Continuation continuation, Object obj, Object obj2) {
        super(2, continuation);
        this.state = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Used for states 5 and 8, whose payload in extra is set here rather than by create.
     */
    public SaveTask(String str, Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.state = i;
        this.argument = str;
        this.extra = obj;
        this.target = obj2;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Coroutine entry point that takes the receiver first; it swaps the arguments into the
        // state-switching create.
        return create(completion, value);
    }
}
