/*
 * Packs many unrelated small jobs into one Runnable: a constructor stores a numeric task id and
 * two argument objects, and run() switches on the id, casts both arguments to that case's types
 * and does its work. The jobs range from answering one HTTP file-share request to wiring camera
 * preview surfaces, clearing caches, refreshing a download dialog and updating list rows. Cases
 * share nothing except through their arguments. Cases 4 and 5 reach the same lazily created
 * controller, and cases 20/21 and 24/25 fill the same state or session. A wrong argument type
 * surfaces as ClassCastException only when run() executes.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.util.ArrayMap;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;
import android.webkit.MimeTypeMap;
import android.webkit.ValueCallback;

import com.obtezo.bbrowser.BrowserActivity;

import file.FilePathSelectActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Single Runnable that picks its work from taskId; what arg0 and arg1 hold depends on that id. Any
 * id without its own case, negative ones included, runs the default branch.
 */
public final class TaskIdRunnable implements Runnable {
    /**
     * Chooses the switch case in run(). It is final, so an instance repeats the same job with the
     * same arguments every time it runs.
     */
    public final int taskId;

    /**
     * Both arguments are untyped and each case casts them to its own types, so the caller must
     * pair the id with matching objects. Case 28 accepts a null arg1 and the default case a null
     * arg0.
     */
    public final Object arg0;
    public final Object arg1;

    /**
     * Always task 22; source is not stored.
     */
    public TaskIdRunnable(DataRecord downloadInfo, DownloadDialogState dialogState, DownloadSource source) {
        this.taskId = 22;
        this.arg0 = downloadInfo;
        this.arg1 = dialogState;
    }

    /**
     * Always task 5; variant is ignored and the label goes into arg1.
     */
    public TaskIdRunnable(DownloadEngine engine, int variant, CharSequence label) {
        this.taskId = 5;
        this.arg0 = engine;
        this.arg1 = label;
    }

    /**
     * Stores its arguments without checks, so an id with no case of its own only shows up when
     * run() reaches the default branch.
     */
    public TaskIdRunnable(int taskId, Object arg0, Object arg1) {
        this.taskId = taskId;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * Every case ends in return or a throw, so no case falls into the next one. A new case without
     * a final return would also run the case after it.
     */
    @Override
    public final void run() {
        // Every throwable, checked or not, leaves run() unchanged through sneakyThrow rather than
        // wrapped.
        try {
            switch (taskId) {
                case 0: {
                    CursorUtil.copyRecords((CursorRecord) arg0, (LongSparseArray) arg1);
                    return;
                }
                // Case 1 reverses the usual order: arg1 is the listener and arg0 the image reader
                // it is told about.
                case 1: {
                    ((ImageAvailableListener) arg1).onImageAvailable((ImageReaderWrapper) arg0);
                    return;
                }
                case 2: {
                    ReleaseGuard guard = (ReleaseGuard) arg0;
                    Runnable innerTask = (Runnable) arg1;
                    // The guard is released even when the inner task throws.
                    try {
                        innerTask.run();
                    } finally {
                        guard.release();
                    }
                    return;
                }
                case 3: {
                    // Answers a single HTTP request; only the root path serves the shared file
                    ShareRequestHandler adapter = (ShareRequestHandler) arg0;
                    // Each client socket gets its own task, and the allowedPaths on the handler's
                    // owner decide what may be served.
                    Socket clientSocket = (Socket) arg1;
                    ShareConfig config = (ShareConfig) adapter.owner;
                    // Both streams come from the same socket and are not closed on their own;
                    // closing the socket in finally closes them too.
                    InputStream inputStream = clientSocket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    OutputStream outputStream = clientSocket.getOutputStream();
                    // The writer is built with autoflush, so each println is flushed at once and
                    // the status lines reach the client before the socket closes.
                    PrintWriter writer = new PrintWriter(outputStream, true);
                    try {
                        // requestLine is null when the client closes the connection before sending
                        // a line.
                        String requestLine = reader.readLine();
                        String method;
                        String firstPart;
                        // Without a request line, or without a first token, the method falls back
                        // to GET.
                        if (requestLine != null
                                && (firstPart = (String) CollectionUtilsKt.getOrNull(0,
                                        TextUtil.split(requestLine, new String[]{" "}, 6))) != null) {
                            // Locale.ROOT keeps the uppercasing independent of the device locale,
                            // so "get" always becomes "GET".
                            method = firstPart.toUpperCase(Locale.ROOT);
                        } else {
                            method = "GET";
                        }
                        // The raw request line, or null, is printed to standard output for every
                        // connection.
                        System.out.println("Request: " + requestLine);
                        String path = null;
                        if (requestLine != null) {
                            // The second space-separated token is the request target. Its leading
                            // slash is removed and the rest is URL-decoded as UTF-8, so "/" gives
                            // "" and "/a%20b" gives "a b".
                            path = URLDecoder.decode(TextUtil.removePrefix(
                                    (String) TextUtil.split(requestLine, new String[]{" "}, 6).get(1), "/"),
                                    StandardCharsets.UTF_8.name());
                        }

                        // Only an empty path is served, which means the root after the leading
                        // slash is removed. "GET / HTTP/1.1" gives "" and is served; "GET /a
                        // HTTP/1.1" gives "a" and gets a 404.
                        if ((path == null ? "" : path).length() != 0) {
                            writer.println("HTTP/1.1 404 Not Found");
                            writer.println();
                            return;
                        }
                        // Only the first allowed path is ever served. An empty list answers 404.
                        String filePath = (String) CollectionUtilsKt.firstOrNull(config.allowedPaths);
                        if (filePath == null) {
                            writer.println("HTTP/1.1 404 Not Found");
                            writer.println();
                            return;
                        }
                        // The path is checked again in absolute form, so a relative entry in
                        // allowedPaths is served only if its absolute form is listed as well.
                        File file = new File(filePath);
                        // A missing, non-file or no-longer-allowed path returns with no status
                        // line. The finally block still closes the socket.
                        if (!config.allowedPaths.contains(file.getAbsolutePath()) || !file.exists() || !file.isFile()) {
                            return;
                        }
                        String extension = FileUtil.getExtension(new File(filePath));
                        // The extension is lowercased with Locale.ROOT before the lookup, so "PDF"
                        // and "pdf" resolve alike. A null result falls back to
                        // application/octet-stream in the headers.
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
                        // Headers go out before the method check, so a non-GET request gets the
                        // headers and no body.
                        ShareRequestHandler.writeHeaders(writer, mimeType == null ? "application/octet-stream" : mimeType, file.length());

                        if (!method.equalsIgnoreCase("GET")) {
                            return;
                        }
                        // The body goes to the raw outputStream as bytes, not through the
                        // PrintWriter; CommonUtils.copyStream reads it from the file.
                        FileInputStream fis = new FileInputStream(file);
                        try {
                            CommonUtils.copyStream(fis, outputStream, 10240);
                        } catch (Throwable e) {
                            // A failed copy closes the stream with the failure attached and
                            // rethrows it. The catch below then writes a 500.
                            CloseUtils.closeFinally(fis, e);
                            throw e;
                        }
                        // Reached only after a complete copy, because the failure path closed the
                        // stream in the catch above; either way the stream is closed once.
                        fis.close();
                    } catch (Exception e) {
                        // Any Exception becomes a 500 response plus a console line with its
                        // message. An Error is not caught here and leaves through the outer catch,
                        // and the finally still closes the socket.
                        String exceptionMessage = "Error handling request: " + e.getMessage();
                        System.out.println(exceptionMessage);
                        writer.println("HTTP/1.1 500 Internal Server Error");
                        writer.println();
                    } finally {
                        // The socket is closed on every path, including the early returns.
                        clientSocket.close();
                    }
                    return;
                }
                case 4: {
                    DownloadEngine engine = (DownloadEngine) arg0;
                    ActionTarget target = (ActionTarget) arg1;
                    ControllerState state = engine.controllerState;
                    // The controller is created on first use. Cases 4 and 5 share it through the
                    // same ControllerState.
                    if (state.controller == null) {
                        state.controller = new Controller();
                    }
                    state.controller.addTarget(target);
                    return;
                }
                case 5: {
                    DownloadEngine engine = (DownloadEngine) arg0;
                    CharSequence label = (CharSequence) arg1;
                    ControllerState state = engine.controllerState;
                    // Same lazy creation as case 4, so whichever of the two runs first creates the
                    // controller that the other then reuses.
                    if (state.controller == null) {
                        state.controller = new Controller();
                    }
                    state.controller.setLabel(label);
                    return;
                }
                case 6: {
                    BookmarkView view = (BookmarkView) arg0;
                    // The string in arg1 and the view go into an ActionDispatcher0 of kind 3. It
                    // is launched in the scope from the presenter's lazy scopeLazy, which is
                    // created on its first getValue().
                    ActionDispatcher0 action = new ActionDispatcher0(3, null, (String) arg1, view);
                    CloseUtils.launchIn((ScopeProvider) view.presenter.scopeLazy.getValue(), null, action, 3);
                    return;
                }
                case 7: {
                    BaseAdapter2 adapter = (BaseAdapter2) arg0;
                    List items = (List) arg1;
                    // Failures from replaceItems are swallowed, so a bad list leaves the adapter
                    // as it was.
                    try {
                        adapter.replaceItems(items);
                        return;
                    } catch (Throwable e) {
                        return;
                    }
                }
                case 8: {
                    BrowserActivity activity = (BrowserActivity) arg0;
                    ValueCallback filePathCallback = (ValueCallback) arg1;
                    int intArg = BrowserActivity.defaultFlags;
                    CameraManagerImpl resultContractHelper = activity.pageHelper;
                    // pageHelper must be set before this task runs; otherwise throwUninitialized
                    // throws.
                    if (resultContractHelper == null) {
                        StringUtils.throwUninitialized("resultContractHelper");
                        throw null;
                    }

                    CameraManagerImpl fileChooser = (CameraManagerImpl) resultContractHelper.launcher;
                    fileChooser.launch(new String[]{"*/*"}, new ActionDispatcher4(11, filePathCallback));
                    return;
                }
                case 9: {
                    ListenerOwner owner = (ListenerOwner) arg0;
                    Listener subscriber = (Listener) arg1;
                    // The subscriber is dropped from both the set and the tagged map.
                    ListenerRegistry registry = owner.registry;
                    ((HashSet<?>) registry.listeners).remove(subscriber);
                    ((ArrayMap<?, ?>) registry.tagged).remove(subscriber);
                    return;
                }
                case 10: {
                    ResultCollector collector = (ResultCollector) arg0;
                    TotalCaptureResult result = (TotalCaptureResult) arg1;
                    // Matches are collected first and removed after the loop. Removing from the
                    // HashSet inside the for-each would throw ConcurrentModificationException.
                    HashSet<Object> matchedFilters = new HashSet<>();
                    HashSet<?> filtersToDispatchTo = (HashSet<?>) collector.pending;
                    for (ResultFilter filterWrapper : (HashSet<ResultFilter>) filtersToDispatchTo) {
                        // A filter that accepts the result leaves the pending set. The others stay
                        // in it for later runs of this case.
                        if (filterWrapper.accepts(result)) {
                            matchedFilters.add(filterWrapper);
                        }
                    }
                    if (!matchedFilters.isEmpty()) {
                        filtersToDispatchTo.removeAll(matchedFilters);
                    }
                    return;
                }
                case 11: {
                    Surface surface = (Surface) arg0;
                    SurfaceTexture texture = (SurfaceTexture) arg1;
                    // The Surface is released first, then the SurfaceTexture it was built on.
                    surface.release();
                    texture.release();
                    return;
                }
                case 12: {
                    LoadController loader = (LoadController) arg0;
                    String key = (String) arg1;
                    loader.toString();
                    LinkedHashMap<?, ?> cache = loader.store.entries;
                    // The entry is marked inactive and removed only when it is not retained.
                    // trim() runs whether or not the key was present.
                    if (cache.containsKey(key)) {
                        CacheEntry entryWrapper = (CacheEntry) cache.get(key);
                        entryWrapper.active = false;
                        if (!entryWrapper.retained) {
                            cache.remove(key);
                        }
                    }
                    loader.trim();
                    return;
                }
                case 13: {
                    ResultCallback callback = (ResultCallback) arg0;
                    CaptureConfigSet result = (CaptureConfigSet) arg1;
                    callback.onResult(result);
                    return;
                }
                case 14: {
                    CameraRequest request = (CameraRequest) arg0;
                    BooleanCallback completion = (BooleanCallback) arg1;
                    try {
                        // getCameraIds may throw CameraErrorException, which the catch below turns
                        // into an error result for both receivers.
                        String[] ids = ((CameraIdProvider) request.cameraManager).getCameraIds();
                        // getClass() throws NullPointerException when no id array comes back. That
                        // is not a CameraErrorException, so it skips the error callbacks and
                        // leaves run() through sneakyThrow.
                        ids.getClass();
                        // Each camera id becomes its own entry holding a one-element id list.
                        ArrayList entries = new ArrayList(ids.length);
                        // For ids "0" and "1" the list holds two CameraEntry objects, one with the
                        // list ["0"] and one with ["1"], each built with null as its second
                        // argument.
                        for (String id : ids) {
                            String[] singleId = {id};
                            singleId[0].getClass();
                            ArrayList groupIds = CursorUtil.asList(singleId);
                            entries.add(new CameraEntry(groupIds, null));
                        }
                        CollectionUtilsKt.normalize(entries, null, null, null, null, 63);
                        // The request receives the result before the completion callback. On
                        // CameraErrorException both receive the same wrapped error and the entries
                        // are null.
                        request.deliver(entries, null);
                        completion.onSuccess(entries);
                    } catch (CameraErrorException exception) {
                        WrappedCameraError error = new WrappedCameraError(exception);
                        request.deliver(null, error);
                        completion.onError(error);
                    }
                    return;
                }
                case 15: {
                    ListSelectionHost session = (ListSelectionHost) arg0;
                    ValueCallback2 callback = (ValueCallback2) arg1;
                    session.getStateData().getAdapter().register(callback);
                    return;
                }
                case 16: {
                    ServiceHolder serviceInfo = (ServiceHolder) arg0;
                    ServiceBinder binder = (ServiceBinder) arg1;
                    serviceInfo.getService().attach(binder);
                    return;
                }
                case 17: {
                    SessionRegistry service = (SessionRegistry) arg0;
                    ListSelectionHost callback = (ListSelectionHost) arg1;
                    // Once the last listener leaves, the handle is closed and both fields are
                    // cleared under the lock. The handle must be non-null at that point, because
                    // getClass() throws on null.
                    synchronized (service.lock) {
                        service.listeners.remove(callback);
                        if (service.listeners.isEmpty()) {
                            service.handle.getClass();
                            service.handle.close(null);
                            service.handle = null;
                            service.pending = null;
                        }
                    }
                    return;
                }
                case 18: {
                    ExecutorTeardown tearDown = (ExecutorTeardown) arg0;
                    BooleanCallback callback = (BooleanCallback) arg1;
                    Engine engine = tearDown.engine;
                    Cache cache = engine.cache;
                    // The cache is emptied and its generation reset to 0 under its own lock.
                    synchronized (cache.lock) {
                        // All four collections are cleared inside one synchronized block, so
                        // another thread holding the cache lock sees either the full cache or an
                        // empty one with generation 0.
                        cache.entries.clear();
                        cache.keys.clear();
                        cache.pending.clear();
                        cache.active.clear();
                        cache.generation = 0;
                    }
                    // The worker is released after the cache is cleared and outside the cache
                    // lock.
                    engine.worker.release();
                    // The executor and thread are only touched when a thread exists.
                    if (tearDown.thread != null) {
                        // Shut down the managed executor
                        Executor executor = tearDown.executor;
                        // Other Executor types are left as they are, and only the thread is quit.
                        if (executor instanceof ManagedExecutor) {
                            ManagedExecutor managedExecutor = (ManagedExecutor) executor;
                            Object lock = managedExecutor.lock;
                            synchronized (lock) {
                                // The isShutdown check under the lock means shutdown is requested
                                // only once.
                                if (!managedExecutor.BooleanComparer.isShutdown()) {
                                    managedExecutor.BooleanComparer.shutdown();
                                }
                            }
                        }
                        tearDown.thread.quit();
                    }
                    // The callback always gets null, and only after teardown has finished.
                    callback.onSuccess(null);
                    return;
                }
                case 19: {
                    FingerprintResult events = (FingerprintResult) arg0;
                    FingerprintEvent event = (FingerprintEvent) arg1;
                    // Completion is posted to the dispatcher rather than run on the calling
                    // thread.
                    events.dispatcher.post(new FingerprintCompletion(event, events));
                    return;
                }
                case 20: {
                    ViewState state = (ViewState) arg0;
                    SurfaceProvider provider = (SurfaceProvider) arg1;
                    // Kind 1 ties the callback to this view state and provider; case 25 builds the
                    // same class with kind 2 for a preview session.
                    SurfaceCallback callback = new SurfaceCallback(1, state, provider);
                    Surface surface = provider.createSurface(state.frameConfig, callback);
                    Renderer renderer = state.renderer;
                    // The renderer switches to the new surface before the surface is recorded in
                    // the map.
                    renderer.setOutputSurface(surface);
                    // Surfaces are remembered per provider.
                    state.surfaces.put(provider, surface);
                    return;
                }
                case 21: {
                    ViewState state = (ViewState) arg0;
                    OutputSurfaceRequest resolution = (OutputSurfaceRequest) arg1;
                    // frameCount counts output requests handled for this state.
                    state.frameCount++;
                    Renderer renderer = state.renderer;

                    // The texture target is enabled before a SurfaceTexture is built on the
                    // renderer's texture id.
                    GlUtils.setTextureEnabled(renderer.target, true);
                    GlUtils.checkGlError(renderer.program);

                    int textureId = renderer.textureId;
                    // The SurfaceTexture streams into the renderer's existing GL texture, so
                    // frames drawn into the Surface built on it reach the renderer through
                    // textureId.
                    SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);

                    Size surfaceSize = resolution.size;
                    int width = surfaceSize.getWidth();
                    int height = surfaceSize.getHeight();
                    // The buffer size matches the requested size, for example 1280 by 720 for a
                    // 1280x720 request.
                    surfaceTexture.setDefaultBufferSize(width, height);

                    Surface providedSurface = new Surface(surfaceTexture);

                    FrameConfig config = state.frameConfig;
                    ActionDispatcher3 frameCallback = new ActionDispatcher3(3, state, resolution);
                    // The buffer is requested before the surface is handed over, and both calls
                    // use the same frameConfig from the state.
                    resolution.requestBuffer(config, frameCallback);

                    ActionDispatcher9 surfaceCallback = new ActionDispatcher9(state, resolution, surfaceTexture, providedSurface);
                    // ActionDispatcher9 receives the texture and surface created here, along with
                    // the state and the request.
                    resolution.provideSurface(providedSurface, config, surfaceCallback);
                    // The frame listener is attached last, and frames are delivered on
                    // state.handler.
                    surfaceTexture.setOnFrameAvailableListener(state, state.handler);
                    return;
                }
                case 22: {
                    DataRecord downloadInfo = (DataRecord) arg0;
                    DownloadDialogState dialogState = (DownloadDialogState) arg1;
                    MenuController viewModel = (MenuController) dialogState.menu;
                    String title = downloadInfo.title;
                    // timestamp is read as the total size in bytes.
                    long totalSize = downloadInfo.timestamp;
                    String url = downloadInfo.url;
                    boolean supportsResume = downloadInfo.enabled;
                    // A blank title or URL keeps the value already shown.
                    if (!TextUtil.isBlank(title)) {
                        viewModel.title = downloadInfo.title;
                    }
                    if (!TextUtil.isBlank(url)) {
                        viewModel.url = url;
                    }

                    // resetProgress runs before any new total is applied, so a total from a record
                    // shown earlier does not carry over.
                    DownloadDialogState.resetProgress(dialogState);
                    // A total size of zero or less leaves the progress as just reset.
                    if (totalSize > 0L) {
                        DownloadDialogState.setTotalSize(dialogState, totalSize);
                    }

                    // The label reads as resume supported or not supported. It is blue when
                    // supported and red when not.
                    dialogState.getViews().title.setText((supportsResume ? "支持" : "不支持") + "断点续传");

                    Context currentContext = (Context) dialogState.context;
                    int color = currentContext.getColor(supportsResume
                            ? com.obtezo.bbrowser.R.color.blue : com.obtezo.bbrowser.R.color.red);
                    dialogState.getViews().title.setTextColor(color);

                    DownloadDialogViews binding = dialogState.getViews();
                    // 8 is View.GONE and 0 is View.VISIBLE. The resume view is shown only with
                    // resume support, no extra and a size above 10485760 bytes (10 * 1024 * 1024,
                    // 10 MiB).
                    byte visibility = 8;
                    // A resumable download of 20971520 bytes with no extra shows the view. One of
                    // exactly 10485760 bytes does not, because the comparison is strictly greater.
                    if (supportsResume && (StringTriple) dialogState.extra == null && totalSize > 10485760L) {
                        visibility = 0;
                    }
                    binding.resumeView.setVisibility(visibility);
                    return;
                }
                case 23: {
                    DownloadPage page = (DownloadPage) arg0;
                    DownloadTask task = (DownloadTask) arg1;
                    // Items are matched by task id, not by object, so a new DownloadTask instance
                    // with the same id still finds its row. With task ids 4, 7 and 9 and a task of
                    // id 7, itemIndex becomes 1.
                    List allItems = (List) page.getAdapter().items;
                    // itemIndex stays -1 when no item has this task id. get(-1) then throws and
                    // the catch leaves the list unchanged.
                    int itemIndex = -1;
                    int position = 0;
                    while (true) {
                        if (position >= allItems.size()) {
                            break;
                        }
                        FileItem fileItem = (FileItem) allItems.get(position);
                        if (fileItem.task.id == task.id) {
                            itemIndex = position;
                            break;
                        }
                        position++;
                    }
                    try {
                        List updateItems = (List) page.getAdapter().items;
                        FileItem currentItem = (FileItem) updateItems.get(itemIndex);
                        currentItem.getClass();

                        // The row keeps its FileItem object; only its task and its icon are
                        // replaced, and the icon is resolved from the new task's file name.
                        currentItem.task = task;
                        List tempItems = (List) page.getAdapter().items;
                        FileItem iconItem = (FileItem) tempItems.get(itemIndex);

                        Context activityContext = page.requireContext();
                        String drawableName = task.fileName;
                        // The page context must be a BrowserActivity; any other context throws and
                        // is swallowed below.
                        BrowserActivity activity = (BrowserActivity) activityContext;
                        iconItem.icon = DrawableUtils.resolveIcon(activity, drawableName);

                        // Only that one position is redrawn, and the rest of the list is not
                        // rebound.
                        page.getAdapter().notifyItemChanged(itemIndex);
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                }
                case 24: {
                    PreviewSession session = (PreviewSession) arg0;
                    OutputSurfaceRequest resolution = (OutputSurfaceRequest) arg1;
                    PreviewSession session2 = session;
                    // openCount counts the surface requests this session has handled, front and
                    // back together.
                    session2.openCount++;
                    SessionConfig config = session2.config;
                    boolean isPrimary = resolution.front;
                    Size size = resolution.size;
                    GlUtils.setTextureEnabled(config.target, true);
                    GlUtils.checkGlError(config.program);
                    // resolution.front chooses between the front and back texture ids. Only the
                    // back texture gets a frame listener.
                    int textureId = isPrimary ? config.frontTextureId : config.backTextureId;
                    // Each request gets a new SurfaceTexture on the chosen GL texture, sized to
                    // the request, for example 1920 by 1080 for a 1920x1080 request.
                    SurfaceTexture texture = new SurfaceTexture(textureId);
                    int width = size.getWidth();
                    int height = size.getHeight();
                    texture.setDefaultBufferSize(width, height);
                    Surface surface = new Surface(texture);
                    PreviewFrameCallback callback2 = new PreviewFrameCallback(session2, texture, surface);
                    resolution.provideSurface(surface, session2.frameConfig, callback2);
                    // A later request for the same side replaces the stored texture reference, and
                    // this case does not release the earlier texture.
                    if (isPrimary) {
                        session2.frontTexture = texture;
                    } else {
                        session2.backTexture = texture;
                        texture.setOnFrameAvailableListener(session2, session2.handler);
                    }
                    return;
                }
                case 25: {
                    PreviewSession session = (PreviewSession) arg0;
                    SurfaceProvider provider = (SurfaceProvider) arg1;
                    PreviewSession session2 = session;
                    SurfaceCallback callback = new SurfaceCallback(2, session2, provider);
                    Surface surface = provider.createSurface(session2.frameConfig, callback);
                    SessionConfig config = session2.config;
                    // Like case 20, but the new surface goes to the session's config instead of a
                    // renderer, and the map entry for each provider is overwritten the same way.
                    config.setOutputSurface(surface);
                    session2.surfaces.put(provider, surface);
                    return;
                }
                case 26: {
                    FilePathSelectActivity activity = (FilePathSelectActivity) arg0;
                    // The path in arg1 is shown unchanged as the toolbar subtitle.
                    String path = (String) arg1;
                    ValueConsumer defaultResolver = FilePathSelectActivity.defaultFactory;
                    ((ToolbarBinding) activity.getBinding()).toolbar.setSubtitle(path);
                    return;
                }
                case 27: {
                    SuspendedTask continuation = (SuspendedTask) arg0;
                    OpContext2 result = (OpContext2) arg1;
                    // The continuation resumes with arg1 as its result, on whatever thread runs
                    // this task.
                    continuation.resume(result);
                    return;
                }
                case 28: {
                    // Releases arg0 first, then arg1 when it is present.
                    RefCountedCloseable oldRef = (RefCountedCloseable) arg0;
                    RefCountedCloseable newRef = (RefCountedCloseable) arg1;
                    // oldRef must be non-null; newRef is optional.
                    oldRef.release();
                    if (newRef != null) {
                        newRef.release();
                    }
                    return;
                }
                default: {
                    // Ids 29 and above, and negative ids, land here.
                    ResolvedFeatureGroup group = (ResolvedFeatureGroup) arg0;
                    CameraRequest request = (CameraRequest) arg1;
                    HashSet enabledFeatures = new HashSet();
                    // A null group leaves the feature set empty.
                    if (group != null) {
                        enabledFeatures.addAll(group.features);
                    }

                    ImageQuirkCollector quirkFilter = (ImageQuirkCollector) request.collector;
                    // Throws when the request has no collector.
                    quirkFilter.getClass();

                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from run() without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the original throwable propagates. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
