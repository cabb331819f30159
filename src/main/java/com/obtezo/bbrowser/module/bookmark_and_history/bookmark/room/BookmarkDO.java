/*
 * Serializable record for one bookmark or folder. Each record points to its parent through pbid,
 * can hold its children in childList, and always keeps its logo as a data URI whatever form the
 * caller passes in.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.room;

import java.io.Serializable;
import java.util.List;

public class BookmarkDO implements Serializable {

    public String bid;

    public Long id;

    public Boolean isFolder;

    public String pbid;//父级bid

    public Integer sync;

    public String title;

    public String url;

    private String logoBase64;

    /**
     * Defaults to the wall-clock milliseconds at construction, so a record built later starts with
     * a larger weight.
     */
    public Long weight = System.currentTimeMillis();

    public Long visitTime;//上次访问时间

    public Long createTime;

    public Long updateTime;

    public String path;

    public Long lastSyncTime;

    public Boolean isSelect = false;

    public Boolean delFlag = false;

    public List<BookmarkDO> childList;


    public BookmarkDO() {
    }

    // Adds the data URI prefix when the stored value lacks one
    public final String getLogoBase64() {
        if (logoBase64 != null && !logoBase64.startsWith("data:")) {
            return "data:image/png;base64," + logoBase64;
        }
        return logoBase64;
    }

    public final void setLogoBase64(String logoBase64) {
        // Normalizing on write means "abc" is stored as data:image/png;base64,abc, while null and
        // existing data URIs pass through unchanged.
        if (logoBase64 != null && !logoBase64.startsWith("data:")) {
            this.logoBase64 = "data:image/png;base64," + logoBase64;
        } else {
            this.logoBase64 = logoBase64;
        }
    }


}
