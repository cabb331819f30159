package com.obtezo.bbrowser.module.searchengine.vo;

import java.io.Serializable;

/**
 * Serializable form of one engine inside a group; a group stores a list of these as JSON.
 */
public class ChildEngineVO implements Serializable {
  public String key;
  public String title;
  public String remark;
  public String url;
  public Boolean preload = false;//是否预加载
  public boolean isSelect;

  public ChildEngineVO() {

  }

  /** An engine of a group with preload off (the default groups' engines). */
  public ChildEngineVO(String title, String remark, String url) {
    this(title, remark, url, false);
  }

  /**
   * Leaves key and isSelect at their defaults; passing null replaces the false preload default.
   */
  public ChildEngineVO(String title, String remark, String url, Boolean preload) {
    this.title = title;
    this.remark = remark;
    this.url = url;
    this.preload = preload;
  }
}
