/*
 * Serializable bookmark for sync; the parent id defaults to "0" and isFolder defaults to false.
 */
package com.obtezo.bbrowser.module.bookmark_and_history.bookmark.sync.http;

import java.io.Serializable;

public class BookmarkHO implements Serializable {
    public String pbid = "0";
    public Boolean isFolder = false;
    public String bid;
    public String title, url;
    public Long weight;
}
