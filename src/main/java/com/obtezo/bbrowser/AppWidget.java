/*
 * Home-screen widget provider that, on every update, gives each widget id a layout whose search
 * box and QR icon open BrowserActivity with the search or scan shortcut action. Options changes
 * are ignored. onReceive only null-checks before the base class dispatches the broadcast, which is
 * how onUpdate is reached.
 */
package com.obtezo.bbrowser;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

public final class AppWidget extends AppWidgetProvider {
    @Override // android.appwidget.AppWidgetProvider
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        super.onReceive(context, intent);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        // getClass() calls act as null checks on the arguments.
        context.getClass();
        appWidgetManager.getClass();
        iArr.getClass();
        int length = iArr.length;
        // A fresh RemoteViews is built for each id and pushed with updateAppWidget.
        for (int i = 0; i < length; i++) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget);
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.setAction(context.getString(R.string.shortcut_goto_search));
            // 33554432 is PendingIntent.FLAG_MUTABLE. Both PendingIntents share request code 0,
            // but their actions differ, so they stay distinct instead of replacing one another.
            remoteViews.setOnClickPendingIntent(R.id.searchBox, PendingIntent.getActivity(context, 0, intent, 33554432));
            Intent intent2 = new Intent(context, BrowserActivity.class);
            intent2.setAction(context.getString(R.string.shortcut_goto_scan));
            remoteViews.setOnClickPendingIntent(R.id.qricon, PendingIntent.getActivity(context, 0, intent2, 33554432));
            appWidgetManager.updateAppWidget(iArr[i], remoteViews);
        }
    }
}
