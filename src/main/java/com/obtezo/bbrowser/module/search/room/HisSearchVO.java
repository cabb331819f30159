/*
 * Serializable record of one search history entry: the keyword, a counter, timestamps, icon data
 * and a weight, plus selection flags for the history list.
 */
package com.obtezo.bbrowser.module.search.room;

import java.io.Serializable;

public class HisSearchVO implements Serializable {
    public Long id;
    public String keywords; //搜索关键字
    public int incrNum; //计数器
    public long createTime; //创建时间
    public long updateTime;//最后修改时间
    public String logoPath;//favicon地址
    public String logoStr;//字符图标

    /**
     * Defaults to the current time in milliseconds when the object is created, so a new entry has
     * a weight before one is assigned.
     */
    public Long weight = System.currentTimeMillis(); //权值

    /**
     * Both selection flags start false for every new record.
     */
    public boolean select = false; //是否被选中
    public boolean delAllTag = false; //是否删除所有标志(针对选择)
}
