/*
 * Data holder; the two-argument constructor leaves the other three fields null.
 */
package org.adblockplus.libadblockplus.android;

/**
 * Stand-in for libadblockplus-android's Subscription (org.adblockplus is not served by any
 * registry): one filter list of an AdblockEngine, by its address; title, homepage and author come
 * from the list's header ("! Title: ...") once it has been downloaded.
 */
public class Subscription {
    public String url;
    public String title;
    public String homepage;
    public String author;
    public String prefixes;

    public Subscription() {
    }

    public Subscription(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
