/*
 * Screen-orientation choices exposed through CodeDescribed; each carries a selection code from 0
 * to 3 apart from the requestOrientation value it maps to.
 */
package com.obtezo.bbrowser.module.setting.constant;

import option.CodeDescribed;

public enum ScreenOrientationEnum implements CodeDescribed {
    SCREEN_ORIENTATION_LANDSCAPE(0, 0, "强制横屏"),
    SCREEN_ORIENTATION_PORTRAIT(1, 1, "强制竖屏"),
    SCREEN_ORIENTATION_UNSPECIFIED(2, -1, "跟随系统设定"),
    SCREEN_ORIENTATION_SENSOR(3, 4, "跟随传感器");
    /**
     * Value used when requesting an orientation; it can differ from code, e.g. SENSOR has code 3
     * but value 4, and UNSPECIFIED has -1.
     */
    public int requestOrientation;
    public String tip;
    public int code;

    ScreenOrientationEnum(int code, int requestOrientation, String tip) {

        this.code = code;
        this.requestOrientation = requestOrientation;
        this.tip = tip;
    }

    @Override
    public final String getDesc() {
        return tip;
    }

    @Override
    public final Integer getCode() {
        return code;
    }
}
