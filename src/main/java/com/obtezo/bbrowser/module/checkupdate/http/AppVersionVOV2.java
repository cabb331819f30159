/*
 * Serializable update prompt whose defaults mean no update and no forced update. It presets a
 * too-old-version message, an upgrade button label and a URL; newv nests an AppVersionVO.
 */
package com.obtezo.bbrowser.module.checkupdate.http;

import java.io.Serializable;

public class AppVersionVOV2 implements Serializable {

    public boolean hasUpdate = false;
    public String msg = "当前版本过于老旧，已不可再使用，请使用新版本！";
    public String title;
    public String rightBtn = "马上升级";
    public String gotoUrl = "https://app-home.example";
    public AppVersionVO newv;
    public boolean forceUpdate = false;
}
