/*
 * Declares the reads and writes on download records that DownloadDao_Impl carries out against the
 * download_info table.
 */
package com.obtezo.bbrowser.module.download.room;

import com.obtezo.bbrowser.module.download.vo.DownloadInfoVO;

import java.util.List;

/**
 * The download_info table's DAO (DownloadRoomHelper.dao()); DownloadDao_Impl is Room's code for it.
 */
public interface DownloadDao {
    /**
     * Varargs, so one call can insert several records.
     */
    void insert(DownloadInfoVO... downloadInfoVOS);

    void delete(DownloadInfoVO... downloadInfoVOS);

    void update(DownloadInfoVO downloadInfoVO);

    List<DownloadInfoVO> getCompleted();

    List<DownloadInfoVO> getUnfinished();

    DownloadInfoVO findByTaskId(long taskId);
}
