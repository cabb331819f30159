/*
 * Lists bookmark sort orders, by weight or first letter, each with a label and a code from 0 to 3.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.base.constant;

import option.CodeDescribed;

public enum BookmarkSortEnum implements CodeDescribed {
    weight_desc("倒序(9-0)",0),
    weight_asc("正序(0-9)",1),
    PINGYIN_DESC("首字母倒序(Z-A)",2),
    PINGYIN_ASC("首字母正序(A-Z)",3);

    BookmarkSortEnum(String name, Integer code) {
        this.name = name;
        this.code = code;
    }
    String name;
    Integer code;
    @Override
    public final String getDesc(){
        return name;
    }
    @Override
    public final Integer getCode() {
        return code;
    }

    /**
     * Scans values in declared order; an unknown code such as 7 falls back to weight_desc instead
     * of returning null.
     */
    public static BookmarkSortEnum fromCode(int code){
        for (BookmarkSortEnum es : BookmarkSortEnum.values()){
            if (es.code.intValue() == code){
                return es;
            }
        }
        return weight_desc;
    }
}
