/*
 * Holds one search engine entry: either a single engine with a query URL, or a group whose child
 * engines are kept as a JSON string in urlListStr. The two filling constructors set engineType and
 * derive sno from a random UUID and the current time. getUrlList turns the JSON back into
 * ChildEngineVO objects.
 */
package com.obtezo.bbrowser.module.searchengine.vo;

import json.JsonUtils;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

public class SearchEngineVO implements Serializable {
  public Long id;
  public String sno;
  public String title;
  public String remark="";
  public String url="";
  public String urlListStr="";

  public static int EngineType_GROUP = 1;
  public static int EngineType_single = 2;
  /**
   * New objects count as single engines until the group constructor sets EngineType_GROUP.
   */
  public int engineType = EngineType_single;

  public Long categoryId;//分类id
  public Long createTime = System.currentTimeMillis();
  public Long updateTime = System.currentTimeMillis();
  public boolean isSelect = false;
  public Integer weight;

  /**
   * 单个引擎
   *
   * @param title 标题
   * @param url   网址 "https://www.bing.com/search?q=%s"
   */
  public SearchEngineVO(String title, String url) {
    this.title = title;
    this.url = url;
    this.engineType = EngineType_single;
    this.sno = UUID.randomUUID().toString();
    // sno is two decimal numbers joined as text: the absolute hash of the dash-free UUID, then the
    // absolute hash of the current millis. For example, hashes 123 and 456 give "123456".
    this.sno = "" + Math.abs(sno.replace("-", "").replace("/", "").hashCode()) + Math.abs(Long.hashCode(System.currentTimeMillis()));
  }

  /**
   * 引擎组
   *
   * @param title     标题
   * @param remark    备注
   * @param weight    组引擎权重
   * @param urlList url数组
   */
  public SearchEngineVO(String title, String remark, Integer weight, List<ChildEngineVO> urlList) {
    this.title = title;
    this.remark = remark;
    this.weight = weight;

    // Groups keep their children only as JSON, and url stays "".
    this.urlListStr = JsonUtils.toJson(urlList);
    this.engineType = EngineType_GROUP;
    this.sno = UUID.randomUUID().toString();
    this.sno = "" + Math.abs(sno.replace("-", "").replace("/", "").hashCode()) + Math.abs(Long.hashCode(System.currentTimeMillis()));
  }

  public SearchEngineVO() {

  }

  public List<ChildEngineVO> getUrlList() {
    // A null or empty string is replaced in the field itself with "[]", so parsing yields an empty
    // list rather than failing.
    if (urlListStr == null || urlListStr.equals("")) {
      urlListStr = "[]";
    }
    return JsonUtils.parseArray(ChildEngineVO.class, urlListStr);
  }


}
