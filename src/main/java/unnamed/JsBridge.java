/*
 * Connects a WebView's JavaScript to native browser features through three entry points. exec
 * handles named string commands, gm2 handles numeric userscript functions, and a few small methods
 * take downloads, blobs, source code and plain messages. Each call arrives as a JSON string, is
 * parsed into a JsonObject and dispatched on its "_f" (or "type") field. Quick queries return a
 * JSON string at once; dialogs and UI changes are posted to the main activity's UI thread, and
 * database or network work is launched as coroutines. Later results go to a callback the page
 * names in its params, through invokeCallback, dispatch or sendWithResult. Two static maps hold
 * userscript requests and their responses, shared by every bridge instance.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;

import kotlin.text.StringsKt;import kotlin.ResultKt;
import androidx.compose.runtime.EffectsKt;

import kotlin.Result;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import module.home.localhome.room.HomeItemDB;
import module.webpage.website.WebSiteSetDB;
import module.ua.UaDB;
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
   /**
    * Hosts that gm2 function 32 accepts in addition to the user's configured script-site list.
    * Function 34 appends them after that list when it answers, so the page always sees both sets.
    */
   public static final List trustedHosts = CollectionsKt.listOf(new String[]{"greasyfork.org", "userscript.zone", "openuserjs.org"});
   /**
    * Maps a gm2 function number to the grant name a script must declare before it may call that
    * function. Numbers 9 and 10 share one name, so a script allowed to start a request may also
    * poll for its response. Numbers with no entry, such as 19 and 30 to 34, look up null here.
    */
   public static final Object gmApiIds;
   /**
    * exec command names that are let through even when navProvider is null and the page host has
    * not been checked. Every other name needs either a nav supplier, an asset page or a host on
    * the private API list.
    */
   public static final Set innerApiNames;
   /**
    * Params of userscript requests started by gm2 function 9, keyed by the id that was returned to
    * the script. It is static and concurrent because every bridge instance and every JavaScript
    * thread shares it.
    */
   public static final ConcurrentHashMap pendingRequests;
   /**
    * Responses keyed by request id. gm2 function 10 reads from it and returns the entry as JSON;
    * reading never removes an entry.
    */
   public static final ConcurrentHashMap responseCache;
   /**
    * Receives every message passed to h. While it is null those messages are silently dropped.
    */
   public Function1 jsCallback;
   public Listener listener;
   /**
    * Source of the current BrowserPage. It is null when the constructor mask had bit 1 set; then
    * submitPass, showPassView, hidePassView and gm2 function 32 do nothing, and exec's host check
    * sees an empty url.
    */
   public final Supplier2 pageProvider;
   /**
    * Source of the home page fragment. Its presence alone lets exec skip the host check, so a
    * bridge built with mask bit 2 only serves inner api names, asset pages and hosts on the
    * private API list.
    */
   public final Supplier2 navProvider;
   /**
    * Always stored regardless of mask. getContext2, viewCode and gm2 call it without a null check,
    * so it has to return a live WebView whenever the page can call in.
    */
   public final Supplier2 webViewProvider;
   /**
    * Null when mask bit 8 is set; otherwise holds the host supplier given to the constructor.
    */
   public final Supplier2 hostProvider;

   static {
      // Only the function numbers listed in this table can be matched against a script's grant
      // list. A new gm2 function that needs a grant needs its pair here, and the array size must
      // grow with it.
      Pair[] options = new Pair[12];
      options[0] = new Pair(1, "GM_deleteValue");
      options[1] = new Pair(2, "GM_listValues");
      options[2] = new Pair(3, "GM_setValue");
      options[3] = new Pair(4, "GM_getValue");
      options[4] = new Pair(7, "GM_getResourceText");
      options[5] = new Pair(8, "GM_getResourceURL");
      options[6] = new Pair(9, "GM_xmlhttpRequest");
      options[7] = new Pair(10, "GM_xmlhttpRequest");
      options[8] = new Pair(12, "GM_openInTab");
      options[9] = new Pair(13, "GM_download");
      options[10] = new Pair(18, "GM_setClipboard");
      options[11] = new Pair(22, "GM_getTabs");
      gmApiIds = MapsKt.mapOf(options);
      innerApiNames = SetsKt.setOf(new String[]{"console", "toast", "viewSource", "showPassView", "hidePassView", "submitPass", "addCustomRule"});
      pendingRequests = new ConcurrentHashMap<>();
      responseCache = new ConcurrentHashMap<>();
   }

   /**
    * Each set bit in mask discards the matching supplier so its field is null: bit 1 the page, bit
    * 2 the nav bar, bit 8 the host. The WebView supplier is always stored. For example mask 3
    * gives 3 & 1 = 1 and 3 & 2 = 2, so both page and nav become null, and exec then checks the
    * host of an empty url on every non-inner command.
    */
   public JsBridge(Supplier2 pageSupplier, Supplier2 navSupplier, Supplier2 webViewProvider, Supplier2 hostSupplier, int mask) {
      Supplier2 page = (mask & 1) != 0 ? null : pageSupplier;
      Supplier2 nav = (mask & 2) != 0 ? null : navSupplier;
      Supplier2 host = (mask & 8) != 0 ? null : hostSupplier;
      this.pageProvider = page;
      this.navProvider = nav;
      this.webViewProvider = webViewProvider;
      this.hostProvider = host;
   }

   /**
    * Sends data as a JSON object to the callback named by params[successKey], always with the
    * success flag set to true.
    */
   public static void sendWithResult(JsBridge bridge, JsonObject params, String successKey, JsonObject data) {
      bridge.dispatch(params, successKey, data, true);
   }

   /**
    * Looks up the callback name stored under successKey and runs it on the UI thread with data as
    * its argument. Bit 2 of mask drops data: mask 6, used throughout exec, gives 6 & 2 = 2, so the
    * callback gets no data. The success flag passed to BzAsyncScriptTask is always true here.
    */
   public static void invokeCallback(JsBridge bridge, JsonObject params, String successKey, String data, int mask) {
      if ((mask & 2) != 0) {
         data = null;
      }
      String callback = JsonHelpers.getString(params, successKey);
      // A missing name, an empty string or the literal text null all mean the page asked for no
      // callback, so nothing is posted.
      if (callback != null && callback.length() > 0 && !callback.equals("null")) {
         runOnUi(new BzAsyncScriptTask(true, callback, data, bridge));
      }
   }

   /** Same as invokeCallback (the name Kotlin callers use). */
   /** The same as invokeCallback (the name u4.kt's reply helper uses). */
   public static void send(JsBridge bridge, JsonObject params, String successKey, String data, int mask) {
      invokeCallback(bridge, params, successKey, data, mask);
   }

   public static void reply(JsBridge bridge, JsonObject params, String successKey, String data, int mask) {
      invokeCallback(bridge, params, successKey, data, mask);
   }

   /** invokeCallback with its defaults mask (bit 2: no data), the form BridgeActionRunner calls. */
   public static void invokeCallback$default(JsBridge bridge, JsonObject params, String successKey, String data, int mask) {
      invokeCallback(bridge, params, successKey, data, mask);
   }

   /**
    * Posts action to the main activity's UI thread and returns at once. Only two shapes are
    * accepted: a Function0 is invoked, and anything else is cast to Supplier2 and its get is
    * called for its side effect. Any other type fails with a ClassCastException on the UI thread,
    * not in the caller.
    */
   public static void runOnUi(Object action) {
      StringUtils.getMainActivity().runOnUiThread(() -> {
         if (action instanceof Function0) {
            ((Function0) action).invoke();
         } else {
            ((Supplier2) action).get();
         }
      });
   }

   /**
    * Like sendWithResult but lets the caller choose the success flag handed to BzAsyncScriptTask.
    */
   public final void dispatch(JsonObject params, String successKey, JsonObject data, boolean success) {
      Json json = JsonHolder.json;
      // Encoding uses the nullable serializer, so a null data reaches the callback as the text
      // null. It runs before the callback lookup, so it is done even when no callback is named.
      String dataJson = json.encodeToString((KSerializer) BuiltinSerializersKt.getNullable(JsonObject.Companion.serializer()), data);
      String callback = JsonHelpers.getString(params, successKey);
      if (callback != null && callback.length() > 0 && !callback.equals("null")) {
         runOnUi(new BzAsyncScriptTask(success, callback, dataJson, this));
      }
   }

   /**
    * Calls the WebView supplier with no null check, so it may only be used while that supplier can
    * return a view.
    */
   public final Context getContext2() {
      return ((WebView) this.webViewProvider.get()).getContext();
   }

   /** The context of the bridge's WebView (the same as getContext2). */
   public final Context getContext() {
      return getContext2();
   }

   /** A dialog the page opened with params was dismissed: calls the page's "onDismiss" callback. */
   public final void detach(JsonObject params) {
      // Mask 6 sets bit 2, so onDismiss is called without any data.
      invokeCallback(this, params, "onDismiss", null, 6);
   }

   /**
    * Saves a base64 payload from the page into the public Downloads folder as blob_<current
    * millis>.<extension>. The extension comes from the MIME type, or bin when MimeTypeMap knows
    * none, so application/pdf gives blob_123.pdf and an unknown type gives blob_123.bin. Flag 0 is
    * the default Base64 decoder, which skips line breaks in the input.
    */
   @JavascriptInterface
   public final void dl(String base64Data, String mimeType) throws IOException {
      byte[] data = Base64.decode(base64Data, 0);
      String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
      String extension = extensionFromMimeType == null ? "bin" : extensionFromMimeType;
      File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "blob_" + System.currentTimeMillis() + "." + extension);
      // If the write throws, the stream is closed with that error attached and the error is
      // rethrown, so no media scan runs. On success the explicit close below must come before the
      // scan so the file is complete when it is indexed.
      FileOutputStream stream = new FileOutputStream(file);
      try {
         stream.write(data);
      } catch (Throwable e) {
         CloseableKt.closeFinally(stream, e);
         throw e;
      }
      stream.close();
      // Asks the media scanner to index the new file so other apps can list it. No MIME types or
      // completion listener are passed.
      MediaScannerConnection.scanFile(getContext2(), new String[]{file.getAbsolutePath()}, null, null);
   }

   /**
    * Runs the page's onChange callback on the UI thread, with the same empty-name and "null"-name
    * rules as invokeCallback.
    */
   public final void notifyOnChange(JsonObject params) {
      String callback = JsonHelpers.getString(params, "onChange");
      if (callback != null && callback.length() > 0 && !callback.equals("null")) {
         runOnUi(new NotifyChangeAction(0, this, callback));
      }
   }

   /**
    * Parses args as a JSON object and switches on its command name. The return value is the
    * synchronous answer the page sees: a JSON or plain string for queries, and an empty string or
    * null for commands whose real outcome arrives later through a named callback. Unparseable
    * input or a missing name returns null before the access check runs.
    */
   @JavascriptInterface
   public final String exec(String args) throws IOException {
      JsonObject params = JsonHolder.parse(args);
      if (params == null) {
         return null;
      }
      // The name is read from _f first and from type only when _f is absent, so a request carrying
      // both fields is dispatched on _f.
      String type = JsonHelpers.getString(params, "_f");
      if (type == null) {
         type = JsonHelpers.getString(params, "type");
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
         // A missing page supplier, page or url all fall back to the empty url, which then goes
         // through the asset and host checks like any other url.
         if (page == null || (browserPage = (BrowserPage) page.get()) == null || (url = browserPage.getUrl()) == null) {
            url = "";
         }
         // Pages loaded from Android assets pass without any host check.
         if (!ViewHost.isAndroidAssetUrl(url)) {
            String host = ViewHost.extractHost(url);
            boolean allowed = false;
            // The host list is only read when the private API setting is on. It is split on commas
            // and each entry is compared for exact equality with the host extractHost gives, so an
            // entry for a parent domain does not admit its subdomains.
            if ((Boolean) SettingsKeys.getPrivateApi().get()) {
               List hosts = StringUtils.splitBy((String) SettingsKeys.getPrivateJsApiHost().get(), new String[]{","}, 6);
               for (Object allowedHost : hosts) {
                  if (Intrinsics.areEqual((String) allowedHost, host)) {
                     allowed = true;
                     break;
                  }
               }
            }
            if (!allowed) {
               // A refused call shows a toast and answers an empty string, which some commands
               // also return on success.
               AppendUtil.toast("Illegal access inner api!", AppContext.mainHandler);
               return "";
            }
         }
      }

      // Each case reads only the params it needs. Nested fields are decoded only when they are a
      // JSON object or array, so a missing field or a plain string value counts as absent; a
      // structure that does not fit the serializer still throws out of exec.
      switch (type) {
         case "adBlockInfo": {
            RuleStats stats = AdRuleManager.getStats();
            Json json = JsonHolder.getJson();
            // A null stats object encodes as the JSON literal null.
            return json.encodeToString((KSerializer) BuiltinSerializersKt.getNullable(RuleStats.Companion.serializer()), stats);
         }
         case "adBlockTest": {
            if (JsonHelpers.getString(params, "siteHost") == null || JsonHelpers.getString(params, "rule") == null) {
               return null;
            }
            JsonHelpers.getString(params, "testUrl");
            return null;
         }
         // Every field is optional and applied on its own, so {"port":8080} changes only the port.
         // All settings are written before start is read, so a single call can reconfigure the
         // server and then start or stop it with the new values.
         case "applyHttpServer": {
            Integer port = JsonHelpers.getInt(params, "port");
            if (port != null) {
               ServerLocator.getServerManager().getServer().setPort(port.intValue());
            }
            String rootPath = JsonHelpers.getString(params, "rootPath");
            if (rootPath != null) {
               ServerLocator.getServerManager().getServer().setRootPath(rootPath);
            }
            JsonElement element = (JsonElement) params.get("filePathList");
            Object decoded = null;
            // filePathList is only decoded when it is structured JSON; it must be an array of
            // strings to decode as the list.
            if (element instanceof JsonObject || element instanceof JsonArray) {
               decoded = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), element.toString());
            }
            List filePathList = (List) decoded;
            if (filePathList != null) {
               ServerLocator.getServerManager().getServer().setFilePathList(filePathList);
            }
            // ext is stored as the raw JSON object and later returned unchanged by
            // httpServerStatus.
            JsonObject ext = JsonHelpers.getObject(params, "ext");
            if (ext != null) {
               ServerLocator.getServerManager().getServer().setExt(ext);
            }
            Boolean start = JsonHelpers.getBooleanOrNull(params, "start");
            if (start != null) {
               // true or false toggles the service on the UI thread; an absent start leaves the
               // service as it is.
               runOnUi(new ServiceToggle(start.booleanValue()));
            }
            return null;
         }
         case "submitPass": {
            // u and p are passed as found, either possibly null; nothing happens when there is no
            // page supplier or no current page.
            if (page != null) {
               BrowserPage browserPage = (BrowserPage) page.get();
               if (browserPage != null) {
                  browserPage.submitPass(JsonHelpers.getString(params, "u"), JsonHelpers.getString(params, "p"));
               }
            }
            return null;
         }
         case "showEditHomeIconDialog": {
            // The dialog opens only when icon is a JSON object that decodes to a CachedPage; the
            // bridge and params go with it so the dialog can answer through the page's callbacks.
            JsonElement element = (JsonElement) params.get("icon");
            CachedPage icon = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               icon = (CachedPage) JsonHolder.getJson().decodeFromString((KSerializer) BuiltinSerializersKt.getNullable(CachedPage.Companion.serializer()), element.toString());
            }
            if (icon != null) {
               runOnUi(new MultiTaskRunner(icon, this, params, 11));
            }
            return null;
         }
         case "editRuleFileStatus": {
            // The id is required. The update and any reply run later in a coroutine that receives
            // the bridge and params, so exec answers null at once.
            Long id = JsonHelpers.getLong(params, "id");
            if (id != null) {
               boolean status = JsonHelpers.getBoolean(params, "status");
               StringUtils.launch(new ResultReporter(id.longValue(), status, this, params, null));
            }
            return null;
         }
         case "applyNavBar": {
            // Needs both the nav supplier and a live fragment; the layout change itself runs on
            // the UI thread with the full params.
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
            // Builds the server status synchronously. The list and array encodings are each
            // wrapped so that one that throws becomes JSON null, and the rest of the status is
            // still returned.
            JsonObjectBuilder builder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(builder, "isRunning", ServerLocator.getServerManager().getServer().isRunning());
            JsonElementBuildersKt.put(builder, "port", ServerLocator.getServerManager().getServer().getPort());
            JsonElementBuildersKt.put(builder, "rootPath", ServerLocator.getServerManager().getServer().getRootPath());
            List filePathList = ServerLocator.getServerManager().getServer().getFilePathList();
            JsonElement filePathElement;
            try {
               filePathElement = JsonHolder.getJson().encodeToJsonElement((KSerializer) BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), filePathList);
            } catch (Exception e) {
               filePathElement = JsonNull.INSTANCE;
            }
            builder.put("filePathList", filePathElement);
            builder.put("ext", ServerLocator.getServerManager().getServer().getExt());
            // addressList holds the device's local IP addresses as reported by CompatUtils.
            String[] addresses = CompatUtils.getLocalIpAddresses();
            JsonElement addressElement;
            try {
               addressElement = JsonHolder.getJson().encodeToJsonElement(BuiltinSerializersKt.ArraySerializer(JvmClassMappingKt.getKotlinClass(String.class), StringSerializer.INSTANCE), addresses);
            } catch (Exception e) {
               addressElement = JsonNull.INSTANCE;
            }
            builder.put("addressList", addressElement);
            JsonObject status = builder.build();
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(JsonObject.Companion.serializer()), status);
         }
         case "restartApp":
            runOnUi(new BrowserActionTask(this, 0));
            return null;
         case "isNightMode": {
            // A DARK or LIGHT setting answers directly. Any other value follows the system: uiMode
            // masked with 0x30 gives the night-mode bits and 32 means night, so uiMode 0x21 gives
            // 0x20, which is 32, and the answer is true.
            int mode = ((Number) SettingsKeys.nightMode.get()).intValue();
            boolean night;
            if (mode == ThemeOptions.DARK.number) {
               night = true;
            } else if (mode == ThemeOptions.LIGHT.number) {
               night = false;
            } else {
               Context context = APP.instance;
               night = (context.getResources().getConfiguration().uiMode & 0x30) == 32;
            }
            // The boolean is wrapped in JsValue before encoding, so the page receives an object
            // rather than a bare true or false.
            JsValue wrapper = new JsValue<>(night);
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(JsValue.Companion.serializer(BooleanSerializer.INSTANCE)), wrapper);
         }
         case "getAdRuleFileList": {
            // Paged query of ad-block rule files. select defaults to all columns, page and size
            // may be null, where is passed through as given, and sort must be an array of sort
            // entries to take effect.
            AdblockRuleFileDao dao = DaoHolder.adRuleDao();
            String select = JsonHelpers.getString(params, "select");
            if (select == null) {
               select = "*";
            }
            Integer pageNo = JsonHelpers.getInt(params, "page");
            Integer size = JsonHelpers.getInt(params, "size");
            JsonElement element = (JsonElement) params.get("sort");
            Object sort = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               sort = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(SearchEngineSort.Companion.serializer()), element.toString());
            }
            PageResult pageResult = EntityInserter.queryPage(dao, pageNo, size, select, JsonHelpers.getString(params, "where"), (List) sort, false, 80);
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(PageResult.Companion.serializer(AdblockRuleFile.Companion.serializer())), pageResult);
         }
         case "openSearchView":
            runOnUi(new DependencyProvider(11));
            return null;
         case "addFillPass": {
            // The account store comes from Koin; when Koin has not been started the failure is
            // logged and nothing is written or reported.
            Koin koinHolder = GlobalContext.INSTANCE.getOrNull();
            if (koinHolder == null) {
               Logger2.fail("KoinApplication has not been started");
               return null;
            }
            AccountStore store = (AccountStore) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(AccountStore.class), null, null);
            JsonElement element = (JsonElement) params.get("data");
            Account account = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               account = (Account) JsonHolder.getJson().decodeFromString((KSerializer) Account.Companion.serializer(), element.toString());
            }
            if (account == null) {
               return null;
            }
            // The write goes through runBlocking, so the success callback below is sent only after
            // that call returns, and the JavaScript thread waits for it.
            CloseUtils.runBlocking(new AccountWriteTask(store, account, null, 0));
            invokeCallback(this, params, "success", null, 6);
            return null;
         }
         case "chooseImage":
            runOnUi(new ActionCallback2(this, params, 7));
            return null;
         case "resetGmScript": {
            // Reset is asynchronous: exec answers an empty string at once, and the coroutine
            // reports back through the bridge and params.
            Long id = JsonHelpers.getLong(params, "id");
            if (id != null) {
               StringUtils.launch(new ResetGmScriptLambda(id.longValue(), this, params, null));
            }
            return "";
         }
         case "deleteSiteConfig": {
            // ids must be a JSON array of numbers; nothing is launched for a missing or non-array
            // field, and no callback is sent.
            JsonElement element = (JsonElement) params.get("ids");
            Object ids = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               ids = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE), element.toString());
            }
            if (ids != null) {
               StringUtils.launch(new SuspendTaskLambda(28, null, (List) ids, this, params));
            }
            return null;
         }
         case "editBookmarkSavePath":
            runOnUi(new ActionCallback2(this, params, 5));
            return null;
         case "addCustomRule": {
            // A missing rule answers null with no callback; otherwise the rule goes to a coroutine
            // together with the bridge and params for its reply.
            String rule = JsonHelpers.getString(params, "rule");
            if (rule == null) {
               return null;
            }
            StringUtils.launch(new DownloadStartTask(22, null, rule, this, params));
            return null;
         }
         case "cleanAfterNowPageStack":
            runOnUi(new BrowserActionTask(this, 3));
            return null;
         case "deleteSearchEngine": {
            // Engines are deleted one at a time; success is reported even when data was missing
            // and nothing was deleted.
            JsonElement element = (JsonElement) params.get("data");
            Object engines = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               engines = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(HomeItem.Companion.serializer()), element.toString());
            }
            if (engines != null) {
               for (Object engine : (List) engines) {
                  AppContainer.getSearchEngineDb().deleteEngine((HomeItem) engine);
               }
            }
            // exec answers an empty string here, while the outcome goes to the success callback.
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
            runOnUi(action);
            return null;
         }
         case "addAdRuleFile": {
            // A url that is missing or blank after trimming falls through to the dialog instead of
            // the download, so {"url":"  "} opens the dialog. The untrimmed url is the one passed
            // to the download job.
            String url = JsonHelpers.getString(params, "url");
            if (url != null) {
               String trimmed = StringUtils.trim(url).toString();
               if (trimmed.length() > 0) {
                  StringUtils.launch(new RuleDownloadJob(url, this, params, null));
                  return null;
               }
            }
            runOnUi(new ActionCallback2(this, params, 11));
            return null;
         }
         case "editUa": {
            // A data value that is missing or not an object answers an empty string and sends no
            // callback; otherwise the agent is updated synchronously before success is sent.
            JsonElement element = (JsonElement) params.get("data");
            UserAgent userAgent = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               userAgent = (UserAgent) JsonHolder.getJson().decodeFromString((KSerializer) UserAgent.Companion.serializer(), element.toString());
            }
            if (userAgent == null) {
               return "";
            }
            ((UaDB) UaDB.lazyFactory.getValue()).update(userAgent);
            invokeCallback(this, params, "success", null, 6);
            return "";
         }
         case "chooseFolder":
            runOnUi(new ActionCallback2(this, params, 8));
            return null;
         case "checkUpGmScript": {
            // id and all are independent: a call with both checks the one script first and then
            // all scripts, each with its own callback action.
            Long id = JsonHelpers.getLong(params, "id");
            if (id != null) {
               ScriptUtils.checkForUpdates(id.longValue(), false, new ActionCallback2(this, params, 18), 6);
            }
            Boolean all = JsonHelpers.getBooleanOrNull(params, "all");
            if (all != null && all) {
               ScriptUtils.checkForUpdates(null, false, new ActionCallback2(this, params, 2), 1);
            }
            return "";
         }
         case "openUrl":
         case "search": {
            // openUrl and search share one UI action; key may be null and is passed on as is.
            String key = JsonHelpers.getString(params, "key");
            runOnUi(new Lambda(29, params, key));
            return null;
         }
         case "getSearchEngineTemplate": {
            List engines = AppContainer.getSearchEngineDb().getDefaultEngines();
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(HomeItem.Companion.serializer())), engines);
         }
         case "resetConfig": {
            // Each key is matched against the registered preferences and reset to its default. An
            // unknown key is skipped, and an exception from one reset is caught so the remaining
            // keys still run. Success is reported in every case.
            JsonElement element = (JsonElement) params.get("keys");
            Object keys = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               keys = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), element.toString());
            }
            if (keys != null) {
               for (Object key : (List) keys) {
                  try {
                     ArrayList entries = PrefsStore.entries;
                     int count = entries.size();
                     FlagValue conf = null;
                     // A linear search over every registered preference; the first entry whose key
                     // equals the requested one is used.
                     for (int index = 0; index < count; index++) {
                        FlagValue candidate = (FlagValue) entries.get(index);
                        if (Intrinsics.areEqual(candidate.key, (String) key)) {
                           conf = candidate;
                           break;
                        }
                     }
                     if (conf != null) {
                        conf.set(conf.getDefault());
                     }
                  } catch (Throwable e) {
                     // The failure value is created and discarded; catching it only keeps the loop
                     // going to the next key.
                     ResultKt.createFailure(e);
                  }
               }
            }
            invokeCallback(this, params, "success", null, 6);
            return null;
         }
         case "setForceDark": {
            boolean allow = JsonHelpers.getBoolean(params, "allow");
            runOnUi(new ForceDarkAction(this, allow, 1));
            return null;
         }
         case "getStorageInfo": {
            // A missing path answers null. A path StatFs cannot read makes its constructor throw
            // out of exec.
            String path = JsonHelpers.getString(params, "path");
            if (path == null) {
               return null;
            }
            StatFs stat = new StatFs(path);
            long blockSizeLong = stat.getBlockSizeLong();
            long blockCountLong = stat.getBlockCountLong();
            long availableBlocksLong = stat.getAvailableBlocksLong();
            // Sizes are block counts times the block size in bytes. With 4096-byte blocks, 1000
            // blocks and 250 available: total 4096000, free 1024000, used 3072000.
            long totalSize = blockCountLong * blockSizeLong;
            long freeSize = availableBlocksLong * blockSizeLong;
            Map map = new LinkedHashMap<>();
            map.put("totalSize", JsonElementKt.JsonPrimitive(totalSize));
            map.put("freeSize", JsonElementKt.JsonPrimitive(freeSize));
            map.put("usedSize", JsonElementKt.JsonPrimitive(totalSize - freeSize));
            JsonObject info = new JsonObject(map);
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(JsonObject.Companion.serializer()), info);
         }
         case "base64Decode": {
            String data = JsonHelpers.getString(params, "data");
            // A missing data value decodes the empty string, giving an empty result. Flag 0 is the
            // default Base64 mode, and the decoded bytes are read as UTF-8.
            byte[] bytes = Base64.decode(data == null ? "" : data, 0);
            return new String(bytes, StandardCharsets.UTF_8);
         }
         case "base64Encode": {
            String data = JsonHelpers.getString(params, "data");
            // Encodes the UTF-8 bytes of data with the default flags, which end the output with a
            // line break, so "hi" gives "aGk=" followed by a newline.
            byte[] bytes = (data == null ? "" : data).getBytes(StandardCharsets.UTF_8);
            return Base64.encodeToString(bytes, 0);
         }
         case "webdav.pull":
            return null;
         case "prompt": {
            ActionCallback2 action = new ActionCallback2(params, this, 15);
            runOnUi(action);
            return null;
         }
         case "getLocalAddress": {
            String[] addresses = CompatUtils.getLocalIpAddresses();
            // The addresses are sent as a JSON array of strings; a null array encodes as null.
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ArraySerializer(JvmClassMappingKt.getKotlinClass(String.class), StringSerializer.INSTANCE)), addresses);
         }
         case "editSearchEngine": {
            // The engine is updated synchronously; success is sent whether or not data decoded.
            JsonElement element = (JsonElement) params.get("data");
            HomeItem engine = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               engine = (HomeItem) JsonHolder.getJson().decodeFromString((KSerializer) HomeItem.Companion.serializer(), element.toString());
            }
            if (engine != null) {
               AppContainer.getSearchEngineDb().updateEngine(engine);
            }
            invokeCallback(this, params, "success", null, 6);
            return "";
         }
         case "getClipboardData": {
            // Only the first clip item is read, coerced to text. An empty clipboard or an item
            // with no text sends an empty string.
            ClipData primaryClip = ((ClipboardManager) AppContext.getApplication().getSystemService("clipboard")).getPrimaryClip();
            CharSequence text;
            String content;
            if (primaryClip != null && primaryClip.getItemCount() > 0
                  && (text = primaryClip.getItemAt(0).coerceToText(AppContext.getApplication())) != null) {
               content = text.toString();
            } else {
               content = "";
            }
            Map map = new LinkedHashMap<>();
            map.put("data", JsonElementKt.JsonPrimitive(content));
            // The text goes to the success callback as {"data": text}, and exec itself answers
            // null.
            sendWithResult(this, params, "success", new JsonObject(map));
            return null;
         }
         case "reloadAdRuleFile":
            AdRuleManager.notifyStatus(2);
            return null;
         case "getBookmarkList": {
            // Like the other paged lists but with select passed as null, so no column list is
            // chosen here.
            BookmarkDao dao = AppGlobals.getBookmarkDatabase().getDao();
            Integer pageNo = JsonHelpers.getInt(params, "page");
            Integer size = JsonHelpers.getInt(params, "size");
            JsonElement element = (JsonElement) params.get("sort");
            Object sort = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               sort = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(SearchEngineSort.Companion.serializer()), element.toString());
            }
            PageResult pageResult = EntityInserter.queryPage(dao, pageNo, size, null, JsonHelpers.getString(params, "where"), (List) sort, false, 84);
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(PageResult.Companion.serializer(BookmarkEntity.Companion.serializer())), pageResult);
         }
         case "showActionSheet": {
            // Collects one name per list item for the sheet. Items that are not objects or lack a
            // name contribute an empty string, so the names keep the same positions as the items
            // in list.
            JsonArray items = JsonHelpers.getArray(params, "list");
            ArrayList names;
            if (items != null) {
               // collectionSizeOrDefault gives the array's size here, so the list is allocated
               // once at the right capacity.
               names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
               for (Iterator iterator = items.iterator(); iterator.hasNext();) {
                  JsonObject item = JsonHelpers.asObject((JsonElement) iterator.next());
                  String name;
                  if (item == null || (name = JsonHelpers.getString(item, "name")) == null) {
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
            // Room's performBlocking with isReadOnly true and inTransaction false: all engines are
            // read in one blocking call on the JavaScript thread.
            List engines = (List) DBUtil.performBlocking(dao.db, true, false, new ResultMapper3(dao));
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(HomeItem.Companion.serializer())), engines);
         }
         case "copyFile": {
            // Both source and target are required; a missing one answers null and sends no
            // callback.
            String source = JsonHelpers.getString(params, "source");
            if (source == null) {
               return null;
            }
            String target = JsonHelpers.getString(params, "target");
            if (target == null) {
               return null;
            }
            Boolean delSource = JsonHelpers.getBooleanOrNull(params, "delSource");
            boolean deleteSource = delSource != null ? delSource.booleanValue() : false;
            // The source is deleted only when delSource is true and the copy reported success, so
            // a failed copy keeps the original.
            if (ScriptUtils.copyFile(source, target) && deleteSource) {
               ScriptUtils.deleteRecursively(source);
            }
            File targetFile = new File(target);
            // The reply always describes the target file, even when the copy failed. url is the
            // ViewHost label followed by the absolute path.
            JsonObjectBuilder builder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(builder, "url", ViewHost.getLabel() + targetFile.getAbsolutePath());
            JsonElementBuildersKt.put(builder, "path", targetFile.getAbsolutePath());
            JsonElementBuildersKt.put(builder, "name", targetFile.getName());
            JsonElementBuildersKt.put(builder, "mime", ScriptUtils.getMimeType(targetFile.getAbsolutePath()));
            JsonElementBuildersKt.put(builder, "extension", ScriptUtils.getExtension(targetFile.getAbsolutePath()));
            sendWithResult(this, params, "success", builder.build());
            return null;
         }
         case "homeicon": {
            // Returns every home item, with no paging, sort or icon lookup.
            List items = ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao().getAllItems();
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(CachedPage.Companion.serializer())), items);
         }
         case "closePage": {
            BrowserActionTask action = new BrowserActionTask(this, 5);
            runOnUi(action);
            return null;
         }
         case "getSiteConfig": {
            // Returns the stored settings for one host, encoded with the nullable serializer so a
            // host with none gives null.
            String host = JsonHelpers.getString(params, "host");
            if (host == null) {
               return null;
            }
            WebSiteSetting settings = ((WebSiteSetDB) WebSiteSetDB.instanceHolder.getValue()).getWebSite(host);
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(WebSiteSetting.Companion.serializer()), settings);
         }
         case "getAllUaList": {
            ArrayList agents = ((UaDB) UaDB.lazyFactory.getValue()).queryAll();
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(UserAgent.Companion.serializer())), agents);
         }
         case "addFolder": {
            String path = JsonHelpers.getString(params, "path");
            if (path == null) {
               return null;
            }
            File folder = new File(path);
            // mkdirs returns false when the folder already exists, so isCreated false alone does
            // not mean the folder is missing; data always holds the absolute path.
            boolean created = folder.mkdirs();
            Map map = new LinkedHashMap<>();
            map.put("data", JsonElementKt.JsonPrimitive(folder.getAbsolutePath()));
            map.put("isCreated", JsonElementKt.JsonPrimitive(created));
            sendWithResult(this, params, "success", new JsonObject(map));
            return null;
         }
         case "getGmScriptDetail": {
            // Without an id the answer is the JSON literal null.
            Long id = JsonHelpers.getLong(params, "id");
            GmScript script;
            if (id != null) {
               long scriptId = id.longValue();
               GmScriptDao dao = AppContext.getGmDb().getDbContext();
               String select = JsonHelpers.getString(params, "select");
               if (select == null) {
                  select = "id";
               }
               // The where clause is built from the parsed long, so only a number is placed in it.
               // select defaults to the id column alone, so callers wanting other fields must list
               // them, and only the first row is returned.
               String where = "id = " + scriptId;
               script = (GmScript) ListUtils.firstOrNull(EntityInserter.queryPage(dao, null, null, select, where, null, false, 16).list);
            } else {
               script = null;
            }
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(GmScript.Companion.serializer()), script);
         }
         case "getGmScriptStorageInfo": {
            // keyNum counts the script's stored entries, and size estimates their storage from
            // characters. Keys a with value xyz and bb with no value give 1 + 3 + 2 + 0 = 6
            // characters and size 12. A missing sno answers null.
            String sno = JsonHelpers.getString(params, "sno");
            JsonObject info;
            if (sno != null) {
               List values = AppContext.getGmDb().getSettings().listBySno(sno);
               Map map = new LinkedHashMap<>();
               map.put("keyNum", JsonElementKt.JsonPrimitive(values.size()));
               int size;
               if (values.isEmpty()) {
                  size = 0;
               } else {
                  int total = 0;
                  for (Object value : values) {
                     GmKv kv = (GmKv) value;
                     String key = kv.getKey();
                     // Null keys and values count as zero characters rather than failing.
                     int keyLength = key != null ? key.length() : 0;
                     String content = kv.getValue();
                     total += keyLength + (content != null ? content.length() : 0);
                  }
                  // two bytes per char
                  size = total * 2;
               }
               map.put("size", JsonElementKt.JsonPrimitive(size));
               info = new JsonObject(map);
            } else {
               info = null;
            }
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(JsonObject.Companion.serializer()), info);
         }
         case "startPermissionActivity": {
            JsonElement element = (JsonElement) params.get("permissions");
            Object permissions = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               permissions = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), element.toString());
            }
            List list = (List) permissions;
            if (list != null && list.isEmpty()) {
               AppendUtil.toast("permissions mast be not null", AppContext.mainHandler);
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
            // Both ids are required; each item is looked up separately.
            Long id1 = JsonHelpers.getLong(params, "id1");
            Long id2 = JsonHelpers.getLong(params, "id2");
            if (id1 != null && id2 != null) {
               CachedPage item1 = ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao().findById(id1);
               CachedPage item2 = ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao().findById(id2);
               if (item1 != null && item2 != null) {
                  // The two items' updatedAt values are exchanged and both rows saved, so items at
                  // 5 and 9 end at 9 and 5. Success is sent only when both items exist; otherwise
                  // the call ends with no callback.
                  Long tempOrder = item1.updatedAt;
                  item1.updatedAt = item2.updatedAt;
                  item2.updatedAt = tempOrder;
                  ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao().updateItem(item1);
                  ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao().updateItem(item2);
                  invokeCallback(this, params, "success", null, 6);
                  return null;
               }
            }
            return null;
         }
         case "exportRuleFile": {
            // Export runs on the UI thread with the id; a missing id does nothing.
            Long id = JsonHelpers.getLong(params, "id");
            if (id != null) {
               runOnUi(new ExportRuleFileTask(this, id.longValue()));
            }
            return null;
         }
         case "addUa": {
            // Same decoding and answer rules as editUa, but the agent is inserted rather than
            // updated.
            JsonElement element = (JsonElement) params.get("data");
            UserAgent userAgent = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               userAgent = (UserAgent) JsonHolder.getJson().decodeFromString((KSerializer) UserAgent.Companion.serializer(), element.toString());
            }
            if (userAgent == null) {
               return "";
            }
            ((UaDB) UaDB.lazyFactory.getValue()).insert(userAgent);
            invokeCallback(this, params, "success", null, 6);
            return "";
         }
         case "alert":
            runOnUi(new ActionCallback2(this, params, 14));
            return null;
         case "toast": {
            // A missing msg shows nothing and answers null.
            String msg = JsonHelpers.getString(params, "msg");
            if (msg == null) {
               return null;
            }
            AppendUtil.toast(msg, AppContext.mainHandler);
            return null;
         }
         case "setConfig": {
            // Stores data only when it parses as the preference's own type: an int preference
            // takes an integer primitive, a boolean one true or false, a string one the
            // primitive's content, a long one a long. A value of the wrong kind is ignored, and an
            // unknown key does nothing. The call answers null and sends no callback.
            String key = JsonHelpers.getString(params, "key");
            JsonElement data = (JsonElement) params.get("data");
            ArrayList entries = PrefsStore.entries;
            int count = entries.size();
            FlagValue conf = null;
            for (int index = 0; index < count; index++) {
               FlagValue candidate = (FlagValue) entries.get(index);
               if (Intrinsics.areEqual(candidate.key, key)) {
                  conf = candidate;
                  break;
               }
            }
            // The instanceof checks are tried in order and every branch returns, so a preference
            // is handled by the first type it matches.
            if (conf != null) {
               if (conf instanceof IntPreference) {
                  if (data != null) {
                     // getJsonPrimitive throws when data is an object or array, so such data for a
                     // typed preference throws out of exec rather than being ignored.
                     Number value = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(data));
                     if (value != null) {
                        ((IntPreference) conf).set(value.intValue());
                     }
                  }
                  return null;
               }
               if (conf instanceof BooleanPreference) {
                  if (data != null) {
                     Boolean value = JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(data));
                     if (value != null) {
                        ((BooleanPreference) conf).set(value);
                     }
                  }
                  return null;
               }
               if (conf instanceof PrefsKey) {
                  if (data != null) {
                     String value = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(data));
                     if (value != null) {
                        ((PrefsKey) conf).set(value);
                     }
                  }
                  return null;
               }
               if (conf instanceof LongPreference) {
                  if (data != null) {
                     JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(data);
                     Number value = null;
                     try {
                        // getLong throws NumberFormatException for text that is not a whole
                        // number; that case leaves value null and stores nothing.
                        value = JsonElementKt.getLong(primitive);
                     } catch (NumberFormatException e) {
                        // not a number, nothing is stored
                     }
                     if (value != null) {
                        ((LongPreference) conf).set(value.longValue());
                     }
                  }
                  return null;
               }
               if (conf instanceof CachedPreference && data != null) {
                  // The raw JSON text is written, so a string value keeps its quotes: data "abc"
                  // is stored as "\"abc\"".
                  String raw = data.toString();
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
            // Same flow as addFillPass, with a different AccountWriteTask mode; success is sent
            // after the blocking write returns.
            Koin koinHolder = GlobalContext.INSTANCE.getOrNull();
            if (koinHolder == null) {
               Logger2.fail("KoinApplication has not been started");
               return null;
            }
            AccountStore store = (AccountStore) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(AccountStore.class), null, null);
            JsonElement element = (JsonElement) params.get("data");
            Account account = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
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
            boolean allow = JsonHelpers.getBoolean(params, "allow");
            // Same action as setForceDark with a different mode; allow is read with getBoolean.
            runOnUi(new ForceDarkAction(this, allow, 0));
            return null;
         }
         case "generatedQrCode": {
            // Answers whatever QrCodes.generate produces for k; a missing k answers null.
            String content = JsonHelpers.getString(params, "k");
            if (content == null) {
               return null;
            }
            return QrCodes.generate(content);
         }
         case "showCloseClearCacheDialog":
            runOnUi(new BrowserActionTask(this, 2));
            return null;
         case "getAndroidPath": {
            // Maps a fixed set of names to directories. A missing key, an unknown name or a
            // directory the platform cannot give all answer an empty string.
            String key = JsonHelpers.getString(params, "key");
            if (key == null) {
               return "";
            }
            switch (key) {
               case "internalAppFilesPath": {
                  File filesDir = AppContext.getApplication().getFilesDir();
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
                  // The app data path is the parent of the files directory; either one missing
                  // answers empty.
                  File filesDir = AppContext.getApplication().getFilesDir();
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
                  // The screenshots directory constant exists only from API 29, so older systems
                  // answer empty.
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
            // Success is sent even when config was missing or not an object and nothing was saved.
            JsonElement element = (JsonElement) params.get("config");
            WebSiteSetting settings = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               settings = (WebSiteSetting) JsonHolder.getJson().decodeFromString((KSerializer) WebSiteSetting.Companion.serializer(), element.toString());
            }
            if (settings != null) {
               ((WebSiteSetDB) WebSiteSetDB.instanceHolder.getValue()).saveWebSite(settings);
            }
            invokeCallback(this, params, "success", null, 6);
            return null;
         }
         case "showSliderDialog":
            runOnUi(new ActionCallback2(this, params, 3));
            return null;
         case "getConfig": {
            // A missing or unknown key answers an empty string.
            String key = JsonHelpers.getString(params, "key");
            if (key == null) {
               return "";
            }
            ArrayList entries = PrefsStore.entries;
            int count = entries.size();
            FlagValue conf = null;
            for (int index = 0; index < count; index++) {
               FlagValue candidate = (FlagValue) entries.get(index);
               if (Intrinsics.areEqual(candidate.key, key)) {
                  conf = candidate;
                  break;
               }
            }
            if (conf == null) {
               return "";
            }
            // The serializer is built for the preference's own type, so an int preference holding
            // 3 encodes as a JsValue holding the number 3, and a string preference as one holding
            // text.
            KSerializer serializer = JsValue.Companion.serializer(conf.getType());
            Object value = conf.get();
            JsValue wrapper = new JsValue<>(value);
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
            // Orientation changes only on the UI thread; a missing value does nothing.
            Integer orientation = JsonHelpers.getInt(params, "orientation");
            if (orientation != null) {
               runOnUi(new SetOrientationAction(orientation.intValue()));
            }
            return null;
         }
         case "updateGmScript": {
            // Saving runs in a coroutine with the bridge and params for the reply; exec answers
            // empty at once.
            JsonElement element = (JsonElement) params.get("data");
            GmScript script = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               script = (GmScript) JsonHolder.getJson().decodeFromString((KSerializer) GmScript.Companion.serializer(), element.toString());
            }
            if (script != null) {
               StringUtils.launch(new DownloadStartTask(21, null, script, this, params));
            }
            return "";
         }
         case "vibrate": {
            Long time = JsonHelpers.getLong(params, "time");
            // time defaults to 150 ms. createOneShot throws for a duration of zero or less, and
            // that throw leaves exec.
            long duration = time != null ? time.longValue() : 150L;
            Vibrator vibrator;
            // From API 31 the default vibrator comes from VibratorManager, and earlier from the
            // vibrator service directly.
            if (Build.VERSION.SDK_INT >= 31) {
               Object systemService = AppContext.getApplication().getSystemService("vibrator_manager");
               vibrator = ((VibratorManager) systemService).getDefaultVibrator();
            } else {
               vibrator = (Vibrator) AppContext.getApplication().getSystemService("vibrator");
            }
            // Amplitude -1 is VibrationEffect.DEFAULT_AMPLITUDE.
            vibrator.vibrate(VibrationEffect.createOneShot(duration, -1));
            return null;
         }
         case "getSiteConfigList": {
            WebSiteDao dao = ((WebSiteSetDB) WebSiteSetDB.instanceHolder.getValue()).getDao();
            String select = JsonHelpers.getString(params, "select");
            if (select == null) {
               select = "*";
            }
            Integer pageNo = JsonHelpers.getInt(params, "page");
            Integer size = JsonHelpers.getInt(params, "size");
            JsonElement element = (JsonElement) params.get("sort");
            Object sort = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               sort = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(SearchEngineSort.Companion.serializer()), element.toString());
            }
            PageResult pageResult = EntityInserter.queryPage(dao, pageNo, size, select, JsonHelpers.getString(params, "where"), (List) sort, false, 80);
            // After the page is read, each setting's icon is replaced by the WebIconCache entry
            // for its host, overwriting whatever the row held.
            for (Object item : (List) pageResult.list) {
               WebSiteSetting settings = (WebSiteSetting) item;
               settings.setIcon(WebIconCache.iconFor(settings.getHost()));
            }
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(PageResult.Companion.serializer(WebSiteSetting.Companion.serializer())), pageResult);
         }
         case "initPageManageLayout":
            runOnUi(new DependencyProvider(this, 10));
            return null;
         case "getGmScriptCode": {
            // A missing id and missing code both answer an empty string, so the page sees the same
            // result for either.
            Long id = JsonHelpers.getLong(params, "id");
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
            Integer pageNo = JsonHelpers.getInt(params, "page");
            Integer size = JsonHelpers.getInt(params, "size");
            JsonElement element = (JsonElement) params.get("sort");
            Object sort = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               sort = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(SearchEngineSort.Companion.serializer()), element.toString());
            }
            // The fixed column list leaves out the script body; getGmScriptCode reads it
            // separately.
            PageResult pageResult = EntityInserter.queryPage(dao, pageNo, size,
                  "id,icon,name,description,enabled,version,updateTime,weight", JsonHelpers.getString(params, "where"),
                  (List) sort, true, 16);
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(PageResult.Companion.serializer(GmScript.Companion.serializer())), pageResult);
         }
         case "showTextZoomDialog":
            runOnUi(new ActionCallback2(this, params, 0));
            return null;
         case "shareRuleFile": {
            // Sharing runs in a coroutine that receives the bridge; no params are passed, so no
            // page callback is named for it.
            Long id = JsonHelpers.getLong(params, "id");
            if (id != null) {
               StringUtils.launch(new ShareFileCoroutine(id.longValue(), this, null, 0));
            }
            return null;
         }
         case "cleanGmScriptStorage": {
            String sno = JsonHelpers.getString(params, "sno");
            if (sno != null) {
               // Room's performBlocking with isReadOnly false and inTransaction true runs the
               // storage task for sno inside a write transaction before success is sent. Without
               // sno nothing runs and no callback is sent.
               DBUtil.performBlocking(AppContext.getGmDb().getSettings().db, false, true, new DbTask(7, sno));
               invokeCallback(this, params, "success", null, 6);
            }
            return "";
         }
         case "requestPermission": {
            JsonElement element = (JsonElement) params.get("permissions");
            Object permissions = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               permissions = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), element.toString());
            }
            List list = (List) permissions;
            // A missing or empty permission list ends the call; otherwise the request and its
            // reply run on the UI thread.
            if (list == null || list.isEmpty()) {
               return null;
            }
            runOnUi(new ContextResultAction(this, list, params, 1));
            return null;
         }
         case "deleteUa": {
            JsonElement element = (JsonElement) params.get("ids");
            Object ids = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               ids = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE), element.toString());
            }
            // The success callback, with data true, fires only when delete reports true; exec
            // answers an empty string either way.
            if (ids != null && ((UaDB) UaDB.lazyFactory.getValue()).delete((List) ids)) {
               Map map = new LinkedHashMap<>();
               map.put("data", JsonElementKt.JsonPrimitive(Boolean.TRUE));
               sendWithResult(this, params, "success", new JsonObject(map));
            }
            return "";
         }
         case "isGrantedPermission": {
            JsonElement element = (JsonElement) params.get("permissions");
            Object permissions = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               permissions = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), element.toString());
            }
            List list = (List) permissions;
            // Nothing is checked and no callback is sent for a missing or empty list.
            if (list != null && !list.isEmpty()) {
               runOnUi(new ContextResultAction(this, list, params, 0));
            }
            return null;
         }
         case "getUaById": {
            Long id = JsonHelpers.getLong(params, "id");
            // Answers null when no row has the id, and an empty string when id is missing.
            if (id != null) {
               UserAgent userAgent = ((UaDB) UaDB.lazyFactory.getValue()).getDao().findById(id.longValue());
               return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(UserAgent.Companion.serializer()), userAgent);
            }
            return "";
         }
         case "getUaList": {
            UserAgentDao dao = ((UaDB) UaDB.lazyFactory.getValue()).getDao();
            Integer pageNo = JsonHelpers.getInt(params, "page");
            Integer size = JsonHelpers.getInt(params, "size");
            JsonElement element = (JsonElement) params.get("sort");
            Object sort = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               sort = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(SearchEngineSort.Companion.serializer()), element.toString());
            }
            // The column list is fixed here, unlike the rule lists where select comes from params.
            PageResult pageResult = EntityInserter.queryPage(dao, pageNo, size,
                  "id,weight,enabled,createTime,updateTime,name,icon,description,platform,ua",
                  JsonHelpers.getString(params, "where"), (List) sort, false, 80);
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(PageResult.Companion.serializer(UserAgent.Companion.serializer())), pageResult);
         }
         case "resetSiteConfig": {
            String host = JsonHelpers.getString(params, "host");
            // The host's settings are reset synchronously before success is sent; a missing host
            // sends nothing.
            if (host == null) {
               return null;
            }
            ((WebSiteSetDB) WebSiteSetDB.instanceHolder.getValue()).resetWebSite(host);
            invokeCallback(this, params, "success", null, 6);
            return null;
         }
         case "getSystemLanguage": {
            // Uses the system configuration's first locale, not the app's, and answers its
            // toString form, such as en_US, wrapped in JsValue.
            Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            JsValue wrapper = new JsValue<>(locale.toString());
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(JsValue.Companion.serializer(StringSerializer.INSTANCE)), wrapper);
         }
         case "installApk": {
            // The install runs on the UI thread with the path, bridge and params; a missing path
            // answers null.
            String path = JsonHelpers.getString(params, "path");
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
            // Encoded with the nullable serializer, so no default agent gives null.
            UserAgent userAgent = ((UaDB) UaDB.lazyFactory.getValue()).getDefaultAgent();
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(UserAgent.Companion.serializer()), userAgent);
         }
         case "selectUa":
            runOnUi(new ActionCallback2(this, params, 13));
            return null;
         case "deleteCustomRule": {
            // ids is required; the deletion and its callback run in a coroutine.
            JsonElement element = (JsonElement) params.get("ids");
            Object ids = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               ids = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE), element.toString());
            }
            if (ids == null) {
               return null;
            }
            StringUtils.launch(new UpdateLambda(8, null, (List) ids, this, params));
            return null;
         }
         case "fillPassDetail": {
            Koin koinHolder = GlobalContext.INSTANCE.getOrNull();
            if (koinHolder == null) {
               Logger2.fail("KoinApplication has not been started");
               return null;
            }
            AccountStore store = (AccountStore) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(AccountStore.class), null, null);
            Long id = JsonHelpers.getLong(params, "id");
            // A missing id looks up id 0.
            Account account = store.findById(id != null ? id.longValue() : 0L);
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(Account.Companion.serializer()), account);
         }
         case "applySystemBar":
            runOnUi(new BrowserStatusProvider(params, 0));
            return null;
         case "getFileList": {
            // A missing or blank path lists the external storage root, or the empty path when
            // there is none.
            String path = JsonHelpers.getString(params, "path");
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
            // listFiles returns null for a non-directory or unreadable path, which yields an empty
            // list instead of an error.
            File[] files = new File(path).listFiles();
            ArrayList entries;
            if (files != null) {
               entries = new ArrayList<>(files.length);
               for (File file : files) {
                  JsonObjectBuilder builder = new JsonObjectBuilder();
                  JsonElementBuildersKt.put(builder, "name", file.getName());
                  JsonElementBuildersKt.put(builder, "isDirectory", file.isDirectory());
                  JsonElementBuildersKt.put(builder, "length", file.length());
                  String[] children;
                  int childNum;
                  // childNum counts children only for directories that can be listed; files and
                  // unlisted directories report 0.
                  if (file.isDirectory() && (children = file.list()) != null) {
                     childNum = children.length;
                  } else {
                     childNum = 0;
                  }
                  JsonElementBuildersKt.put(builder, "childNum", childNum);
                  JsonElementBuildersKt.put(builder, "path", file.getPath());
                  JsonElementBuildersKt.put(builder, "lastModified", file.lastModified());
                  JsonElementBuildersKt.put(builder, "absolutePath", file.getAbsolutePath());
                  entries.add(builder.build());
               }
            } else {
               entries = new ArrayList<>();
            }
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(JsonObject.Companion.serializer())), entries);
         }
         case "getFileSize": {
            // Sums File.length over paths and answers the total as decimal text; a missing paths
            // array answers null.
            JsonArray paths = JsonHelpers.getArray(params, "paths");
            if (paths == null) {
               return null;
            }
            long total = 0L;
            for (Iterator iterator = paths.iterator(); iterator.hasNext();) {
               JsonElement element = (JsonElement) iterator.next();
               Object length;
               try {
                  // File.length is 0 for a missing file, and an element that is not a primitive
                  // throws inside the try and also counts 0. A 100-byte file, a missing file and
                  // an object element give the answer 100.
                  String filePath = JsonElementKt.getJsonPrimitive(element).getContent();
                  length = new File(filePath).length();
               } catch (Throwable e) {
                  length = ResultKt.createFailure(e);
               }
               if (length instanceof Result.Failure) {
                  length = 0L;
               }
               total += ((Number) length).longValue();
            }
            return String.valueOf(total);
         }
         case "getFileText": {
            String path = JsonHelpers.getString(params, "path");
            if (path == null) {
               return "";
            }
            Object text;
            try {
               // Reads the whole file as UTF-8; any failure answers an empty string, the same as
               // an empty file.
               text = kotlin.io.FilesKt.readText(new File(path), kotlin.text.Charsets.UTF_8);
            } catch (Throwable e) {
               text = ResultKt.createFailure(e);
            }
            return (String) (text instanceof Result.Failure ? "" : text);
         }
         case "deleteAdRuleFile": {
            // Same batch writer as deleteGmScript but with another mode; nothing is launched
            // without ids.
            JsonElement element = (JsonElement) params.get("ids");
            Object ids = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               ids = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE), element.toString());
            }
            if (ids != null) {
               StringUtils.launch(new BatchWriter((List) ids, this, params, null, 1));
            }
            return null;
         }
         case "updateCustomRule": {
            // id and rule are both required; a missing id answers null before rule is read.
            Long id = JsonHelpers.getLong(params, "id");
            if (id != null) {
               String rule = JsonHelpers.getString(params, "rule");
               if (rule == null) {
                  return null;
               }
               StringUtils.launch(new TimedTaskRunner(id.longValue(), rule, this, params, null));
            }
            return null;
         }
         case "deleteFillPass": {
            Koin koinHolder = GlobalContext.INSTANCE.getOrNull();
            if (koinHolder == null) {
               Logger2.fail("KoinApplication has not been started");
               return null;
            }
            AccountStore store = (AccountStore) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(AccountStore.class), null, null);
            JsonElement element = (JsonElement) params.get("ids");
            Object ids = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               ids = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE), element.toString());
            }
            if (ids == null) {
               return null;
            }
            CloseUtils.runBlocking(new BookmarkImportJob(2, null, (List) ids, store));
            invokeCallback(this, params, "success", null, 6);
            return null;
         }
         case "updateRuleFile":
            // The job receives all params and reads its own fields from them.
            StringUtils.launch(new RuleSubscriptionUpdater(params, this, null));
            return null;
         case "fillPassPageV2": {
            Koin koinHolder = GlobalContext.INSTANCE.getOrNull();
            if (koinHolder == null) {
               Logger2.fail("KoinApplication has not been started");
               return null;
            }
            AccountStore store = (AccountStore) GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(AccountStore.class), null, null);
            // Pages through stored accounts; page and size may be null.
            PageResult pageResult = store.queryAccounts(JsonHelpers.getInt(params, "page"), JsonHelpers.getInt(params, "size"));
            for (Object item : (List) pageResult.list) {
               Account account = (Account) item;
               // Each account's icon is refreshed from WebIconCache using its url before encoding.
               account.icon = WebIconCache.iconFor(account.url);
            }
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(PageResult.Companion.serializer(Account.Companion.serializer())), pageResult);
         }
         case "deleteHomeIcon": {
            JsonElement element = (JsonElement) params.get("icon");
            CachedPage icon = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               icon = (CachedPage) JsonHolder.getJson().decodeFromString((KSerializer) BuiltinSerializersKt.getNullable(CachedPage.Companion.serializer()), element.toString());
            }
            if (icon == null) {
               return null;
            }
            HomeItemRepository repository = ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao();
            CachedPage[] items = {icon};
            // Room's performBlocking with isReadOnly false and inTransaction true deletes the item
            // in a write transaction before success is sent.
            DBUtil.performBlocking(repository.database, false, true, new HomeItemsTask(repository, items, 0));
            invokeCallback(this, params, "success", null, 6);
            return null;
         }
         case "deleteFile": {
            // Each path is deleted recursively; success is sent even when paths was missing.
            JsonElement element = (JsonElement) params.get("paths");
            Object paths = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               paths = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE), element.toString());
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
            HomeItemRepository repository = ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao();
            Integer pageNo = JsonHelpers.getInt(params, "page");
            Integer size = JsonHelpers.getInt(params, "size");
            JsonElement element = (JsonElement) params.get("sort");
            Object sort = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               sort = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(SearchEngineSort.Companion.serializer()), element.toString());
            }
            // No select or where is passed, unlike the other paged lists.
            PageResult pageResult = EntityInserter.queryPage(repository, pageNo, size, null, null, (List) sort, false, 92);
            for (Object item : (List) pageResult.list) {
               CachedPage homeItem = (CachedPage) item;
               String url = homeItem.getUrl();
               if (url == null) {
                  url = "";
               }
               // Each item's icon is looked up by the host parsed from its url; an item with no
               // url or no host gets a null icon.
               String host = Uri.parse(url).getHost();
               homeItem.setIcon(host == null ? null : WebIconCache.iconFor(host));
            }
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(PageResult.Companion.serializer(CachedPage.Companion.serializer())), pageResult);
         }
         case "deleteGmScript": {
            JsonElement element = (JsonElement) params.get("ids");
            Object ids = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               ids = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE), element.toString());
            }
            if (ids != null) {
               // The deletion and any reply run in a coroutine; exec answers empty at once.
               StringUtils.launch(new BatchWriter((List) ids, this, params, null, 0));
            }
            return "";
         }
         case "addSearchEngine": {
            JsonElement element = (JsonElement) params.get("data");
            HomeItem engine = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               // Decoded with a nullable serializer and saved only when an engine results; success
               // is sent either way.
               engine = (HomeItem) JsonHolder.getJson().decodeFromString((KSerializer) BuiltinSerializersKt.getNullable(HomeItem.Companion.serializer()), element.toString());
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
            // Paged query of custom rules with the same select, page, size, where and sort
            // handling as getAdRuleFileList.
            CustomRuleDao dao = DaoHolder.customRuleDao();
            String select = JsonHelpers.getString(params, "select");
            if (select == null) {
               select = "*";
            }
            Integer pageNo = JsonHelpers.getInt(params, "page");
            Integer size = JsonHelpers.getInt(params, "size");
            JsonElement element = (JsonElement) params.get("sort");
            Object sort = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               sort = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(SearchEngineSort.Companion.serializer()), element.toString());
            }
            PageResult pageResult = EntityInserter.queryPage(dao, pageNo, size, select, JsonHelpers.getString(params, "where"), (List) sort, false, 80);
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(PageResult.Companion.serializer(AdblockCustomRule.Companion.serializer())), pageResult);
         }
         case "getConst": {
            // Lists the choices of an option preference as {name, code} objects. A missing key, an
            // unknown preference or one without options answers null.
            String k = JsonHelpers.getString(params, "k");
            if (k == null) {
               return null;
            }
            ArrayList entries = PrefsStore.entries;
            int count = entries.size();
            FlagValue conf = null;
            for (int index = 0; index < count; index++) {
               FlagValue candidate = (FlagValue) entries.get(index);
               if (Intrinsics.areEqual(candidate.key, k)) {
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
               // Names are resolved with the WebView's context, so getContext2 needs a live view
               // here.
               map.put("name", JsonElementKt.JsonPrimitive(option.getName(getContext2())));
               map.put("code", JsonElementKt.JsonPrimitive(option.code));
               list.add(new JsonObject(map));
            }
            JsonArray array = new JsonArray(list);
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(JsonArray.Companion.serializer()), array);
         }
         case "getUaTemplate": {
            // Returns the preset agents reduced to name, ua, icon and description.
            Iterable presets = ((UaDB) UaDB.lazyFactory.getValue()).getPresets();
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presets, 10));
            for (Object item : presets) {
               UserAgent userAgent = (UserAgent) item;
               JsonObjectBuilder builder = new JsonObjectBuilder();
               JsonElementBuildersKt.put(builder, "name", userAgent.getName());
               JsonElementBuildersKt.put(builder, "ua", userAgent.getUa());
               JsonElementBuildersKt.put(builder, "icon", userAgent.getIcon());
               JsonElementBuildersKt.put(builder, "description", userAgent.getDescription());
               list.add(builder.build());
            }
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(JsonObject.Companion.serializer())), list);
         }
         case "chooseFile":
            runOnUi(new ActionCallback2(params, this, 9));
            return null;
         case "installGmScript": {
            // A non-blank url takes precedence and is parsed with a callback action; code is only
            // used when url is missing or blank.
            String url = JsonHelpers.getString(params, "url");
            if (url != null && !StringUtils.isBlank(url)) {
               ScriptUtils.parseScript(url, new ActionCallback2(this, params, 10), 13);
               return null;
            }
            String code = JsonHelpers.getString(params, "code");
            // Non-blank code is installed in a coroutine with the optional id. The success reply
            // with data true is sent right after launching, before the install finishes. With
            // neither url nor code nothing happens.
            if (code != null && !StringUtils.isBlank(code)) {
               Long id = JsonHelpers.getLong(params, "id");
               StringUtils.launch(new SuspendLambdaTask(26, null, code, id));
               Map map = new LinkedHashMap<>();
               map.put("data", JsonElementKt.JsonPrimitive(Boolean.TRUE));
               sendWithResult(this, params, "success", new JsonObject(map));
            }
            return null;
         }
         case "editHomeIcon": {
            JsonElement element = (JsonElement) params.get("icon");
            CachedPage icon = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               // Unlike the other icon cases the serializer is not nullable; the update is
               // synchronous, and success follows it.
               icon = (CachedPage) JsonHolder.getJson().decodeFromString((KSerializer) CachedPage.Companion.serializer(), element.toString());
            }
            if (icon == null) {
               return null;
            }
            ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao().updateItem(icon);
            invokeCallback(this, params, "success", null, 6);
            return null;
         }
         case "getSearchEngineById": {
            Long id = JsonHelpers.getLong(params, "id");
            if (id != null) {
               // Answers null when no engine has the id, and an empty string when id is missing.
               HomeItem engine = AppContainer.getSearchEngineDb().getEngineDao().findById(id.longValue());
               return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(HomeItem.Companion.serializer()), engine);
            }
            return "";
         }
         case "getSearchEngineList": {
            Config2 dao = AppContainer.getSearchEngineDb().getEngineDao();
            Integer pageNo = JsonHelpers.getInt(params, "page");
            Integer size = JsonHelpers.getInt(params, "size");
            JsonElement element = (JsonElement) params.get("sort");
            Object sort = null;
            if (element instanceof JsonObject || element instanceof JsonArray) {
               sort = JsonHolder.getJson().decodeFromString(BuiltinSerializersKt.ListSerializer(SearchEngineSort.Companion.serializer()), element.toString());
            }
            // No select or where is passed; only page, size and sort shape the query.
            PageResult pageResult = EntityInserter.queryPage(dao, pageNo, size, null, null, (List) sort, false, 92);
            return JsonHolder.getJson().encodeToString((KSerializer) BuiltinSerializersKt.getNullable(PageResult.Companion.serializer(HomeItem.Companion.serializer())), pageResult);
         }
         default:
            // Unknown names show a toast naming the command and answer null.
            AppendUtil.toast(type.concat(" is invalid api \uff01"), AppContext.mainHandler);
            return null;
      }
   }

   /**
    * Handles userscript API calls whose _f is a number. Functions 30 to 34 serve any page; every
    * other number needs sno to name an installed script that is not disabled and, except for 19,
    * whose grant list allows the name gmApiIds gives. Each number is then handled by its own
    * branch, answering a string or null, and an unknown number answers null.
    */
   @JavascriptInterface
   public final String gm2(String args) {
      WebView view = (WebView) this.webViewProvider.get();
      JsonObject params = JsonHolder.parse(args);
      Integer function = params != null ? JsonHelpers.getInt(params, "_f") : null;
      if (function == null) {
         return null;
      }
      String sno = JsonHelpers.getString(params, "sno");
      GmScript script = null;
      // functions 30-34 work without a calling script; all others must belong to an enabled script with the grant
      if (!ArraysKt.contains(new Integer[]{30, 31, 32, 33, 34}, function)) {
         if (sno == null) {
            return null;
         }
         // Scripts are matched by sno in the order getScripts returns them; the first match wins,
         // and no match answers null.
         for (Object item : AppContext.getGmDb().getScripts()) {
            if (Intrinsics.areEqual(((GmScript) item).sno, sno)) {
               script = (GmScript) item;
               break;
            }
         }
         if (script == null) {
            return null;
         }
         // Only an explicit false blocks, answering empty; a null enabled value still passes.
         if (Intrinsics.areEqual(script.enabled, Boolean.FALSE)) {
            return "";
         }
         String apiName = (String) ((Map) gmApiIds).get(function);
         if (function.intValue() != 19) {
            List grant = script.grant;
            // A null grant list allows every function. A list is checked for the name from
            // gmApiIds, which is null for numbers absent from the table.
            if (grant != null && !ListUtils.contains(grant, apiName)) {
               return null;
            }
         }
      }

      int api = function;
      // GM_deleteValue: removes the named value in a blocking write transaction; answers null
      // either way.
      if (api == 1) {
         if (sno == null) {
            return null;
         }
         String name = JsonHelpers.getString(params, "name");
         if (name != null) {
            DBUtil.performBlocking(AppContext.getGmDb().getSettings().db, false, true, new GmStorageLambda(3, sno, name));
         }
         return null;
      }
      // GM_listValues: answers the script's key names as a JSON array of nullable strings.
      if (api == 2) {
         if (sno == null) {
            return null;
         }
         Iterable values = AppContext.getGmDb().getSettings().listBySno(sno);
         ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
         for (Object item : values) {
            names.add(((GmKv) item).k);
         }
         List keys = ListUtils.toList(names);
         Json json = JsonHolder.json;
         return json.encodeToString((KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE))), keys);
      }
      // GM_setValue: reads the old entry, removes it with the same task GM_deleteValue uses, then
      // inserts a fresh entry, each step in its own blocking call. A missing name or value changes
      // nothing and answers null.
      if (api == 3) {
         if (sno == null) {
            return null;
         }
         String name = JsonHelpers.getString(params, "name");
         if (name == null) {
            return null;
         }
         String value = JsonHelpers.getString(params, "value");
         if (value == null) {
            return null;
         }
         KvDao settings = AppContext.getGmDb().getSettings();
         GmKv previous = (GmKv) DBUtil.performBlocking(settings.db, true, false, new GmStorageLambda(sno, name, settings));
         GmDB db = AppContext.getGmDb();
         // replace the stored entry and hand back the previous value
         DBUtil.performBlocking(db.getSettings().db, false, true, new GmStorageLambda(3, sno, name));
         KvDao target = db.getSettings();
         GmKv entry = new GmKv(null, null, null, null);
         entry.sno = sno;
         entry.k = name;
         entry.v = value;
         DBUtil.performBlocking(target.db, false, true, new DispatchLambda2(18, target, entry));
         // The old value is handed back when there was one; otherwise the answer is {}.
         if (previous != null && previous.v != null) {
            return previous.v;
         }
         return "{}";
      }
      // GM_getValue: answers the stored text, or " {} " with surrounding spaces when the key has
      // no value.
      if (api == 4) {
         if (sno == null) {
            return null;
         }
         String name = JsonHelpers.getString(params, "name");
         if (name == null) {
            return null;
         }
         KvDao settings = AppContext.getGmDb().getSettings();
         GmKv stored = (GmKv) DBUtil.performBlocking(settings.db, true, false, new GmStorageLambda(sno, name, settings));
         if (stored != null && stored.v != null) {
            return stored.v;
         }
         return " {} ";
      }
      if (api == 12) {
         // GM_openInTab: the tab is opened on the UI thread from the full params.
         runOnUi(new BrowserStatusProvider(params, 1));
         return null;
      }
      if (api == 13) {
         // GM_download: url and name come from the details object when present, otherwise from the
         // top-level params; a missing or blank url does nothing.
         JsonObject details = JsonHelpers.getObject(params, "details");
         ValueRef targetUrl = new ValueRef();
         targetUrl.value = "";
         ValueRef targetName = new ValueRef();
         targetName.value = "";
         if (details != null) {
            targetUrl.value = JsonHelpers.getString(details, "url");
            targetName.value = JsonHelpers.getString(details, "name");
         } else {
            targetUrl.value = JsonHelpers.getString(params, "url");
            targetName.value = JsonHelpers.getString(params, "name");
         }
         String link = (String) targetUrl.value;
         if (link != null && !StringUtils.isBlank(link)) {
            // The values travel in ValueRef boxes to the UI action, which reads them there.
            runOnUi(new MultiTaskRunner(this, targetName, targetUrl, 10));
         }
         return null;
      }
      if (api == 18) {
         // GM_setClipboard: copies data to the clipboard and shows a toast; a missing data does
         // nothing.
         String data = JsonHelpers.getString(params, "data");
         if (data == null) {
            return null;
         }
         AppendUtil.copyToClipboard(data, (ClipboardManager) AppContext.getApplication().getSystemService("clipboard"));
         AppendUtil.toast("GM:已复制内容到剪切板", AppContext.mainHandler);
         return null;
      }
      if (api == 19) {
         // Answers the script info object. The grant check was skipped for 19, but the script
         // lookup and enabled check still applied, so script is known here.
         if (script == null) {
            return null;
         }
         JsonObjectBuilder info = new JsonObjectBuilder();
         JsonObjectBuilder meta = new JsonObjectBuilder();
         JsonElementBuildersKt.put(meta, "name", script.name);
         JsonElementBuildersKt.put(meta, "namespace", script.namespace);
         JsonElementBuildersKt.put(meta, "author", script.author);
         JsonElementBuildersKt.put(meta, "description", script.description);
         JsonElementBuildersKt.put(meta, "version", script.version);
         JsonElementBuildersKt.put(meta, "icon", script.icon);
         JsonElementBuildersKt.put(meta, "copyright", script.metaStr == null ? null : ScriptUpdateCheckerPartsKt.findMetaValue(ScriptUtils.INSTANCE, script.metaStr, "@copyright"));
         JsonElementBuildersKt.put(meta, "downloadURL", script.downloadURL);
         JsonElement connects;
         try {
            // Each list field is encoded in its own try, so one failing list becomes JSON null
            // without losing the others.
            connects = JsonHolder.json.encodeToJsonElement((KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), script.connect);
         } catch (Exception e) {
            connects = JsonNull.INSTANCE;
         }
         meta.put("connects", connects);
         JsonElement excludes;
         try {
            excludes = JsonHolder.json.encodeToJsonElement((KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), script.exclude);
         } catch (Exception e) {
            excludes = JsonNull.INSTANCE;
         }
         meta.put("excludes", excludes);
         JsonElement grant;
         try {
            grant = JsonHolder.json.encodeToJsonElement((KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), script.grant);
         } catch (Exception e) {
            grant = JsonNull.INSTANCE;
         }
         meta.put("grant", grant);
         JsonElementBuildersKt.put(meta, "homepage", script.homepageURL);
         JsonElement includes;
         try {
            includes = JsonHolder.json.encodeToJsonElement((KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), script.include);
         } catch (Exception e) {
            includes = JsonNull.INSTANCE;
         }
         meta.put("includes", includes);
         JsonElementBuildersKt.put(meta, "lastModified", script.updateTime);
         JsonElement matches;
         try {
            matches = JsonHolder.json.encodeToJsonElement((KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), script.match);
         } catch (Exception e) {
            matches = JsonNull.INSTANCE;
         }
         meta.put("matches", matches);
         JsonElementBuildersKt.put(meta, "run-at", script.runat);
         JsonElementBuildersKt.put(meta, "supportURL", script.supportURL);
         JsonElementBuildersKt.put(meta, "updateURL", script.updateURL);
         info.put("script", meta.build());
         // The raw meta block and update url are also sent at the top level beside the script
         // object.
         JsonElementBuildersKt.put(info, "scriptMetaStr", script.metaStr);
         JsonElementBuildersKt.put(info, "scriptUpdateURL", script.updateURL);
         JsonElementBuildersKt.put(info, "scriptHandler", "bzbrowser");
         JsonElementBuildersKt.put(info, "version", "5.3.3");
         JsonObject result = info.build();
         return JsonHolder.json.encodeToString((KSerializer) BuiltinSerializersKt.getNullable(JsonObject.Companion.serializer()), result);
      }
      switch (api) {
         case 7: {
            // GM_getResourceText: finds the owning script again by sno, then the resource by name.
            if (sno == null) {
               return null;
            }
            String name = JsonHelpers.getString(params, "name");
            if (name == null) {
               return null;
            }
            GmScript owner = null;
            for (Object item : AppContext.getGmDb().getScripts()) {
               if (Intrinsics.areEqual(((GmScript) item).sno, sno)) {
                  owner = (GmScript) item;
                  break;
               }
            }
            if (owner == null || owner.resource == null) {
               return null;
            }
            ResourceVO resource = null;
            for (Object item : (Iterable) owner.resource) {
               if (Intrinsics.areEqual(((ResourceVO) item).name, name)) {
                  resource = (ResourceVO) item;
                  break;
               }
            }
            if (resource == null) {
               return null;
            }
            // A resource that recorded an error answers empty; otherwise its data, which may be
            // null.
            if (resource.err != null) {
               return "";
            }
            return resource.data;
         }
         case 8: {
            // GM_getResourceURL: same lookup as function 7, but answers a data URL.
            if (sno == null) {
               return null;
            }
            String name = JsonHelpers.getString(params, "name");
            if (name == null) {
               return null;
            }
            GmScript owner = null;
            for (Object item : AppContext.getGmDb().getScripts()) {
               if (Intrinsics.areEqual(((GmScript) item).sno, sno)) {
                  owner = (GmScript) item;
                  break;
               }
            }
            if (owner == null || owner.resource == null) {
               return null;
            }
            ResourceVO resource = null;
            for (Object item : (Iterable) owner.resource) {
               if (Intrinsics.areEqual(((ResourceVO) item).name, name)) {
                  resource = (ResourceVO) item;
                  break;
               }
            }
            if (resource == null) {
               return null;
            }
            if (resource.err != null) {
               return "";
            }
            // The data URL is built once and stored in resource.extra, so later calls on the same
            // object return it without re-encoding.
            if (resource.extra == null) {
               String mimeType = resource.contentType;
               String content = resource.data;
               byte[] bytes = null;
               if (content != null) {
                  bytes = content.getBytes(StandardCharsets.UTF_8);
               }
               // Flag 2 is Base64.NO_WRAP, keeping the URL on one line: contentType text/css with
               // data a{} gives data:text/css;base64,YXt9.
               resource.extra = "data:" + mimeType + ";base64," + Base64.encodeToString(bytes, 2);
            }
            String dataUrl = (String) resource.extra;
            if (dataUrl == null) {
               return "";
            }
            return dataUrl;
         }
         case 9: {
            // GM_xmlhttpRequest start: a missing url or one with no host answers null.
            String url = JsonHelpers.getString(params, "url");
            if (url == null) {
               return null;
            }
            String host = ViewHost.extractHost(url);
            if (host == null) {
               return null;
            }
            if (script != null) {
               // The url's host must match one of the script's connect patterns, or a pattern must
               // be *; a script with no connect list gets null.
               List connects = script.connect;
               if (connects != null && !connects.isEmpty()) {
                  for (Object item : connects) {
                     String pattern = (String) item;
                     if (!HostMatcher.matches(host, pattern) && !pattern.equals("*")) {
                        continue;
                     }
                     // The id joins two absolute hash codes as decimal text: a UUID hash of 12345
                     // and a time hash of 678 give "12345678".
                     String uuid = UUID.randomUUID().toString();
                     String id = "" + Math.abs(StringsKt.replace(StringsKt.replace(uuid, "-", "", false), "/", "", false).hashCode())
                           + Math.abs(Long.hashCode(System.currentTimeMillis()));
                     // Only the params are stored here; the page receives {"id": ...} and polls
                     // with function 10.
                     pendingRequests.put(id, params);
                     Map map = new LinkedHashMap<>();
                     map.put("id", JsonElementKt.JsonPrimitive(id));
                     JsonObject request = new JsonObject(map);
                     return JsonHolder.json.encodeToString((KSerializer) BuiltinSerializersKt.getNullable(JsonObject.Companion.serializer()), request);
                  }
                  return null;
               }
            }
            return null;
         }
         case 10: {
            // GM_xmlhttpRequest poll: answers the cached response for id, or null while there is
            // none.
            JsonObject response = (JsonObject) responseCache.get(JsonHelpers.getString(params, "id"));
            if (response == null) {
               return null;
            }
            return JsonHolder.json.encodeToString((KSerializer) BuiltinSerializersKt.getNullable(JsonObject.Companion.serializer()), response);
         }
         case 32: {
            // Reports whether a script with the given name and namespace is installed, only while
            // the feature is enabled and only to a page whose host is in the configured list or
            // trustedHosts.
            GmScriptSite siteConfig = (GmScriptSite) SettingsKeys.gmScriptSiteTel.get();
            Supplier2 pageRef = this.pageProvider;
            BrowserPage browserPage = pageRef != null ? (BrowserPage) pageRef.get() : null;
            if (browserPage == null) {
               return null;
            }
            String pageUrl = browserPage.pageUrl == null ? null : ViewHost.extractHost(browserPage.pageUrl);
            if (pageUrl == null || !siteConfig.enabled || !siteConfig.hosts.contains(pageUrl) && !trustedHosts.contains(pageUrl)) {
               return null;
            }
            Map map = new LinkedHashMap<>();
            map.put("installed", JsonElementKt.JsonPrimitive(Boolean.FALSE));
            JsonObject notInstalled = new JsonObject(map);
            String name = JsonHelpers.getString(params, "name");
            String namespace = JsonHelpers.getString(params, "namespace");
            // Both name and namespace must be non-blank; otherwise the answer is {"installed":
            // false}.
            if (name != null && !StringUtils.isBlank(name) && namespace != null && !StringUtils.isBlank(namespace)) {
               GmScript installed = GmDB.queryScript(AppContext.getGmDb(), null, null, name, namespace, null, 19);
               if (installed == null) {
                  return JsonHolder.json.encodeToString((KSerializer) BuiltinSerializersKt.getNullable(JsonObject.Companion.serializer()), notInstalled);
               }
               JsonObjectBuilder builder = new JsonObjectBuilder();
               Boolean yes = Boolean.TRUE;
               builder.put("installed", JsonElementKt.JsonPrimitive(yes));
               JsonElementBuildersKt.put(builder, "name", installed.name);
               JsonElementBuildersKt.put(builder, "namespace", installed.namespace);
               // enabled is true only for an explicit true; a null value reports false.
               builder.put("enabled", JsonElementKt.JsonPrimitive(Intrinsics.areEqual(installed.enabled, yes)));
               JsonElementBuildersKt.put(builder, "version", installed.version);
               JsonObject result = builder.build();
               return JsonHolder.json.encodeToString((KSerializer) BuiltinSerializersKt.getNullable(JsonObject.Companion.serializer()), result);
            }
            return JsonHolder.json.encodeToString((KSerializer) BuiltinSerializersKt.getNullable(JsonObject.Companion.serializer()), notInstalled);
         }
         case 33: {
            // Starts parsing a script url only when it ends in user.js or userscript.js, ignoring
            // case; the answer is always null.
            String url = JsonHelpers.getString(params, "url");
            if (url != null && StringsKt.endsWith(url, "user.js", true)
                  || url != null && StringsKt.endsWith(url, "userscript.js", true)) {
               ScriptUtils.parseScript(url, null, 29);
            }
            return null;
         }
         case 34: {
            // Answers the configured hosts followed by trustedHosts while the feature is enabled,
            // otherwise an empty array.
            GmScriptSite siteConfig = (GmScriptSite) SettingsKeys.gmScriptSiteTel.get();
            if (siteConfig.enabled) {
               ArrayList hosts = ListUtils.plus(siteConfig.hosts, trustedHosts);
               return JsonHolder.json.encodeToString((KSerializer) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)), hosts);
            }
            return "[]";
         }
         default:
            return null;
      }
   }

   @JavascriptInterface
   public final void h(String message) {
      Function1 callback = this.jsCallback;
      if (callback != null) {
         // Passes each message on unchanged, turning null into an empty string.
         callback.invoke(message == null ? "" : message);
      }
   }

   @JavascriptInterface
   public final void jsFile(String dataUrl, String fileName, String callbackId) {
      // Accepts only data URLs that contain base64; anything else shows a toast and stops.
      if (StringsKt.startsWith(dataUrl, "data:", false) && StringUtils.containsText(dataUrl, "base64", false)) {
         // The payload is everything after the first base64, and the MIME type is the text between
         // data: and the first semicolon. For data:image/png;base64,iVBO the type is image/png and
         // the extension png.
         String base64Data = StringUtils.substringAfter(dataUrl, "base64", dataUrl);
         String mimeType = StringUtils.substringBefore(StringUtils.substringAfter(dataUrl, "data:", dataUrl), ";");
         String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
         // An unknown or blank extension becomes bin.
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
         // Saving runs on the UI thread with callbackId kept in the BlobInfo.
         runOnUi(new Lambda(28, this, blobInfo));
         return;
      }
      AppendUtil.toast("无效blob文件", AppContext.mainHandler);
   }

   @JavascriptInterface
   public final void viewCode(String code) {
      View view = (WebView) this.webViewProvider.get();
      // View.post queues the task on the WebView's UI thread, so it runs after the current message
      // rather than on the JavaScript thread.
      view.post(new TaskRunnable(8, view, code));
   }
}
