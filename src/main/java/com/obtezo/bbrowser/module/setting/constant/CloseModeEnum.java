/*
 * Close-mode choices exposed through CodeDescribed; the getters return each constant's tip and
 * code.
 */
package com.obtezo.bbrowser.module.setting.constant;

import option.CodeDescribed;

public enum CloseModeEnum implements CodeDescribed {
    CLOSE(0, "退出浏览器"),
    go_home(1, "切换到桌面(保留后台运行)");
    public String tip;
    public int code;

    CloseModeEnum(int code, String tip) {
        this.tip = tip;
        this.code = code;
    }


    @Override
    public final String getDesc() {
        return tip;
    }

    /**
     * Autoboxes the int code, so CLOSE yields 0 and go_home yields 1.
     */
    @Override
    public final Integer getCode() {
        return code;
    }
}
