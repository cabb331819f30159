/*
 * Room entity for one home-screen icon row; `isSelect` is ignored by Room and never stored.
 */
package com.obtezo.bbrowser.module.home.vo;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class HomeIconVO{
    @PrimaryKey(autoGenerate = true)
    public Long id;
    public boolean isFolder;
    /**
     * Defaults to the object's creation time in milliseconds, so newer icons get larger weights
     * unless it is set.
     */
    public Long weight = System.currentTimeMillis();
    public String url;
    public Integer action;
    public String title;
    public long visitTime;
    public long createTime;
    public long updateTime;
    public String uucolor = "#0686FC";
    // base64格式
    private String logoBase64;

    @Ignore
    public boolean isSelect;

    public String getLogoBase64() {
        return logoBase64;
    }

    public void setLogoBase64(String logoBase64) {
        // 如果传入的字符串不以前缀开头，则添加前缀
        if (logoBase64 != null && !logoBase64.startsWith("data:")) {
            logoBase64 = "data:image/png;base64," + logoBase64;
        }
        this.logoBase64 = logoBase64;
    }

}
