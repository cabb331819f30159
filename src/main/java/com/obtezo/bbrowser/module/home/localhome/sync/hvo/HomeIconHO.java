/*
 * Serializable carrier of a home icon's bid, pbid, url, title, weight, colors, logo url and icon
 * type, plus an isFolder flag defaulting to false.
 */
package com.obtezo.bbrowser.module.home.localhome.sync.hvo;

import java.io.Serializable;

public class HomeIconHO implements Serializable {

    public String bid;
    public String url;
    public String title;
    public Long weight;
    public String bgColor;
    public String fontColor;
    public String logoUrl;
    public String pbid;

    public Boolean isFolder = false;

    public Integer iconType;
}
