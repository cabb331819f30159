package unnamed;
import kotlin.Lazy;
import androidx.compose.ui.unit.Density;
import kotlin.text.StringsKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;

import androidx.core.content.FileProvider;

import com.obtezo.bbrowser.BrowserActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import module.home.localhome.homebar.HomeView;
import module.home.localhome.ui.HomeViewSettingActivity;

import view.M3Button;

/**
 * Function object whose behaviour is picked by kind. INSTANCE is the captured receiver for that
 * kind and obj is the single argument. Branches that compute nothing return Unit.INSTANCE.
 */
public final class ActionDispatcher4 implements ValueFunction {
    public final int kind;
    public final Object INSTANCE;

    public ActionDispatcher4(int kind, Object instance) {
        this.kind = kind;
        this.INSTANCE = instance;
    }

    @Override
    public final Object invoke(Object obj) {
        float consumed = 0.0f;
        Unit unit = Unit.INSTANCE;
        Object captured = this.INSTANCE;
        switch (this.kind) {
            case 0:
                BarHost barHost = (BarHost) captured;
                Window window = (Window) obj;
                window.getClass();
                window.getDecorView();
                int sdkInt = Build.VERSION.SDK_INT;
                if (sdkInt >= 35) {
                    window.getInsetsController();
                } else if (sdkInt >= 30) {
                    window.getInsetsController();
                }
                // 0 is View.VISIBLE, so both bars are shown before their colors are applied.
                barHost.getBinding().topBar.setVisibility(0);
                barHost.getBinding().bottomBar.setVisibility(0);
                barHost.getBinding().topIcon.setIconColor(ChainBase.colorOf("icon_color"));
                barHost.getBinding().bottomIcon.setIconColor(ChainBase.colorOf("icon_color"));
                barHost.getBinding().topBar.setBackgroundColor(ChainBase.colorOf("barColor"));
                barHost.getBinding().bottomBar.setBackgroundColor(ChainBase.colorOf("barColor"));
                View decorView = window.getDecorView();
                TaggedWrapper taggedWrapper = new TaggedWrapper(decorView);
                // The controller is picked by API level: one for 35 and up, one for 30 to 34, and
                // a legacy one below 30.
                InsetsController insetsController = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerV35(window, taggedWrapper) : Build.VERSION.SDK_INT >= 30 ? new InsetsControllerV30(window, taggedWrapper) : new WindowSystemBars(window, taggedWrapper);
                // Status and navigation bars always follow the same edge-to-edge setting.
                insetsController.setEdgeToEdgeNavigationBar(ChainBase.isEdgeToEdge());
                insetsController.setEdgeToEdgeStatusBar(ChainBase.isEdgeToEdge());
                return unit;
            case 1:
                // A collection that holds itself prints a marker instead of recursing into its own
                // string form.
                return obj == ((java.util.Collection) captured) ? "(this Collection)" : String.valueOf(obj);
            case 2:
                ValueSink valueSink = (ValueSink) captured;
                kotlinx.serialization.json.JsonElement element = (kotlinx.serialization.json.JsonElement) obj;
                element.getClass();
                valueSink.accept(element, (String) CollectionsKt.first(valueSink.items));
                return unit;
            case 3:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Map mapHolder = (Map) captured;
                // Key and value are each replaced by the marker on their own. For example, an
                // entry mapping "a" to the map itself yields "a=(this Map)".
                String valueText = "(this Map)";
                Object key = entry.getKey();
                StringBuilder builder = new StringBuilder();
                if (key == mapHolder) {
                    key = "(this Map)";
                }
                builder.append(key);
                builder.append('=');
                Object value = entry.getValue();
                if (value != mapHolder) {
                    valueText = String.valueOf(value);
                }
                builder.append(valueText);
                return builder.toString();
            case 4:
                ScopeHolder scopeHolder = (ScopeHolder) captured;
                TouchEventData touchEvent = (TouchEventData) obj;
                scopeHolder.scope.invoke(touchEvent, ObjectChecks.scopeFor(scopeHolder, ContextKeyHolder.key));
                return unit;
            case 5:
                ContextHolder contextHolder = (ContextHolder) captured;
                File file = (File) obj;
                file.getClass();
                Context context = contextHolder.getContext();
                Uri uri = FileProvider.getUriForFile(context, "com.obtezo.bbrowser.provider", file);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.setType("application/octet-stream");
                Intent chooser = Intent.createChooser(intent, "分享文件");
                chooser.getClass();
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. It is set on the chooser so the
                // chosen app can read the shared content URI.
                chooser.addFlags(1);
                context.startActivity(chooser);
                return unit;
            case 6:
                SourceNode source = (SourceNode) captured;
                ScopeMarker marker = (ScopeMarker) obj;
                return new ArgWrapper(4, source);
            case 7:
                SearchPanelController searchPanelController = (SearchPanelController) captured;
                BookmarkEntity bookmarkEntity = (BookmarkEntity) obj;
                bookmarkEntity.getClass();
                // Folders open inside the bookmark route with their id under "pbid". Plain
                // bookmarks load their url.
                if (ObjectChecks.isEqual(bookmarkEntity.isFolder, Boolean.TRUE)) {
                    Destination destination = Destination.bookmark;
                    TabManager2 currentTab = ((PageAction) searchPanelController.binding).view.presenter.tab;
                    destination.getClass();
                    ViewState viewState = new ViewState();
                    viewState.key = destination.url;
                    viewState.put(bookmarkEntity.bid, "pbid");
                    // The pager's tab manager may be null. In that case the current tab of
                    // TabManager.instance is used.
                    if (currentTab == null) {
                        TabManager tabManager = TabManager.instance;
                        tabManager.getClass();
                        currentTab = (TabManager2) tabManager.currentTab;
                        currentTab.getClass();
                    }
                    currentTab.routeTo(viewState, true);
                } else {
                    TabManager tabManager = TabManager.instance;
                    tabManager.getClass();
                    TabManager.navigate(tabManager, bookmarkEntity.url, 0, 30);
                }
                return unit;
            case 8:
                BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) captured;
                List list = (List) obj;
                list.getClass();
                // An empty list only shows the empty view, and the adapter keeps whatever items it
                // already had.
                if (list.size() == 0) {
                    bookmarkAdapter.getEmptyView().showEmpty();
                } else {
                    bookmarkAdapter.setItems(list);
                    bookmarkAdapter.getEmptyView().hideEmpty();
                }
                return unit;
            case 9:
                ZoomableLayer zoomableLayer = (ZoomableLayer) captured;
                BorderDrawScope drawScope = (BorderDrawScope) obj;
                float zoom = zoomableLayer.zoom;
                // Written as !(x >= 0) so that a NaN width also takes this path. A node with no
                // area gets no border either.
                if (!(drawScope.getDensity() * zoom >= 0.0f) || !(PackedSize2.minDimension(drawScope.node.packedSize()) > 0.0f)) {
                    return drawScope.record(new ActionDispatcher2(20));
                }
                // Border width is in whole pixels and stays 1 when zoom is 0. For example, density
                // 2.75 and zoom 1 give ceil(2.75) = 3.
                float borderPx = 1.0f;
                if (!DpUtil.equalsValue(zoomableLayer.zoom, 0.0f)) {
                    borderPx = (float) Math.ceil(drawScope.getDensity() * zoomableLayer.zoom);
                }
                // The border is capped at half the shorter side, rounded up. A 100x5 node with a 4
                // px border gets min(4, ceil(2.5)) = 3.
                float borderSize = Math.min(borderPx, (float) Math.ceil(PackedSize2.minDimension(drawScope.node.packedSize()) / 2.0f));
                float halfBorder = borderSize / 2;
                // Packs x into the high 32 bits and y into the low 32, with both set to half the
                // border.
                long halfOffset = (long) Float.floatToRawIntBits(halfBorder) << 32 | Float.floatToRawIntBits(halfBorder) & 0xffffffffL;
                // Inner size is the node size minus one full border. For example, 100x40 with
                // border 4 gives 96x36.
                float innerWidth = Float.intBitsToFloat((int) (drawScope.node.packedSize() >> 32)) - borderSize;
                float innerHeight = Float.intBitsToFloat((int) (drawScope.node.packedSize() & 0xffffffffL)) - borderSize;
                long innerSize = (long) Float.floatToRawIntBits(innerWidth) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL;
                float doubleBorder = borderSize * 2;
                // When the border covers the whole shape it is drawn as a filled area
                boolean fillArea = doubleBorder > PackedSize2.minDimension(drawScope.node.packedSize());
                // The outline type selects the drawing path: a general path, a rounded rectangle,
                // or the plain rectangle case at the end.
                Util sizeAnimator = zoomableLayer.transform.createOutline(drawScope.node.packedSize(), drawScope.node.getLayoutDirection(), drawScope);
                if (sizeAnimator instanceof AnimatorWrapper) {
                    BorderBrush solidColor = zoomableLayer.paint;
                    AnimatorWrapper animatorWrapper = (AnimatorWrapper) sizeAnimator;
                    PathShape outline = animatorWrapper.animatorSource;
                    if (fillArea) {
                        return drawScope.record(new DispatchLambda2(6, animatorWrapper, solidColor));
                    }
                    TintFilter tintFilter;
                    int bitmapConfig;
                    // With a brush, the layer is tinted with the brush color at full alpha and
                    // bitmap config 1 is used. Without a brush, config 0 is used and there is no
                    // tint.
                    if (solidColor != null) {
                        long tint = ColorHelper.copyWithAlpha(solidColor.value, 1.0f);
                        tintFilter = new TintFilter(5, tint);
                        bitmapConfig = 1;
                    } else {
                        bitmapConfig = 0;
                        tintFilter = null;
                    }
                    FloatRect bounds = ((BorderPath) outline).getBounds();
                    float left = bounds.left;
                    float top = bounds.top;
                    // The cache, its path and its rect are created once and reused on later draws.
                    // reset clears the path left from the previous draw.
                    if (zoomableLayer.surface == null) {
                        zoomableLayer.surface = new BorderLayerCache();
                    }
                    BorderLayerCache borderCache = zoomableLayer.surface;
                    borderCache.getClass();
                    BorderPath pathBuilder = borderCache.borderPath;
                    if (pathBuilder == null) {
                        pathBuilder = PathFactory.create();
                        borderCache.borderPath = pathBuilder;
                    }
                    pathBuilder.reset();
                    float rectLeft = bounds.left;
                    float rectTop = bounds.top;
                    float rectRight = bounds.right;
                    float rectBottom = bounds.bottom;
                    // NaN bounds are only logged; the rectangle is still set with them.
                    if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                        PathFactory.log("Invalid rectangle, make sure no value is NaN");
                    }
                    if (pathBuilder.rect == null) {
                        pathBuilder.rect = new RectF();
                    }
                    RectF rectF = pathBuilder.rect;
                    rectF.getClass();
                    rectF.set(rectLeft, rectTop, rectRight, rectBottom);
                    Path path = pathBuilder.path;
                    RectF rectF2 = pathBuilder.rect;
                    rectF2.getClass();
                    path.addRect(rectF2, Path.Direction.CCW);
                    pathBuilder.draw(pathBuilder, outline, 0);
                    StringHolder stringHolder = new StringHolder();
                    // Layer size is in whole pixels, with width in the high 32 bits and height in
                    // the low 32. For example, bounds from 0.5 to 10.2 give ceil(9.7) = 10.
                    long layerSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                            | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                    BorderLayerCache borderCache2 = zoomableLayer.surface;
                    borderCache2.getClass();
                    BitmapHolder bitmapHolder = borderCache2.imageBitmap;
                    ImageCanvas imageCanvas = borderCache2.canvas;
                    ColorKey colorKey = bitmapHolder != null ? new ColorKey(bitmapHolder.key()) : null;
                    boolean configMatches;
                    // A cached bitmap whose key value is 0 counts as matching any config. Any
                    // other key must equal bitmapConfig.
                    if (colorKey == null || colorKey.value != 0) {
                        ColorKey colorKey2 = bitmapHolder != null ? new ColorKey(bitmapHolder.key()) : null;
                        configMatches = colorKey2 != null && bitmapConfig == colorKey2.value;
                    } else {
                        configMatches = true;
                    }
                    // Reuse the cached bitmap only while it is large enough and has a fitting config
                    if (bitmapHolder == null || imageCanvas == null || Float.intBitsToFloat((int) (drawScope.node.packedSize() >> 32)) > bitmapHolder.bitmap.getWidth() || Float.intBitsToFloat((int) (drawScope.node.packedSize() & 4294967295L)) > bitmapHolder.bitmap.getHeight() || !configMatches) {
                        bitmapHolder = EntityInserter.createBitmap((int) (layerSize >> 32), (int) (layerSize & 4294967295L), bitmapConfig);
                        borderCache2.imageBitmap = bitmapHolder;
                        imageCanvas = Util.createCanvas(bitmapHolder);
                        borderCache2.canvas = imageCanvas;
                    }
                    LayerCanvasScope canvasDrawScope = borderCache2.canvasDrawScope;
                    if (canvasDrawScope == null) {
                        canvasDrawScope = new LayerCanvasScope();
                        borderCache2.canvasDrawScope = canvasDrawScope;
                    }
                    MenuController menuController = canvasDrawScope.controller;
                    CanvasParams drawParams = canvasDrawScope.params;
                    long canvasSize = AppContainer.toSize(layerSize);
                    LayoutDir layoutDirection = drawScope.node.getLayoutDirection();
                    DrawHelper drawHelper = canvasDrawScope;
                    // The draw params are pointed at the offscreen canvas and restored after
                    // drawing, so later drawing goes to the original canvas again.
                    Density prevDensity = drawParams.density;
                    LayoutDir prevLayoutDirection = drawParams.layoutDirection;
                    DrawCanvas prevCanvas = drawParams.canvas;
                    long prevSize = drawParams.size;
                    drawParams.density = drawScope;
                    drawParams.layoutDirection = layoutDirection;
                    drawParams.canvas = imageCanvas;
                    drawParams.size = canvasSize;
                    imageCanvas.save();
                    DrawHelper.drawBackground(drawHelper, ColorHelper.DEFAULT, canvasSize, 58);
                    // Shifts drawing so the top-left of the bounds lands at the bitmap's origin.
                    // The shift is undone in the finally block.
                    float offsetX = -left;
                    float offsetY = -top;
                    ((Listener) menuController.delegate).translate(offsetX, offsetY);
                    try {
                        DrawHelper.drawPainter(drawHelper, animatorWrapper.animatorSource, solidColor, 0.0f, new EdgeInsets(doubleBorder, 0.0f, 0, 0, 30), 52);
                        // Scales the second path up by one pixel per axis around the center. For
                        // example, a width of 100 gives 101 / 100 = 1.01.
                        float scaleX = (Float.intBitsToFloat((int) (drawHelper.getSize() >> 32)) + 1.0f) / Float.intBitsToFloat((int) (drawHelper.getSize() >> 32));
                        float scaleY = (Float.intBitsToFloat((int) (drawHelper.getSize() & 4294967295L)) + 1.0f) / Float.intBitsToFloat((int) (drawHelper.getSize() & 4294967295L));
                        long center = drawHelper.getCenter();
                        long duration = menuController.getSize();
                        // Transform and duration are restored in finally, so the scale never
                        // outlives this draw, even when drawing throws.
                        menuController.getCanvas().save();
                        try {
                            ((Listener) menuController.delegate).scale(scaleX, scaleY, center);
                            DrawHelper.drawPainter(drawHelper, pathBuilder, solidColor, 0.0f, null, 28);
                        } finally {
                            menuController.getCanvas().restore();
                            menuController.setSize(duration);
                        }
                    } finally {
                        ((Listener) menuController.delegate).translate(-offsetX, -offsetY);
                    }
                    // Pairs with the save above. The params are restored only after the canvas is.
                    imageCanvas.restore();
                    drawParams.density = prevDensity;
                    drawParams.layoutDirection = prevLayoutDirection;
                    drawParams.canvas = prevCanvas;
                    drawParams.size = prevSize;
                    bitmapHolder.bitmap.prepareToDraw();
                    // The finished bitmap reaches the recorded draw through this holder.
                    stringHolder.value = bitmapHolder;
                    return drawScope.record(new DrawWithLayerFunction(bounds, stringHolder, layerSize, tintFilter));
                }
                if (sizeAnimator instanceof RoundRectPainter) {
                    BorderBrush solidColor2 = zoomableLayer.paint;
                    CornerRadiusSet cornerRadiusSet = ((RoundRectPainter) sizeAnimator).roundRect;
                    // When isSimple accepts the radii, only the top-left radius is passed on and
                    // no path is built.
                    if (EntityInserter.isSimple(cornerRadiusSet)) {
                        long cornerRadius = cornerRadiusSet.topLeftRadius;
                        EdgeInsets insets = new EdgeInsets(borderSize, 0.0f, 0, 0, 30);
                        return drawScope.record(new RoundRectDrawFunction(fillArea, solidColor2, cornerRadius, halfBorder, borderSize, halfOffset, innerSize, insets));
                    }
                    if (zoomableLayer.surface == null) {
                        zoomableLayer.surface = new BorderLayerCache();
                    }
                    BorderLayerCache borderCache3 = zoomableLayer.surface;
                    borderCache3.getClass();
                    BorderPath pathBuilder2 = borderCache3.borderPath;
                    if (pathBuilder2 == null) {
                        pathBuilder2 = PathFactory.create();
                        borderCache3.borderPath = pathBuilder2;
                    }
                    pathBuilder2.reset();
                    PathShape.addRoundRect(pathBuilder2, cornerRadiusSet);
                    // The inner rectangle runs from borderSize to size minus borderSize on each
                    // axis. For example, width 100 and border 3 give 3 to 97. Its corner radii are
                    // reduced with scaleCorner.
                    if (!fillArea) {
                        // Cut out the inner rounded rectangle so only the border remains
                        BorderPath innerPath = PathFactory.create();
                        float innerRight = cornerRadiusSet.right - cornerRadiusSet.left - borderSize;
                        float innerBottom = cornerRadiusSet.bottom - cornerRadiusSet.top - borderSize;
                        long topLeft = ChannelCache.scaleCorner(cornerRadiusSet.topLeftRadius, borderSize);
                        long topRight = ChannelCache.scaleCorner(cornerRadiusSet.topRightRadius, borderSize);
                        long bottomLeft = ChannelCache.scaleCorner(cornerRadiusSet.bottomLeftRadius, borderSize);
                        long bottomRight = ChannelCache.scaleCorner(cornerRadiusSet.bottomRightRadius, borderSize);
                        PathShape.addRoundRect(innerPath, new CornerRadiusSet(borderSize, borderSize, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft));
                        pathBuilder2.draw(pathBuilder2, innerPath, 0);
                    }
                    return drawScope.record(new DispatchLambda2(5, pathBuilder2, solidColor2));
                }
                // Only the three outline types above are expected; anything else goes to
                // ContinuationErrors.unreachable.
                if (!(sizeAnimator instanceof OutlineWrapper)) {
                    ContinuationErrors.unreachable();
                    return null;
                }
                BorderBrush solidColor3 = zoomableLayer.paint;
                // Plain rectangle case. A filled area starts at 0 and covers the full node.
                // Otherwise the rectangle is inset by half the border and drawn with a
                // borderSize-wide style. For example, 100x40 with border 4 gives offset (2,2) and
                // size 96x36.
                if (fillArea) {
                    halfOffset = 0;
                }
                if (fillArea) {
                    innerSize = drawScope.node.packedSize();
                }
                Util drawStyle = fillArea ? DefaultTransitionAnimator.INSTANCE : new EdgeInsets(borderSize, 0.0f, 0, 0, 30);
                return drawScope.record(new DrawingBlock(solidColor3, halfOffset, innerSize, drawStyle));
            case 10:
                return Boolean.valueOf(ObjectChecks.isEqual((TabManager2) obj, (TabManager2) captured));
            case 11:
                ValueCallback valueCallback = (ValueCallback) captured;
                List list2 = (List) obj;
                list2.getClass();
                try {
                    // The URIs are delivered as an array. An exception from the callback is
                    // caught, so the dispatcher still returns.
                    valueCallback.onReceiveValue(list2.toArray(new Uri[0]));
                } catch (Exception e) {
                }
                return unit;
            case 12:
                BrowserActivity browserActivity = (BrowserActivity) captured;
                // Acceptance is stored under "read_private". Refusal posts the notice and finishes
                // the activity.
                if (((Boolean) obj).booleanValue()) {
                    PrefsHolder.get().put("read_private", true);
                } else {
                    AppContext.mainHandler.post(new MessageRunnable(3, "你必须同意协议才能使用我们的服务"));
                    browserActivity.finish();
                }
                return unit;
            case 13:
                RequestHolder requestHolder = (RequestHolder) captured;
                IOException exception = (IOException) obj;
                // Any IOException marks the request cancelled; the exception itself is not read.
                requestHolder.cancelled = true;
                return unit;
            case 14:
                DownloadTask downloadTask = (DownloadTask) captured;
                ((MenuItem) obj).getClass();
                AppendUtil.copyText(downloadTask.url, (ClipboardManager) StringFormat.getService("clipboard"));
                AppendUtil.toast("已复制", AppContext.mainHandler);
                return unit;
            case 15:
                DownloadDialogViews downloadDialogViews = (DownloadDialogViews) captured;
                String newPath = (String) obj;
                newPath.getClass();
                PrefsKey downloadPath = SettingsKeys.downloadPath;
                downloadPath.set(newPath);
                // Reads the setting back, so the field shows the value the setting now holds.
                downloadDialogViews.input.setText((CharSequence) downloadPath.get());
                return unit;
            case 16:
                Runnable actionHolder = (Runnable) captured;
                ActionResult actionResult = (ActionResult) obj;
                actionHolder.run();
                return unit;
            case 17:
                View m3Button = (M3Button) captured;
                MenuItem menuItem = (MenuItem) obj;
                menuItem.getClass();
                Context qqContext = m3Button.getContext();
                qqContext.getClass();
                Intent qqIntent = new Intent();
                qqIntent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3DYOUR_QQ_GROUP_KEY"));
                // startActivity throws when no installed app handles this scheme, and that case is
                // ignored.
                try {
                    qqContext.startActivity(qqIntent);
                } catch (Exception e) {
                }
                return unit;
            case 18:
                AccountStore accountStore = (AccountStore) captured;
                String line = (String) obj;
                line.getClass();
                // The header line is skipped. Splitting with limit 6 means a line with extra
                // commas yields 6 fields and is dropped: "a,b,c,d,e" is imported, while
                // "a,b,c,d,e,f" is not.
                if (!StringsKt.contains(line, "name,url,username,password,note", false)) {
                    List fields = StringsKt.split(line, new String[]{","}, false, 0);
                    if (fields.size() == 5) {
                        String name = (String) fields.get(0);
                        String url = (String) fields.get(1);
                        String username = (String) fields.get(2);
                        String password = (String) fields.get(3);
                        String note = (String) fields.get(4);
                        // Name, username and password are required; url and note may be empty.
                        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                            Account account = new Account(); account.host = name; account.url = url; account.username = username; account.password = password; account.remark = note;
                            CloseUtils.runSync(new MultiCaseSuspendLambda2(2, null, accountStore, name, username, account));
                        }
                    }
                }
                return unit;
            case 19:
                ColorFilterProvider colorFilterProvider = (ColorFilterProvider) captured;
                int intValue = ((Integer) obj).intValue();
                Account account2 = (Account) ((AdapterBase) ((Lazy) colorFilterProvider.dispatcher).getValue()).items.get(intValue);
                String title = account2.host;
                // A null title becomes an empty string.
                return title == null ? "" : title;
            case 20:
                Resolver resolver = (Resolver) captured;
                ResolveRequest resolveRequest = (ResolveRequest) obj;
                WeightSelector selector = resolveRequest.selector;
                int style = resolveRequest.style;
                int synthesis = resolveRequest.synthesis;
                Object cacheKey = resolveRequest.cacheKey;
                // The request is copied with its first field null and all other fields kept.
                return resolver.resolve(new ResolveRequest(null, selector, style, synthesis, cacheKey)).value;
            case 21:
                GmScript itemIdHolder = (GmScript) captured;
                ViewState routeState = (ViewState) obj;
                routeState.getClass();
                routeState.put(itemIdHolder.id, "id");
                return unit;
            case 22:
                LocalHomeController localHomeController = (LocalHomeController) captured;
                List list3 = (List) obj;
                list3.getClass();
                HomeViewHolder holder = localHomeController.getHolder();
                // Without a holder, the list is dropped.
                if (holder != null) {
                    holder.homeView.adapter.setNewInstance(list3);
                }
                return unit;
            case 23:
                HomeView homeView = (HomeView) captured;
                List list4 = (List) obj;
                list4.getClass();
                homeView.setNewInstance(list4);
                return unit;
            case 24:
                HomeViewSettingActivity homeViewSettingActivity = (HomeViewSettingActivity) captured;
                Uri settingUri = (Uri) obj;
                settingUri.getClass();
                PageLoader pageLoader = new PageLoader(homeViewSettingActivity);
                pageLoader.views.handler.post(new TaskRunner3(10, pageLoader));
                pageLoader.dialog.show();
                // The dialog is already showing when the task is launched.
                CloseUtils.launch(TypefaceCallback.lifecycleScope(homeViewSettingActivity), null, new DownloadStartTask(19, null, homeViewSettingActivity, settingUri, pageLoader), 3);
                return unit;
            case 25:
                ResourceTextAdapter resourceAdapter = (ResourceTextAdapter) captured;
                StringResItem stringResource = (StringResItem) obj;
                stringResource.getClass();
                String string = resourceAdapter.getContext().getString(stringResource.resId);
                string.getClass();
                return string;
            case 26:
                ItemHolder itemHolder = (ItemHolder) captured;
                ScopeMarker marker2 = (ScopeMarker) obj;
                return new ArgWrapper(5, itemHolder);
            case 27:
                ContentHolder contentHolder = (ContentHolder) captured;
                ScopeMarker marker3 = (ScopeMarker) obj;
                return new ArgWrapper(7, contentHolder);
            case 28:
                CameraSession cameraSession = (CameraSession) captured;
                // The delta is negated here and the result negated back on return, so the caller's
                // sign convention is kept.
                float delta = -((Float) obj).floatValue();
                // Nothing is consumed when the content cannot move in that direction, and the
                // result is then -0.0.
                if ((!(delta < 0.0f) || cameraSession.canScrollForward()) && (!(delta > 0.0f) || cameraSession.canScrollBackward())) {
                    if (!(Math.abs(cameraSession.pendingScroll) <= 0.5f)) {
                        LogUtil.logError("entered drag with non-zero pending scroll");
                    }
                    cameraSession.dragging = true;
                    cameraSession.pendingScroll += delta;
                    // Only whole steps move items. For example, a pending 1.3 rounds to 1 step.
                    // applyDelta gets the part taken by the move, which is pending minus the new
                    // pendingScroll.
                    if (Math.abs(cameraSession.pendingScroll) > 0.5f) {
                        float pending = cameraSession.pendingScroll;
                        int steps = Math.round(pending);
                        ItemList target = ((ItemList) cameraSession.itemsLazy.getValue()).findItem(steps, !cameraSession.reverse);
                        // When an anchor is set, it must also find the item. Otherwise there is no
                        // scroll and the layout is invalidated instead.
                        if (target != null) {
                            ItemList anchor = cameraSession.anchor;
                            if (anchor != null) {
                                ItemList anchorTarget = anchor.findItem(steps, true);
                                if (anchorTarget != null) {
                                    cameraSession.anchor = anchorTarget;
                                } else {
                                    target = null;
                                }
                            }
                        }
                        if (target != null) {
                            cameraSession.scrollTo(target, cameraSession.reverse, true);
                            cameraSession.visible.setValue(unit);
                            cameraSession.applyDelta(pending - cameraSession.pendingScroll, target);
                        } else {
                            RemeasureTarget remeasureTarget = cameraSession.layoutNode;
                            if (remeasureTarget != null) {
                                remeasureTarget.invalidate();
                            }
                            cameraSession.applyDelta(pending - cameraSession.pendingScroll, cameraSession.currentItem());
                        }
                    }
                    // A leftover of more than half a pixel is reported as not consumed and
                    // cleared. Otherwise the whole delta counts as consumed.
                    if (!(Math.abs(cameraSession.pendingScroll) <= 0.5f)) {
                        consumed = delta - cameraSession.pendingScroll;
                        cameraSession.pendingScroll = 0.0f;
                    } else {
                        consumed = delta;
                    }
                }
                return Float.valueOf(-consumed);
            default:
                java.util.function.Predicate filter = (java.util.function.Predicate) captured;
                // A null filter accepts every item.
                return filter == null ? Boolean.TRUE : Boolean.valueOf(filter.test(obj));
        }
    }
}
