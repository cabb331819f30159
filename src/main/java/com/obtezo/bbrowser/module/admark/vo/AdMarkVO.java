/*
 * Ad mark record linking a url and host to a selector and rule; weight defaults to creation time
 * in milliseconds, and enableStatus defaults to true.
 */
package com.obtezo.bbrowser.module.admark.vo;

public class AdMarkVO {

    public Long id;
    public String url;
    public String host;
    public long createTime;
    public long updateTime;
    public String remark;
    public String querySelect;
    public String abpRule;
    public Long weight = System.currentTimeMillis();
    public boolean isSelect;
    public boolean enableStatus = true;


}
