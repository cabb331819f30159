/*
 * Holds a name and a user-agent string. The constructor fixes both, and the two getters only read
 * them back, so an instance never changes.
 */
package com.obtezo.bbrowser.bean;

/**
 * A user agent the UA dialog offers: its name and the string set on the web view.
 */
public class UaBean {
    private final String name;
    private final String ua;

    public UaBean(String name, String ua) {
        this.name = name;
        this.ua = ua;
    }

    public String getName() {
        return name;
    }

    public String getUa() {
        return ua;
    }
}
