/*
 * Serializable record of one response-replacement rule: a title, file path, replace type, enabled
 * flag, URL list stored as one string, remark, timestamps and weight.
 */
package com.obtezo.bbrowser.module.replaceresp.room;

import java.io.Serializable;

public class ReplaceResponseVO implements Serializable {
    /**
     * 唯一id
     */
    public Long id;

    public String title;

    /**
     * 文件路径
     */
    public String filePath;

    public Integer replaceType;

    /**
     * 是启用
     */
    public Boolean enable = true;

    /**
     * url列表
     */
    public String urlListStr;

    public String remark;

    public Long createTime;

    public Long updateTime;

    public Long weight;

}
