/*
 * Lists the downloaders the user can pick from, each with a numeric code, a display tip and, for
 * external apps, an Android package name. CodeDescribed exposes the code and the tip.
 */
package com.obtezo.bbrowser.module.download.vo;

import option.CodeDescribed;

/**
 * @description 下载器选择
 */
public enum DownloaderEnum implements CodeDescribed {
    BZ(0, "B仔下载器"),
    IDM(1, "IDM", "idm.internet.download.manager.plus"),
    ADM(2, "ADM", "com.dv.adm"),
    ADM_PRO(3, "ADM PRO", "com.dv.adm.pay"),
    XUNLEI(4, "迅雷", "com.xunlei.downloadprovider"),
    SYSTEM(5, "系统下载器");


    public int code;

    public String tip;

    /**
     * Null for BZ and SYSTEM, which use the two-argument constructor.
     */
    public String packageName;


    DownloaderEnum(int code, String tip) {
        this.code = code;
        this.tip = tip;
    }

    DownloaderEnum(int code, String tip, String packageName) {
        this.code = code;
        this.tip = tip;
        this.packageName = packageName;
    }

    /**
     * Linear scan over values(). A code with no match, such as fromCode(6), returns null, so
     * callers must check for it.
     */
    public static DownloaderEnum fromCode(int code) {
        for (DownloaderEnum item : DownloaderEnum.values()) {
            if (item.code == code) {
                return item;
            }
        }
        return null;
    }


    @Override
    public String getDesc() {
        return tip;
    }

    @Override
    public Integer getCode() {
        return code;
    }
}
