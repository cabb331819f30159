/*
 * Declares the browser's internal pages as enum constants, each with a fixed id, title and url,
 * and attaches to some of them, in a static block, the way they open: a page factory, Compose
 * content with a bar set, a bundled H5 path, or an activity class. The static block runs during
 * class initialisation, so these assignments are in place before outside code first uses a
 * constant. A constant that gets none of these fields relies on code elsewhere to build its page.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

import com.obtezo.bbrowser.module.abp.page.AdRuleSettingPage;
import ui.BasePage;

/**
 * The browser's internal pages ("b://" routes). id is the page type a page reports
 * (WebContent.getPageType) and the one saved with a tab; 1 is a web page and 2 a search page. url
 * is the b:// address whose host names the page. A page is built from contentFactory, from
 * viewFactory (Compose content shown in a BrowserTabsPage with the navBar), or by TabManager2
 * for the pages it knows; a destination with a record starts that activity instead.
 */
public enum Destination {
   /**
    * Ids are written out explicitly, so reordering the constants leaves them unchanged, while
    * entries follows declaration order.
    */
   setting(100, "设置", "b://set"),
   register(201, "注册账号", "b://register"),
   general_setting(300, "通用设置", "b://general_setting"),
   web_page_setting(301, "网页设置", "b://webpage_set"),
   search_setting(400, "搜索设置", "b://search_setting"),
   saoma(401, "扫码", "b://saoma"),
   about(402, "关于", "b://about"),
   web_site_setting(403, "网站设置", "b://web_site_setting"),
   site_global(406, "网站全局设置", "b://site_global"),
   lab(407, "实验室", "b://lab"),
   backup(408, "备份与恢复", "b://backup"),
   /**
    * This constant is declared after backup although its id is lower, so declaration order is not
    * id order.
    */
   home_icon_list(404, "主页icon", "b://home_icon_list"),
   sniff_list(405, "网络日志", "b://sniff_list"),
   download(500, "下载", "b://download"),
   download_setting(501, "下载设置", "b://download_setting"),
   home_setting(600, "主页设置", "b://home_set"),
   navbar_setting_page(700, "工具栏", "b://navbar_setting_page"),
   navbar_layout(701, "工具栏布局", "b://navbar_layout"),
   navbar_gesture(702, "工具栏手势", "b://navbar_gesture"),
   navbar_top_fun_setting_page(703, "顶部工具栏自定义", "b://navbar_top_fun_setting_page"),
   navbar_bottom_fun_setting_page(704, "底部工具栏自定义", "b://navbar_bottom_fun_setting_page"),
   toolbar_setting(705, "工具栏设置", "b://toolbar_setting"),
   menu_setting(900, "弹出菜单", "b://menu_set"),
   ua_list(2000, "浏览器标识列表", "b://ua_list"),
   ua_info(2001, "浏览器标识详情", "b://ua_info"),
   ad_setting(3000, "广告拦截", "b://ad_set"),
   ad_subscribe_rule_list(4000, "订阅规则", "b://ad_subscribe_rule_list"),
   ad_local_rule_list(4001, "本地规则", "b://ad_local_rule_list"),
   ad_local_rule_detail(4002, "本地规则文件详情", "b://ad_local_rule_detail"),
   abp_rule_file_detail(5000, "规则详情", "b://abp_rule_file_detail"),
   gm_list(6000, "脚本", "b://gm_list"),
   javascript_list(6001, "脚本列表", "b://javascript_list"),
   /**
    * Url hosts need not match constant names: gm_detail uses javascript_info, and
    * search_engine_add_child uses add_web_search_engine.
    */
   gm_detail(6002, "脚本详情", "b://javascript_info"),
   search_engine_list(7000, "搜索引擎列表", "b://search_engine_list"),
   search_engine_info(7001, "搜索引擎详情", "b://search_engine_info"),
   add_group_search_engine(7002, "添加聚合搜索引擎", "b://add_group_search_engine"),
   search_engine_add_child(7003, "添加网页搜索引擎", "b://add_web_search_engine"),
   app_tool(8001, "好软推荐", "b://good_app"),
   html5app(9000, "h5app", "b://h5app"),
   html5app_setting(9001, "h5app设置", "b://h5app.set"),
   html5app_install_list(9002, "h5应用列表", "b://h5app.install.list"),
   adblock_log(10001, "拦截日志", "b://adblocklog"),
   subPage(10002, "子页面", "b://sub_page"),
   share_file(10003, "文件分享", "b://share_file"),
   fill_pass_list(10004, "密码管理", "b://fill_pass_list"),
   home(20000, "主页", "b://localhome"),
   /**
    * home2 has the same title as home, so a title alone does not identify a page.
    */
   home2(20001, "主页", "b://home2"),
   super_search(30000, "聚合搜索", "b://super_search"),
   bookmark_and_history(40000, "书签与历史", "b://bookmark_and_history"),
   bookmark(40001, "书签", "b://bookmark"),
   history(40002, "历史", "b://history"),
   offline(40003, "离线网页", "b://mhtml"),
   bookmark_info(40004, "书签详情", "b://bookmark_info"),
   bookmark_sync(40005, "书签同步", "b://bookmark_sync"),
   sniff_url(50000, "链接嗅探", "b://sniff_url"),
   obsession_setting_page(70000, "强迫症选项", "b://obsession_setting"),
   replace_response_list_page(80000, "请求响应列表", "b://replace_response_list"),
   replace_response_info_page(80001, "请求响应详情", "b://replace_response_info"),
   cloud(90000, "云同步", "b://cloud"),
   user_center(90001, "用户中心", "b://user_center"),
   web2app(91000, "小程序", "b://web2app");

   /** Every destination, in declaration order. */
   public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

   /**
    * Every constant shown has a distinct id.
    */
   public final int id;
   public final String title;
   public final String url;
   /** Bundled H5 page path under file:///android_asset/h5/index.html#/pages, or null. */
   public String h5Path;
   /** Compose content (Function2 of Composer and changed flags) for a BrowserTabsPage. */
   public Function2 viewFactory;
   /**
    * Called with the tab and state to build the page; it stays null for pages opened by another
    * field.
    */
   public PageFactory contentFactory;
   /**
    * Set only for download_setting in this block, next to its viewFactory.
    */
   public NavBarType navBar;
   /** An activity class to start instead of opening a page. */
   public Class record;

   /**
    * Only id, title and url are fixed per constant; the other fields start null and are filled in
    * by the static block.
    */
   Destination(int id, String title, String url) {
      this.id = id;
      this.title = title;
      this.url = url;
   }

   static {
      // sniff_list builds a BrowserTabsPage directly here instead of through viewFactory.
      sniff_list.contentFactory = (tab, state) -> new BrowserTabsPage(tab, state);
      app_tool.contentFactory = (tab, state) -> new AppToolFragment(tab, state);
      // The account and cloud pages are activities.
      register.record = com.obtezo.bbrowser.module.account.ui.ZcActivity.class;
      user_center.record = com.obtezo.bbrowser.module.account.ui.UserCenterActivity.class;
      cloud.record = com.obtezo.bbrowser.module.cloud.CloudCenterActivity.class;
      search_setting.contentFactory = (tab, state) -> new SearchSettingPage(tab, state);
      search_engine_list.contentFactory = (tab, state) -> new SearchEngineListPage(tab, state);
      // The three search engine editors share SearchEngineEditPage and tell their modes apart by
      // the destination passed in.
      search_engine_info.contentFactory = (tab, state) -> new SearchEngineEditPage(tab, state, search_engine_info);
      search_engine_add_child.contentFactory = (tab, state) -> new SearchEngineEditPage(tab, state, search_engine_add_child);
      add_group_search_engine.contentFactory = (tab, state) -> new SearchEngineEditPage(tab, state, add_group_search_engine);
      // The page is constructed with the tab's activity and then handed to BasePage.open along
      // with ad_setting.
      ad_setting.contentFactory = (tab, state) -> BasePage.open(new AdRuleSettingPage(tab.activity, tab, null), ad_setting);
      ad_local_rule_list.contentFactory = (tab, state) -> com.obtezo.bbrowser.module.abp.page.LocalRuleListPartsKt.localRuleListPage(tab, state);
      ad_local_rule_detail.contentFactory = (tab, state) -> com.obtezo.bbrowser.module.abp.page.AdRuleFileDetailPartsKt.ruleFileDetailPage(tab, state);
      // abp_rule_file_detail reuses the factory object, so both destinations build
      // ruleFileDetailPage; this line must stay after the assignment above, or it would copy null.
      abp_rule_file_detail.contentFactory = ad_local_rule_detail.contentFactory;
      ad_subscribe_rule_list.contentFactory = (tab, state) -> com.obtezo.bbrowser.module.abp.page.SubscribeRuleListPartsKt.subscribeRuleListPage(tab, state);
      // The settings pages: Compose content (SettingsPages) with the "set" bars.
      SettingsPages.join();
      // The bundled H5 pages of the site tools (their bridge is JsBridge, "bzhome"): the path under
      // index.html#/pages is the route's name, the bundle's own paths are not in the tree.
      ua_list.contentFactory = (tab, state) -> new UserAgentListPage(tab, state);
      // These destinations get only an h5Path and no factory, so opening them depends on code that
      // reads h5Path.
      ua_info.h5Path = "/ua_info";
      web_site_setting.h5Path = "/web_site_setting";
      site_global.h5Path = "/site_global";
      gm_list.contentFactory = (tab, state) -> new GmScriptListPage(tab, state);
      javascript_list.h5Path = "/javascript_list";
      gm_detail.h5Path = "/gm_detail";
      // The download settings: CommonUtils.DownloadScreen, under the settings pages' bars.
      download_setting.viewFactory = (Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> {
         // The changed flags arrive boxed and are unboxed for the composable, and the lambda
         // returns Unit as Function2 requires.
         CommonUtils.DownloadScreen(composer, changed.intValue());
         return kotlin.Unit.INSTANCE;
      };
      download_setting.navBar = NavBarType.set;
      home_icon_list.contentFactory = (tab, state) -> new HomeIconListPage(tab, state);
      home_setting.contentFactory = (tab, state) -> new HomeSettingPage(tab, state);
   }
}
