package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;

import com.obtezo.bbrowser.APP;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import module.gm.GmDB;

public final class JsBridge {
   public static final List trustedHosts = CursorUtil.listOf(new String[]{"greasyfork.org", "userscript.zone", "openuserjs.org"});
   public static final Object gmApiIds;
   public static final Set innerApiNames;
   public static final ConcurrentHashMap pendingRequests;
   public static final ConcurrentHashMap responseCache;
   public ResultCallback2 jsCallback;
   public Listener listener;
   public final Supplier2 pageProvider;
   public final Supplier2 navProvider;
   public final Supplier2 webViewProvider;
   public final Supplier2 hostProvider;

   static {
      RuleOption[] options = new RuleOption[12];
      options[0] = new RuleOption(1, "GM_deleteValue");
      options[1] = new RuleOption(2, "GM_listValues");
      options[2] = new RuleOption(3, "GM_setValue");
      options[3] = new RuleOption(4, "GM_getValue");
      options[4] = new RuleOption(7, "GM_getResourceText");
      options[5] = new RuleOption(8, "GM_getResourceURL");
      options[6] = new RuleOption(9, "GM_xmlhttpRequest");
      options[7] = new RuleOption(10, "GM_xmlhttpRequest");
      options[8] = new RuleOption(12, "GM_openInTab");
      options[9] = new RuleOption(13, "GM_download");
      options[10] = new RuleOption(18, "GM_setClipboard");
      options[11] = new RuleOption(22, "GM_getTabs");
      gmApiIds = MapUtils.of(options);
      innerApiNames = ArrayUtils.asSet(new String[]{"console", "toast", "viewSource", "showPassView", "hidePassView", "submitPass", "addCustomRule"});
      pendingRequests = new ConcurrentHashMap<>();
      responseCache = new ConcurrentHashMap<>();
   }

   public JsBridge(PageSupplier pageSupplier, NavSupplier navSupplier, Supplier2 webViewProvider, HostSupplier hostSupplier, int mask) {
      PageSupplier page = (mask & 1) != 0 ? null : pageSupplier;
      NavSupplier nav = (mask & 2) != 0 ? null : navSupplier;
      HostSupplier host = (mask & 8) != 0 ? null : hostSupplier;
      this.pageProvider = page;
      this.navProvider = nav;
      this.webViewProvider = webViewProvider;
      this.hostProvider = host;
   }

   public static void sendWithResult(JsBridge bridge, FileRecord params, String successKey, FileRecord data) {
      bridge.dispatch(params, successKey, data, true);
   }

   public static void invokeCallback(JsBridge bridge, FileRecord params, String successKey, String data, int mask) {
      if ((mask & 2) != 0) {
         data = null;
      }
      String callback = ImageFactory.getString(params, successKey);
      if (callback != null && callback.length() > 0 && !callback.equals("null")) {
         runOnUi(new BzAsyncScriptTask(true, callback, data, bridge));
      }
   }

   public static void runOnUi(Supplier2 action) {
      CoroutineScopeUtil.getActivity().runOnUiThread(new MainRunnable(4, action));
   }

   public final void dispatch(FileRecord params, String successKey, FileRecord data, boolean success) {
      Json json = JsonHolder.json;
      String dataJson = json.encodeToString((KSerializer) ImageFactory.asDeserializer(FileRecord.Companion.serializer()), data);
      String callback = ImageFactory.getString(params, successKey);
      if (callback != null && callback.length() > 0 && !callback.equals("null")) {
         runOnUi(new BzAsyncScriptTask(success, callback, dataJson, this));
      }
   }

   public final Context getContext2() {
      return ((WebView) this.webViewProvider.get()).getContext();
   }

   @JavascriptInterface
   public final void dl(String base64Data, String mimeType) throws IOException {
      byte[] data = Base64.decode(base64Data, 0);
      String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
      String extension = extensionFromMimeType == null ? "bin" : extensionFromMimeType;
      File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "blob_" + System.currentTimeMillis() + "." + extension);
      FileOutputStream stream = new FileOutputStream(file);
      try {
         stream.write(data);
      } catch (Throwable e) {
         CloseUtils.closeFinally(stream, e);
         throw e;
      }
      stream.close();
      MediaScannerConnection.scanFile(getContext2(), new String[]{file.getAbsolutePath()}, null, null);
   }

   public final void notifyOnChange(FileRecord params) {
      String callback = ImageFactory.getString(params, "onChange");
      if (callback != null && callback.length() > 0 && !callback.equals("null")) {
         runOnUi(new NotifyChangeAction(0, this, callback));
      }
   }

   @JavascriptInterface
   public final String exec(String args) throws IOException {
      FileRecord params = JsonHolder.parse(args);
      if (params == null) {
         return null;
      }
      String type = ImageFactory.getString(params, "_f");
      if (type == null) {
         type = ImageFactory.getString(params, "type");
         if (type == null) {
            return null;
         }
      }

      Supplier2 nav = this.navProvider;
      Supplier2 page = this.pageProvider;
      // without a nav bar only the inner api names, asset pages and allowed hosts may call in
      if (nav == null && !innerApiNames.contains(type)) {
         BrowserPage browserPage;
         String url;
         if (page == null || (browserPage = (BrowserPage) page.get()) == null || (url = browserPage.getUrl()) == null) {
            url = "";
         }
         if (!ViewHost.isAndroidAssetUrl(url)) {
            String host = ViewHost.extractHost(url);
            boolean allowed = false;
            if ((Boolean) SettingsKeys.getPrivateApi().getValue()) {
               List hosts = StringUtils.splitBy(SettingsKeys.getPrivateJsApiHost().getValue(), new String[]{","}, 6);
               for (Object allowedHost : hosts) {
                  if (CoroutineScopeUtil.equalsValue((String) allowedHost, host)) {
                     allowed = true;
                     break;
                  }
               }
            }
            if (!allowed) {
               Strings.toast("Illegal access inner api!", MainHandler.mainHandler);
               return "";
            }
         }
      }

      switch (type) {
         case "adBlockInfo": {
            RuleStats stats = AdRuleManager.getStats();
            Json json = JsonHolder.getJson();
            return json.encodeToString((KSerializer) ImageFactory.asDeserializer(RuleStats.Companion.serializer()), stats);
         }
         case "adBlockTest": {
            if (ImageFactory.getString(params, "siteHost") == null || ImageFactory.getString(params, "rule") == null) {
               return null;
            }
            ImageFactory.getString(params, "testUrl");
            return null;
         }
         case "applyHttpServer": {
            Integer port = ImageFactory.getNumber(params, "port");
            if (port != null) {
               AppContext.getHttpServer().getServer().setPort(port.intValue());
            }
            String rootPath = ImageFactory.getString(params, "rootPath");
            if (rootPath != null) {
               AppContext.getHttpServer().getServer().setRootPath(rootPath);
            }
            JsonElement element = (JsonElement) params.get("filePathList");
            Object decoded = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               decoded = JsonHolder.getJson().decodeFromString(new CollectionStrategy(StringSerializer.INSTANCE, 0), element.toString());
            }
            List filePathList = (List) decoded;
            if (filePathList != null) {
               AppContext.getHttpServer().getServer().setFilePathList(filePathList);
            }
            FileRecord ext = ImageFactory.getRecord(params, "ext");
            if (ext != null) {
               AppContext.getHttpServer().getServer().setExt(ext);
            }
            Boolean start = ImageFactory.getBooleanOrNull(params, "start");
            if (start != null) {
               runOnUi(new ServiceToggle(start.booleanValue()));
            }
            return null;
         }
         case "submitPass": {
            if (page != null) {
               BrowserPage browserPage = (BrowserPage) page.get();
               if (browserPage != null) {
                  browserPage.submitPass(ImageFactory.getString(params, "u"), ImageFactory.getString(params, "p"));
               }
            }
            return null;
         }
         case "showEditHomeIconDialog": {
            JsonElement element = (JsonElement) params.get("icon");
            HomeItem icon = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               icon = (HomeItem) JsonHolder.getJson().decodeFromString((KSerializer) ImageFactory.asDeserializer(HomeItem.Companion.serializer()), element.toString());
            }
            if (icon != null) {
               runOnUi(new MultiTaskRunner(icon, this, params, 11));
            }
            return null;
         }
         case "editRuleFileStatus": {
            Long id = ImageFactory.getLong(params, "id");
            if (id != null) {
               boolean status = ImageFactory.getBoolean(params, "status");
               CoroutineScopeUtil.launch(new ResultReporter(id.longValue(), status, this, params, null));
            }
            return null;
         }
         case "applyNavBar": {
            if (nav != null) {
               HomePageFragment fragment = (HomePageFragment) nav.get();
               if (fragment == null) {
                  return null;
               }
               runOnUi(new Lambda(params, this, fragment));
            }
            return null;
         }
         case "httpServerStatus": {
            JsonObjectBuilder builder = new JsonObjectBuilder(0);
            CoroutineScopeUtil.putBoolean(builder, "isRunning", AppContext.getHttpServer().getServer().isRunning());
            CoroutineScopeUtil.putNumber(builder, "port", AppContext.getHttpServer().getServer().getPort());
            CoroutineScopeUtil.putString(builder, "rootPath", AppContext.getHttpServer().getServer().getRootPath());
            List filePathList = AppContext.getHttpServer().getServer().getFilePathList();
            JsonElement filePathElement;
            try {
               filePathElement = JsonHolder.getJson().encodeToJsonElement(new CollectionStrategy(StringSerializer.INSTANCE, 0), filePathList);
            } catch (Exception e) {
               filePathElement = JsonNull.INSTANCE;
            }
            builder.put(filePathElement, "filePathList");
            builder.put(AppContext.getHttpServer().getServer().getExt(), "ext");
            String[] addresses = CompatUtils.getLocalIpAddresses();
            JsonElement addressElement;
            try {
               addressElement = JsonHolder.getJson().encodeToJsonElement(new ArraySerializer(ClassRefs.of(String.class), StringSerializer.INSTANCE), addresses);
            } catch (Exception e) {
               addressElement = JsonNull.INSTANCE;
            }
            builder.put(addressElement, "addressList");
            FileRecord status = builder.build();
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(FileRecord.Companion.serializer()), status);
         }
         case "restartApp":
            runOnUi(new BrowserActionTask(this, 0));
            return null;
         case "isNightMode": {
            int mode = ((Number) SettingsKeys.nightMode.getValue()).intValue();
            boolean night;
            if (mode == ThemeModes.DARK.value) {
               night = true;
            } else if (mode == ThemeModes.LIGHT.value) {
               night = false;
            } else {
               Context context = APP.instance;
               night = (context.getResources().getConfiguration().uiMode & 0x30) == 32;
            }
            ValueWrapper wrapper = new ValueWrapper<>(night);
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(ValueWrapper.Companion.serializer(BooleanSerializer.INSTANCE)), wrapper);
         }
         case "getAdRuleFileList": {
            AdblockRuleFileDao dao = DaoHolder.adRuleDao();
            String select = ImageFactory.getString(params, "select");
            if (select == null) {
               select = "*";
            }
            Integer pageNo = ImageFactory.getNumber(params, "page");
            Integer size = ImageFactory.getNumber(params, "size");
            JsonElement element = (JsonElement) params.get("sort");
            Object sort = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               sort = JsonHolder.getJson().decodeFromString(new CollectionStrategy(SearchEngineSort.Companion.serializer(), 0), element.toString());
            }
            PageResult pageResult = EntityInserter.queryPage(dao, pageNo, size, select, ImageFactory.getString(params, "where"), (List) sort, false, 80);
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(PageResult.Companion.serializer(AdblockRuleFile.Companion.serializer())), pageResult);
         }
         case "openSearchView":
            runOnUi(new DependencyProvider(11));
            return null;
         case "addFillPass": {
            KoinHolder koinHolder = KoinStarter.application;
            if (koinHolder == null) {
               Logger2.fail("KoinApplication has not been started");
               return null;
            }
            AccountStore store = (AccountStore) ((KoinScope) ((KoinRef) koinHolder.koin).scope).get(ClassRefs.of(AccountStore.class));
            JsonElement element = (JsonElement) params.get("data");
            Account account = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               account = (Account) JsonHolder.getJson().decodeFromString((KSerializer) Account.Companion.serializer(), element.toString());
            }
            if (account == null) {
               return null;
            }
            CloseUtils.runBlocking(new AccountWriteTask(store, account, null, 0));
            invokeCallback(this, params, "success", null, 6);
            return null;
         }
         case "chooseImage":
            runOnUi(new ActionCallback2(this, params, 7));
            return null;
         case "resetGmScript": {
            Long id = ImageFactory.getLong(params, "id");
            if (id != null) {
               CoroutineScopeUtil.launch(new ResetGmScriptLambda(id.longValue(), this, params, null));
            }
            return "";
         }
         case "deleteSiteConfig": {
            JsonElement element = (JsonElement) params.get("ids");
            Object ids = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               ids = JsonHolder.getJson().decodeFromString(new CollectionStrategy(LongSerializer.INSTANCE, 0), element.toString());
            }
            if (ids != null) {
               CoroutineScopeUtil.launch(new SuspendTaskLambda(28, null, (List) ids, this, params));
            }
            return null;
         }
         case "editBookmarkSavePath":
            runOnUi(new ActionCallback2(this, params, 5));
            return null;
         case "addCustomRule": {
            String rule = ImageFactory.getString(params, "rule");
            if (rule == null) {
               return null;
            }
            CoroutineScopeUtil.launch(new DownloadStartTask(22, null, rule, this, params));
            return null;
         }
         case "cleanAfterNowPageStack":
            runOnUi(new BrowserActionTask(this, 3));
            return null;
         case "deleteSearchEngine": {
            JsonElement element = (JsonElement) params.get("data");
            Object engines = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               engines = JsonHolder.getJson().decodeFromString(new CollectionStrategy(SearchEngine.Companion.serializer(), 0), element.toString());
            }
            if (engines != null) {
               for (Object engine : (List) engines) {
                  AppContainer.getSearchEngineDb().deleteEngine((SearchEngine) engine);
               }
            }
            invokeCallback(this, params, "success", null, 6);
            return "";
         }
         case "refreshSearchView":
            runOnUi(new DependencyProvider(8));
            invokeCallback(this, params, "success", null, 6);
            return null;
         case "showSearchKeySourceDialog":
            runOnUi(new ActionCallback2(this, params, 1));
            return null;
         case "exportFillPass":
            runOnUi(new BrowserActionTask(this, 4));
            return null;
         case "alert2": {
            ActionCallback2 action = new ActionCallback2(this, params, 16);
            runOnUi(new DeferredAction(5, action));
            return null;
         }
         case "addAdRuleFile": {
            String url = ImageFactory.getString(params, "url");
            if (url != null) {
               String trimmed = StringUtils.trim(url).toString();
               if (trimmed.length() > 0) {
                  CoroutineScopeUtil.launch(new RuleDownloadJob(url, this, params, null));
                  return null;
               }
            }
            runOnUi(new ActionCallback2(this, params, 11));
            return null;
         }
         case "editUa": {
            JsonElement element = (JsonElement) params.get("data");
            UserAgent userAgent = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               userAgent = (UserAgent) JsonHolder.getJson().decodeFromString((KSerializer) UserAgent.Companion.serializer(), element.toString());
            }
            if (userAgent == null) {
               return "";
            }
            UaDbHolder.getUaDb().update(userAgent);
            invokeCallback(this, params, "success", null, 6);
            return "";
         }
         case "chooseFolder":
            runOnUi(new ActionCallback2(this, params, 8));
            return null;
         case "checkUpGmScript": {
            Long id = ImageFactory.getLong(params, "id");
            if (id != null) {
               ScriptUtils.checkForUpdates(id.longValue(), false, new ActionCallback2(this, params, 18), 6);
            }
            Boolean all = ImageFactory.getBooleanOrNull(params, "all");
            if (all != null && all) {
               ScriptUtils.checkForUpdates(null, false, new ActionCallback2(this, params, 2), 1);
            }
            return "";
         }
         case "openUrl":
         case "search": {
            String key = ImageFactory.getString(params, "key");
            runOnUi(new Lambda(29, params, key));
            return null;
         }
         case "getSearchEngineTemplate": {
            List engines = AppContainer.getSearchEngineDb().getDefaultEngines();
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(new CollectionStrategy(SearchEngine.Companion.serializer(), 0)), engines);
         }
         case "resetConfig": {
            JsonElement element = (JsonElement) params.get("keys");
            Object keys = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               keys = JsonHolder.getJson().decodeFromString(new CollectionStrategy(StringSerializer.INSTANCE, 0), element.toString());
            }
            if (keys != null) {
               for (Object key : (List) keys) {
                  try {
                     ArrayList entries = PrefsStore.entries;
                     int count = entries.size();
                     BasePreference conf = null;
                     for (int index = 0; index < count; index++) {
                        BasePreference candidate = (BasePreference) entries.get(index);
                        if (CoroutineScopeUtil.equalsValue(candidate.key, (String) key)) {
                           conf = candidate;
                           break;
                        }
                     }
                     if (conf != null) {
                        conf.set(conf.getDefault());
                     }
                  } catch (Throwable e) {
                     ScriptUtils.toErrorResult(e);
                  }
               }
            }
            invokeCallback(this, params, "success", null, 6);
            return null;
         }
         case "setForceDark": {
            boolean allow = ImageFactory.getBoolean(params, "allow");
            runOnUi(new ForceDarkAction(this, allow, 1));
            return null;
         }
         case "getStorageInfo": {
            String path = ImageFactory.getString(params, "path");
            if (path == null) {
               return null;
            }
            StatFs stat = new StatFs(path);
            long blockSizeLong = stat.getBlockSizeLong();
            long blockCountLong = stat.getBlockCountLong();
            long availableBlocksLong = stat.getAvailableBlocksLong();
            long totalSize = blockCountLong * blockSizeLong;
            long freeSize = availableBlocksLong * blockSizeLong;
            Map map = new LinkedHashMap<>();
            map.put("totalSize", ValueFactory.ofNumber(totalSize));
            map.put("freeSize", ValueFactory.ofNumber(freeSize));
            map.put("usedSize", ValueFactory.ofNumber(totalSize - freeSize));
            FileRecord info = new FileRecord(map);
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(FileRecord.Companion.serializer()), info);
         }
         case "base64Decode": {
            String data = ImageFactory.getString(params, "data");
            byte[] bytes = Base64.decode(data == null ? "" : data, 0);
            return new String(bytes, TextCharsets.UTF_8);
         }
         case "base64Encode": {
            String data = ImageFactory.getString(params, "data");
            byte[] bytes = (data == null ? "" : data).getBytes(TextCharsets.UTF_8);
            return Base64.encodeToString(bytes, 0);
         }
         case "webdav.pull":
            return null;
         case "prompt": {
            ActionCallback2 action = new ActionCallback2(params, this, 15);
            runOnUi(new DeferredAction(5, action));
            return null;
         }
         case "getLocalAddress": {
            String[] addresses = CompatUtils.getLocalIpAddresses();
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(new ArraySerializer(ClassRefs.of(String.class), StringSerializer.INSTANCE)), addresses);
         }
         case "editSearchEngine": {
            JsonElement element = (JsonElement) params.get("data");
            SearchEngine engine = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               engine = (SearchEngine) JsonHolder.getJson().decodeFromString((KSerializer) SearchEngine.Companion.serializer(), element.toString());
            }
            if (engine != null) {
               AppContainer.getSearchEngineDb().updateEngine(engine);
            }
            invokeCallback(this, params, "success", null, 6);
            return "";
         }
         case "getClipboardData": {
            ClipData primaryClip = ((ClipboardManager) LocaleUtils.getSystemService("clipboard")).getPrimaryClip();
            CharSequence text;
            String content;
            if (primaryClip != null && primaryClip.getItemCount() > 0
                  && (text = primaryClip.getItemAt(0).coerceToText(MainHandler.getApplication())) != null) {
               content = text.toString();
            } else {
               content = "";
            }
            Map map = new LinkedHashMap<>();
            map.put("data", ValueFactory.ofString(content));
            sendWithResult(this, params, "success", new FileRecord(map));
            return null;
         }
         case "reloadAdRuleFile":
            AdRuleManager.reload(2);
            return null;
         case "getBookmarkList": {
            BookmarkDao dao = CompatUtils.getBookmarkDatabase().getDao();
            Integer pageNo = ImageFactory.getNumber(params, "page");
            Integer size = ImageFactory.getNumber(params, "size");
            JsonElement element = (JsonElement) params.get("sort");
            Object sort = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               sort = JsonHolder.getJson().decodeFromString(new CollectionStrategy(SearchEngineSort.Companion.serializer(), 0), element.toString());
            }
            PageResult pageResult = EntityInserter.queryPage(dao, pageNo, size, null, ImageFactory.getString(params, "where"), (List) sort, false, 84);
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(PageResult.Companion.serializer(BookmarkEntity.Companion.serializer())), pageResult);
         }
         case "showActionSheet": {
            JsonArray items = ImageFactory.getArray(params, "list");
            ArrayList names;
            if (items != null) {
               names = new ArrayList<>(CursorUtil.sizeOf(items, 10));
               for (Iterator iterator = items.iterator(); iterator.hasNext();) {
                  FileRecord item = ImageFactory.asRecord((JsonElement) iterator.next());
                  String name;
                  if (item == null || (name = ImageFactory.getString(item, "name")) == null) {
                     name = "";
                  }
                  names.add(name);
               }
            } else {
               names = new ArrayList<>();
            }
            runOnUi(new MultiTaskRunner(this, names, params, 9));
            return null;
         }
         case "getAllSearchEngineList": {
            Config2 dao = AppContainer.getSearchEngineDb().getEngineDao();
            List engines = (List) ImageFactory.runTransaction(dao.db, true, false, new ListLambda(dao));
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(new CollectionStrategy(SearchEngine.Companion.serializer(), 0)), engines);
         }
         case "copyFile": {
            String source = ImageFactory.getString(params, "source");
            if (source == null) {
               return null;
            }
            String target = ImageFactory.getString(params, "target");
            if (target == null) {
               return null;
            }
            Boolean delSource = ImageFactory.getBooleanOrNull(params, "delSource");
            boolean deleteSource = delSource != null ? delSource.booleanValue() : false;
            if (ScriptUtils.copyFile(source, target) && deleteSource) {
               ScriptUtils.deleteRecursively(source);
            }
            File targetFile = new File(target);
            JsonObjectBuilder builder = new JsonObjectBuilder(0);
            CoroutineScopeUtil.putString(builder, "url", ViewHost.getLabel() + targetFile.getAbsolutePath());
            CoroutineScopeUtil.putString(builder, "path", targetFile.getAbsolutePath());
            CoroutineScopeUtil.putString(builder, "name", targetFile.getName());
            CoroutineScopeUtil.putString(builder, "mime", ScriptUtils.getMimeType(targetFile.getAbsolutePath()));
            CoroutineScopeUtil.putString(builder, "extension", ScriptUtils.getExtension(targetFile.getAbsolutePath()));
            sendWithResult(this, params, "success", builder.build());
            return null;
         }
         case "homeicon": {
            List items = AppDatabaseHolder.getInstance().getHomeRepository().getAllItems();
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(new CollectionStrategy(HomeItem.Companion.serializer(), 0)), items);
         }
         case "closePage": {
            BrowserActionTask action = new BrowserActionTask(this, 5);
            runOnUi(new DeferredAction(5, action));
            return null;
         }
         case "getSiteConfig": {
            String host = ImageFactory.getString(params, "host");
            if (host == null) {
               return null;
            }
            TabSettings settings = VectorBits.getInstance().getWebSite(host);
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(TabSettings.Companion.serializer()), settings);
         }
         case "getAllUaList": {
            ArrayList agents = UaDbHolder.getUaDb().queryAll();
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(new CollectionStrategy(UserAgent.Companion.serializer(), 0)), agents);
         }
         case "addFolder": {
            String path = ImageFactory.getString(params, "path");
            if (path == null) {
               return null;
            }
            File folder = new File(path);
            boolean created = folder.mkdirs();
            Map map = new LinkedHashMap<>();
            map.put("data", ValueFactory.ofString(folder.getAbsolutePath()));
            map.put("isCreated", ValueFactory.ofBoolean(created));
            sendWithResult(this, params, "success", new FileRecord(map));
            return null;
         }
         case "getGmScriptDetail": {
            Long id = ImageFactory.getLong(params, "id");
            GmScript script;
            if (id != null) {
               long scriptId = id.longValue();
               GmScriptDao dao = AppContext.getGmDb().getDbContext();
               String select = ImageFactory.getString(params, "select");
               if (select == null) {
                  select = "id";
               }
               String where = "id = " + scriptId;
               script = (GmScript) ListUtils.firstOrNull(EntityInserter.queryPage(dao, null, null, select, where, null, false, 16).list);
            } else {
               script = null;
            }
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(GmScript.Companion.serializer()), script);
         }
         case "getGmScriptStorageInfo": {
            String sno = ImageFactory.getString(params, "sno");
            FileRecord info;
            if (sno != null) {
               List values = AppContext.getGmDb().getSettings().listBySno(sno);
               Map map = new LinkedHashMap<>();
               map.put("keyNum", ValueFactory.ofNumber(values.size()));
               int size;
               if (values.isEmpty()) {
                  size = 0;
               } else {
                  int total = 0;
                  for (Object value : values) {
                     GmKv kv = (GmKv) value;
                     String key = kv.getKey();
                     int keyLength = key != null ? key.length() : 0;
                     String content = kv.getValue();
                     total += keyLength + (content != null ? content.length() : 0);
                  }
                  // two bytes per char
                  size = total * 2;
               }
               map.put("size", ValueFactory.ofNumber(size));
               info = new FileRecord(map);
            } else {
               info = null;
            }
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(FileRecord.Companion.serializer()), info);
         }
         case "startPermissionActivity": {
            JsonElement element = (JsonElement) params.get("permissions");
            Object permissions = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               permissions = JsonHolder.getJson().decodeFromString(new CollectionStrategy(StringSerializer.INSTANCE, 0), element.toString());
            }
            List list = (List) permissions;
            if (list != null && list.isEmpty()) {
               Strings.toast("permissions mast be not null", MainHandler.mainHandler);
            }
            runOnUi(new Lambda(26, this, list));
            return null;
         }
         case "importFillPass":
            runOnUi(new ActionCallback2(this, params, 12));
            return null;
         case "importGmScript":
            runOnUi(new ActionCallback2(this, params, 6));
            return null;
         case "showPopMenu":
            runOnUi(new ActionCallback2(params, this, 21));
            return null;
         case "swapHomeIcon": {
            Long id1 = ImageFactory.getLong(params, "id1");
            Long id2 = ImageFactory.getLong(params, "id2");
            if (id1 != null && id2 != null) {
               HomeItem item1 = AppDatabaseHolder.getInstance().getHomeRepository().findById(id1);
               HomeItem item2 = AppDatabaseHolder.getInstance().getHomeRepository().findById(id2);
               if (item1 != null && item2 != null) {
                  Long tempOrder = item1.sortOrder;
                  item1.sortOrder = item2.sortOrder;
                  item2.sortOrder = tempOrder;
                  AppDatabaseHolder.getInstance().getHomeRepository().save(item1);
                  AppDatabaseHolder.getInstance().getHomeRepository().save(item2);
                  invokeCallback(this, params, "success", null, 6);
                  return null;
               }
            }
            return null;
         }
         case "exportRuleFile": {
            Long id = ImageFactory.getLong(params, "id");
            if (id != null) {
               runOnUi(new ExportRuleFileTask(this, id.longValue()));
            }
            return null;
         }
         case "addUa": {
            JsonElement element = (JsonElement) params.get("data");
            UserAgent userAgent = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               userAgent = (UserAgent) JsonHolder.getJson().decodeFromString((KSerializer) UserAgent.Companion.serializer(), element.toString());
            }
            if (userAgent == null) {
               return "";
            }
            UaDbHolder.getUaDb().insert(userAgent);
            invokeCallback(this, params, "success", null, 6);
            return "";
         }
         case "alert":
            runOnUi(new ActionCallback2(this, params, 14));
            return null;
         case "toast": {
            String msg = ImageFactory.getString(params, "msg");
            if (msg == null) {
               return null;
            }
            Strings.toast(msg, MainHandler.mainHandler);
            return null;
         }
         case "setConfig": {
            String key = ImageFactory.getString(params, "key");
            JsonElement data = (JsonElement) params.get("data");
            ArrayList entries = PrefsStore.entries;
            int count = entries.size();
            BasePreference conf = null;
            for (int index = 0; index < count; index++) {
               BasePreference candidate = (BasePreference) entries.get(index);
               if (CoroutineScopeUtil.equalsValue(candidate.key, key)) {
                  conf = candidate;
                  break;
               }
            }
            if (conf != null) {
               if (conf instanceof IntPreference) {
                  if (data != null) {
                     Number value = ValueFactory.toIntOrNull(ValueFactory.toPrimitive(data));
                     if (value != null) {
                        ((IntPreference) conf).set(value.intValue());
                     }
                  }
                  return null;
               }
               if (conf instanceof BooleanPreference) {
                  if (data != null) {
                     Boolean value = ValueFactory.toBooleanOrNull(ValueFactory.toPrimitive(data));
                     if (value != null) {
                        ((BooleanPreference) conf).set(value);
                     }
                  }
                  return null;
               }
               if (conf instanceof PrefsKey) {
                  if (data != null) {
                     String value = ValueFactory.toStringOrNull(ValueFactory.toPrimitive(data));
                     if (value != null) {
                        ((PrefsKey) conf).setValue(value);
                     }
                  }
                  return null;
               }
               if (conf instanceof LongPreference) {
                  if (data != null) {
                     JsonPrimitive primitive = ValueFactory.toPrimitive(data);
                     Number value = null;
                     try {
                        value = ValueFactory.toLong(primitive);
                     } catch (PrimitiveFormatException e) {
                        // not a number, nothing is stored
                     }
                     if (value != null) {
                        ((LongPreference) conf).set(value.longValue());
                     }
                  }
                  return null;
               }
               if (conf instanceof CachedPreference && data != null) {
                  String raw = ValueFactory.unwrap(data).toString();
                  ((CachedPreference) conf).writeRaw(raw);
                  return null;
               }
            }
            return null;
         }
         case "hideAllPopMenu":
            runOnUi(new DependencyProvider(12));
            return null;
         case "updateFillPass": {
            KoinHolder koinHolder = KoinStarter.application;
            if (koinHolder == null) {
               Logger2.fail("KoinApplication has not been started");
               return null;
            }
            AccountStore store = (AccountStore) ((KoinScope) ((KoinRef) koinHolder.koin).scope).get(ClassRefs.of(AccountStore.class));
            JsonElement element = (JsonElement) params.get("data");
            Account account = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               account = (Account) JsonHolder.getJson().decodeFromString((KSerializer) Account.Companion.serializer(), element.toString());
            }
            if (account == null) {
               return null;
            }
            CloseUtils.runBlocking(new AccountWriteTask(store, account, null, 1));
            invokeCallback(this, params, "success", null, 6);
            return null;
         }
         case "setAlgorithmicDarkeningAllowed": {
            boolean allow = ImageFactory.getBoolean(params, "allow");
            runOnUi(new ForceDarkAction(this, allow, 0));
            return null;
         }
         case "generatedQrCode": {
            String content = ImageFactory.getString(params, "k");
            if (content == null) {
               return null;
            }
            return QrCodes.generate(content);
         }
         case "showCloseClearCacheDialog":
            runOnUi(new BrowserActionTask(this, 2));
            return null;
         case "getAndroidPath": {
            String key = ImageFactory.getString(params, "key");
            if (key == null) {
               return "";
            }
            switch (key) {
               case "internalAppFilesPath": {
                  File filesDir = MainHandler.getApplication().getFilesDir();
                  if (filesDir == null) {
                     return "";
                  }
                  return filesDir.getAbsolutePath();
               }
               case "Documents": {
                  File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                  if (directory == null) {
                     return "";
                  }
                  return directory.getAbsolutePath();
               }
               case "Downloads": {
                  File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                  if (directory == null) {
                     return "";
                  }
                  return directory.getAbsolutePath();
               }
               case "externalStoragePath": {
                  File directory = Environment.getExternalStorageDirectory();
                  if (directory == null) {
                     return "";
                  }
                  return directory.getAbsolutePath();
               }
               case "Pictures": {
                  File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                  if (directory == null) {
                     return "";
                  }
                  return directory.getAbsolutePath();
               }
               case "DCIM": {
                  File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                  if (directory == null) {
                     return "";
                  }
                  return directory.getAbsolutePath();
               }
               case "internalAppDataPath": {
                  File filesDir = MainHandler.getApplication().getFilesDir();
                  if (filesDir == null) {
                     return "";
                  }
                  File parentFile = filesDir.getParentFile();
                  if (parentFile == null) {
                     return "";
                  }
                  return parentFile.getAbsolutePath();
               }
               case "Screenshots": {
                  if (Build.VERSION.SDK_INT < 29) {
                     return "";
                  }
                  File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_SCREENSHOTS);
                  if (directory == null) {
                     return "";
                  }
                  return directory.getAbsolutePath();
               }
               case "externalAppDataPath":
                  return AppContainer.getExternalAppDataPath();
               default:
                  return "";
            }
         }
         case "setSiteConfig": {
            JsonElement element = (JsonElement) params.get("config");
            TabSettings settings = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               settings = (TabSettings) JsonHolder.getJson().decodeFromString((KSerializer) TabSettings.Companion.serializer(), element.toString());
            }
            if (settings != null) {
               VectorBits.getInstance().saveWebSite(settings);
            }
            invokeCallback(this, params, "success", null, 6);
            return null;
         }
         case "showSliderDialog":
            runOnUi(new ActionCallback2(this, params, 3));
            return null;
         case "getConfig": {
            String key = ImageFactory.getString(params, "key");
            if (key == null) {
               return "";
            }
            ArrayList entries = PrefsStore.entries;
            int count = entries.size();
            BasePreference conf = null;
            for (int index = 0; index < count; index++) {
               BasePreference candidate = (BasePreference) entries.get(index);
               if (CoroutineScopeUtil.equalsValue(candidate.key, key)) {
                  conf = candidate;
                  break;
               }
            }
            if (conf == null) {
               return "";
            }
            KSerializer serializer = ValueWrapper.Companion.serializer(conf.getSerializer());
            Object value = conf.getValue();
            ValueWrapper wrapper = new ValueWrapper<>(value);
            return JsonHolder.json.encodeToString(serializer, wrapper);
         }
         case "showPassView": {
            if (page != null) {
               BrowserPage browserPage = (BrowserPage) page.get();
               if (browserPage != null) {
                  browserPage.showPassView();
               }
            }
            return null;
         }
         case "initScreenOrientation": {
            Integer orientation = ImageFactory.getNumber(params, "orientation");
            if (orientation != null) {
               runOnUi(new SetOrientationAction(orientation.intValue()));
            }
            return null;
         }
         case "updateGmScript": {
            JsonElement element = (JsonElement) params.get("data");
            GmScript script = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               script = (GmScript) JsonHolder.getJson().decodeFromString((KSerializer) GmScript.Companion.serializer(), element.toString());
            }
            if (script != null) {
               CoroutineScopeUtil.launch(new DownloadStartTask(21, null, script, this, params));
            }
            return "";
         }
         case "vibrate": {
            Long time = ImageFactory.getLong(params, "time");
            long duration = time != null ? time.longValue() : 150L;
            Vibrator vibrator;
            if (Build.VERSION.SDK_INT >= 31) {
               Object systemService = MainHandler.getApplication().getSystemService("vibrator_manager");
               vibrator = ((VibratorManager) systemService).getDefaultVibrator();
            } else {
               vibrator = (Vibrator) LocaleUtils.getSystemService("vibrator");
            }
            vibrator.vibrate(VibrationEffect.createOneShot(duration, -1));
            return null;
         }
         case "getSiteConfigList": {
            WebSiteSetDao dao = VectorBits.getInstance().getDao();
            String select = ImageFactory.getString(params, "select");
            if (select == null) {
               select = "*";
            }
            Integer pageNo = ImageFactory.getNumber(params, "page");
            Integer size = ImageFactory.getNumber(params, "size");
            JsonElement element = (JsonElement) params.get("sort");
            Object sort = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               sort = JsonHolder.getJson().decodeFromString(new CollectionStrategy(SearchEngineSort.Companion.serializer(), 0), element.toString());
            }
            PageResult pageResult = EntityInserter.queryPage(dao, pageNo, size, select, ImageFactory.getString(params, "where"), (List) sort, false, 80);
            for (Object item : (List) pageResult.list) {
               TabSettings settings = (TabSettings) item;
               settings.setIcon(WebIconCache.iconFor(settings.getHost()));
            }
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(PageResult.Companion.serializer(TabSettings.Companion.serializer())), pageResult);
         }
         case "initPageManageLayout":
            runOnUi(new DependencyProvider(this, 10));
            return null;
         case "getGmScriptCode": {
            Long id = ImageFactory.getLong(params, "id");
            if (id != null) {
               String code = AppContext.getGmDb().readCode(id.longValue());
               if (code == null) {
                  return "";
               }
               return code;
            }
            return "";
         }
         case "getGmScriptList": {
            GmScriptDao dao = AppContext.getGmDb().getDbContext();
            Integer pageNo = ImageFactory.getNumber(params, "page");
            Integer size = ImageFactory.getNumber(params, "size");
            JsonElement element = (JsonElement) params.get("sort");
            Object sort = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               sort = JsonHolder.getJson().decodeFromString(new CollectionStrategy(SearchEngineSort.Companion.serializer(), 0), element.toString());
            }
            PageResult pageResult = EntityInserter.queryPage(dao, pageNo, size,
                  "id,icon,name,description,enabled,version,updateTime,weight", ImageFactory.getString(params, "where"),
                  (List) sort, true, 16);
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(PageResult.Companion.serializer(GmScript.Companion.serializer())), pageResult);
         }
         case "showTextZoomDialog":
            runOnUi(new ActionCallback2(this, params, 0));
            return null;
         case "shareRuleFile": {
            Long id = ImageFactory.getLong(params, "id");
            if (id != null) {
               CoroutineScopeUtil.launch(new ShareFileCoroutine(id.longValue(), this, null, 0));
            }
            return null;
         }
         case "cleanGmScriptStorage": {
            String sno = ImageFactory.getString(params, "sno");
            if (sno != null) {
               ImageFactory.runTransaction(AppContext.getGmDb().getSettings().db, false, true, new DbTask(7, sno));
               invokeCallback(this, params, "success", null, 6);
            }
            return "";
         }
         case "requestPermission": {
            JsonElement element = (JsonElement) params.get("permissions");
            Object permissions = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               permissions = JsonHolder.getJson().decodeFromString(new CollectionStrategy(StringSerializer.INSTANCE, 0), element.toString());
            }
            List list = (List) permissions;
            if (list == null || list.isEmpty()) {
               return null;
            }
            runOnUi(new ContextResultAction(this, list, params, 1));
            return null;
         }
         case "deleteUa": {
            JsonElement element = (JsonElement) params.get("ids");
            Object ids = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               ids = JsonHolder.getJson().decodeFromString(new CollectionStrategy(LongSerializer.INSTANCE, 0), element.toString());
            }
            if (ids != null && UaDbHolder.getUaDb().delete((List) ids)) {
               Map map = new LinkedHashMap<>();
               map.put("data", ValueFactory.ofBoolean(Boolean.TRUE));
               sendWithResult(this, params, "success", new FileRecord(map));
            }
            return "";
         }
         case "isGrantedPermission": {
            JsonElement element = (JsonElement) params.get("permissions");
            Object permissions = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               permissions = JsonHolder.getJson().decodeFromString(new CollectionStrategy(StringSerializer.INSTANCE, 0), element.toString());
            }
            List list = (List) permissions;
            if (list != null && !list.isEmpty()) {
               runOnUi(new ContextResultAction(this, list, params, 0));
            }
            return null;
         }
         case "getUaById": {
            Long id = ImageFactory.getLong(params, "id");
            if (id != null) {
               UserAgent userAgent = UaDbHolder.getUaDb().getDao().findById(id.longValue());
               return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(UserAgent.Companion.serializer()), userAgent);
            }
            return "";
         }
         case "getUaList": {
            UaDao dao = UaDbHolder.getUaDb().getDao();
            Integer pageNo = ImageFactory.getNumber(params, "page");
            Integer size = ImageFactory.getNumber(params, "size");
            JsonElement element = (JsonElement) params.get("sort");
            Object sort = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               sort = JsonHolder.getJson().decodeFromString(new CollectionStrategy(SearchEngineSort.Companion.serializer(), 0), element.toString());
            }
            PageResult pageResult = EntityInserter.queryPage(dao, pageNo, size,
                  "id,weight,enabled,createTime,updateTime,name,icon,description,platform,ua",
                  ImageFactory.getString(params, "where"), (List) sort, false, 80);
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(PageResult.Companion.serializer(UserAgent.Companion.serializer())), pageResult);
         }
         case "resetSiteConfig": {
            String host = ImageFactory.getString(params, "host");
            if (host == null) {
               return null;
            }
            VectorBits.getInstance().resetWebSite(host);
            invokeCallback(this, params, "success", null, 6);
            return null;
         }
         case "getSystemLanguage": {
            Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            ValueWrapper wrapper = new ValueWrapper<>(locale.toString());
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(ValueWrapper.Companion.serializer(StringSerializer.INSTANCE)), wrapper);
         }
         case "installApk": {
            String path = ImageFactory.getString(params, "path");
            if (path == null) {
               return null;
            }
            runOnUi(new InstallApkAction(path, this, params));
            return null;
         }
         case "showColorPickerDialog":
            runOnUi(new ActionCallback2(this, params, 4));
            return null;
         case "setDefaultBrowser":
            runOnUi(new BrowserActionTask(this, 1));
            return null;
         case "getGlobalNowUseUa": {
            UserAgent userAgent = UaDbHolder.getUaDb().getDefaultAgent();
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(UserAgent.Companion.serializer()), userAgent);
         }
         case "selectUa":
            runOnUi(new ActionCallback2(this, params, 13));
            return null;
         case "deleteCustomRule": {
            JsonElement element = (JsonElement) params.get("ids");
            Object ids = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               ids = JsonHolder.getJson().decodeFromString(new CollectionStrategy(LongSerializer.INSTANCE, 0), element.toString());
            }
            if (ids == null) {
               return null;
            }
            CoroutineScopeUtil.launch(new UpdateLambda(8, null, (List) ids, this, params));
            return null;
         }
         case "fillPassDetail": {
            KoinHolder koinHolder = KoinStarter.application;
            if (koinHolder == null) {
               Logger2.fail("KoinApplication has not been started");
               return null;
            }
            AccountStore store = (AccountStore) ((KoinScope) ((KoinRef) koinHolder.koin).scope).get(ClassRefs.of(AccountStore.class));
            Long id = ImageFactory.getLong(params, "id");
            Account account = store.findById(id != null ? id.longValue() : 0L);
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(Account.Companion.serializer()), account);
         }
         case "applySystemBar":
            runOnUi(new BrowserStatusProvider(params, 0));
            return null;
         case "getFileList": {
            String path = ImageFactory.getString(params, "path");
            if (path != null && StringUtils.isBlank(path)) {
               path = null;
            }
            if (path == null) {
               File externalStorageDirectory = Environment.getExternalStorageDirectory();
               if (externalStorageDirectory == null) {
                  path = "";
               } else {
                  path = externalStorageDirectory.getAbsolutePath();
               }
            }
            File[] files = new File(path).listFiles();
            ArrayList entries;
            if (files != null) {
               entries = new ArrayList<>(files.length);
               for (File file : files) {
                  JsonObjectBuilder builder = new JsonObjectBuilder(0);
                  CoroutineScopeUtil.putString(builder, "name", file.getName());
                  CoroutineScopeUtil.putBoolean(builder, "isDirectory", file.isDirectory());
                  CoroutineScopeUtil.putNumber(builder, "length", file.length());
                  String[] children;
                  int childNum;
                  if (file.isDirectory() && (children = file.list()) != null) {
                     childNum = children.length;
                  } else {
                     childNum = 0;
                  }
                  CoroutineScopeUtil.putNumber(builder, "childNum", childNum);
                  CoroutineScopeUtil.putString(builder, "path", file.getPath());
                  CoroutineScopeUtil.putNumber(builder, "lastModified", file.lastModified());
                  CoroutineScopeUtil.putString(builder, "absolutePath", file.getAbsolutePath());
                  entries.add(builder.build());
               }
            } else {
               entries = new ArrayList<>();
            }
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(new CollectionStrategy(FileRecord.Companion.serializer(), 0)), entries);
         }
         case "getFileSize": {
            JsonArray paths = ImageFactory.getArray(params, "paths");
            if (paths == null) {
               return null;
            }
            long total = 0L;
            for (Iterator iterator = paths.iterator(); iterator.hasNext();) {
               JsonElement element = (JsonElement) iterator.next();
               Object length;
               try {
                  String filePath = ValueFactory.toPrimitive(element).getContent();
                  length = new File(filePath).length();
               } catch (Throwable e) {
                  length = ScriptUtils.toErrorResult(e);
               }
               if (length instanceof ErrorResult) {
                  length = 0L;
               }
               total += ((Number) length).longValue();
            }
            return String.valueOf(total);
         }
         case "getFileText": {
            String path = ImageFactory.getString(params, "path");
            if (path == null) {
               return "";
            }
            Object text;
            try {
               text = FileReader.readText(new File(path));
            } catch (Throwable e) {
               text = ScriptUtils.toErrorResult(e);
            }
            return (String) (text instanceof ErrorResult ? "" : text);
         }
         case "deleteAdRuleFile": {
            JsonElement element = (JsonElement) params.get("ids");
            Object ids = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               ids = JsonHolder.getJson().decodeFromString(new CollectionStrategy(LongSerializer.INSTANCE, 0), element.toString());
            }
            if (ids != null) {
               CoroutineScopeUtil.launch(new BatchWriter((List) ids, this, params, null, 1));
            }
            return null;
         }
         case "updateCustomRule": {
            Long id = ImageFactory.getLong(params, "id");
            if (id != null) {
               String rule = ImageFactory.getString(params, "rule");
               if (rule == null) {
                  return null;
               }
               CoroutineScopeUtil.launch(new TimedTaskRunner(id.longValue(), rule, this, params, null));
            }
            return null;
         }
         case "deleteFillPass": {
            KoinHolder koinHolder = KoinStarter.application;
            if (koinHolder == null) {
               Logger2.fail("KoinApplication has not been started");
               return null;
            }
            AccountStore store = (AccountStore) ((KoinScope) ((KoinRef) koinHolder.koin).scope).get(ClassRefs.of(AccountStore.class));
            JsonElement element = (JsonElement) params.get("ids");
            Object ids = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               ids = JsonHolder.getJson().decodeFromString(new CollectionStrategy(LongSerializer.INSTANCE, 0), element.toString());
            }
            if (ids == null) {
               return null;
            }
            CloseUtils.runBlocking(new BookmarkImportJob(2, null, (List) ids, store));
            invokeCallback(this, params, "success", null, 6);
            return null;
         }
         case "updateRuleFile":
            CoroutineScopeUtil.launch(new RuleSubscriptionUpdater(params, this, null));
            return null;
         case "fillPassPageV2": {
            KoinHolder koinHolder = KoinStarter.application;
            if (koinHolder == null) {
               Logger2.fail("KoinApplication has not been started");
               return null;
            }
            AccountStore store = (AccountStore) ((KoinScope) ((KoinRef) koinHolder.koin).scope).get(ClassRefs.of(AccountStore.class));
            PageResult pageResult = store.queryAccounts(ImageFactory.getNumber(params, "page"), ImageFactory.getNumber(params, "size"));
            for (Object item : (List) pageResult.list) {
               Account account = (Account) item;
               account.setIcon(WebIconCache.iconFor(account.getUrl()));
            }
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(PageResult.Companion.serializer(Account.Companion.serializer())), pageResult);
         }
         case "deleteHomeIcon": {
            JsonElement element = (JsonElement) params.get("icon");
            HomeItem icon = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               icon = (HomeItem) JsonHolder.getJson().decodeFromString((KSerializer) ImageFactory.asDeserializer(HomeItem.Companion.serializer()), element.toString());
            }
            if (icon == null) {
               return null;
            }
            HomeItemRepository repository = AppDatabaseHolder.getInstance().getHomeRepository();
            HomeItem[] items = {icon};
            ImageFactory.runTransaction(repository.db, false, true, new DeleteHomeItemsLambda(repository, items, 0));
            invokeCallback(this, params, "success", null, 6);
            return null;
         }
         case "deleteFile": {
            JsonElement element = (JsonElement) params.get("paths");
            Object paths = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               paths = JsonHolder.getJson().decodeFromString(new CollectionStrategy(StringSerializer.INSTANCE, 0), element.toString());
            }
            if (paths != null) {
               for (Object path : (List) paths) {
                  ScriptUtils.deleteRecursively((String) path);
               }
            }
            invokeCallback(this, params, "success", null, 6);
            return null;
         }
         case "hidePassView": {
            if (page != null) {
               BrowserPage browserPage = (BrowserPage) page.get();
               if (browserPage != null) {
                  browserPage.hidePassView();
               }
            }
            return null;
         }
         case "getHomeIconList": {
            HomeItemRepository repository = AppDatabaseHolder.getInstance().getHomeRepository();
            Integer pageNo = ImageFactory.getNumber(params, "page");
            Integer size = ImageFactory.getNumber(params, "size");
            JsonElement element = (JsonElement) params.get("sort");
            Object sort = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               sort = JsonHolder.getJson().decodeFromString(new CollectionStrategy(SearchEngineSort.Companion.serializer(), 0), element.toString());
            }
            PageResult pageResult = EntityInserter.queryPage(repository, pageNo, size, null, null, (List) sort, false, 92);
            for (Object item : (List) pageResult.list) {
               HomeItem homeItem = (HomeItem) item;
               String url = homeItem.getUrl();
               if (url == null) {
                  url = "";
               }
               String host = Uri.parse(url).getHost();
               homeItem.setIcon(host == null ? null : WebIconCache.iconFor(host));
            }
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(PageResult.Companion.serializer(HomeItem.Companion.serializer())), pageResult);
         }
         case "deleteGmScript": {
            JsonElement element = (JsonElement) params.get("ids");
            Object ids = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               ids = JsonHolder.getJson().decodeFromString(new CollectionStrategy(LongSerializer.INSTANCE, 0), element.toString());
            }
            if (ids != null) {
               CoroutineScopeUtil.launch(new BatchWriter((List) ids, this, params, null, 0));
            }
            return "";
         }
         case "addSearchEngine": {
            JsonElement element = (JsonElement) params.get("data");
            SearchEngine engine = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               engine = (SearchEngine) JsonHolder.getJson().decodeFromString((KSerializer) ImageFactory.asDeserializer(SearchEngine.Companion.serializer()), element.toString());
            }
            if (engine != null) {
               AppContainer.getSearchEngineDb().saveEngine(engine);
            }
            invokeCallback(this, params, "success", null, 6);
            return "";
         }
         case "initPageSmoothType":
            runOnUi(new DependencyProvider(this, 9));
            return null;
         case "getCustomRuleList": {
            AdblockCustomRuleDao dao = DaoHolder.customRuleDao();
            String select = ImageFactory.getString(params, "select");
            if (select == null) {
               select = "*";
            }
            Integer pageNo = ImageFactory.getNumber(params, "page");
            Integer size = ImageFactory.getNumber(params, "size");
            JsonElement element = (JsonElement) params.get("sort");
            Object sort = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               sort = JsonHolder.getJson().decodeFromString(new CollectionStrategy(SearchEngineSort.Companion.serializer(), 0), element.toString());
            }
            PageResult pageResult = EntityInserter.queryPage(dao, pageNo, size, select, ImageFactory.getString(params, "where"), (List) sort, false, 80);
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(PageResult.Companion.serializer(AdblockRule.Companion.serializer())), pageResult);
         }
         case "getConst": {
            String k = ImageFactory.getString(params, "k");
            if (k == null) {
               return null;
            }
            ArrayList entries = PrefsStore.entries;
            int count = entries.size();
            BasePreference conf = null;
            for (int index = 0; index < count; index++) {
               BasePreference candidate = (BasePreference) entries.get(index);
               if (CoroutineScopeUtil.equalsValue(candidate.key, k)) {
                  conf = candidate;
                  break;
               }
            }
            if (conf == null) {
               return null;
            }
            OptionList options = conf.getOptions();
            if (options == null) {
               return null;
            }
            ArrayList list = new ArrayList<>();
            for (Object item : (List) options.getItems()) {
               ConstOption option = (ConstOption) item;
               Map map = new LinkedHashMap<>();
               map.put("name", ValueFactory.ofString(option.getName(getContext2())));
               map.put("code", ValueFactory.ofNumber(option.code));
               list.add(new FileRecord(map));
            }
            JsonArray array = new JsonArray(list);
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(JsonArray.Companion.serializer()), array);
         }
         case "getUaTemplate": {
            Iterable presets = UaDbHolder.getUaDb().getPresets();
            ArrayList list = new ArrayList<>(CursorUtil.sizeOf(presets, 10));
            for (Object item : presets) {
               UserAgent userAgent = (UserAgent) item;
               JsonObjectBuilder builder = new JsonObjectBuilder(0);
               CoroutineScopeUtil.putString(builder, "name", userAgent.getName());
               CoroutineScopeUtil.putString(builder, "ua", userAgent.getUa());
               CoroutineScopeUtil.putString(builder, "icon", userAgent.getIcon());
               CoroutineScopeUtil.putString(builder, "description", userAgent.getDescription());
               list.add(builder.build());
            }
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(new CollectionStrategy(FileRecord.Companion.serializer(), 0)), list);
         }
         case "chooseFile":
            runOnUi(new ActionCallback2(params, this, 9));
            return null;
         case "installGmScript": {
            String url = ImageFactory.getString(params, "url");
            if (url != null && !StringUtils.isBlank(url)) {
               ScriptUtils.parseScript(url, new ActionCallback2(this, params, 10), 13);
               return null;
            }
            String code = ImageFactory.getString(params, "code");
            if (code != null && !StringUtils.isBlank(code)) {
               Long id = ImageFactory.getLong(params, "id");
               CoroutineScopeUtil.launch(new SuspendLambdaTask(26, null, code, id));
               Map map = new LinkedHashMap<>();
               map.put("data", ValueFactory.ofBoolean(Boolean.TRUE));
               sendWithResult(this, params, "success", new FileRecord(map));
            }
            return null;
         }
         case "editHomeIcon": {
            JsonElement element = (JsonElement) params.get("icon");
            HomeItem icon = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               icon = (HomeItem) JsonHolder.getJson().decodeFromString((KSerializer) HomeItem.Companion.serializer(), element.toString());
            }
            if (icon == null) {
               return null;
            }
            AppDatabaseHolder.getInstance().getHomeRepository().save(icon);
            invokeCallback(this, params, "success", null, 6);
            return null;
         }
         case "getSearchEngineById": {
            Long id = ImageFactory.getLong(params, "id");
            if (id != null) {
               SearchEngine engine = AppContainer.getSearchEngineDb().getEngineDao().findById(id.longValue());
               return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(SearchEngine.Companion.serializer()), engine);
            }
            return "";
         }
         case "getSearchEngineList": {
            Config2 dao = AppContainer.getSearchEngineDb().getEngineDao();
            Integer pageNo = ImageFactory.getNumber(params, "page");
            Integer size = ImageFactory.getNumber(params, "size");
            JsonElement element = (JsonElement) params.get("sort");
            Object sort = null;
            if (element instanceof FileRecord || element instanceof JsonArray) {
               sort = JsonHolder.getJson().decodeFromString(new CollectionStrategy(SearchEngineSort.Companion.serializer(), 0), element.toString());
            }
            PageResult pageResult = EntityInserter.queryPage(dao, pageNo, size, null, null, (List) sort, false, 92);
            return JsonHolder.getJson().encodeToString((KSerializer) ImageFactory.asDeserializer(PageResult.Companion.serializer(SearchEngine.Companion.serializer())), pageResult);
         }
         default:
            Strings.toast(type.concat(" is invalid api \uff01"), MainHandler.mainHandler);
            return null;
      }
   }

   @JavascriptInterface
   public final String gm2(String args) {
      WebView view = (WebView) this.webViewProvider.get();
      FileRecord params = JsonHolder.parse(args);
      Integer function = params != null ? ImageFactory.getNumber(params, "_f") : null;
      if (function == null) {
         return null;
      }
      String sno = ImageFactory.getString(params, "sno");
      GmScript script = null;
      // functions 30-34 work without a calling script; all others must belong to an enabled script with the grant
      if (!ArrayUtils.contains(new Integer[]{30, 31, 32, 33, 34}, function)) {
         if (sno == null) {
            return null;
         }
         for (Object item : AppContext.getGmDb().scripts) {
            if (CoroutineScopeUtil.equalsValue(((GmScript) item).sno, sno)) {
               script = (GmScript) item;
               break;
            }
         }
         if (script == null) {
            return null;
         }
         if (CoroutineScopeUtil.equalsValue(script.enabled, Boolean.FALSE)) {
            return "";
         }
         String apiName = (String) ((Map) gmApiIds).get(function);
         if (function.intValue() != 19) {
            List grant = script.grant;
            if (grant != null && !ListUtils.contains(grant, apiName)) {
               return null;
            }
         }
      }

      int api = function;
      if (api == 1) {
         if (sno == null) {
            return null;
         }
         String name = ImageFactory.getString(params, "name");
         if (name != null) {
            ImageFactory.runTransaction(AppContext.getGmDb().getSettings().db, false, true, new GmStorageLambda(3, sno, name));
         }
         return null;
      }
      if (api == 2) {
         if (sno == null) {
            return null;
         }
         Iterable values = AppContext.getGmDb().getSettings().listBySno(sno);
         ArrayList names = new ArrayList<>(CursorUtil.sizeOf(values, 10));
         for (Object item : values) {
            names.add(((GmKv) item).name);
         }
         List keys = ListUtils.toList(names);
         Json json = JsonHolder.json;
         return json.encodeToString((KSerializer) ImageFactory.asDeserializer(new CollectionStrategy(ImageFactory.asDeserializer(StringSerializer.INSTANCE), 0)), keys);
      }
      if (api == 3) {
         if (sno == null) {
            return null;
         }
         String name = ImageFactory.getString(params, "name");
         if (name == null) {
            return null;
         }
         String value = ImageFactory.getString(params, "value");
         if (value == null) {
            return null;
         }
         GmSettings settings = AppContext.getGmDb().getSettings();
         GmKv previous = (GmKv) ImageFactory.runTransaction(settings.db, true, false, new GmStorageLambda(sno, name, settings));
         GmDB db = AppContext.getGmDb();
         // replace the stored entry and hand back the previous value
         ImageFactory.runTransaction(db.getSettings().db, false, true, new GmStorageLambda(3, sno, name));
         GmSettings target = db.getSettings();
         GmKv entry = new GmKv(null, null, null, null);
         entry.sno = sno;
         entry.name = name;
         entry.value = value;
         ImageFactory.runTransaction(target.db, false, true, new DispatchLambda2(18, target, entry));
         if (previous != null && previous.value != null) {
            return previous.value;
         }
         return "{}";
      }
      if (api == 4) {
         if (sno == null) {
            return null;
         }
         String name = ImageFactory.getString(params, "name");
         if (name == null) {
            return null;
         }
         GmSettings settings = AppContext.getGmDb().getSettings();
         GmKv stored = (GmKv) ImageFactory.runTransaction(settings.db, true, false, new GmStorageLambda(sno, name, settings));
         if (stored != null && stored.value != null) {
            return stored.value;
         }
         return " {} ";
      }
      if (api == 12) {
         runOnUi(new BrowserStatusProvider(params, 1));
         return null;
      }
      if (api == 13) {
         FileRecord details = ImageFactory.getRecord(params, "details");
         ValueRef targetUrl = new ValueRef();
         targetUrl.value = "";
         ValueRef targetName = new ValueRef();
         targetName.value = "";
         if (details != null) {
            targetUrl.value = ImageFactory.getString(details, "url");
            targetName.value = ImageFactory.getString(details, "name");
         } else {
            targetUrl.value = ImageFactory.getString(params, "url");
            targetName.value = ImageFactory.getString(params, "name");
         }
         String link = (String) targetUrl.value;
         if (link != null && !StringUtils.isBlank(link)) {
            runOnUi(new MultiTaskRunner(this, targetName, targetUrl, 10));
         }
         return null;
      }
      if (api == 18) {
         String data = ImageFactory.getString(params, "data");
         if (data == null) {
            return null;
         }
         Strings.copyToClipboard(data, (ClipboardManager) LocaleUtils.getSystemService("clipboard"));
         Strings.toast("GM:已复制内容到剪切板", MainHandler.mainHandler);
         return null;
      }
      if (api == 19) {
         if (script == null) {
            return null;
         }
         JsonObjectBuilder info = new JsonObjectBuilder(0);
         JsonObjectBuilder meta = new JsonObjectBuilder(0);
         CoroutineScopeUtil.putString(meta, "name", script.name);
         CoroutineScopeUtil.putString(meta, "namespace", script.namespace);
         CoroutineScopeUtil.putString(meta, "author", script.author);
         CoroutineScopeUtil.putString(meta, "description", script.description);
         CoroutineScopeUtil.putString(meta, "version", script.version);
         CoroutineScopeUtil.putString(meta, "icon", script.icon);
         CoroutineScopeUtil.putString(meta, "copyright", script.copyright);
         CoroutineScopeUtil.putString(meta, "downloadURL", script.downloadURL);
         JsonElement connects;
         try {
            connects = JsonHolder.json.encodeToJsonElement((KSerializer) ImageFactory.asDeserializer(new CollectionStrategy(StringSerializer.INSTANCE, 0)), script.connects);
         } catch (Exception e) {
            connects = JsonNull.INSTANCE;
         }
         meta.put(connects, "connects");
         JsonElement excludes;
         try {
            excludes = JsonHolder.json.encodeToJsonElement((KSerializer) ImageFactory.asDeserializer(new CollectionStrategy(StringSerializer.INSTANCE, 0)), script.excludes);
         } catch (Exception e) {
            excludes = JsonNull.INSTANCE;
         }
         meta.put(excludes, "excludes");
         JsonElement grant;
         try {
            grant = JsonHolder.json.encodeToJsonElement((KSerializer) ImageFactory.asDeserializer(new CollectionStrategy(StringSerializer.INSTANCE, 0)), script.grant);
         } catch (Exception e) {
            grant = JsonNull.INSTANCE;
         }
         meta.put(grant, "grant");
         CoroutineScopeUtil.putString(meta, "homepage", script.homepage);
         JsonElement includes;
         try {
            includes = JsonHolder.json.encodeToJsonElement((KSerializer) ImageFactory.asDeserializer(new CollectionStrategy(StringSerializer.INSTANCE, 0)), script.includes);
         } catch (Exception e) {
            includes = JsonNull.INSTANCE;
         }
         meta.put(includes, "includes");
         CoroutineScopeUtil.putNumber(meta, "lastModified", script.lastModified);
         JsonElement matches;
         try {
            matches = JsonHolder.json.encodeToJsonElement((KSerializer) ImageFactory.asDeserializer(new CollectionStrategy(StringSerializer.INSTANCE, 0)), script.matches);
         } catch (Exception e) {
            matches = JsonNull.INSTANCE;
         }
         meta.put(matches, "matches");
         CoroutineScopeUtil.putString(meta, "run-at", script.runAt);
         CoroutineScopeUtil.putString(meta, "supportURL", script.supportURL);
         CoroutineScopeUtil.putString(meta, "updateURL", script.updateURL);
         info.put(meta.build(), "script");
         CoroutineScopeUtil.putString(info, "scriptMetaStr", script.metaStr);
         CoroutineScopeUtil.putString(info, "scriptUpdateURL", script.updateURL);
         CoroutineScopeUtil.putString(info, "scriptHandler", "bzbrowser");
         CoroutineScopeUtil.putString(info, "version", "5.3.3");
         FileRecord result = info.build();
         return JsonHolder.json.encodeToString((KSerializer) ImageFactory.asDeserializer(FileRecord.Companion.serializer()), result);
      }
      switch (api) {
         case 7: {
            if (sno == null) {
               return null;
            }
            String name = ImageFactory.getString(params, "name");
            if (name == null) {
               return null;
            }
            GmScript owner = null;
            for (Object item : AppContext.getGmDb().scripts) {
               if (CoroutineScopeUtil.equalsValue(((GmScript) item).sno, sno)) {
                  owner = (GmScript) item;
                  break;
               }
            }
            if (owner == null || owner.resources == null) {
               return null;
            }
            GmResource resource = null;
            for (Object item : (Iterable) owner.resources) {
               if (CoroutineScopeUtil.equalsValue(((GmResource) item).name, name)) {
                  resource = (GmResource) item;
                  break;
               }
            }
            if (resource == null) {
               return null;
            }
            if (resource.error != null) {
               return "";
            }
            return resource.content;
         }
         case 8: {
            if (sno == null) {
               return null;
            }
            String name = ImageFactory.getString(params, "name");
            if (name == null) {
               return null;
            }
            GmScript owner = null;
            for (Object item : AppContext.getGmDb().scripts) {
               if (CoroutineScopeUtil.equalsValue(((GmScript) item).sno, sno)) {
                  owner = (GmScript) item;
                  break;
               }
            }
            if (owner == null || owner.resources == null) {
               return null;
            }
            GmResource resource = null;
            for (Object item : (Iterable) owner.resources) {
               if (CoroutineScopeUtil.equalsValue(((GmResource) item).name, name)) {
                  resource = (GmResource) item;
                  break;
               }
            }
            if (resource == null) {
               return null;
            }
            if (resource.error != null) {
               return "";
            }
            if (resource.dataUrl == null) {
               String mimeType = resource.mimeType;
               String content = resource.content;
               byte[] bytes = null;
               if (content != null) {
                  bytes = content.getBytes(StandardCharsets.UTF_8);
               }
               resource.dataUrl = "data:" + mimeType + ";base64," + Base64.encodeToString(bytes, 2);
            }
            String dataUrl = resource.dataUrl;
            if (dataUrl == null) {
               return "";
            }
            return dataUrl;
         }
         case 9: {
            String url = ImageFactory.getString(params, "url");
            if (url == null) {
               return null;
            }
            String host = ViewHost.extractHost(url);
            if (host == null) {
               return null;
            }
            if (script != null) {
               List connects = script.connects;
               if (connects != null && !connects.isEmpty()) {
                  for (Object item : connects) {
                     String pattern = (String) item;
                     if (!HostMatcher.matches(host, pattern) && !pattern.equals("*")) {
                        continue;
                     }
                     String uuid = UUID.randomUUID().toString();
                     String id = "" + Math.abs(StringOps.replace(StringOps.replace(uuid, "-", ""), "/", "").hashCode())
                           + Math.abs(Long.hashCode(System.currentTimeMillis()));
                     pendingRequests.put(id, params);
                     Map map = new LinkedHashMap<>();
                     map.put("id", ValueFactory.ofString(id));
                     FileRecord request = new FileRecord(map);
                     return JsonHolder.json.encodeToString((KSerializer) ImageFactory.asDeserializer(FileRecord.Companion.serializer()), request);
                  }
                  return null;
               }
            }
            return null;
         }
         case 10: {
            FileRecord response = (FileRecord) responseCache.get(ImageFactory.getString(params, "id"));
            if (response == null) {
               return null;
            }
            return JsonHolder.json.encodeToString((KSerializer) ImageFactory.asDeserializer(FileRecord.Companion.serializer()), response);
         }
         case 32: {
            GmSiteConfig siteConfig = (GmSiteConfig) SettingsKeys.gmScriptSiteTel.getValue();
            Supplier2 pageRef = this.pageProvider;
            BrowserPage browserPage = pageRef != null ? (BrowserPage) pageRef.get() : null;
            if (browserPage == null) {
               return null;
            }
            String pageUrl = browserPage.pageUrl;
            if (pageUrl == null || !siteConfig.enabled || !siteConfig.hosts.contains(pageUrl) && !trustedHosts.contains(pageUrl)) {
               return null;
            }
            Map map = new LinkedHashMap<>();
            map.put("installed", ValueFactory.ofBoolean(Boolean.FALSE));
            FileRecord notInstalled = new FileRecord(map);
            String name = ImageFactory.getString(params, "name");
            String namespace = ImageFactory.getString(params, "namespace");
            if (name != null && !StringUtils.isBlank(name) && namespace != null && !StringUtils.isBlank(namespace)) {
               GmScript installed = GmDB.queryScript(AppContext.getGmDb(), null, null, name, namespace, null, 19);
               if (installed == null) {
                  return JsonHolder.json.encodeToString((KSerializer) ImageFactory.asDeserializer(FileRecord.Companion.serializer()), notInstalled);
               }
               JsonObjectBuilder builder = new JsonObjectBuilder(0);
               Boolean yes = Boolean.TRUE;
               builder.put(ValueFactory.ofBoolean(yes), "installed");
               CoroutineScopeUtil.putString(builder, "name", installed.name);
               CoroutineScopeUtil.putString(builder, "namespace", installed.namespace);
               builder.put(ValueFactory.ofBoolean(CoroutineScopeUtil.equalsValue(installed.enabled, yes)), "enabled");
               CoroutineScopeUtil.putString(builder, "version", installed.version);
               FileRecord result = builder.build();
               return JsonHolder.json.encodeToString((KSerializer) ImageFactory.asDeserializer(FileRecord.Companion.serializer()), result);
            }
            return JsonHolder.json.encodeToString((KSerializer) ImageFactory.asDeserializer(FileRecord.Companion.serializer()), notInstalled);
         }
         case 33: {
            String url = ImageFactory.getString(params, "url");
            if (url != null && StringOps.endsWith(url, "user.js", true)
                  || url != null && StringOps.endsWith(url, "userscript.js", true)) {
               ScriptUtils.parseScript(url, null, 29);
            }
            return null;
         }
         case 34: {
            GmSiteConfig siteConfig = (GmSiteConfig) SettingsKeys.gmScriptSiteTel.getValue();
            if (siteConfig.enabled) {
               ArrayList hosts = ListUtils.plus(siteConfig.hosts, trustedHosts);
               return JsonHolder.json.encodeToString((KSerializer) ImageFactory.asDeserializer(new CollectionStrategy(StringSerializer.INSTANCE, 0)), hosts);
            }
            return "[]";
         }
         default:
            return null;
      }
   }

   @JavascriptInterface
   public final void h(String message) {
      ResultCallback2 callback = this.jsCallback;
      if (callback != null) {
         callback.onResult(message == null ? "" : message);
      }
   }

   @JavascriptInterface
   public final void jsFile(String dataUrl, String fileName, String callbackId) {
      if (StringOps.startsWith(dataUrl, "data:", false) && StringUtils.containsText(dataUrl, "base64", false)) {
         String base64Data = StringUtils.substringAfter(dataUrl, "base64", dataUrl);
         String mimeType = StringUtils.substringBefore(StringUtils.substringAfter(dataUrl, "data:", dataUrl), ";");
         String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
         if (ext != null) {
            if (StringUtils.isBlank(ext)) {
               ext = null;
            }
            if (ext == null) {
               ext = "bin";
            }
         } else {
            ext = "bin";
         }
         BlobInfo blobInfo = new BlobInfo(base64Data, mimeType, ext, callbackId);
         runOnUi(new Lambda(28, this, blobInfo));
         return;
      }
      Strings.toast("无效blob文件", MainHandler.mainHandler);
   }

   @JavascriptInterface
   public final void viewCode(String code) {
      View view = (WebView) this.webViewProvider.get();
      view.post(new Runnable2(8, view, code));
   }
}
