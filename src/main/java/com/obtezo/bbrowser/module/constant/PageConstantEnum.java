package com.obtezo.bbrowser.module.constant;

public enum PageConstantEnum {
    setting(100, "设置", "b://set"),

    cloud_sync(200, "云同步"),

    register(201, "注册账号", "b://register"),

    general_setting(300, "通用设置", "b://general_setting"),

    web_page_setting(301, "网页设置", "b://webpage_set"),

    search_setting(400, "搜索设置", "b://search_setting"),

    saoma(401, "扫码", "b://saoma"),

    about(402, "关于", "b://about"),

    web_site_setting(403, "网站设置", "b://web_site_setting"),

    home_icon_list(404, "主页icon", "b://home_icon_list"),

    sniff_list(405, "网络日志", "b://sniff_list"),


    download(500, "下载", "b://download"),

    download_setting(501, "下载设置", "b://download_setting"),

    home_setting(600, "主页设置", "b://home_set"),

    navbar_setting_page(700, "工具栏", "b://navbar_setting_page"),


    navbar_top_fun_setting_page(703, "顶部工具栏自定义", "b://navbar_top_fun_setting_page"),

    navbar_bottom_fun_setting_page(704, "底部工具栏自定义", "b://navbar_bottom_fun_setting_page"),


    menu_setting(900, "弹出菜单", "b://menu_set"),

    theme_setting(1000, "浏览器主题"),


    ua_list(2000, "浏览器标识列表", "b://ua_list"),

    ua_info(2001, "浏览器标识详情", "b://ua_info"),

    ad_setting(3000, "广告拦截", "b://ad_set"),

    ad_subscribe_rule_list(4000, "订阅规则", "b://ad_subscribe_rule_list"),

    ad_local_rule_list(4001, "本地规则", "b://ad_local_rule_list"),

    ad_local_rule_detail(4002, "本地规则文件详情", "b://ad_local_rule_detail"),

    abp_rule_file_detail(5000, "规则详情"),

    plugin_list(6000, "插件"),//这是插件

    javascript_list(6001, "脚本列表", "b://javascript_list"),

    javascript_info(6002, "脚本详情", "b://javascript_info"),

    search_engine_list(7000, "搜索引擎列表", "b://search_engine_list"),

    search_engine_info(7001, "搜索引擎详情", "b://search_engine_info"),//搜索引擎编辑详情

    add_group_search_engine(7002, "添加聚合搜索引擎", "b://add_group_search_engine"),

    add_web_search_engine(7003, "添加网页搜索引擎", "b://add_web_search_engine"),

    good_app_page(8001, "好软推荐", "b://good_app"),

    html5app(9000, "h5app", "b://h5app"),

    html5app_setting(9001, "h5app设置", "b://h5app.set"),

    html5app_install_list(9002, "h5应用列表", "b://h5app.install.list"),

    web_page(10000, "网页"),

    adblock_log(10001, "拦截日志", "b://adblocklog"),

    local_home_page(20000, "主页", "b://localhome"),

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

    /**
     * Shares the title 云同步 with cloud_sync (code 200), but only this constant has an address.
     */
    cloud(90000, "云同步", "b://cloud"),

    user_center(90001, "用户中心", "b://user_center"),

    web2app(91000, "小程序", "b://web2app");


    /**
     * Used by cloud_sync, theme_setting, abp_rule_file_detail, plugin_list and web_page, whose url
     * stays "".
     */
    PageConstantEnum(int code, String title) {
        this.title = title;
        this.code = code;
    }

    PageConstantEnum(int code, String title, String url) {
        this.title = title;
        this.url = url;
        this.code = code;
    }

    public final String title;

    /**
     * The initializer runs before either constructor body, so the three-argument constructor's
     * assignment wins. Because the field is not final and each constant is a single shared
     * instance, any reassignment is seen by every user of that constant.
     */
    public String url = "";

    /**
     * Distinct for every constant, so it can identify a page where title cannot.
     */
    public final int code;
}
