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

/**
 * A single Function1 whose behavior is chosen by caseId. first and second are the two captured
 * values, and their types depend on the case. A mismatch fails with ClassCastException on invoke.
 * Any caseId outside 0 to 28 runs the default placement branch.
 */
public final class DispatchLambda2 implements Function1 {
   public final int caseId;
   public final Object first;
   public final Object second;

   /**
    * Binds case 27, with first as the text state and second as the selection, matching the casts
    * in that case.
    */
   public DispatchLambda2(SpanHighlighter highlighter, TextState textState, Selection2 selection) {
      this.caseId = 27;
      this.first = textState;
      this.second = selection;
   }

   @Override
   public final Object invoke(Object arg) {
      int id = this.caseId;
      Unit unit = Unit.INSTANCE;
      Object secondCapture = this.second;
      Object firstCapture = this.first;
      // Most cases return Unit. Cases 8, 12 and 19 return the DAO insert result, 24 returns a
      // SlotRemoval and 25 a new MemoizedProvider.
      switch (id) {
         case 0: {
            InteractionSource source = (InteractionSource) firstCapture;
            SourceWrapper wrapper = (SourceWrapper) secondCapture;
            Throwable cause = (Throwable) arg;
            source.complete(wrapper);
            return unit;
         }
         case 1: {
            ModelHolder holder = (ModelHolder) firstCapture;
            ModelBinding modelBinding = (ModelBinding) secondCapture;
            ResultToken token = (ResultToken) arg;
            // Both fields are nulled after release, so a second invocation finds null and does
            // nothing more.
            EdgeNode node = holder.node;
            if (node != null) {
               node.remove();
            }

            holder.node = null;
            ScriptJob job = modelBinding.binding;
            if (job != null) {
               job.cancel(unit);
            }

            modelBinding.binding = null;
            return unit;
         }
         case 2: {
            BackupLogFragment host = (BackupLogFragment) firstCapture;
            ExportTask exportTask = (ExportTask) secondCapture;
            File file = (File) arg;
            // getClass() acts as a null check, so a null file throws NullPointerException before
            // the message is built.
            file.getClass();
            String message = ActivityKeyFormat.format("已导出到 ", file.getAbsolutePath());
            // The message goes through the main handler rather than being shown directly, so it
            // reaches the UI thread whichever thread calls this.
            AppContext.mainHandler.post(new MessageRunnable(3, message));
            CoroutineScopeUtil.launch(new FragmentHostTask(host, null, 1));
            exportTask.stop();
            return unit;
         }
         case 3: {
            ValueSetter setter = (ValueSetterImpl) firstCapture;
            Function1 callback = (Function1) secondCapture;
            Boolean value = (Boolean) arg;
            // Unboxing throws NullPointerException for a null value before either target is
            // touched.
            value.booleanValue();
            // Setter and callback are each optional and skipped when null. The setter always runs
            // before the callback.
            if (setter != null) {
               setter.setValue(value);
            }

            if (callback != null) {
               callback.invoke(value);
            }
            return unit;
         }
         case 4: {
            BookmarkDao bookmarkDao = (BookmarkDao) firstCapture;
            BookmarkEntity[] entities = (BookmarkEntity[]) secondCapture;
            SQLiteConnection database = (SQLiteConnection) arg;
            // As in the other DAO cases, getClass() rejects a null database with
            // NullPointerException before the adapter is reached.
            database.getClass();
            bookmarkDao.updateAdapter.handleMultiple(database, entities);
            return unit;
         }
         case 5: {
            Renderer renderer = (Renderer) firstCapture;
            BorderBrush record = (BorderBrush) secondCapture;
            Disposable scope = (Disposable) arg;
            scope.dispose();
            DrawUtil.draw(scope, renderer, record, 0.0F, null, 60);
            return unit;
         }
         case 6: {
            AnimatorWrapper wrapper = (AnimatorWrapper) firstCapture;
            BorderBrush record = (BorderBrush) secondCapture;
            Disposable scope = (Disposable) arg;
            scope.dispose();
            DrawUtil.draw(scope, wrapper.animatorSource, record, 0.0F, null, 60);
            return unit;
         }
         case 7: {
            RequestQueue requestQueue = (RequestQueue) firstCapture;
            Pending pending = (Pending) secondCapture;
            Throwable cause = (Throwable) arg;
            // The throwable is not inspected, so any value, including null, leads to the same
            // removal.
            requestQueue.waiting.remove(pending);
            return unit;
         }
         case 8: {
            BufferedSink sink = (BufferedSink) firstCapture;
            AdblockCustomRule rule = (AdblockCustomRule) secondCapture;
            SQLiteConnection database = (SQLiteConnection) arg;
            database.getClass();
            return sink.buffer.insert(database, rule);
         }
         case 9: {
            BaseAdapter2 host = (DownloadingAdapter) firstCapture;
            DownloadTask task = (DownloadTask) secondCapture;
            ((MenuItem) arg).getClass();
            Context context = host.getContext();
            // The authority must match the FileProvider declared in the manifest, and the file
            // must lie under its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, "com.obtezo.bbrowser.provider", new File(task.fullPath));
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", uri);
            // A generic binary type lets any file be offered regardless of its extension.
            intent.setType("application/octet-stream");
            Intent chooser = Intent.createChooser(intent, "分享文件");
            chooser.getClass();
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION. It is set on the chooser so the chosen app
            // can read the content URI.
            chooser.addFlags(1);
            context.startActivity(chooser);
            return unit;
         }
         case 10: {
            DownloadDialogState state = (DownloadDialogState) firstCapture;
            DownloadDialogViews views = (DownloadDialogViews) secondCapture;
            DataRecord record = (DataRecord) arg;
            record.getClass();
            state.record = record;
            // The record is stored at once, and view updates are deferred to the view's handler.
            state.getView().handler.post(new TaskRunnable(record, state, views));
            return unit;
         }
         case 11: {
            List list = (List) firstCapture;
            DownloadPage page = (DownloadPage) secondCapture;
            boolean checked = (Boolean) arg;
            CoroutineScopeUtil.launch(new LoadPageTask(list, checked, page, null));
            return unit;
         }
         case 12: {
            BlockLayoutHelper helper = (BlockLayoutHelper) firstCapture;
            DownloadChunkEntity chunk = (DownloadChunkEntity) secondCapture;
            SQLiteConnection database = (SQLiteConnection) arg;
            database.getClass();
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
         case 15: {
            StateHolder3 stateHolder = (StateHolder3) firstCapture;
            SwipeableNode node = (SwipeableNode) secondCapture;
            // The velocity is negated when node.attached is true, before a single axis is
            // extracted.
            long offset = PackedOffset.times(((VelocityHolder) arg).value, node.attached ? -1.0F : 1.0F);
            Orientation orientation = node.overscroll;
            AxisRef axis = AxisHolder.value;
            // The packed long keeps one float's bits in the high 32 bits and the other's in the
            // low 32 bits. Vertical takes the low half, otherwise the high half. Example:
            // 0x3F800000_40000000 gives 1.0 from the high half and 2.0 from the low half.
            float component = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? offset & 4294967295L : offset >> 32));
            stateHolder.delegate.setValue(component);
            return unit;
         }
         case 16: {
            String reportText = (String) firstCapture;
            Context context = (ErrorActivity) secondCapture;
            MenuItem item = (MenuItem) arg;
            int stateCode = ErrorActivity.stateCode;
            item.getClass();
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:author@mail.example"));
            intent.putExtra("android.intent.extra.SUBJECT",
                    "\u4f60\u597d\u4f5c\u8005\uff0c\u6211\u9047\u5230\u6d4f\u4e00\u4e2aBug\uff0c\u8bf7\u5e2e\u6211\u770b\u770b~");
            intent.putExtra("android.intent.extra.TEXT", reportText);
            // If no app handles mailto, startActivity throws ActivityNotFoundException and a toast
            // is shown instead of crashing.
            try {
               context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
               AppendUtil.showMessage("未找到邮件应用", AppContext.mainHandler);
            }
            return unit;
         }
         case 17: {
            InteractionSource source = (InteractionSource) firstCapture;
            DelegateSource delegateSource = (DelegateSource) secondCapture;
            Throwable cause = (Throwable) arg;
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
         case 19: {
            ScriptHolder scriptHolder = (ScriptHolder) firstCapture;
            GmScript script = (GmScript) secondCapture;
            SQLiteConnection database = (SQLiteConnection) arg;
            database.getClass();
            return scriptHolder.dao.insert(database, script);
         }
         case 20: {
            OpContext2 opContext = (OpContext2) firstCapture;
            TaskRunnable task = (TaskRunnable) secondCapture;
            Throwable cause = (Throwable) arg;
            // The throwable is ignored, and the task is withdrawn from the handler in every case.
            opContext.handler.removeCallbacks(task);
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
            ContextHost host = (MultiTypeViewAdapter) secondCapture;
            int actionId = (Integer) arg;
            // Only these two string resource ids are acted on. Any other action id returns Unit
            // with no effect.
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
            return new MemoizedProvider(factory, map, slotFactory);
         }
         case 26: {
            KSerializer keyCodec = (KSerializer) firstCapture;
            KSerializer valueCodec = (KSerializer) secondCapture;
            kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder writer = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) arg;
            writer.getClass();
            // Field order is fixed: key first, then value.
            writer.element("key", keyCodec.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
            writer.element("value", valueCodec.getDescriptor(), kotlin.collections.CollectionsKt.emptyList(), false);
            return unit;
         }
         case 27: {
            TextState textState = (TextState) firstCapture;
            Selection2 selection = (Selection2) secondCapture;
            SelectionInfo info = (SelectionInfo) arg;
            // Highlights the whole text, from 0 to the source length.
            SpanHighlighter.highlight(textState, selection, info, 0, info.content.holder.source.text.length());
            return unit;
         }
         case 28: {
            SelectionHolder selectionHolder = (SelectionHolder) firstCapture;
            AppListConsumer consumer = (AppListConsumer) secondCapture;
            // The task launches only on true. A false value does nothing, and a null one throws
            // NullPointerException on unboxing.
            if ((Boolean) arg) {
               CoroutineScopeUtil.launch(new SuspendLambdaTask(22, null, selectionHolder, consumer));
            }
            return unit;
         }
         default: {
            PlacementParams params = (PlacementParams) firstCapture;
            PlacementScope scope = (PlacementScope) secondCapture;
            LayoutPlaceable placeable = (LayoutPlaceable) arg;
            boolean relative = params.relative;
            float offsetX = params.offsetX;
            // When relative is set, placeRelativeWithOffset is used, otherwise placeWithOffset.
            // Both offsets are rounded to whole pixels through the placeable.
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
