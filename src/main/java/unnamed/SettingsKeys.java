/*
 * Collects the app's preference handles as static finals, built once when the class loads. Each
 * handle is made from a string name and a value; structured values also carry a kotlinx
 * serializer. The static block assigns blank finals declared both above and below it. Field
 * initializers that follow the block then add aliases that reuse those same objects, so textual
 * order matters. The static getters return existing fields unchanged.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.internal.StringSerializer;

public abstract class SettingsKeys {

   /**
    * These are blank finals, like the long run declared after the static block; each must be
    * assigned exactly once inside it, or Java rejects the class.
    */
   public static final PrefsKey tabRecord;
   public static final IntPreference tabNowPos;
   public static final PrefsKey downloadPath;
   static {
      // PrefsKey takes a name and a second value: null here, a string literal for most entries,
      // and a constant for downloadPath and language.
      tabRecord = new PrefsKey("tab_record", null);
      // IntPreference takes a name, an int and a third argument that is null everywhere except
      // pageSmoothType (BrowserMenuHelper.defaultSmooth) and imageLoadMode
      // (JsBridgeHandler.KIND_26).
      tabNowPos = new IntPreference("tab_now_pos", 0, null);
      downloadPath = new PrefsKey("download_path", FilePathResolver.DEFAULT);
      new IntPreference("download_buffer_v2", 524288, null);
      // BooleanPreference takes just a name and a boolean.
      downloadNotify = new BooleanPreference("download_notify", false);
      downloadApkAutoInstall = new BooleanPreference("download_apk_auto_install", false);
      // The registry value is cast to Number and narrowed with intValue; if that cast failed it
      // would throw during static initialization and the class would fail to load.
      // screenOrientation and closeMode follow the same pattern.
      downloader = new IntPreference("downloader", ((Number)DownloaderRegistry.BUILTIN.value).intValue(), null);
      clickDownload2Manage = new BooleanPreference("click_download_2_manage", true);
      directGoto3Download = new BooleanPreference("direct_goto_3_download", true);
      downloadNumberOfThreads = new IntPreference("download_number_of_threads", 8, null);
      dlIngJobNum = new IntPreference("dl_ing_job_num", 3, null);
      new BooleanPreference("error", false);
      pageManageCloseSecondaryConfirm = new BooleanPreference("page_manage_close_secondary_confirm", false);
      advanceCloseWebPageProgressBar = new IntPreference("advance_close_web_page_progress_bar", 60, null);
      webPageProgressbarHeight = new IntPreference("web_page_progressbar_height", 3, null);
      webPageProgressbarGravity = new IntPreference("web_page_progressbar_gravity", 0, null);
      // Some ints are read directly from a constant's int field instead of through a cast:
      // searchViewTextType, homePageType and nightMode.
      searchViewTextType = new IntPreference("search_view_text_type", SearchModes.DEFAULT.number, null);
      superSearchCanSlide = new BooleanPreference("super_search_can_slide", true);
      enableJavascript = new BooleanPreference("enable_javascript", true);
      // Here the string and the field name differ (the string ends in _v2), as they also do for
      // webStartApp ("web_startapp") and menuScroll2Close ("menu_scroll2close"); when tracing a
      // name, search for the string, not the field.
      screenOrientation = new IntPreference("screen_orientation_v2", ((Number)OrientationOptions.UNSPECIFIED.value).intValue(), null);
      enablePullDownRefresh = new BooleanPreference("enable_pull_down_refresh", false);
      // The six IntPreferences from here to webRecordAudio all take the value 1.
      webLocation = new IntPreference("web_location", 1, null);
      webAlert = new IntPreference("web_alert", 1, null);
      clipBoard = new IntPreference("clip_board", 1, null);
      webStartApp = new IntPreference("web_startapp", 1, null);
      webCamera = new IntPreference("web_camera", 1, null);
      webRecordAudio = new IntPreference("web_record_audio", 1, null);
      enableDownload = new BooleanPreference("enable_download", true);
      // CachedPreference takes a name, a value object and a serializer, usually from the matching
      // class's Companion; menuConfig instead builds one around StringSerializer.
      searchSource = new CachedPreference("search_source", SearchSource.defaultSource, SearchSource.Companion.serializer());
      showSearchHistory = new BooleanPreference("show_search_history", true);
      fullScreenMode = new BooleanPreference("full_screen_mode", false);
      new IntPreference("full_mode_bar_status", 2, null);
      autoCheckUpdate = new BooleanPreference("auto_check_update", true);
      webTextZoom = new IntPreference("web_text_zoom", 100, null);
      homeIconSortOrder = new IntPreference("home_icon_sort_order", 0, null);
      closeSecondInquiry = new BooleanPreference("close_second_inquiry", true);
      clickEngineToSearch = new BooleanPreference("click_engine_to_search", false);
      new PrefsKey("all_top_navbar", null);
      new BooleanPreference("all_top_navbar_enable", true);
      new PrefsKey("all_bottom_navbar", null);
      new BooleanPreference("all_bottom_navbar_enable", true);
      new BooleanPreference("web_navbar_diy", false);
      new PrefsKey("web_top_navbar", null);
      webTopNavbarEnable = new BooleanPreference("web_top_navbar_enable", true);
      new PrefsKey("web_bottom_navbar", null);
      new BooleanPreference("web_bottom_navbar_enable", true);
      new BooleanPreference("home_navbar_diy", false);
      new PrefsKey("home_top_navbar", null);
      new BooleanPreference("home_top_navbar_enable", true);
      new PrefsKey("home_bottom_navbar", null);
      new BooleanPreference("home_bottom_navbar_enable", true);
      new BooleanPreference("set_navbar_diy", false);
      new PrefsKey("set_top_navbar", null);
      new BooleanPreference("set_top_navbar_enable", true);
      new PrefsKey("set_bottom_navbar", null);
      new BooleanPreference("set_bottom_navbar_enable", true);
      // Eight screens (all, web, home, set, bah, download, net log, app tool) each get a top and a
      // bottom preference. The same NavBarDefaults.TOP reference is passed to all eight top ones,
      // and NavBarDefaults.BOTTOM to all eight bottom ones.
      allTopNavbarV3 = new CachedPreference("all_top_navbar_v3", NavBarDefaults.TOP, NavBarItem.Companion.serializer());
      allBottomNavbarV3 = new CachedPreference("all_bottom_navbar_v3", NavBarDefaults.BOTTOM, NavBarItem.Companion.serializer());
      // Seven screens have a custom flag, each false; the all_top and all_bottom pair has none.
      webNavbarCustomV3 = new BooleanPreference("web_navbar_custom_v3", false);
      webTopNavbarV3 = new CachedPreference("web_top_navbar_v3", NavBarDefaults.TOP, NavBarItem.Companion.serializer());
      webBottomNavbarV3 = new CachedPreference("web_bottom_navbar_v3", NavBarDefaults.BOTTOM, NavBarItem.Companion.serializer());
      homeNavbarCustomV3 = new BooleanPreference("home_navbar_custom_v3", false);
      homeTopNavbarV3 = new CachedPreference("home_top_navbar_v3", NavBarDefaults.TOP, NavBarItem.Companion.serializer());
      homeBottomNavbarV3 = new CachedPreference("home_bottom_navbar_v3", NavBarDefaults.BOTTOM, NavBarItem.Companion.serializer());
      setNavbarCustomV3 = new BooleanPreference("set_navbar_custom_v3", false);
      setTopNavbarV3 = new CachedPreference("set_top_navbar_v3", NavBarDefaults.TOP, NavBarItem.Companion.serializer());
      setBottomNavbarV3 = new CachedPreference("set_bottom_navbar_v3", NavBarDefaults.BOTTOM, NavBarItem.Companion.serializer());
      bahTopNavbarV3 = new CachedPreference("bah_top_navbar_v3", NavBarDefaults.TOP, NavBarItem.Companion.serializer());
      bahBottomNavbarV3 = new CachedPreference("bah_bottom_navbar_v3", NavBarDefaults.BOTTOM, NavBarItem.Companion.serializer());
      bahNavbarCustomV3 = new BooleanPreference("bah_navbar_custom_v3", false);
      downloadTopNavbarV3 = new CachedPreference("download_top_navbar_v3", NavBarDefaults.TOP, NavBarItem.Companion.serializer());
      downloadBottomNavbarV3 = new CachedPreference("download_bottom_navbar_v3", NavBarDefaults.BOTTOM, NavBarItem.Companion.serializer());
      downloadNavbarCustomV3 = new BooleanPreference("download_navbar_custom_v3", false);
      netLogTopNavbarV3 = new CachedPreference("net_log_top_navbar_v3", NavBarDefaults.TOP, NavBarItem.Companion.serializer());
      netLogBottomNavbarV3 = new CachedPreference("net_log_bottom_navbar_v3", NavBarDefaults.BOTTOM, NavBarItem.Companion.serializer());
      netLogNavbarCustomV3 = new BooleanPreference("net_log_navbar_custom_v3", false);
      appToolTopNavbarV3 = new CachedPreference("app_tool_top_navbar_v3", NavBarDefaults.TOP, NavBarItem.Companion.serializer());
      appToolBottomNavbarV3 = new CachedPreference("app_tool_bottom_navbar_v3", NavBarDefaults.BOTTOM, NavBarItem.Companion.serializer());
      appToolNavbarCustomV3 = new BooleanPreference("app_tool_navbar_custom_v3", false);
      scrollHideNavbar = new BooleanPreference("scroll_hide_navbar", false);
      new BooleanPreference("bottom_nav_view_shadow_enable", false);
      new BooleanPreference("video_sniff", false);
      homePageType = new IntPreference("home_page_type", HomePageMode.defaultType.value, null);
      htmlHomeUrl = new PrefsKey("html_home_url", "");
      new BooleanPreference("html_open_container", false);
      new IntPreference("stub_padding_bottom", 0, null);
      pageManageLayoutType = new IntPreference("page_manage_layout_type", 0, null);
      closeWebPageProgressbar = new BooleanPreference("close_web_page_progressbar", false);
      new BooleanPreference("video_sniff_auto_start", false);
      new IntPreference("video_sniff_video_core", 0, null);
      slideOpenAnimationV3 = new BooleanPreference("slide_open_animation_v3", true);
      slideBackAnimation = new BooleanPreference("slide_back_animation", true);
      new IntPreference("home_icon_content", 0, null);
      new IntPreference("home_icon_outline", 0, null);
      new BooleanPreference("cloud_agreement", false);
      lockHomeIcon = new BooleanPreference("lock_home_icon", false);
      pcMode = new BooleanPreference("pc_mode", false);
      colorMode = new BooleanPreference("color_mode", true);
      new BooleanPreference("admark_mode", false);
      slideBack = new BooleanPreference("slide_back", true);
      pageSmoothType = new IntPreference("page_smooth_type", 0, BrowserMenuHelper.defaultSmooth);
      noTrace = new BooleanPreference("no_trace", false);
      closeMode = new IntPreference("close_mode", ((Number)ExitMode.DEFAULT.value).intValue(), null);
      newTabOpen = new BooleanPreference("new_tab_open", false);
      closeTab = new BooleanPreference("close_tab", false);
      localHomeSlideOpenSearchV2 = new BooleanPreference("local_home_slide_open_search_v2", true);
      new BooleanPreference("local_home_show_add", true);
      closeSaveTab = new IntPreference("close_save_tab", 3, null);
      closeSavePageV2 = new BooleanPreference("close_save_page_v2", true);
      // The String counterpart of the Number casts above: the constant's value is cast to String.
      language = new PrefsKey("language", (String)LanguageOptions.DEFAULT.value);
      // ToolbarStyle, BookmarkAuth and GmScriptSite values are fresh instances made here, one per
      // preference, unlike the shared navbar defaults.
      localHomeSetting = new CachedPreference("local_home_setting", new ToolbarStyle(), ToolbarStyle.Companion.serializer());
      new PrefsKey("bottom_nav_setting_v1", "");
      // The value is a new, empty ArrayList; the serializer is a CollectionStrategy built from
      // kotlinx's StringSerializer.INSTANCE and 0.
      menuConfig = new CachedPreference("menu_config", new ArrayList<>(), new CollectionStrategy(StringSerializer.INSTANCE, 0));
      menuHangStatus = new BooleanPreference("menu_hang_status", true);
      menuScrollReset = new BooleanPreference("menu_scroll_reset", false);
      menuIndicator = new BooleanPreference("menu_indicator", true);
      menuNoWords = new BooleanPreference("menu_no_words", false);
      menuAsh = new BooleanPreference("menu_ash", true);
      menuScroll2Close = new BooleanPreference("menu_scroll2close", true);
      menuShowBottomBtn = new BooleanPreference("menu_show_bottom_btn", true);
      menuH = new IntPreference("menu_h", 3, null);
      menuL = new IntPreference("menu_l", 5, null);
      menuIconSize = new IntPreference("menu_icon_size", 23, null);
      // Both cache preferences use the ClearCacheState serializer and differ only in their name
      // and CacheModeConstants value.
      autoClearCache = new CachedPreference("auto_clear_cache", CacheModeConstants.AUTO, ClearCacheState.Companion.serializer());
      activeClearCache = new CachedPreference("active_clear_cache", CacheModeConstants.ACTIVE, ClearCacheState.Companion.serializer());
      nightMode = new IntPreference("night_mode", ThemeOptions.SYSTEM.number, null);
      disableTpCookies = new BooleanPreference("disable_tp_cookies", false);
      openDnt = new BooleanPreference("open_dnt", true);
      saveHistory = new BooleanPreference("save_history", true);
      ignoreSslErr = new BooleanPreference("ignore_ssl_err", false);
      adStatus = new BooleanPreference("ad_status", false);
      adStrongStatus = new BooleanPreference("ad_strong_status", false);
      enableJsCode = new BooleanPreference("enable_js_code", true);
      adRuleAutoUpdate = new BooleanPreference("ad_rule_auto_update", true);
      adRuleAutoUpdateCycle = new IntPreference("ad_rule_auto_update_cycle", 1, null);
      // LongPreference puts the long before the name, the reverse of the other types. The long is
      // -1 here and for backupLastTime and nowUserAgent, and 0 for nowSearchEngine and
      // gmUpdateLastTime.
      adRuleAutoUpdateLastTime = new LongPreference(-1L, "ad_rule_auto_update_last_time");
      adBlockTipV2 = new BooleanPreference("ad_block_tip_v2", true);
      closingNowTabTwoConfirm = new BooleanPreference("closing_now_tab_two_confirm", true);
      newWebviewOpen = new BooleanPreference("new_webview_open", true);
      // The scale is passed as the String "0.38", not as a float.
      pcmodeInitialScale = new PrefsKey("pcmode_initial_scale", "0.38");
      new BooleanPreference("last_error", false);
      // Both progress-bar colours are passed as "#RRGGBB" hex strings.
      webPageProgressbarColor1 = new PrefsKey("web_page_progressbar_color1", "#0686FC");
      webPageProgressbarColor2 = new PrefsKey("web_page_progressbar_color2", "#DC2C1F");
      showHistoryTimeGroup = new BooleanPreference("show_history_time_group", true);
      historyShowUrl = new BooleanPreference("history_show_url", true);
      // Sort choices are passed as plain strings: time_desc here and for offline and download
      // lists, weight_desc for bookmarks, and size_desc for sniff results.
      historySortType = new PrefsKey("history_sort_type", "time_desc");
      bookmarkFolderTop = new BooleanPreference("bookmark_folder_top", true);
      bookmarkSortType = new PrefsKey("bookmark_sort_type", "weight_desc");
      bookmarkShowUrl = new BooleanPreference("bookmark_show_url", true);
      addBookmarkSavePath = new PrefsKey("add_bookmark_save_path", "0");
      bookmarkAuth = new CachedPreference("bookmark_auth", new BookmarkAuth(), BookmarkAuth.Companion.serializer());
      offlineSortType = new PrefsKey("offline_sort_type", "time_desc");
      backupCycle = new IntPreference("backup_cycle", 1, null);
      autoBackup = new BooleanPreference("auto_backup", true);
      autoBackupResultTip = new BooleanPreference("auto_backup_result_tip", false);
      backupSaveDay = new IntPreference("backup_save_day", 7, null);
      backupLastTime = new LongPreference(-1L, "backup_last_time");
      imageLoadMode = new IntPreference("image_load_mode", 1, JsBridgeHandler.KIND_26);
      searchViewPosition = new IntPreference("search_view_position", 1, null);
      searchSugEngine = new IntPreference("search_sug_engine", 0, null);
      showSearchEngineBarSet = new BooleanPreference("show_search_engine_bar_set", true);
      nowSearchEngine = new LongPreference(0L, "now_search_engine");
      privateApi = new BooleanPreference("private_api", false);
      privateJsApiHost = new PrefsKey("private_js_api_host", "");
      nowUserAgent = new LongPreference(-1L, "now_user_agent");
      home2Config = new PrefsKey("home2_config", "");
      home2Url = new PrefsKey("home2_url", "");
      home2UrlEnable = new BooleanPreference("home2_url_enable", false);
      forceNewTabOpen = new BooleanPreference("force_new_tab_open", false);
      forceZoom = new BooleanPreference("force_zoom", false);
      pageRedirect = new IntPreference("page_redirect", 3, null);
      fillPass = new BooleanPreference("fill_pass", true);
      runBackground = new BooleanPreference("run_background", false);
      console = new BooleanPreference("console", false);
      blurBg = new BooleanPreference("blur_bg", false);
      gmUpdate = new IntPreference("gm_update", 3, null);
      gmUpdateLastTime = new LongPreference(0L, "gm_update_last_time");
      gmScriptSiteTel = new CachedPreference("gm_script_site_tel", new GmScriptSite(), GmScriptSite.Companion.serializer());
      gmUpdateDisableScript = new BooleanPreference("gm_update_disable_script", false);
      new PrefsKey("gm_runat", "document-start");
      new BooleanPreference("show_set_item_icon", false);
      webScrollBarStatus = new BooleanPreference("web_scroll_bar_status", true);
      sniffSort = new PrefsKey("sniff_sort", "size_desc");
      downloadDelItemSelectDelFile = new BooleanPreference("download_del_item_select_del_file", true);
      downloadMediaNotifyAlbum = new BooleanPreference("download_media_notify_album", true);
      dlSortType = new PrefsKey("dl_sort_type", "time_desc");
      dlNoSuccessTop = new BooleanPreference("dl_no_success_top", false);
   }
   
   /**
    * Each getter returns the same object as the matching public field, so reading either gives the
    * same handle.
    */
   public static CachedPreference getActiveClearCache() {
      return activeClearCache;
   }
   
   public static IntPreference getDownloader() {
      return downloader;
   }
   
   public static BooleanPreference getForceZoom() {
      return forceZoom;
   }
   
   public static BooleanPreference getNoTrace() {
      return noTrace;
   }
   
   public static BooleanPreference getPcMode() {
      return pcMode;
   }
   
   public static BooleanPreference getPrivateApi() {
      return privateApi;
   }
   
   public static PrefsKey getPrivateJsApiHost() {
      return privateJsApiHost;
   }
   
   public static IntPreference getWebTextZoom() {
      return webTextZoom;
   }
   
   /**
    * Declared after the static block that assigns them; Java permits this because the block uses
    * their simple names.
    */
   public static final BooleanPreference downloadApkAutoInstall;
   public static final BooleanPreference downloadNotify;
   
   
   
   public static final IntPreference downloader;
   public static final BooleanPreference clickDownload2Manage;
   public static final BooleanPreference directGoto3Download;
   public static final IntPreference dlIngJobNum;
   public static final IntPreference downloadNumberOfThreads;
   public static final BooleanPreference pageManageCloseSecondaryConfirm;
   public static final IntPreference advanceCloseWebPageProgressBar;
   public static final IntPreference webPageProgressbarHeight;
   public static final IntPreference webPageProgressbarGravity;
   public static final IntPreference searchViewTextType;
   public static final BooleanPreference superSearchCanSlide;
   public static final BooleanPreference enableJavascript;
   public static final IntPreference screenOrientation;
   public static final BooleanPreference enablePullDownRefresh;
   public static final IntPreference webLocation;
   public static final IntPreference webAlert;
   public static final IntPreference clipBoard;
   public static final IntPreference webStartApp;
   public static final IntPreference webCamera;
   public static final IntPreference webRecordAudio;
   public static final BooleanPreference enableDownload;
   public static final CachedPreference searchSource;
   public static final BooleanPreference showSearchHistory;
   public static final BooleanPreference fullScreenMode;
   public static final BooleanPreference autoCheckUpdate;
   public static final IntPreference webTextZoom;
   public static final IntPreference homeIconSortOrder;
   public static final BooleanPreference closeSecondInquiry;
   public static final BooleanPreference clickEngineToSearch;
   public static final BooleanPreference webTopNavbarEnable;
   public static final CachedPreference allTopNavbarV3;
   public static final CachedPreference allBottomNavbarV3;
   public static final BooleanPreference webNavbarCustomV3;
   public static final CachedPreference webTopNavbarV3;
   public static final CachedPreference webBottomNavbarV3;
   public static final BooleanPreference homeNavbarCustomV3;
   public static final CachedPreference homeTopNavbarV3;
   public static final CachedPreference homeBottomNavbarV3;
   public static final BooleanPreference setNavbarCustomV3;
   public static final CachedPreference setTopNavbarV3;
   public static final CachedPreference setBottomNavbarV3;
   public static final CachedPreference bahTopNavbarV3;
   public static final CachedPreference bahBottomNavbarV3;
   public static final BooleanPreference bahNavbarCustomV3;
   public static final CachedPreference downloadTopNavbarV3;
   public static final CachedPreference downloadBottomNavbarV3;
   public static final BooleanPreference downloadNavbarCustomV3;
   public static final CachedPreference netLogTopNavbarV3;
   public static final CachedPreference netLogBottomNavbarV3;
   public static final BooleanPreference netLogNavbarCustomV3;
   public static final CachedPreference appToolTopNavbarV3;
   public static final CachedPreference appToolBottomNavbarV3;
   public static final BooleanPreference appToolNavbarCustomV3;
   public static final BooleanPreference scrollHideNavbar;
   public static final IntPreference homePageType;
   public static final PrefsKey htmlHomeUrl;
   public static final IntPreference pageManageLayoutType;
   public static final BooleanPreference closeWebPageProgressbar;
   public static final BooleanPreference slideOpenAnimationV3;
   public static final BooleanPreference slideBackAnimation;
   public static final BooleanPreference lockHomeIcon;
   public static final BooleanPreference pcMode;
   public static final BooleanPreference colorMode;
   public static final BooleanPreference slideBack;
   public static final IntPreference pageSmoothType;
   public static final BooleanPreference noTrace;
   public static final IntPreference closeMode;
   public static final BooleanPreference newTabOpen;
   public static final BooleanPreference closeTab;
   public static final BooleanPreference localHomeSlideOpenSearchV2;
   public static final IntPreference closeSaveTab;
   public static final BooleanPreference closeSavePageV2;
   public static final PrefsKey language;
   public static final CachedPreference localHomeSetting;
   public static final CachedPreference menuConfig;
   public static final BooleanPreference menuHangStatus;
   public static final BooleanPreference menuScrollReset;
   public static final BooleanPreference menuIndicator;
   public static final BooleanPreference menuNoWords;
   public static final BooleanPreference menuAsh;
   public static final BooleanPreference menuScroll2Close;
   public static final BooleanPreference menuShowBottomBtn;
   public static final IntPreference menuH;
   public static final IntPreference menuL;
   public static final IntPreference menuIconSize;
   public static final CachedPreference autoClearCache;
   public static final CachedPreference activeClearCache;
   public static final IntPreference nightMode;
   public static final BooleanPreference disableTpCookies;
   public static final BooleanPreference openDnt;
   public static final BooleanPreference saveHistory;
   public static final BooleanPreference ignoreSslErr;
   public static final BooleanPreference adStatus;
   public static final BooleanPreference adStrongStatus;
   public static final BooleanPreference enableJsCode;
   public static final BooleanPreference adRuleAutoUpdate;
   public static final IntPreference adRuleAutoUpdateCycle;
   public static final LongPreference adRuleAutoUpdateLastTime;
   public static final BooleanPreference adBlockTipV2;
   public static final BooleanPreference closingNowTabTwoConfirm;
   public static final BooleanPreference newWebviewOpen;
   public static final PrefsKey pcmodeInitialScale;
   public static final PrefsKey webPageProgressbarColor1;
   public static final PrefsKey webPageProgressbarColor2;
   public static final BooleanPreference showHistoryTimeGroup;
   public static final BooleanPreference historyShowUrl;
   public static final PrefsKey historySortType;
   public static final BooleanPreference bookmarkFolderTop;
   public static final PrefsKey bookmarkSortType;
   public static final BooleanPreference bookmarkShowUrl;
   public static final PrefsKey addBookmarkSavePath;
   public static final CachedPreference bookmarkAuth;
   public static final PrefsKey offlineSortType;
   public static final IntPreference backupCycle;
   public static final BooleanPreference autoBackup;
   public static final BooleanPreference autoBackupResultTip;
   public static final IntPreference backupSaveDay;
   public static final LongPreference backupLastTime;
   public static final IntPreference imageLoadMode;
   public static final IntPreference searchViewPosition;
   public static final IntPreference searchSugEngine;
   /** The suggestion address of suggestion engine 3 (a custom engine): the typed words, URL-encoded, are appended to it. */
   public static final PrefsKey searchSugUrl = new PrefsKey("search_sug_url", "");
   public static final BooleanPreference showSearchEngineBarSet;
   public static final LongPreference nowSearchEngine;
   public static final BooleanPreference privateApi;
   public static final PrefsKey privateJsApiHost;
   public static final LongPreference nowUserAgent;
   public static final PrefsKey home2Config;
   public static final PrefsKey home2Url;
   public static final BooleanPreference home2UrlEnable;
   public static final BooleanPreference forceNewTabOpen;
   public static final BooleanPreference forceZoom;
   public static final IntPreference pageRedirect;
   public static final BooleanPreference fillPass;
   public static final BooleanPreference runBackground;
   public static final BooleanPreference console;
   public static final BooleanPreference blurBg;
   public static final IntPreference gmUpdate;
   public static final LongPreference gmUpdateLastTime;
   public static final CachedPreference gmScriptSiteTel;
   public static final BooleanPreference gmUpdateDisableScript;
   public static final BooleanPreference webScrollBarStatus;
   public static final PrefsKey sniffSort;
   public static final BooleanPreference downloadDelItemSelectDelFile;
   public static final BooleanPreference downloadMediaNotifyAlbum;
   public static final PrefsKey dlSortType;
   public static final BooleanPreference dlNoSuccessTop;

   

   /** The local home page's look (local_home_setting), under the name the image menu uses. */
   public static final CachedPreference homePageConfig = localHomeSetting;

   /** The menu pager's grid under the names MenuViewPagerAdapter reads: columns (menu_l), rows
    * (menu_h), icon size in dp (menu_icon_size), fixed height of rows x row height (menu_hang_status)
    * and compact rows without item titles (menu_no_words). */
   public static final IntPreference MENU_COLUMNS = menuL;
   /**
    * Each alias in this group holds the same object as its source field. Because these
    * initializers come after the static block, their sources are already set; moved above the
    * block, they would capture null.
    */
   public static final IntPreference MENU_ROWS = menuH;
   public static final IntPreference MENU_ITEM_SIZE = menuIconSize;
   public static final BooleanPreference MENU_FIXED_HEIGHT = menuHangStatus;
   public static final BooleanPreference MENU_COMPACT = menuNoWords;
   /** nightMode under the name the day/night menu reads (DispatchHolder kind 4). */
   public static final IntPreference DAY_NIGHT_MODE = nightMode;
   /** The search result page's engine-settings button shows with the search bar's engine-settings row (show_search_engine_bar_set). */
   public static final BooleanPreference showEngineSwitch = showSearchEngineBarSet;
}
