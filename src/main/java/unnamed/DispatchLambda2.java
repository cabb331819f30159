/*
 * Bundles many small callbacks into one Function1: the constructor stores a case number plus two
 * captured objects, and invoke switches on that number to run the matching body with the call's
 * argument. Several cases hand a SQLiteConnection to a DAO helper that inserts or handles
 * entities. Others share an exported or downloaded file, update a download dialog, launch
 * coroutine tasks, route image menu actions, build Compose saveable state or a serializer
 * descriptor, or place a layout child. The caller must pair each case number with captures of the
 * types that case casts to; a mismatch fails with ClassCastException inside invoke.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.core.content.FileProvider;

import com.obtezo.bbrowser.error.ErrorActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DispatchLambda2 implements Function1 {
   /**
    * Selects the branch in invoke; any value not listed there, for example 0 or 5, falls through
    * to the placement branch under default.
    */
   public final int caseId;
   public final Object first;
   public final Object second;

   /**
    * Returns Unit for every case except 12, 24 and 25, which return the result of
    * insertAndReturnId, a SlotRemoval and a new MemoizedProvider respectively.
    */
   @Override
   public final Object invoke(Object arg) {
      int id = this.caseId;
      Unit unit = Unit.INSTANCE;
      Object secondCapture = this.second;
      Object firstCapture = this.first;
      switch (id) {
         case 2: {
            BackupLogFragment host = (BackupLogFragment) firstCapture;
            ExportTask exportTask = (ExportTask) secondCapture;
            File file = (File) arg;
            // getClass() on the argument throws NullPointerException for a null argument before
            // any side effect runs; the same pattern recurs in most later cases.
            file.getClass();
            // The notice text is the fixed prefix followed by the exported file's absolute path;
            // it is posted to mainHandler, so it runs later on that handler's thread rather than
            // inside this call.
            String message = ActivityKeyFormat.format("已导出到 ", file.getAbsolutePath());
            AppContext.mainHandler.post(new MessageRunnable(3, message));
            CoroutineScopeUtil.launch(new FragmentHostTask(host, null, 1));
            exportTask.stop();
            return unit;
         }
         // The database cases (4, 8, 12, 13, 14, 18, 21, 22) all receive the connection as the
         // argument and pass it, with the captured entity or array, to a helper on the first
         // capture; none of them opens or closes the connection.
         case 4: {
            BookmarkDao bookmarkDao = (BookmarkDao) firstCapture;
            BookmarkEntity[] entities = (BookmarkEntity[]) secondCapture;
            SQLiteConnection database = (SQLiteConnection) arg;
            database.getClass();
            bookmarkDao.insertAdapter.insert(database, entities);
            return unit;
         }
         case 8: {
            BufferedSink sink = (BufferedSink) firstCapture;
            AdblockCustomRule rule = (AdblockCustomRule) secondCapture;
            SQLiteConnection database = (SQLiteConnection) arg;
            database.getClass();
            sink.buffer.insert(database, rule);
            return unit;
         }
         case 9: {
            BaseAdapter2 host = (DownloadingAdapter) firstCapture;
            DownloadTask task = (DownloadTask) secondCapture;
            ((MenuItem) arg).getClass();
            Context context = host.getContext();
            // The authority string must match a FileProvider declared for the app whose paths
            // cover task.fullPath, otherwise getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(context, "com.obtezo.bbrowser.provider", new File(task.fullPath));
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setType("application/octet-stream");
            // Wrapping the send intent in a chooser makes the system show an app picker with this
            // title instead of launching a default handler.
            Intent chooser = Intent.createChooser(intent, "分享文件");
            chooser.getClass();
            chooser.addFlags(1);
            context.startActivity(chooser);
            return unit;
         }
         case 10: {
            DownloadDialogState state = (DownloadDialogState) firstCapture;
            DownloadDialogViews views = (DownloadDialogViews) secondCapture;
            DataRecord record = (DataRecord) arg;
            record.getClass();
            // The record is stored on state synchronously, before the posted TaskRunnable runs on
            // the view's handler, so anything reading state.record in between already sees the new
            // value.
            state.record = record;
            state.getView().handler.post(new TaskRunnable(record, state, views));
            return unit;
         }
         case 11: {
            List list = (List) firstCapture;
            DownloadPage page = (DownloadPage) secondCapture;
            // Unboxing a null argument here throws NullPointerException.
            boolean checked = (Boolean) arg;
            CoroutineScopeUtil.launch(new LoadPageTask(list, checked, page, null));
            return unit;
         }
         case 12: {
            BlockLayoutHelper helper = (BlockLayoutHelper) firstCapture;
            DownloadChunkEntity chunk = (DownloadChunkEntity) secondCapture;
            SQLiteConnection database = (SQLiteConnection) arg;
            database.getClass();
            // Unlike the other database cases this returns whatever insertAndReturnId yields
            // instead of Unit.
            return helper.cacheA.insertAndReturnId(database, chunk);
         }
         case 13: {
            BlockLayoutHelper helper = (BlockLayoutHelper) firstCapture;
            DownloadChunkEntity[] chunks = (DownloadChunkEntity[]) secondCapture;
            SQLiteConnection database = (SQLiteConnection) arg;
            database.getClass();
            helper.cacheB.handleMultiple(database, chunks);
            return unit;
         }
         case 14: {
            DownloadTaskDao taskDao = (DownloadTaskDao) firstCapture;
            DownloadTask[] tasks = (DownloadTask[]) secondCapture;
            SQLiteConnection database = (SQLiteConnection) arg;
            database.getClass();
            taskDao.counter.handleMultiple(database, tasks);
            return unit;
         }
         case 17: {
            InteractionSource source = (InteractionSource) firstCapture;
            DelegateSource delegateSource = (DelegateSource) secondCapture;
            Throwable cause = (Throwable) arg;
            // Completes source with the captured delegate; the argument is still cast to
            // Throwable, so a non-Throwable argument throws ClassCastException.
            source.complete(delegateSource);
            return unit;
         }
         case 18: {
            KvDao kvHolder = (KvDao) firstCapture;
            GmKv kv = (GmKv) secondCapture;
            SQLiteConnection database = (SQLiteConnection) arg;
            database.getClass();
            kvHolder.dao.insert(database, kv);
            return unit;
         }
         case 21: {
            CacheHolder2 cacheHolder = (CacheHolder2) firstCapture;
            History[] histories = (History[]) secondCapture;
            SQLiteConnection database = (SQLiteConnection) arg;
            database.getClass();
            cacheHolder.secondaryCache.handleMultiple(database, histories);
            return unit;
         }
         case 22: {
            HomeItemRepository repository = (HomeItemRepository) firstCapture;
            CachedPage page = (CachedPage) secondCapture;
            SQLiteConnection database = (SQLiteConnection) arg;
            database.getClass();
            repository.pathCache.handle(database, page);
            return unit;
         }
         case 23: {
            PreviewImage itemHolder = (PreviewImage) firstCapture;
            MultiTypeViewAdapter host = (MultiTypeViewAdapter) secondCapture;
            int actionId = (Integer) arg;
            // actionId is matched against two string resource ids: 保存相册 loads the image at
            // itemHolder.url, 分享 shares it using the adapter's context, and any other id does
            // nothing but return Unit.
            if (actionId != com.obtezo.bbrowser.R.string.保存相册) {
               if (actionId == com.obtezo.bbrowser.R.string.分享) {
                  HashMap cache = ImageShareHelper.fileCache;
                  ImageShareHelper.shareImage(host.getContext(), null, itemHolder.url);
               }
            } else {
               HashMap cache = ImageShareHelper.fileCache;
               ImageShareHelper.loadImage(itemHolder.url);
            }
            return unit;
         }
         case 24: {
            MemoizedProvider provider = (MemoizedProvider) firstCapture;
            androidx.compose.runtime.DisposableEffectScope result = (androidx.compose.runtime.DisposableEffectScope) arg;
            // The key (second capture) is composed again, so it leaves the slots of keys to prune;
            // the returned SlotRemoval puts it back when the effect is disposed.
            provider.slots.remove(secondCapture);
            return new SlotRemoval(2, provider, secondCapture);
         }
         case 25: {
            androidx.compose.runtime.saveable.SaveableStateRegistry factory = (androidx.compose.runtime.saveable.SaveableStateRegistry) firstCapture;
            androidx.compose.runtime.saveable.SaveableStateHolder slotFactory = (androidx.compose.runtime.saveable.SaveableStateHolder) secondCapture;
            Map map = (Map) arg;
            // Each call builds a fresh MemoizedProvider from the captured registry and holder plus
            // the map passed in; nothing is cached here.
            return new MemoizedProvider(factory, map, slotFactory);
         }
         case 26: {
            KSerializer keyCodec = (KSerializer) firstCapture;
            KSerializer valueCodec = (KSerializer) secondCapture;
            kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder writer = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) arg;
            writer.getClass();
            // Elements are added in this order, so key gets element index 0 and value index 1;
            // both carry no annotations and are marked non-optional.
            writer.element("key", keyCodec.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
            writer.element("value", valueCodec.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
            return unit;
         }
         default: {
            PlacementParams params = (PlacementParams) firstCapture;
            Placeable scope = (Placeable) secondCapture;
            LayoutPlaceable placeable = (LayoutPlaceable) arg;
            boolean relative = params.relative;
            float offsetX = params.offsetX;
            // The relative flag picks placeRelativeWithOffset over placeWithOffset; both receive
            // offsetX and offsetY converted to whole pixels by placeable.roundToPx.
            if (relative) {
               LayoutPlaceable.placeRelativeWithOffset(placeable, scope, placeable.roundToPx(offsetX), placeable.roundToPx(params.offsetY));
            } else {
               LayoutPlaceable.placeWithOffset(placeable, scope, placeable.roundToPx(offsetX), placeable.roundToPx(params.offsetY));
            }
            return unit;
         }
      }
   }

   public DispatchLambda2(int caseId, Object first, Object second) {
      this.caseId = caseId;
      this.first = first;
      this.second = second;
   }
}
