/*
 * Reads the local rule-file rows from the rule_file table and copies each row into a RuleFile by
 * column name. It then passes the finished list to func on the main thread. Column positions are
 * looked up once, before the row loop. The cursor and query are released in the finally block,
 * whether or not mapping succeeds.
 */
package com.obtezo.bbrowser.module.abp

import androidx.room.u_2
import androidx.room.x_2
import bz.browser.adblockplus.RuleFile
import com.bumptech.glide.manager.e_2
import dbcursor.CursorColumns
import dbquery.DbQueries
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun baseAdblockEngineGetLocalRuleFileListAsync1(
    func: (List<RuleFile>) -> Unit
) {
    val dao = e_2.r().ruleFileDao()
    // Local rule files (ruleFileType = 1), newest first
    val query = x_2.o(0, "select * from rule_file where  ruleFileType = 1 order by id desc")
    (dao.database as u_2).b()
    val cursor = DbQueries.query(dao.database as u_2, query)
    val data = try {
        val idIndex = CursorColumns.indexOrThrow(cursor, "id")
        val titleIndex = CursorColumns.indexOrThrow(cursor, "title")
        val urlIndex = CursorColumns.indexOrThrow(cursor, "url")
        val homepageIndex = CursorColumns.indexOrThrow(cursor, "homepage")
        val prefixesIndex = CursorColumns.indexOrThrow(cursor, "prefixes")
        val authorIndex = CursorColumns.indexOrThrow(cursor, "author")
        val statusIndex = CursorColumns.indexOrThrow(cursor, "status")
        val ruleFileTypeIndex = CursorColumns.indexOrThrow(cursor, "ruleFileType")
        val filePathIndex = CursorColumns.indexOrThrow(cursor, "filePath")
        // Capacity is preset to the row count. With no rows the loop is skipped, and func gets an
        // empty list.
        val list = ArrayList<RuleFile>(cursor.count)
        while (cursor.moveToNext()) {
            val ruleFile = RuleFile()
            // Each column is checked with isNull before it is read, so a NULL cell becomes null
            // instead of a default number or string.
            ruleFile.id = if (cursor.isNull(idIndex)) null else cursor.getLong(idIndex)
            ruleFile.title = if (cursor.isNull(titleIndex)) null else cursor.getString(titleIndex)
            ruleFile.url = if (cursor.isNull(urlIndex)) null else cursor.getString(urlIndex)
            ruleFile.homepage = if (cursor.isNull(homepageIndex)) null else cursor.getString(homepageIndex)
            ruleFile.prefixes = if (cursor.isNull(prefixesIndex)) null else cursor.getString(prefixesIndex)
            ruleFile.author = if (cursor.isNull(authorIndex)) null else cursor.getString(authorIndex)
            val status: Int? = if (cursor.isNull(statusIndex)) null else cursor.getInt(statusIndex)
            // The integer column becomes a Boolean: 0 gives false, any other value such as 1 gives
            // true, and NULL stays null.
            ruleFile.status = if (status == null) null else status != 0
            ruleFile.ruleFileType = if (cursor.isNull(ruleFileTypeIndex)) null else cursor.getInt(ruleFileTypeIndex)
            ruleFile.filePath = if (cursor.isNull(filePathIndex)) null else cursor.getString(filePathIndex)
            list.add(ruleFile)
        }
        list
    } finally {
        cursor.close()
        query.v()
    }
    withContext(Dispatchers.Main) {
        func(data)
    }
}
