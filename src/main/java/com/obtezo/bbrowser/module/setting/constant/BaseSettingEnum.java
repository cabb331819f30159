/*
 * Four permission-style choices, each pairing a numeric code from 0 to 3 with a display tip.
 */
package com.obtezo.bbrowser.module.setting.constant;

import java.util.Arrays;
import java.util.List;

public enum BaseSettingEnum {
    system(0, "跟谁系统"),
    ask(1, "询问"),
    always(2, "允许"),
    disable(3, "禁用");
    public int code;
    public String tip;

    BaseSettingEnum(int code, String tip) {
        this.code = code;
        this.tip = tip;
    }

    /**
     * Omits system, so pickers offer only codes 1 to 3; the returned list is raw-typed and
     * fixed-size.
     */
    public static List selectableOptions() {
        return Arrays.asList(ask, always, disable);
    }


}
