/*
 * Dispatches a click to one of four actions chosen by kind, reading four untyped slots whose
 * meaning depends on kind: opening a URI in a viewer activity, showing a two-item popup menu for a
 * swipe gesture, toggling the camera torch on a scan screen, or opening a numeric input dialog.
 * Each constructor only stores slots, and all casting happens in onClick. A slot of the wrong type
 * therefore fails with a ClassCastException at click time, not at construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.obtezo.bbrowser.FileHandleActivity;
import com.obtezo.bbrowser.base.adapter.VBViewHolder;

import java.util.Objects;

import module.qrcode.SaomaActivity;

public final class ActionClickListener2 implements View.OnClickListener {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            AppInfo archive = (AppInfo)this.first;
            Uri uri = (Uri)this.second;
            Context context = (FileHandleActivity)this.third;
            String mimeType = (String)this.fourth;
            int defaultValue = FileHandleActivity.defaultValue;
            Intent intent;
            if (archive != null) {
               // A non-null app record marks the URI as an installable package, so the
               // package-archive MIME type replaces the caller's type.
               intent = new Intent("android.intent.action.VIEW");
               intent.setDataAndType(uri, "application/vnd.android.package-archive");
               // 268435457 is 268435456 + 1, the same two flags the other branch adds one at a
               // time. Both branches therefore grant read access to the URI and start the activity
               // in a new task.
               intent.setFlags(268435457);
            } else {
               intent = new Intent("android.intent.action.VIEW");
               intent.setDataAndType(uri, mimeType);
               intent.addFlags(1);
               intent.addFlags(268435456);
            }

            context.startActivity(intent);
            break;
         }
         case 1: {
            View anchor = (View)this.first;
            String gestureKey = (String)this.fourth;
            EngineListeners option = (EngineListeners)this.second;
            GestureSettings settings = (GestureSettings)this.third;
            // The popup is anchored to the clicked view, and a null view throws here before any
            // menu is built.
            MenuController menu = new MenuController(Objects.requireNonNull(view), null, 6);
            // The first item ("do nothing") and the second ("set gesture") both receive the same
            // anchor, gesture key and engine option.
            menu.addMenuItem("什么也不做", new SwipeGestureListener(anchor, gestureKey, option, 0));
            menu.addMenuItem("设置手势", new BrowserPromptHandler(settings, anchor, gestureKey, option, 3));
            menu.showOrDismissPopup();
            break;
         }
         case 2: {
            Ref torchOn = (Ref)this.first;
            SaomaBinding binding = (SaomaBinding)this.second;
            androidx.appcompat.app.AppCompatActivity activity = (SaomaActivity)this.third;
            StringHolder sessionHolder = (StringHolder)this.fourth;
            int defaultIndex = SaomaActivity.defaultIndex;
            // The tint follows the old value. If the torch was off (false), the flag becomes true
            // and the button turns blue; if it was on, the flag becomes false and the button turns
            // white.
            boolean wasOn = torchOn.value;
            torchOn.value = !wasOn;
            ImageView flashButton = binding.flashButton;
            if (!wasOn) {
               flashButton.setImageTintList(ColorStateList.valueOf(activity.getResources()
                  .getColor(com.obtezo.bbrowser.R.color.blue)));
            } else {
               flashButton.setImageTintList(ColorStateList.valueOf(activity.getResources()
                  .getColor(com.obtezo.bbrowser.R.color.white)));
            }

            // With no camera session yet, or a camera without a flash unit, only the flag and the
            // icon change and the torch itself is left alone.
            CameraSession session = (CameraSession)sessionHolder.value;
            if (session != null) {
               boolean enable = torchOn.value;
               CameraHandle camera = session.camera;
               if (camera != null && ((CameraInfoWrapper)camera.getInfo()).info.hasFlashUnit()) {
                  session.camera.cameraControl.impl.torchControl.enableTorch(enable);
               }
            }
            break;
         }
         default: {
            // Any kind other than 0, 1 or 2 lands here.
            MultiTypeViewAdapter adapter = (MultiTypeViewAdapter)this.first;
            RetryConfig config = (RetryConfig)this.second;
            SearchKeySourceBinding host = (SearchKeySourceBinding)this.third;
            VBViewHolder holder = (VBViewHolder)this.fourth;
            InputDialogBuilder menu = new InputDialogBuilder(adapter.getContext(), 4);
            // The dialog is prefilled with the current retry count before it is shown.
            InputDialogBuilder.fillInput(menu, config.maxRetries, 6);
            menu.setInputKind(2);
            // The confirm handler is built from the host, adapter, holder and config, and is
            // attached before show so it is in place when the dialog appears.
            menu.onConfirm = new DialogActionHandler(host, adapter, holder, config);
            menu.show();
         }
      }

   }

   /**
    * Fixes kind at 1 and fills the slots in the layout case 1 reads: the gesture key goes in the
    * fourth slot, the option in the second and the settings in the third.
    */
   public ActionClickListener2(View anchor, String gestureKey, EngineListeners option, GestureSettings settings) {
      this.kind = 1;
      this.first = anchor;
      this.fourth = gestureKey;
      this.second = option;
      this.third = settings;
   }

   /**
    * The caller must pass slot types that match what onClick casts for the given kind.
    */
   public ActionClickListener2(Object first, Object second, Object third, Object fourth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }
}
