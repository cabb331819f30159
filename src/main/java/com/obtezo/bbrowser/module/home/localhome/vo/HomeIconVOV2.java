/*
 * Display model for a home entry whose logo is kept as a data URI, with weight defaulting to the
 * creation time and a fixed default uucolor.
 */
package com.obtezo.bbrowser.module.home.localhome.vo;

import com.obtezo.bbrowser.module.home.localhome.room.HomeIconTypeEnum;

public class HomeIconVOV2 {

    public Long id;

    public String url;

    public String title;

    public Long weight = System.currentTimeMillis();

    public String uucolor = "#0686FC";

    private String logoBase64;

    public Integer iconType = HomeIconTypeEnum.m_text.getCode();

    public Integer action;

    public boolean isSelect;

    public boolean isFolder;

    public String ext;

    public long updateTime;

    public long visitTime;

    public long createTime;

    public Integer itemType=0;

    public String getLogoBase64() {
        return logoBase64;
    }

    public void setLogoBase64(String logoBase64) {
        // Raw base64 is wrapped as a PNG data URI, e.g. "abc" becomes "data:image/png;base64,abc";
        // null or values already starting with "data:" are stored unchanged.
        if (logoBase64 != null && !logoBase64.startsWith("data:")) {
            this.logoBase64 = "data:image/png;base64," + logoBase64;
        } else {
            this.logoBase64 = logoBase64;
        }
    }
}
