/*
 * Holds program-wide constants as static fields: asset page addresses, the JS interface name, and
 * the option arrays the settings show. searchEngine and searchEngineUrl are the only mutable
 * fields; they are shared by every reader and start at the first engine.
 */
package com.obtezo.bbrowser;

/**
 * The addresses, names and choices the hybrid screens of MainActivity and SimpleFragmentActivity
 * share: the pages they load, the name under which a page reaches the app's JS interface, and the
 * lists that the general settings offer.
 */
public class Config {
    /**
     * These pages load from the app's assets, so the files must ship there under exactly these
     * names.
     */
    public static final String homeUrl = "file:///android_asset/home.html";
    public static final String Bookmark = "file:///android_asset/bookmark.html";
    public static final String History = "file:///android_asset/history.html";
    public static final String GeneralSetting = "file:///android_asset/general_setting.html";
    public static final String DeviceInformation = "file:///android_asset/device_information.html";

    /** The name a page calls the app under (window.bbrowser). */
    public static final String JSKEY = "bbrowser";

    /** Parallel to WebFragment's logo list: baidu, shenma, sougou, m360, guge, bing. */
    public static final String[] searchEngineNameList = {"百度", "神马", "搜狗", "360", "谷歌", "必应"};
    /**
     * Starts as the first name in searchEngineNameList; the URL below starts as the same engine's
     * address in SearchEngineAdapter, so the two must change together.
     */
    public static String searchEngine = "百度";
    public static String searchEngineUrl = "https://www.baidu.com/s?wd=";

    /** User agents: the chosen entry is stored under "ua" and set on the web view as it stands. */
    public static final String[] UALIST = {
            "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36",
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36",
            "Mozilla/5.0 (iPhone; CPU iPhone OS 17_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.0 Mobile/15E148 Safari/604.1"};
    public static final String[] layoutSetting = {"默认", "单列"};
    public static final String[] downloaderList = {"内置下载器", "系统下载器"};
}
