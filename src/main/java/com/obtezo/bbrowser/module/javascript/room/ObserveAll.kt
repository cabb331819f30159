/*
 * Delivers the first list on the calling thread, which blocks while getAll runs; later lists
 * arrive on the main thread.
 */
package com.obtezo.bbrowser.module.javascript.room

import android.os.Handler
import android.os.Looper
import androidx.room.InvalidationTracker
import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import dao.JavaScriptDao

/**
 * Hands onList every user script now and again, on the main thread, each time the java_script
 * table changes.
 */
fun JavaScriptDao.observeAll(onList: (List<JavaScriptVO>) -> Unit) {
    onList(getAll())
    val main = Handler(Looper.getMainLooper())
    db.invalidationTracker.addObserver(object : InvalidationTracker.Observer("java_script") {
        override fun onInvalidated(tables: Set<String>) {
            // Read on whatever thread the tracker reports on, so that only the finished list is
            // posted to the main looper.
            val list = getAll()
            main.post { onList(list) }
        }
    })
}
