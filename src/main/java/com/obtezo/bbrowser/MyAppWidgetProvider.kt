/*
 * Builds a home-screen widget with two tap targets that open BrowserActivity. For every widget ID
 * passed to onUpdate, a RemoteViews from widget_layout gets one PendingIntent on the search box
 * and one on the QR icon, each tagged with a resource action string, and is then pushed through
 * AppWidgetManager.
 */
package com.obtezo.bbrowser

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews

class MyAppWidgetProvider : AppWidgetProvider() {
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.widget_layout)
            val searchIntent = Intent(context, BrowserActivity::class.java).apply {
                action = context.getString(R.string.shortcut_goto_search)
            }
            val pendingIntent = PendingIntent.getActivity(context, 0, searchIntent, PendingIntent.FLAG_MUTABLE)
            views.setOnClickPendingIntent(R.id.searchBox, pendingIntent)

            val scanIntent = Intent(context, BrowserActivity::class.java).apply {
                action = context.getString(R.string.shortcut_goto_scan)
            }
            // Both PendingIntents use request code 0. They stay separate only because their
            // actions differ, so giving both the same action string would make this call match the
            // search intent's PendingIntent.
            val scanPendingIntent = PendingIntent.getActivity(context, 0, scanIntent, PendingIntent.FLAG_MUTABLE)
            views.setOnClickPendingIntent(R.id.qricon, scanPendingIntent)
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {

    }
}
