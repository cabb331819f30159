/*
 * Holds the user's choices for clearing cache, cookies and form data on close, plus a "don't ask
 * again" flag; all start false.
 */
package com.obtezo.bbrowser.module.setting.closecache;

import java.io.Serializable;

public class CloseClearCacheMenuVO implements Serializable {
  public boolean clearCache = false;//清除缓存
  public boolean clearCookie = false;//清除cookie
  public boolean clearFormData = false;//清除表单数据
  public boolean notip = false;//不再提示
}
