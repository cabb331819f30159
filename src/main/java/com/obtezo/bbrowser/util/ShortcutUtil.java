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

import com.bumptech.glide.h_2;
import com.obtezo.bbrowser.APP;

import java.util.UUID;

public class ShortcutUtil {

    public static void createShortcut(String title, Object model, Intent intent) {
        Context context = APP.context;
        h_2 builder = com.bumptech.glide.b.e(context)
                .l()
                .A(model);
        builder.x(new h0.c_2(Integer.MIN_VALUE, Integer.MIN_VALUE) {
            @Override
            public void e(@NonNull Object resource, @Nullable i0.b transition) {
                Bitmap bitmap = (Bitmap) resource;
                if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                    intent.setAction(Intent.ACTION_VIEW);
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
            public void g(@Nullable Drawable placeholder) {

            }
        }, null, builder, k0.d_2.a);
    }

    static public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
