/*
 * A serializable record of one stored value: an id plus host, url, name, value and sno strings.
 */
package com.obtezo.bbrowser.module.webview.gm;

import java.io.Serializable;

public class GmValueVO implements Serializable {
    public Long id;
    public String host;
    public String url;
    public String name;
    public String value;

    public String sno;

}
