/*
 * Reads the local rule files straight from the adblock database and turns each row into an
 * AdRuleItem. invoke is the suspend entry point: it runs the query and the mapping on the IO
 * dispatcher, then calls callback on the coroutine's own dispatcher, which is main when it is
 * started through Coroutines or TaskRunner. localRuleFiles can also be called on its own, but it
 * blocks the calling thread while it runs.
 */
package com.obtezo.bbrowser.module.abp

import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import bz.browser.adblockplus.AdRuleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AdblockRuleFile
import unnamed.adblockDb

/**
 * Loads the local rule files (adblock_rule_file rows of ruleFileType 1, on or off, newest first)
 * off the main thread and hands them to callback on the main thread.
 */
class LoadLocalRulesTask(
    @JvmField val callback: (List<AdRuleItem>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only the query and the mapping run on IO. callback runs after withContext returns.
        val items = withContext(Dispatchers.IO) { localRuleFiles().map { AdRuleItem(it) } }
        callback(items)
    }

    companion object {
        /** The rule files of ruleFileType 1 (local files). */
        @JvmStatic
        fun localRuleFiles(): List<AdblockRuleFile> {
            val database = adblockDb().ruleDao().database
            // performBlocking runs the block on a read-only connection (true) and outside a
            // transaction (false).
            return performBlocking(database, true, false) { connection: SQLiteConnection ->
                val statement = connection.prepare(
                    "select id, title, status, ruleFileType, ruleNum, size, filePath from adblock_rule_file where ruleFileType = ? order by id desc"
                )
                val files = ArrayList<AdblockRuleFile>()
                try {
                    // Binds the single placeholder at index 1 to type 1, so only local files
                    // match. The subscriptions query in LoadRulesTask binds 0 instead.
                    statement.bindLong(1, 1L)
                    while (statement.step()) {
                        val file = AdblockRuleFile()
                        file.id = statement.getLong(0)
                        file.title = if (statement.isNull(1)) null else statement.getText(1)
                        // status is stored as an integer: 0 reads as false, any other value as
                        // true, and NULL stays null.
                        file.status = if (statement.isNull(2)) null else statement.getLong(2) != 0L
                        // The where clause only matches rows whose type is 1, so this column needs
                        // no null check.
                        file.ruleFileType = statement.getLong(3).toInt()
                        file.ruleNum = if (statement.isNull(4)) null else statement.getLong(4)
                        file.size = if (statement.isNull(5)) null else statement.getLong(5)
                        file.filePath = if (statement.isNull(6)) null else statement.getText(6)
                        files.add(file)
                    }
                } finally {
                    // Closing in finally releases the statement even when step or a getter throws.
                    statement.close()
                }
                // The list is empty when no row matches. It is newest first because of order by id
                // desc.
                files
            }
        }
    }
}
