/*
 * Room database holding the home icon table, built once on first access to instance. Callers get
 * the DAO through homeIconVODao and read icons a page at a time. Migrations from 2 to 3 and from 3
 * to 4 upgrade older stored schemas to version 4.
 */
package com.obtezo.bbrowser.module.home.localhome.room

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Query
import androidx.room.RoomDatabase
import com.obtezo.bbrowser.APP
import com.obtezo.bbrowser.module.home.localhome.vo.HomeIconVOV2
import database.DatabaseFactory

@Database(
    entities = [HomeIconVOV2::class],
    version = 4,
    exportSchema = true

)
abstract class HomeIconHelperV2 : RoomDatabase() {
    @Dao
    interface HomeIconDao {
        /**
         * The template yields ":size", so the clause is LIMIT offset, count with a 1-based page:
         * page 2, size 10 skips 10 rows and returns the next 10.
         */
        @Query("select * from table_home_icon limit (:page-1)*:size ,${':'}size")
        fun getList(page: Int?, size: Int?): MutableList<HomeIconVOV2>

    }


    abstract fun homeIconVODao(): HomeIconDao


    companion object {
        private var homeIconHelper: HomeIconHelperV2? = null
        private const val DBNAME = "db_homeicon"
        val instance: HomeIconHelperV2
            get() {
                if (homeIconHelper == null) {
                    synchronized(HomeIconHelperV2::class.java) {
                        if (homeIconHelper == null) {
                            homeIconHelper = DatabaseFactory.databaseBuilder(
                                APP.instance!!,
                                HomeIconHelperV2::class.java, DBNAME
                            ).run {
                                // DAO calls may run on the main thread without being rejected.
                                allowMainThreadQueries()
                                addMigrations(HomeIconHelperMigrations.db2_3)
                                addMigrations(HomeIconHelperMigrations.db3_4)
                                build()
                            }
                        }
                    }
                }
                return homeIconHelper!!
            }
    }

}
