/*
 * Builds, once at class initialization, a fixed set of search presets: nine single-engine
 * HomeItems and five category HomeItems, each category holding a list of TabItems for several
 * search sites. Engine items keep a display name from string resources, a url template and, in the
 * textColor field, an icon URL. The comprehensive category copies those three values into its
 * tabs, so the engines have to be assigned before it is built. The other categories build their
 * tabs directly from literal titles and url templates with no icon. Every url template carries the
 * literal token %key%.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.R;

public abstract class SearchPresets {
    /**
     * Assigned only by the static block below; each is a distinct HomeItem whose fields stay
     * assignable, so a change made through one of these references is seen by every reader of it.
     */
    public static final HomeItem metasoEngine, baiduEngine, bingEngine, googleEngine, sogouEngine,
            quarkEngine, toutiaoEngine, shenmaEngine, m360Engine, comprehensiveCategory, entertainmentCategory,
            techCategory, encyclopediaCategory, healthCategory;

    static {
        // Each engine is filled in a local first and only then published to its static field; the
        // comprehensive list below reads the static fields, not the locals.
        HomeItem metasoEngine2 = new HomeItem();
        // Reading APP.instance here means this class must not be initialized before APP.instance
        // is set; otherwise the static block throws and class initialization fails with an
        // ExceptionInInitializerError.
        metasoEngine2.name = APP.instance.getString(R.string.mita);
        // Query parameters other than %key% are fixed literals and are copied unchanged into the
        // comprehensive tab below.
        metasoEngine2.url = "https://metaso.cn/?s=REFERRER_ID&referrer_s=REFERRER_ID&q=%key%";
        // textColor carries this engine's icon URL, not a color; it is copied into iconUrl of the
        // matching comprehensive tab.
        metasoEngine2.textColor = "http://static.vendor.example/admin-api/infra/file/1/get/f874a3ba6dbded5b7555a3ed0af10c70746c8b7077cfbc63af9f890d1130aeeb.jpg";
        metasoEngine = metasoEngine2;
        HomeItem baiduEngine2 = new HomeItem();
        baiduEngine2.name = APP.instance.getString(R.string.baidu);
        baiduEngine2.url = "https://m.baidu.com/s?from=PARTNER_ID&wd=%key%";
        baiduEngine2.textColor = "https://www.baidu.com/favicon.ico";
        baiduEngine = baiduEngine2;
        HomeItem bingEngine2 = new HomeItem();
        bingEngine2.name = APP.instance.getString(R.string.bing);
        bingEngine2.url = "https://cn.bing.com/search?q=%key%";
        bingEngine2.textColor = "https://cn.bing.com/apple-touch-icon-144x144.png";
        bingEngine = bingEngine2;
        // googleEngine is built like the others but is not copied into the comprehensive category
        // list below.
        HomeItem googleEngine2 = new HomeItem();
        googleEngine2.name = APP.instance.getString(R.string.google);
        googleEngine2.url = "https://google.com/search?q=%key%";
        googleEngine2.textColor = "https://ts1.tc.mm.bing.net/th/id/ODF.cQGDzDdW-31GYqwCeCzTrw?w=32&h=32";
        googleEngine = googleEngine2;
        HomeItem sogouEngine2 = new HomeItem();
        sogouEngine2.name = APP.instance.getString(R.string.sougou);
        sogouEngine2.url = "https://www.sogou.com/web?query=%key%";
        sogouEngine2.textColor = "https://m.sogou.com/images/logo/favicon.ico";
        sogouEngine = sogouEngine2;
        HomeItem quarkEngine2 = new HomeItem();
        quarkEngine2.name = APP.instance.getString(R.string.quark);
        quarkEngine2.url = "https://quark.sm.cn/s?from=kkframenew&q=%key%";
        quarkEngine2.textColor = "https://cdn1.sm.cn/L1/272/1990/favicon/favi.ico";
        quarkEngine = quarkEngine2;
        HomeItem toutiaoEngine2 = new HomeItem();
        toutiaoEngine2.name = APP.instance.getString(R.string.toutiao);
        toutiaoEngine2.url = "https://so.toutiao.com/search?source=input&keyword=%key%";
        toutiaoEngine2.textColor = "https://lf3-static.bytednsdoc.com/obj/eden-cn/9slhojpteh7nupwnuhojnulw/mobile_share/logo.png";
        toutiaoEngine = toutiaoEngine2;
        HomeItem shenmaEngine2 = new HomeItem();
        shenmaEngine2.name = APP.instance.getString(R.string.shenma);
        shenmaEngine2.url = "https://m.sm.cn/s?q=%key%";
        shenmaEngine2.textColor = "https://sm01.alicdn.com/L1/272/1990/favicon/favicon.ico";
        shenmaEngine = shenmaEngine2;
        HomeItem m360Engine2 = new HomeItem();
        m360Engine2.name = APP.instance.getString(R.string.m360);
        m360Engine2.url = "https://so.com/s?q=%key%";
        m360Engine2.textColor = "https://so1.360tres.com/t0164b172cd102cdfce.png";
        m360Engine = m360Engine2;
        HomeItem comprehensiveCategory2 = new HomeItem();
        comprehensiveCategory2.name = "综合";
        // All five categories share this displayMode value, taken from HomeItem.VERSION.
        int displayMode = HomeItem.VERSION;
        comprehensiveCategory2.displayMode = displayMode;
        // Eight slots: metaso goes into slot 0 right away, and slots 1 to 7 are filled after all
        // tabs are built, in the order baidu, bing, sogou, quark, toutiao, shenma, m360Engine.
        TabItem[] tabItemArr = new TabItem[8];
        // Engine tabs are created with 15 and a null title and url, then filled field by field
        // from the engine item, including the icon URL; the category tabs further down pass 12
        // plus a title and url and set no icon.
        TabItem tabItem = new TabItem(15, null, null);
        String name = metasoEngine.name;
        tabItem.title = name;
        tabItem.iconUrl = metasoEngine.textColor;
        String url = metasoEngine.url;
        tabItem.url = url;
        tabItemArr[0] = tabItem;
        TabItem tabItem2 = new TabItem(15, null, null);
        String name2 = baiduEngine.name;
        tabItem2.title = name2;
        tabItem2.iconUrl = baiduEngine.textColor;
        String url2 = baiduEngine.url;
        tabItem2.url = url2;
        TabItem tabItem3 = new TabItem(15, null, null);
        String name3 = bingEngine.name;
        tabItem3.title = name3;
        tabItem3.iconUrl = bingEngine.textColor;
        String url3 = bingEngine.url;
        tabItem3.url = url3;
        TabItem tabItem5 = new TabItem(15, null, null);
        String name5 = sogouEngine.name;
        tabItem5.title = name5;
        tabItem5.iconUrl = sogouEngine.textColor;
        String url5 = sogouEngine.url;
        tabItem5.url = url5;
        TabItem tabItem6 = new TabItem(15, null, null);
        String name6 = quarkEngine.name;
        tabItem6.title = name6;
        tabItem6.iconUrl = quarkEngine.textColor;
        String url6 = quarkEngine.url;
        tabItem6.url = url6;
        TabItem tabItem7 = new TabItem(15, null, null);
        String name7 = toutiaoEngine.name;
        tabItem7.title = name7;
        tabItem7.iconUrl = toutiaoEngine.textColor;
        String url7 = toutiaoEngine.url;
        tabItem7.url = url7;
        TabItem tabItem8 = new TabItem(15, null, null);
        String name8 = shenmaEngine.name;
        tabItem8.title = name8;
        tabItem8.iconUrl = shenmaEngine.textColor;
        String url8 = shenmaEngine.url;
        tabItem8.url = url8;
        TabItem tabItem9 = new TabItem(15, null, null);
        String name9 = m360Engine.name;
        tabItem9.title = name9;
        tabItem9.iconUrl = m360Engine.textColor;
        String url9 = m360Engine.url;
        tabItem9.url = url9;
        // These indices fix the display order of the list; leaving a slot unassigned would put a
        // null element into the array and so into the list.
        tabItemArr[1] = tabItem2;
        tabItemArr[2] = tabItem3;
        tabItemArr[3] = tabItem5;
        tabItemArr[4] = tabItem6;
        tabItemArr[5] = tabItem7;
        tabItemArr[6] = tabItem8;
        tabItemArr[7] = tabItem9;
        // backgroundColor holds the category's tab list, a read-only Kotlin list over the array.
        comprehensiveCategory2.backgroundColor = CollectionsKt.listOf(tabItemArr);
        comprehensiveCategory = comprehensiveCategory2;
        HomeItem homeItem = new HomeItem();
        homeItem.name = "娱乐";
        homeItem.displayMode = displayMode;
        // Four literal tabs; their order in the list is the order written in this array.
        homeItem.backgroundColor = CollectionsKt.listOf(new TabItem[]{new TabItem(12, "B站", "https://search.bilibili.com/all?keyword=%key%"), new TabItem(12, "微博", "https://s.weibo.com/weibo?Refer=index&q=%key%"), new TabItem(12, "知乎", "https://www.zhihu.com/search?type=content&q=%key%"), new TabItem(12, "豆瓣", "https://m.douban.com/search/?query=%key%")});
        entertainmentCategory = homeItem;
        HomeItem homeItem2 = new HomeItem();
        homeItem2.name = "技术";
        homeItem2.displayMode = displayMode;
        // Seven tabs placed by index; the array size has to match the number of assignments, or a
        // null element ends up in the list.
        TabItem[] tabItemArr2 = new TabItem[7];
        tabItemArr2[0] = new TabItem(12, "Github", "https://github.com/search?q=%key%");
        tabItemArr2[1] = new TabItem(12, "码云", "https://search.gitee.com/?skin=rec&type=repository&q=%key%");
        tabItemArr2[2] = new TabItem(12, "掘金", "https://juejin.cn/search?query=%key%");
        tabItemArr2[3] = new TabItem(12, "思否", "https://segmentfault.com/search?q=%key%");
        tabItemArr2[4] = new TabItem(12, "StackOverflow", "https://stackoverflow.com/search?q=%key%");
        tabItemArr2[5] = new TabItem(12, "开源中国", "https://www.oschina.net/search?scope=project&q=%key%");
        tabItemArr2[6] = new TabItem(12, "博客园", "https://zzk.cnblogs.com/s/blogpost?w=%key%");
        homeItem2.backgroundColor = CollectionsKt.listOf(tabItemArr2);
        techCategory = homeItem2;
        HomeItem homeItem3 = new HomeItem();
        homeItem3.name = "百科";
        homeItem3.displayMode = displayMode;
        // The last template puts %key% in the middle of the query string rather than at the end,
        // so templates cannot be assumed to end with the token.
        homeItem3.backgroundColor = CollectionsKt.listOf(new TabItem[]{new TabItem(12, "百度百科", "https://baike.baidu.com/search?word=%key%"), new TabItem(12, "搜狗百科", "https://baike.sogou.com/m/fullLemma?key=%key%"), new TabItem(12, "360百科", "https://m.baike.so.com/doc/search?word=%key%&c=doc&a=search")});
        encyclopediaCategory = homeItem3;
        HomeItem homeItem4 = new HomeItem();
        homeItem4.name = "健康";
        homeItem4.displayMode = displayMode;
        // The second template has a # fragment before its query, so %key% sits inside the fragment
        // rather than the query string; the third template uses plain http.
        homeItem4.backgroundColor = CollectionsKt.listOf(new TabItem[]{new TabItem(12, "丁香园", "https://search.dxy.cn/?words=%key%"), new TabItem(12, "百度健康", "https://expert.baidu.com/#/pages/brand/search/index?pd=med&openapi=1&from_sf=1&resource_id=5216&vn=med&search_mode=search&atn=search&search_channel=general&se&word=%key%"), new TabItem(12, "快速问医生", "http://so.120ask.com/?kw=%key%"), new TabItem(12, "360良医", "https://ly.so.com/s?src=ly_mhome&q=%key%")});
        healthCategory = homeItem4;
    }

}
