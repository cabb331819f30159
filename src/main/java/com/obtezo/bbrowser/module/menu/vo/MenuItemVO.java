/*
 * Serializable menu item built from a MenuEntry, copying its title resource, code, resolved icon,
 * liang callback and page-check flag; equality rests on the code alone.
 */
package com.obtezo.bbrowser.module.menu.vo;

import menudata.MenuEntry;

import java.io.Serializable;
import java.util.Objects;

import function.LiangFunction;

public class MenuItemVO implements Serializable {

    public Object logo;
    public Integer titleInt;

    public String code2;

    public LiangFunction liang;

    public boolean checkWebPageTag;

    public MenuItemVO() {
    }

    public MenuItemVO(MenuEntry menuEntry) {
        this.titleInt = menuEntry.titleRes;
        this.code2 = menuEntry.code;
        this.logo = menuEntry.iconSource.getIcon();
        this.liang = menuEntry.liang;
        this.checkWebPageTag = menuEntry.checkWebPageTag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MenuItemVO menuItemVO = (MenuItemVO) o;
        // Items with the same code2 are equal whatever their logo or title, consistent with
        // hashCode; code2 must be non-null on the receiver here.
        return code2.equals(menuItemVO.code2);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code2);
    }
}
