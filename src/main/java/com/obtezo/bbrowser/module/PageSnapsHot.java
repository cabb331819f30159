/*
 * Serializable record of one visited page: its url, title and an integer page type, with an empty
 * constructor too.
 */
package com.obtezo.bbrowser.module;

import java.io.Serializable;

public class PageSnapsHot implements Serializable {
    public String url, title;
    public int pageType;

    public PageSnapsHot(String url, String title,int pageType) {
        this.url = url;
        this.title = title;
        this.pageType=pageType;
    }

    public PageSnapsHot() {
    }
}
