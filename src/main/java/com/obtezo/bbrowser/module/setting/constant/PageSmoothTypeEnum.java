package com.obtezo.bbrowser.module.setting.constant;

import option.CodeDescribed;

/**
 * Page-transition animation styles exposed through CodeDescribed; codes run 0 to 8 in declaration
 * order, so each code equals the constant's ordinal.
 */
public enum PageSmoothTypeEnum implements CodeDescribed {
    pinhua("平滑", 0),
    fugai("覆盖", 1),
    square_box("立方体", 2),
    cascade("堆叠", 3),
    flip("翻转", 4),
    push("推压", 5),
    depth_field("景深", 6),
    rotation("旋转", 7),
    wind_mill("大风车", 8);
    /**
     * Package-private, unlike the public fields of the sibling enums, so outside callers go
     * through the getters.
     */
    String desc;
    Integer code;

    /**
     * The label comes before the code here, the reverse of the sibling enums.
     */
    PageSmoothTypeEnum(String desc, Integer code) {
        this.desc = desc;
        this.code = code;
    }

    @Override
    public final String getDesc() {
        return desc;
    }

    @Override
    public final Integer getCode() {
        return code;
    }
}
