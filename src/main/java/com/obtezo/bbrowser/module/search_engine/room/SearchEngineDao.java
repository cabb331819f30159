/*
 * Declares the search engine table's reads and writes.
 */
package com.obtezo.bbrowser.module.search_engine.room;

import com.obtezo.bbrowser.module.searchengine.vo.SearchEngineVO;

import java.util.List;

/** The search_engine table of SearchEngineRoomHelper (its Room implementation: SearchEngineDao_Impl). */
public interface SearchEngineDao {
    /**
     * The return types are boxed, so callers must allow for a null result.
     */
    Integer getMaxWeight();

    Long getMaxId();

    void insert(SearchEngineVO... items);

    void delete(SearchEngineVO... items);

    void update(SearchEngineVO item);

    void deleteAll();

    SearchEngineVO getById(long id);

    List<SearchEngineVO> getAll();
}
