/*
 * Room entity for the download_info table, holding one download's request data, file location,
 * task id and progress. Fields marked @Ignore live only in memory and are not stored. getSize
 * formats contentLength as megabytes.
 */
package com.obtezo.bbrowser.module.download.vo;

import android.graphics.drawable.Drawable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;

@Entity(tableName = "download_info")
public class DownloadInfoVO {
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public String url;
    public String userAgent;
    /**
     * 用于获取文件名的内容处置标头
     */
    public String contentDisposition;
    /**
     * 内容的MIME类型。
     */
    public String mimetype;
    /**
     * 内容长度
     */
    public long contentLength;
    public long createTime;
    /**
     * 文件名
     */
    public String fileName;

    /**
     * 文件路径
     */
    public String filePath;
    /**
     * 任务id
     */
    public String taskId;

    /**
     * 下载进度
     */
    public int progress;

    public long updateTime;

    @Ignore
    public HashMap<String, String> requestHeadMap;

    @Ignore
    public boolean isSelect;

    @Ignore
    public boolean isLoadApkInfo;
    @Ignore
    public Drawable apkLogo;

    public DownloadInfoVO() {
    }

    @Ignore
    public DownloadInfoVO(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        this.url = url;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mimetype = mimetype;
        this.contentLength = contentLength;
    }


    @Ignore
    public String getSize() {
        // Converts bytes to MiB with two decimals, rounded half up: 1572864 bytes gives 1.5,
        // printed "1.50", and 0 gives "0.00".
        BigDecimal size = new BigDecimal((double) contentLength / 1024 / 1024);
        return size.setScale(2, RoundingMode.HALF_UP).toString();
    }
}
