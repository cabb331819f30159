/*
 * Reads the subscriptions straight from the adblock database, including their url and last update
 * time, and turns each row into an AdRuleItem. invoke runs the query and the mapping on the IO
 * dispatcher, then calls callback on the coroutine's own dispatcher, which is main when it is
 * started through Coroutines or TaskRunner. subscriptions can also be called on its own, but it
 * blocks the calling thread, so it should run off the main thread.
 */
package com.obtezo.bbrowser.module.abp.bzimpl

import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import bz.browser.adblockplus.AdRuleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AdblockRuleFile
import unnamed.adblockDb

/**
 * Loads the subscriptions (adblock_rule_file rows of ruleFileType 0, on or off, newest first) off
 * the main thread and hands them to callback on the main thread.
 */
class LoadRulesTask(
    @JvmField val callback: (List<AdRuleItem>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only the database read and the mapping run on IO. callback runs after withContext
        // returns.
        val items = withContext(Dispatchers.IO) { subscriptions().map { AdRuleItem(it) } }
        callback(items)
    }

    companion object {
        /** The rule files of ruleFileType 0 (subscriptions). */
        @JvmStatic
        fun subscriptions(): List<AdblockRuleFile> {
            val database = adblockDb().ruleDao().database
            // performBlocking runs the block on a read-only connection (true) and outside a
            // transaction (false), and returns what the block returns.
            return performBlocking(database, true, false) { connection: SQLiteConnection ->
                val statement = connection.prepare(
                    "select id, title, url, status, ruleFileType, ruleNum, size, filePath, lastUpdateTime from adblock_rule_file where ruleFileType = ? order by id desc"
                )
                val files = ArrayList<AdblockRuleFile>()
                try {
                    // Binds the placeholder at index 1 to type 0, so only subscriptions match.
                    // LoadLocalRulesTask binds 1 instead.
                    statement.bindLong(1, 0L)
                    while (statement.step()) {
                        val file = AdblockRuleFile()
                        file.id = statement.getLong(0)
                        file.title = if (statement.isNull(1)) null else statement.getText(1)
                        file.url = if (statement.isNull(2)) null else statement.getText(2)
                        // A stored 0 reads as off and any other integer as on. NULL stays null
                        // rather than false.
                        file.status = if (statement.isNull(3)) null else statement.getLong(3) != 0L
                        // The where clause only matches rows whose type is 0, so this column is
                        // read without a null check.
                        file.ruleFileType = statement.getLong(4).toInt()
                        file.ruleNum = if (statement.isNull(5)) null else statement.getLong(5)
                        file.size = if (statement.isNull(6)) null else statement.getLong(6)
                        file.filePath = if (statement.isNull(7)) null else statement.getText(7)
                        // lastUpdateTime stays null for a row whose column is NULL. Any null check
                        // happens in the code that shows the row.
                        file.lastUpdateTime = if (statement.isNull(8)) null else statement.getLong(8)
                        files.add(file)
                    }
                } finally {
                    // Closing in finally releases the statement even when step or a getter throws
                    // partway through the rows.
                    statement.close()
                }
                // The list is empty when no subscription exists. It is newest first because of
                // order by id desc.
                files
            }
        }
    }
}
