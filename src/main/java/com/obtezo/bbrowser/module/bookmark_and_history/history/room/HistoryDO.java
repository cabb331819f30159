/*
 * Serializable record of one visited page, holding its URL, title, weight, timestamps and a logo
 * kept as a data URI, alongside a Bitmap, a same-day label and a selection flag.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.history.room;

import android.graphics.Bitmap;

import java.io.Serializable;

public class HistoryDO implements Serializable {

    public Long id;

    public String url;

    public String title;

    private String logoBase64;

    public Integer weight;

    public long createTime;


    public long updateTime;

    public long visitTime;


    public Bitmap bitmap;

    /**
     * 相同天
     */
    public String sameDayStr;

    /**
     * 选中
     */
    public boolean select = false;

    // Stores the data URI prefix on the field when it is missing
    public final String getLogoBase64() {
        if (logoBase64 != null && !logoBase64.startsWith("data:")) {
            logoBase64 = "data:image/png;base64," + logoBase64;
            return logoBase64;
        }
        return logoBase64;
    }

    public final void setLogoBase64(String logoBase64) {
        // Same rule as the getter: "abc" becomes data:image/png;base64,abc, while null and values
        // already starting with data: are kept as given.
        if (logoBase64 != null && !logoBase64.startsWith("data:")) {
            this.logoBase64 = "data:image/png;base64," + logoBase64;
        } else {
            this.logoBase64 = logoBase64;
        }
    }

}
