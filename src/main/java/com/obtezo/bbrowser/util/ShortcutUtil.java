/*
 * Creates a pinned launcher shortcut whose icon Glide loads asynchronously. createShortcut returns
 * at once. Only when the bitmap is ready does onResourceReady build a ShortcutInfoCompat and ask
 * the launcher to pin it, or show a toast when pinning is unsupported. Only onResourceReady does
 * any work, so a failed load creates nothing.
 */
package com.obtezo.bbrowser.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obtezo.bbrowser.APP;

import java.util.UUID;

public class ShortcutUtil {

    public static void createShortcut(String title, Object model, Intent intent) {
        Context context = APP.context;
        RequestBuilder<Bitmap> builder = Glide.with(context)
                .asBitmap()
                .load(model);
        // Integer.MIN_VALUE for both sides is Glide's SIZE_ORIGINAL, so the bitmap is decoded at
        // its source size.
        builder.into(new CustomTarget<Bitmap>(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap bitmap = (Bitmap) resource;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                    // The caller's Intent object is changed in place and becomes the shortcut's
                    // launch intent.
                    intent.setAction(Intent.ACTION_VIEW);
                    // Each call gets a fresh random id, so repeating the same title and intent
                    // adds another shortcut instead of updating an existing one.
                    ShortcutInfoCompat pinShortcutInfo = new ShortcutInfoCompat.Builder(context, UUID.randomUUID().toString())
                            .setIcon(IconCompat.createWithBitmap(bitmap))
                            .setShortLabel(title)
                            .setIntent(intent)
                            .build();

                    Intent pinnedShortcutCallbackIntent = new Intent(context, MyReceiver.class);
                    PendingIntent successCallback = PendingIntent.getBroadcast(context, /* request code */ 0,
                            pinnedShortcutCallbackIntent, /* flags */ PendingIntent.FLAG_UPDATE_CURRENT);
                    ShortcutManagerCompat.requestPinShortcut(context, pinShortcutInfo, null);
                } else {
                    ToastUtil.show("启动器不支持快捷方式");
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    static public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
