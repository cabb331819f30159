/*
 * Handles clicks in a home-item editor dialog, with mode choosing the action: editing the
 * preview's background or text color, deleting, saving, switching the icon kind, or choosing an
 * icon image. Every action reads and writes state on the shared SearchEngineHolder. The save path
 * turns the preview colors into hex strings stored with the item. The dialog closes after a delete
 * and after a successful save, but stays open when validation fails.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.obtezo.bbrowser.BrowserActivity;

import java.util.Arrays;

import module.home.localhome.room.HomeItemDB;

public final class EditorClickListener implements View.OnClickListener {
   /**
    * Set at construction: 0 and 1 edit colors, 2 deletes, 3 saves, 4 toggles the icon kind, and
    * any other value opens the image picker.
    */
   public final int mode;
   public final SearchEngineHolder holder;

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      SearchEngineHolder holder = this.holder;
      switch (mode) {
         case 0:
            // The picker starts from the preview card's current background color, and its result
            // goes to an EditorCallback with mode 1.
            holder.pickColor(holder.getBinding().preview.card.getCardBackgroundColor().getDefaultColor(), new EditorCallback(holder, 1));
            break;

         case 1:
            holder.pickColor(holder.getBinding().preview.label.getTextColors().getDefaultColor(), new EditorCallback(holder, 2));
            break;

         case 2:
            // An item still being created skips deletion, and the dialog is closed either way. A
            // non-null deleteAction replaces the default UpdateTask, and afterDeleteAction runs
            // only after it.
            if (!holder.creating) {
               Supplier2 deleteAction = holder.deleteAction;
               if (deleteAction != null) {
                  deleteAction.getValue();
                  Supplier2 afterDeleteAction = holder.afterDeleteAction;
                  if (afterDeleteAction != null) {
                     afterDeleteAction.getValue();
                  }
               } else {
                  StringUtils.launch(new UpdateTask(holder, null, 14));
               }
            }

            holder.dialog.dismiss();
            break;

         case 3: {
            CachedPage item = holder.item;
            // All three inputs are trimmed, so a title or URL made only of whitespace counts as
            // empty.
            String title = StringsKt.trim(String.valueOf(holder.getBinding().titleInput.getText())).toString();
            String url = StringsKt.trim(String.valueOf(holder.getBinding().urlInput.getText())).toString();
            String icon = StringsKt.trim(String.valueOf(holder.getBinding().iconInput.getText())).toString();
            String message;
            Handler handler;
            if (title.length() == 0) {
               message = "标题不能为空";
               handler = AppContext.mainHandler;
            } else {
               if (url.length() != 0) {
                  if (holder.creating) {
                     p44 database = HomeItemDB.Companion;
                     HomeItemRepository repository = ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao();
                     Integer kind = item.kind;
                     // This null check throws if the new item has no kind yet.
                     kind.getClass();
                     int kindValue = kind;
                     // Colors are stored as six-digit hex without alpha: 0xFF336699 & 0xffffff
                     // gives 0x336699, which is formatted as "#336699".
                     HomeItemRepository.createItem(repository, title, url,
                        String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(holder.getBinding().preview.card.getCardBackgroundColor().getDefaultColor() & 0xffffff)}, 1)),
                        String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(holder.getBinding().preview.label.getTextColors().getDefaultColor() & 0xffffff)}, 1)),
                        kindValue, icon, 0L, null, 8128);
                     Supplier2 createdAction = holder.createdAction;
                     if (createdAction != null) {
                        createdAction.getValue();
                     }
                  } else {
                     p44 database = HomeItemDB.Companion;
                     HomeItemRepository repository = ((HomeItemDB) HomeItemDB.Companion.getValue()).getHomeItemDao();
                     item.url = url;
                     item.title = title;
                     item.favicon = icon;
                     // The uuid field receives the card background color string, formatted the
                     // same way as on create.
                     item.uuid = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(holder.getBinding().preview.card.getCardBackgroundColor().getDefaultColor() & 0xffffff)}, 1));
                     item.textColor = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(0xffffff & holder.getBinding().preview.label.getTextColors().getDefaultColor())}, 1));
                     repository.getClass();
                     // The database write is launched as a task, while the update listener is
                     // called right away with the changed item.
                     StringUtils.launch(new TaskRunner(6, null, repository, item));
                     holder.updateListener.h(item);
                  }

                  holder.dialog.dismiss();
                  // Returning here skips the toast, which is reached only by the two empty-field
                  // checks.
                  return;
               }

               message = "网址不能为空";
               handler = AppContext.mainHandler;
            }

            AppendUtil.showToast(message, handler);
            break;
         }

         case 4: {
            CachedPage item = holder.item;
            // Kind 0 becomes 1; any other kind, including null, becomes 0, and a toast names the
            // new icon kind.
            if (item.kind != null && item.kind == 0) {
               item.kind = 1;
               String message = "切换为图片图标";
               Handler handler = AppContext.mainHandler;
               AppendUtil.showToast(message, handler);
            } else {
               item.kind = 0;
               String message = "切换为文字图标";
               Handler handler = AppContext.mainHandler;
               AppendUtil.showToast(message, handler);
            }

            // Shows the editor matching the new kind: the text icon for 0, the image icon
            // otherwise.
            if (item.kind == null || item.kind != 0) {
               holder.showImageIcon();
            } else {
               holder.showTextIcon();
            }
            break;
         }

         default:
            int flagNone = BrowserMenuHelper.flagNone;
            TabManager tabManager = TabManager.instance;
            tabManager.getClass();
            // Picks an image file through the activity held by TabManager, and the result goes to
            // an EditorCallback with mode 0.
            BrowserMenuHelper.openFilePicker(
               (BrowserActivity)tabManager.activity, "image/*", false, null, new EditorCallback(holder, 0), 124
            );
      }
   }

   public EditorClickListener(SearchEngineHolder holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }
}
