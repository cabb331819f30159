/*
 * Dispatches a single Function1 call to one of many unrelated callbacks chosen by caseId, with
 * target and second captured at construction and payload supplied on invoke. Branches save a tab
 * preview image, complete a deferred, shut down a state holder, run database inserts, adjust
 * overscroll and text selection, share a downloaded image, answer web page prompts, recolour
 * browser bars and post to a web view. caseId values without a branch, such as 8, 11 and 17, run
 * the default branch. Cases 3 and 19 return the adapter's insert result and 18 returns an
 * ObserverDisposeResult; the rest return Unit.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import androidx.room.util.DBUtil;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.ExceptionsKt;

import kotlin.collections.CollectionsKt;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import module.navbarv3.NavBar3;
import module.qrcode.SaomaActivity;

public final class WebActionDispatcher implements Function1 {
   /**
    * Selects the branch in invoke; target and second are cast per branch, so their runtime types
    * must fit that caseId or invoke throws ClassCastException.
    */
   public final int caseId;
   public final Object target;
   public final Object second;

   public WebActionDispatcher(int caseId, Object target, Object second) {
      this.caseId = caseId;
      this.target = target;
      this.second = second;
   }

   @Override
   public final Object invoke(Object payload) {
      switch(this.caseId) {
         case 0: {
            TabManager2 tabManager = (TabManager2) this.target;
            ViewSetupTask setupTask = (ViewSetupTask) this.second;
            Bitmap bitmap = (Bitmap) payload;
            // getClass rejects a null bitmap; it is stored on the tab before the file write, so a
            // failed write still leaves the preview set.
            bitmap.getClass();
            tabManager.previewBitmap = bitmap;

            String path = FilePathResolver.resolvePath(tabManager.getUrl());
            File outputFile = new File(path);

            // Any error from writing the JPEG is swallowed, so a failed write never stops
            // setupTask.get, whose errors are swallowed as well.
            try {
               JsBridgeHandler.saveBitmap(
               bitmap,
               outputFile,
               Bitmap.CompressFormat.JPEG);
            } catch (Throwable ignored) {
            }

            try {
               setupTask.get();
            } catch (Throwable ignored) {
            }

            return Unit.INSTANCE;
         }

         case 1: {
            kotlinx.coroutines.CompletableDeferred controller = (kotlinx.coroutines.CompletableDeferred) this.target;
            ResultListener nextCallback = (ResultListener) this.second;

            // The deferred is completed with the payload before the optional listener is told; a
            // null listener is skipped.
            controller.complete(payload);

            if (nextCallback != null) {
               nextCallback.onResult(payload);
            }

            return Unit.INSTANCE;
         }

         case 2: {
            StateFlowHolder state = (StateFlowHolder) this.target;
            Throwable initialError = (Throwable) this.second;
            Throwable throwable = (Throwable) payload;

            // Holding stateLock makes the close cause and the ShutDown state change together. A
            // non-cancellation payload X is attached to initialError E as suppressed, so E is
            // recorded carrying X; a CancellationException payload is dropped, and with a null
            // initialError the payload is ignored and closeCause becomes null.
            synchronized(state.stateLock) {
               if (initialError != null) {
                  if (throwable != null) {
                     if (throwable instanceof CancellationException) {
                        throwable = null;
                     }

                     if (throwable != null) {
                        ExceptionsKt.addSuppressed(initialError, throwable);
                     }
                  }
               }

               state.closeCause = initialError;
               state.state.setValue(RecomposerState.ShutDown);
               return Unit.INSTANCE;
            }
         }

         case 3: {
            StatusDao holder = (StatusDao) this.target;
            AdblockRuleStatus entity = (AdblockRuleStatus) this.second;

            SQLiteConnection db = (SQLiteConnection) payload;
            db.getClass();

            // Returns the adapter's insert result rather than Unit; getClass above rejects a null
            // connection.
            return holder.statusAdapter.insertAndReturnId(db, entity);
         }

         case 4:
            // The Boolean payload and both captured values go straight to
            // SaomaActivity.handleResult.
            SaomaActivity.handleResult((StringHolder) this.target, (SaomaActivity) this.second, (Boolean) payload);
            return Unit.INSTANCE;

         case 5: {
            OverscrollController controller = (OverscrollController) this.target;
            FlingState state = (FlingState) this.second;
            DragDelta event = (DragDelta) payload;

            // event.b flips the direction: true gives sign -1, so the offset built from event.a is
            // negated before consumeOverscroll. The copy variant follows orientation: 1 when
            // state.d is Horizontal, 2 otherwise.
            float sign = event.b ? -1.0F : 1.0F;
            long delta = event.a;

            controller.consumeOverscroll(1, PackedOffset.times(state.d == androidx.compose.foundation.gestures.Orientation.Horizontal ? PackedOffset.copy(delta, 0.0F, 0.0F, 1) : PackedOffset.copy(delta, 0.0F, 0.0F, 2), sign));

            return Unit.INSTANCE;
         }

         case 6: {
            Config2 config = (Config2) this.target;
            HomeItem homeItem = (HomeItem) this.second;
            SQLiteConnection database1 = (SQLiteConnection) payload;

            database1.getClass();
            // The connection is null-checked, then the home item goes to the adapter on it.
            config.homeItemAdapter.handle(database1, homeItem);

            return Unit.INSTANCE;
         }

         case 7: {
            ConfigHolder2 holder = (ConfigHolder2) this.target;
            HistoryRecord[] records = (HistoryRecord[]) this.second;
            SQLiteConnection database2 = (SQLiteConnection) payload;

            database2.getClass();
            // The whole captured array goes to the history adapter in one call.
            holder.historyAdapter.insert(database2, records);

            return Unit.INSTANCE;
         }

         case 9: {
            TextSelectionManager controller = (TextSelectionManager) this.target;
            Function1 selectAllCallback = (Function1) this.second;
            Selection2 selection = (Selection2) payload;

            // The controller receives the selection through l before the callback is invoked with
            // the same object.
            controller.l(selection);
            selectAllCallback.invoke(selection);

            return Unit.INSTANCE;
         }

         case 10: {
            // Runs the action, then closes unless the optional predicate returns false
            Supplier2 modeSupplier = (Supplier2) this.target;
            Supplier2 paramSupplier = (Supplier2) this.second;
            Closable resource = (Closable) payload;

            // modeSupplier runs first and its result is discarded. A null paramSupplier counts as
            // true, and a null result from it throws on unboxing.
            modeSupplier.get();

            boolean paramValue = true;
            if (paramSupplier != null && !((Boolean) paramSupplier.get()).booleanValue()) {
               paramValue = false;
            }

            if (paramValue) {
               resource.close();
            }

            return Unit.INSTANCE;
         }

         case 12: {
            String cacheKey = (String) this.target;
            Context viewContext = (Context) this.second;
            DownloadTask downloadTask = (DownloadTask) payload;

            // The file is cached under cacheKey before any intent is built, so it stays cached
            // even if starting the chooser throws.
            File file = new File(downloadTask.fullPath);
            ImageShareHelper.fileCache.put(cacheKey, file);

            // FileProvider turns the file into a content URI the receiving app can read; a SEND
            // intent carries it as the stream with an image type, wrapped in a chooser with a
            // fixed title.
            Uri uri = FileProvider.getUriForFile(viewContext, "com.obtezo.bbrowser.provider", file);
            Intent sharekIntent = new Intent();
            sharekIntent.setAction("android.intent.action.SEND");
            sharekIntent.putExtra("android.intent.extra.STREAM", uri);
            sharekIntent.setType("image/*");

            String title = "分享图片";
            Intent chooserIntent = Intent.createChooser(sharekIntent, title);

            chooserIntent.getClass();
            viewContext.startActivity(chooserIntent);

            // A media scanner broadcast asks for the file to be indexed; any failure there is
            // swallowed, leaving the share already started untouched.
            try {

               Context appContext = AppContext.getApplication();
               Intent internalIntent = new Intent();
               internalIntent.setAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
               String filePath = "file://" + file.getAbsolutePath();
               internalIntent.setData(Uri.parse(filePath));
               appContext.sendBroadcast(internalIntent);
            } catch (Throwable ignored) {
            }

            return Unit.INSTANCE;
         }

         case 13: {
            WebSiteSetting settings = (WebSiteSetting) this.target;
            JsResult result = (JsResult) this.second;
            // Unboxing means a null payload throws before any answer is given.
            int which = (Integer) payload;

            // which is the string resource id of the chosen option. The "always" choices persist
            // alertDialog 3 or 2 before answering. An unknown id leaves the JsResult neither
            // confirmed nor cancelled.
            switch (which) {
               case com.obtezo.bbrowser.R.string.allow_one:
                  result.confirm();
                  return Unit.INSTANCE;

               case com.obtezo.bbrowser.R.string.always_allow:
                  settings.alertDialog = 3;
                  WebSiteSets.dao().saveWebSite(settings);
                  result.confirm();
                  return Unit.INSTANCE;

               case com.obtezo.bbrowser.R.string.always_deny:
                  settings.alertDialog = 2;
                  WebSiteSets.dao().saveWebSite(settings);
                  result.cancel();
                  return Unit.INSTANCE;

               case com.obtezo.bbrowser.R.string.deny_one:
                  result.cancel();
                  return Unit.INSTANCE;

               default:
                  return Unit.INSTANCE;
            }
         }

         case 14: {
            PermissionRequest request = (PermissionRequest) this.target;
            ArrayList resources1 = (ArrayList) this.second;

            // On grant, the resource strings of the listed Entity items are granted in list order,
            // so two entries yield a two-element array; on refusal the whole request is denied.
            boolean granted = (Boolean) payload;

            if (granted) {
               ArrayList materialized = new ArrayList(
               CollectionsKt.collectionSizeOrDefault(resources1, 10));

               for (Object o : resources1) {
                  Entity resInfo = (Entity) o;
                  materialized.add(resInfo.resource);
               }

               String[] grantedResources = (String[]) materialized.toArray(new String[0]);
               request.grant(grantedResources);
            } else {
               request.deny();
            }

            return Unit.INSTANCE;
         }

         case 15: {
            GeolocationPermissions.Callback callback = (GeolocationPermissions.Callback) this.target;
            String origin = (String) this.second;

            // The third argument false tells WebView not to retain the decision for this origin.
            if ((Boolean) payload) {
               callback.invoke(origin, true, false);
            } else {
               callback.invoke(origin, false, false);
            }

            return Unit.INSTANCE;
         }

         case 16: {
            Ref.BooleanRef flag = (Ref.BooleanRef) this.target;
            Function1 actionCallback = (Function1) this.second;
            // The payload must be a non-null Integer. The flag is set before the callback runs, so
            // code checking it during or after the callback sees true.
            Object selectedItem = (Integer) payload;

            selectedItem.getClass();
            flag.element = true;
            actionCallback.invoke(selectedItem);

            return Unit.INSTANCE;
         }

         case 18: {
            ObserverHost flow = (ObserverHost) this.target;
            HostObserver observer = (HostObserver) this.second;
            androidx.compose.runtime.DisposableEffectScope disposable = (androidx.compose.runtime.DisposableEffectScope) payload;

            // The observer is registered at once, and the returned ObserverDisposeResult carries
            // the same flow and observer as the effect's dispose result.
            flow.observers.add(observer);

            return new ObserverDisposeResult(3, flow, observer);
         }

         case 19: {
            UserAgentDao holder = (UserAgentDao) this.target;
            UserAgent entity = (UserAgent) this.second;
            SQLiteConnection database = (SQLiteConnection) payload;

            database.getClass();

            // Like case 3, returns the adapter's insert result after a null check on the
            // connection.
            return holder.userAgentAdapter.insertAndReturnId(database, entity);
         }

         case 20: {
            DeltaAccumulator record = (DeltaAccumulator) this.target;
            Function1 callback = (Function1) this.second;

            ((Long) payload).getClass();

            // The pending delta is read and zeroed before the callback, so a pending 12.5 is sent
            // as 12.5 and leaves 0, and any delta added while the callback runs waits for the next
            // call.
            float deltaX = record.pendingDelta;
            record.pendingDelta = 0.0F;
            callback.invoke(deltaX);

            return Unit.INSTANCE;
         }

         case 21: {
            BrowserPage page = (BrowserPage) this.target;
            StatusBarParams params = (StatusBarParams) this.second;

            Window window = (Window) payload;

            page.getBinding().topStub.setBackgroundColor(page.barColor);
            page.getBinding().bottomStub.setBackgroundColor(page.barColor);

            NavBar3[] bars = new NavBar3[]{page.getBinding().topNav, page.getBinding().bottomNav};
            Iterable barList = CollectionsKt.listOf(bars);

            // isAlwaysDark depends only on params being non-null: then each bar refreshes itself,
            // otherwise each bar takes the page's icon and bar colours.
            boolean isAlwaysDark = params != null
                                      && Boolean.TRUE.equals(Boolean.TRUE);

            Iterator iterator = barList.iterator();

            while (iterator.hasNext()) {
               NavBar3 bar = (NavBar3) iterator.next();

               if (isAlwaysDark) {
                  bar.refresh();
               } else {
                  bar.setIconColor(page.iconColor);
                  bar.setBackgroundColor(page.barColor);
               }
            }

            View decorView = window.getDecorView();

            TaggedWrapper insetsWraper = new TaggedWrapper(decorView);
            InsetsController insetsController;
            // The insets controller is chosen by API level: 35 and above use InsetsControllerV35,
            // 30 to 34 use InsetsControllerV30, lower levels WindowSystemBars, so API 33 gets
            // InsetsControllerV30.
            int apiLevel = Build.VERSION.SDK_INT;

            if (apiLevel >= 35) {
               insetsController = new InsetsControllerV35(window, insetsWraper);
            } else if (apiLevel >= 30) {
               insetsController = new InsetsControllerV30(window, insetsWraper);
            } else {
               insetsController = new WindowSystemBars(window, insetsWraper);
            }

            // Both system bars take the same edge-to-edge flag from darkModeEnabled.
            insetsController.setEdgeToEdgeNavigationBar(page.darkModeEnabled);
            insetsController.setEdgeToEdgeStatusBar(page.darkModeEnabled);

            return Unit.INSTANCE;
         }

         case 22: {
            String filename = (String) this.target;
            BrowserPage context = (BrowserPage) this.second;

            Uri uri = (Uri) payload;

            // A null Uri launches nothing; otherwise a SaveTask with the filename, page and Uri is
            // started through StringUtils.launch.
            if (uri != null) {
               StringUtils.launch(new SaveTask(filename, context, uri, null, 8));
            }

            return Unit.INSTANCE;
         }

         default: {
            BrowserPage page = (BrowserPage) this.target;
            Function1 callback = (Function1) this.second;

            // A null message throws here. View.post queues the callback with the message on the
            // view's UI thread; with no web view the message is dropped.
            String message = (String) payload;
            message.getClass();

            View webView = page.webView;
            if (webView != null) {
               webView.post(new TaskRunnable(14, callback, message));
            }

            return Unit.INSTANCE;
         }
      }
   }
}
