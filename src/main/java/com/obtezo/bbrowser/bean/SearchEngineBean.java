/*
 * Holds one search engine's name, logo resource value and address. The constructor fixes all
 * three, and the getters are the only access, so a held instance never changes after it is built.
 */
package com.obtezo.bbrowser.bean;

/**
 * A search engine: its name, logo and the address the keywords are appended to.
 */
public class SearchEngineBean {
    private final String title;
    private final int logo;
    private final String url;

    public SearchEngineBean(String title, int logo, String url) {
        this.title = title;
        this.logo = logo;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public int getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}
