/*
 * Holds the Room migrations for the HomeIconVO table. Each one only adds columns with ALTER TABLE,
 * so existing rows keep their data and take the column default.
 */
package com.obtezo.bbrowser.module.home.localhome.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obtezo.bbrowser.module.home.localhome.homebar.HomeItemWidgetTypeEnum

object HomeIconHelperMigrations {

    /**
     * DB版本2 -> 3
     */
    val db2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {

            // Existing rows get the m_text code as their iconType. The ext column has no default,
            // so it starts as NULL.
            database.execSQL(
                "  ALTER TABLE \"HomeIconVO\"  ADD COLUMN \"iconType\" INT DEFAULT(${HomeIconTypeEnum.m_text.code})  "
            )

            database.execSQL(
                "  ALTER TABLE \"HomeIconVO\"  ADD COLUMN \"ext\" TEXT   "
            )
        }
    }

    val db3_4: Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {

            database.execSQL(
                "  ALTER TABLE \"HomeIconVO\"  ADD COLUMN \"itemType\" INT DEFAULT(${HomeItemWidgetTypeEnum.icon.code})  "
            )

        }
    }

}
