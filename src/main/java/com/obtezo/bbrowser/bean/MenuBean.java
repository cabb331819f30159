/*
 * Holds one menu entry's title and icon resource value. Both are fixed by the constructor, and the
 * two getters only read them back.
 */
package com.obtezo.bbrowser.bean;

/**
 * One entry of a grid menu: its title (the action it stands for) and its icon.
 */
public class MenuBean {
    private final String title;
    private final int logo;

    public MenuBean(String title, int logo) {
        this.title = title;
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public int getLogo() {
        return logo;
    }
}
