/*
 * Text-size presets from 50 to 150 in steps of 25, exposed through CodeDescribed with the
 * percentage as the code.
 */
package com.obtezo.bbrowser.module.setting.constant;

import option.CodeDescribed;

public enum TextZoomEnum implements CodeDescribed {
    SMALL(50, "小"),
    MEDIUM(75, "中"),
    DEFAULT(100, "标准"),
    LARGE(125, "大"),
    OVERSIZED(150, "超大");

    public String tip;
    public int code;

    TextZoomEnum(int code, String tip) {
        this.tip = tip;
        this.code = code;
    }

    /**
     * Appends the percentage to the label, so LARGE yields its tip followed by " (125%)".
     */
    @Override
    public final String getDesc() {
        return tip + " (" + code + "%)";
    }

    @Override
    public final Integer getCode() {
        return code;
    }
}
