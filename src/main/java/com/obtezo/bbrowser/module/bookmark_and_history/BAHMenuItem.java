/*
 * Lists the menu options for bookmark and history entries, each with a Chinese label and a
 * distinct code from 0 to 8, both exposed through CodeDescribed.
 */
package com.obtezo.bbrowser.module.bookmark_and_history;

import option.CodeDescribed;

//书签历史记录菜单选项
public enum BAHMenuItem implements CodeDescribed {
    NEW_TAB_OPEN("新标签打开",0),
    OPEN_BACKGROUD_TAB("后台标签打开",1),
    ADD_TO_HOME("添加到浏览器主页",2),
    COPY_URL("复制链接",3),
    ADD_DESCKTT_ICON("添加到系统桌面快捷方式",4),
    EDIT("编辑",5),
    DELETE("删除",6),
    MULTIPLE_CHOICE("多选",7),
    MOVE("移动",8);
    String desc;
    Integer codexx;
    BAHMenuItem(String desc,Integer codexx) {
        this.desc = desc;
        this.codexx=codexx;
    }
    @Override
    public final String getDesc() {
        return desc;
    }

    @Override
    public final Integer getCode() {
        return codexx;
    }

    /**
     * 返回默认的菜单选项
     */
    public static BAHMenuItem[] getDefaultMenu(){
        // The default menu leaves out EDIT, MULTIPLE_CHOICE and MOVE, and each call builds a new
        // array.
        return new BAHMenuItem[]{NEW_TAB_OPEN,OPEN_BACKGROUD_TAB,ADD_TO_HOME,COPY_URL,ADD_DESCKTT_ICON,DELETE};
    }
}
