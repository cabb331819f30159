/*
 * Room database for the home icon table and the entry point to its data. getInstance lazily builds
 * one shared instance, and the wrapper methods delegate to HomeIconDao. add matches on url and
 * updates an existing row instead of inserting a duplicate.
 */
package com.obtezo.bbrowser.module.home.room;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obtezo.bbrowser.APP;
import unnamed.BookmarkEntity;
import com.obtezo.bbrowser.module.home.vo.HomeIconVO;

import java.util.List;

@Database(entities = {HomeIconVO.class}, version = 2)
public abstract class HomeIconHelper extends RoomDatabase {
    private static final String DBNAME = "db_homeicon";//数据库名

    private static HomeIconHelper homeIconHelper;

    // The second null test inside the lock stops two threads that both passed the first test from
    // building two databases. Main-thread queries are allowed, and a version change with no
    // migration drops and recreates the tables, losing stored icons.
    public static HomeIconHelper getInstance() {
        if (homeIconHelper == null) {
            synchronized (HomeIconHelper.class) {
                if (homeIconHelper == null) {
                    homeIconHelper = Room.databaseBuilder(APP.context, HomeIconHelper.class, DBNAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return homeIconHelper;
    }

    public abstract HomeIconDao homeIconVODao();

    // Copies only logo, title and url; the merge below fills the timestamps.
    public void add(BookmarkEntity bookmarkEntity) {
        HomeIconVO homeIconVO = new HomeIconVO();
        homeIconVO.setLogoBase64(bookmarkEntity.logoBase64);
        homeIconVO.title = bookmarkEntity.title;
        homeIconVO.url = bookmarkEntity.url;
        add(homeIconVO);
    }

    /**
     * 合并的方法
     */
    public void add(HomeIconVO historyDto) {
        // An existing row keeps its id, createTime and visitTime, while weight, title and the
        // other fields are overwritten from historyDto. The argument object itself is modified.
        HomeIconVO prev = homeIconVODao().findByUrl(historyDto.url);
        if (prev == null) {
            historyDto.createTime = System.currentTimeMillis();
            homeIconVODao().insert(historyDto);
        } else {
            historyDto.id = prev.id;
            historyDto.createTime = prev.createTime;
            historyDto.visitTime = prev.visitTime;
            historyDto.updateTime = System.currentTimeMillis();
            homeIconVODao().update(historyDto);
        }
    }

    public boolean del(HomeIconVO historyDto) {
        // Returns true after the delete call, including when no row matched.
        homeIconVODao().delete(historyDto);
        return true;
    }

    public boolean update(HomeIconVO dto) {
        // Stamps the current time before writing; the row is matched on dto.id.
        dto.updateTime = System.currentTimeMillis();
        homeIconVODao().update(dto);
        return true;
    }

    public List<HomeIconVO> getAllList() {
        return homeIconVODao().getAll();
    }

    public long getMaxWeight() {
        return homeIconVODao().getMaxWeight();
    }
}
