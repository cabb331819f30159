/*
 * Describes one resource a page loads. It is built either from a WebView request or from a bare
 * URL, which is assumed to be a GET with no headers. Equality and hashing use only url, so in sets
 * and maps two entries for the same URL count as one, whatever their method or headers.
 */
package com.obtezo.bbrowser.module.sniff_res.vo;

import com.obtezo.bbrowser.module.sniff_res.type.ResoureType;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 网页加载的资源
 */
public class LoadResoureVO implements Serializable {
  public boolean logoIsInit = false;//是否初始化过logo
  public Object logoResource;//logo资源
  public String host;
  public String url;
  public String contentType;
  public String method;
  public Map<String, String> headers;
  public long contentLength;
  public ResoureType resoureType = null;//资源类型，默认null

  public LoadResoureVO(WebResourceRequest request) {
    this.host = request.getUrl().getHost();
    this.url = request.getUrl().toString();
    this.method = request.getMethod();
    this.headers = request.getRequestHeaders();
  }

  public LoadResoureVO(String url) {
    this.url = url;
    // getHost returns null when the URL has no host part.
    this.host = Uri.parse(url).getHost();
    this.method = "GET";
    this.headers = new HashMap<String, String>();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    LoadResoureVO that = (LoadResoureVO) o;
    // url must be non-null here, or equals throws.
    return url.equals(that.url);
  }

  @Override
  public int hashCode() {
    return url.hashCode();
  }

}
