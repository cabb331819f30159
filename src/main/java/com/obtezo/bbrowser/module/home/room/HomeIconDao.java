/*
 * Declares the home icon table's reads and writes, which HomeIconDao_Impl carries out.
 */
package com.obtezo.bbrowser.module.home.room;

import com.obtezo.bbrowser.module.home.vo.HomeIconVO;

import java.util.List;

/**
 * The home icon table's DAO (HomeIconHelper.homeIconVODao()); HomeIconDao_Impl is Room's code for it.
 */
public interface HomeIconDao {
    /**
     * Varargs, so one call can insert several icons.
     */
    void insert(HomeIconVO... histories);

    void delete(HomeIconVO... histories);

    void update(HomeIconVO homeIcon);

    HomeIconVO findByUrl(String url);

    List<HomeIconVO> getAll();

    long getMaxWeight();
}
