/*
 * Pairs a list of HistoryDO rows with a sameDayStr label.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history.room;

import java.util.List;

public class HistoryWarpVO {
    public List<HistoryDO> list;
    public String sameDayStr;
}
