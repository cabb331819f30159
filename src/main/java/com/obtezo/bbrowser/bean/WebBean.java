/*
 * Mutable record of one open page. Its title, tag, icon bitmap and WebFragment are set through
 * setters after construction, so each getter returns null until its setter has run.
 */
package com.obtezo.bbrowser.bean;

import android.graphics.Bitmap;

import com.obtezo.bbrowser.ui.fragment.WebFragment;

/**
 * One open page of MainActivity: its fragment, the fragment's tag, and the title and icon the
 * windows list shows; isNowPage marks the page on screen.
 */
public class WebBean {
    private String title;
    private String tag;
    private Bitmap bitmap;
    private WebFragment webFragment;
    /**
     * A public field with no accessor. It starts false, so a new page counts as not on screen
     * until a caller sets the field.
     */
    public boolean isNowPage;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public WebFragment getWebFragment() {
        return webFragment;
    }

    public void setWebFragment(WebFragment webFragment) {
        this.webFragment = webFragment;
    }
}
