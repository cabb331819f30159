/*
 * Holds one home-grid entry, and its field initializers give each new instance its defaults:
 * weight set to the creation time in milliseconds, a background color picked at random by uucolor,
 * white text, the text icon type, the icon item type, pbid "0", not a folder and a span size of 1.
 * The color is chosen once at construction, so two icons built the same way usually differ in
 * color.
 */
package com.obtezo.bbrowser.module.home.localhome.vo;

import com.obtezo.bbrowser.module.home.localhome.homebar.HomeItemWidgetTypeEnum;
import com.obtezo.bbrowser.module.home.localhome.room.HomeIconTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HomeIconVO {
    /**
     * id
     */
    public Long id;

    /**
     * 编号
     */
    public String bid;

    /**
     * url
     */
    public String url;

    /**
     * 标题
     */
    public String title;

    /**
     * 权重
     */
    public Long weight = System.currentTimeMillis();

    /**
     * icon 背景色 uucolor
     */
    public String bgColor = uucolor();

    /**
     * icon 字体颜色
     */
    public String fontColor = "#FFFFFF";

    /**
     * icon logo-url
     */
    public String logoUrl;

    public Integer width;
    public Integer height;

    public Integer iconType = HomeIconTypeEnum.m_text.getCode();

    public boolean isSelect;

    public String ext;
    public long updateTime;
    public long createTime;

    public String pbid = "0";

    public Boolean isFolder = false;

    public boolean isAddTag = false;

    public Integer itemType = HomeItemWidgetTypeEnum.icon.getCode();

    public Integer spanSize = 1;

    /**
     * Rebuilds the palette list on every call and returns one entry chosen uniformly by index;
     * nextInt(size) yields 0 to size-1, so the index is always in range.
     */
    public static String uucolor() {
        List<String> list = new ArrayList<String>();
        list.add("#2196F3");
        list.add("#018786");
        list.add("#BB86FC");
        list.add("#FF6300");
        list.add("#302F2F");
        list.add("#6200EE");
        list.add("#C2185B");
        list.add("#E91E63");
        list.add("#F57C00");
        list.add("#FF9800");
        list.add("#FF5252");
        list.add("#009688");
        list.add("#FF9800");
        list.add("#388E3C");
        list.add("#4CAF50");
        list.add("#AFB42B");
        list.add("#607D8B");
        list.add("#455A64");
        list.add("#757575");
        list.add("#795548");
        list.add("#BDBDBD");
        list.add("#512DA8");
        list.add("#303F9F");
        list.add("#3F51B5");
        list.add("#03A9F4");
        list.add("#536DFE");
        return list.get(new Random().nextInt(list.size()));
    }
}
