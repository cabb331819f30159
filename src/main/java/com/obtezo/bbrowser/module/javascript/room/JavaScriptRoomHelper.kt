package com.obtezo.bbrowser.module.javascript.room

import android.util.LruCache as Cache

import dao.JavaScriptDao

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obtezo.bbrowser.APP

import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

abstract class JavaScriptRoomHelper : RoomDatabase() {
    abstract fun dao(): JavaScriptDao


    // 包含对该数据的弱引用
    val observers = CopyOnWriteArrayList<WeakReference<IObserver>>()


    val cache = Cache<String, List<JavaScriptVO>>(20)

    /** Every user script (the pages' script list). */
    fun getAllList(): List<JavaScriptVO> = dao().getAll()

    /** The file was opened (OpenDelegate): the invalidation tracker follows it. */
    fun opened(db: SupportSQLiteDatabase) {
        internalInitInvalidationTracker(db)
    }

    companion object {
        private var instance: JavaScriptRoomHelper? = null

        /** The user scripts' database ("db_javascript"), built on first use. */
        @JvmStatic
        fun get(): JavaScriptRoomHelper = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(APP.instance, JavaScriptRoomHelper::class.java, "db_javascript")
                .allowMainThreadQueries().build().also { instance = it }
        }

        // Rules are checked in order, and the first match returns true. An empty urlList never
        // matches. An empty rule matches every url, because contains("") is true.
        fun matchesUrl(url: String, vo: JavaScriptVO): Boolean {
            //如果包含全匹配通配符 直接允许运行
            if (vo.urlList.contains("*")) {
                return true
            }
            //逐条规则进行匹配
            for (eachUrl in vo.urlList) {
                // The pieces between the * marks must appear in url in the rule's order. For
                // example, rule "a*b" matches "xayb" but not "xbya". A rule made only of * leaves
                // no pieces, so it matches everything.
                if (eachUrl.contains("*")) {
                    //使用通配符做分隔符进行分组
                    val group = eachUrl.split("*").filter { it != "" }
                    var flag = true
                    var from = 0
                    group.forEach {
                        val at = url.indexOf(it, from)
                        if (at < 0) {
                            flag = false
                        } else {
                            from = at + it.length
                        }
                    }
                    if (flag) {
                        return true
                    }
                } else {
                    // A rule without * is a plain substring test.
                    if (url.contains(eachUrl)) {
                        return true
                    }
                }
            }
            return false
        }

    }
}
