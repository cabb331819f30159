/*
 * Serializable holder for version code, name, update log, target URL and status.
 */
package com.obtezo.bbrowser.module.checkupdate.http;

import java.io.Serializable;

public class AppVersionVO implements Serializable {

    public Integer versionCode;
    public String versionName;
    public String updateLog;
    public String gotoUrl;
    public Integer status;
}
