package com.obtezo.bbrowser;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import bz.skin.ImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.StringExtensions;
import unnamed.HomePageMode;
import unnamed.ArrayUtils;
import unnamed.SearchBarFactory;
import unnamed.CommonUtils;
import unnamed.StatusBarParams;
import unnamed.StringUtils;
import unnamed.TaskDispatcher;
import unnamed.TabManager;
import unnamed.DefaultDispatcher;
import unnamed.IntBoxer;
import unnamed.CoroutineTask;
import unnamed.VersionCheckContinuation;
import unnamed.PrefsHolder;
import unnamed.Activity2;
import unnamed.CameraManagerImpl;
import unnamed.ValueSerializer;
import unnamed.PrefsStore;
import unnamed.NetworkHolder;
import unnamed.StringAffixKt;
import unnamed.ActionRunnable;
import unnamed.DialogActionHandler;
import unnamed.UiModeTracker;
import unnamed.MatchHolder;
import unnamed.ThemeOptions;
import unnamed.Preference;
import unnamed.CheckChangeListener;
import unnamed.MenuController;
import unnamed.CaptureUtils;
import unnamed.ArrayUtils2;
import unnamed.UrlGroup;
import unnamed.ExitMode;
import unnamed.LaunchTask;
import unnamed.ViewState;
import unnamed.JsonDecoder;
import unnamed.PairPayload;
import unnamed.AppContext;
import unnamed.CloseUtils;
import unnamed.ToolbarStyle;
import unnamed.ActionDispatcher4;
import unnamed.LazyValue;
import unnamed.LifecycleScope;
import unnamed.CoroutineDispatchers;
import unnamed.DefaultConstants2;
import unnamed.CacheHolder;
import unnamed.BrowserRunnable;
import unnamed.SearchBar;
import unnamed.Logger2;
import unnamed.TaggedWrapper2;
import unnamed.CollectionStrategy;
import unnamed.TypefaceCallback;
import unnamed.SearchViewHolder;
import unnamed.TabStack;
import unnamed.ImageRequestBuilder;
import unnamed.AppContainer;
import unnamed.AppendUtil;
import unnamed.ClearCacheState;
import unnamed.JobHolder;
import unnamed.Navigator;
import unnamed.SettingsKeys;
import unnamed.Destination;
import unnamed.CachedPreference;
import unnamed.AppSettingsHolder;
import unnamed.TabManager2;
import unnamed.CompatUtils;
import unnamed.ClearCacheValueSource;
import unnamed.ItemList3;
import unnamed.ClickRouter;
import unnamed.ImageLoader;
import unnamed.ClearCacheWriter;
import unnamed.GlobalScopes;
import unnamed.OrientationEvent;
import unnamed.SystemBarsController;
import unnamed.DialogBuilder;
import unnamed.WebRequestInfo;
import unnamed.ActionClickListener;
import unnamed.ClearCacheOption;
import unnamed.OrientationOptions;
import unnamed.WebDataCleaner;
import unnamed.JsonHolder;
import unnamed.ListUtils;
import unnamed.WebContent;
import unnamed.ImageRequestUtil;
import unnamed.ImageReaderWrapper;
import unnamed.ThemeInitializer;
import unnamed.SystemUiHelper;
import unnamed.MultiTaskRunner2;

import view.BrowserViewGroup;
import view.Scroll;

public final class BrowserActivity extends Activity2 {
   public static final int defaultFlags = 0;
   public CameraManagerImpl pageHelper;
   public float touchRawX;
   public float touchRawY;
   public View customView;
   public long lastBackPressTime;
   public TabStack viewBinding;
   public WebChromeClient.CustomViewCallback customViewCallback;
   public Context baseContext;

   @Override
   public final void attachBaseContext(Context baseContext) {
      this.baseContext = baseContext;
      super.attachBaseContext(ArrayUtils2.wrapContext(baseContext));
   }

   public final TabStack getBinding() {
      TabStack binding = this.viewBinding;
      if (binding == null) {
         StringUtils.throwUninitialized("vb");
         throw null;
      }
      return binding;
   }

   public final void handleIntent(Intent intent) {
      if (intent != null) {
         if (!StringUtils.equals(intent.getAction(), this.getString(R.string.shortcut_goto_search))
                 && intent.getStringExtra(this.getString(R.string.shortcut_goto_search)) == null) {
            if (StringUtils.equals(intent.getAction(), this.getString(R.string.shortcut_goto_scan))) {
               Navigator.navigate(Destination.saoma, null, null, 3);
               return;
            }
            if (StringUtils.equals(intent.getAction(), this.getString(R.string.shortcut_goto_history))) {
               Navigator.navigate(Destination.history, null, null, 3);
               return;
            }
            if (StringUtils.equals(intent.getAction(), this.getString(R.string.shortcut_goto_bookmark))) {
               Navigator.navigate(Destination.bookmark, null, null, 3);
               return;
            }
            if (intent.getStringExtra("GOTO_DOWNLOAD_ING") != null) {
               TabManager2 currentTab = (TabManager2) TabManager.instance.current;
               ViewState state = new ViewState(Destination.downloads.id);
               state.put("GOTO_DOWNLOAD_ING", "GOTO_DOWNLOAD_ING");
               currentTab.routeTo(state, true);
               return;
            }
            if (intent.getStringExtra("GOTO_DOWNLOAD_SUCCESS") != null) {
               TabManager2 currentTab = (TabManager2) TabManager.instance.current;
               ViewState state = new ViewState(Destination.downloads.id);
               state.put("GOTO_DOWNLOAD_SUCCESS", "GOTO_DOWNLOAD_SUCCESS");
               currentTab.routeTo(state, true);
               return;
            }
            String pageUrl = intent.getStringExtra("pageUrl");
            if (pageUrl != null) {
               TabManager.openInternalPage(pageUrl);
            } else {
               pageUrl = null;
            }

            if (pageUrl == null) {
               if (intent.getStringExtra("SHORTCUT_URL") != null) {
                  TabManager.navigate$default(TabManager.instance, intent.getStringExtra("SHORTCUT_URL"), 0, 14);
                  return;
               }
               if (intent.getData() != null) {
                  openUrlFromText(String.valueOf(intent.getData()));
                  return;
               }
               if (intent.getDataString() != null) {
                  openUrlFromText(String.valueOf(intent.getDataString()));
                  return;
               }
               if (intent.getClipData() != null) {
                  ClipData clipData = intent.getClipData();
                  if (clipData.getItemCount() > 0) {
                     ClipData firstClip = intent.getClipData();
                     ClipData.Item item;
                     if (firstClip != null) {
                        item = firstClip.getItemAt(0);
                     } else {
                        item = null;
                     }

                     if ((item != null ? item.getText() : null) != null) {
                        openUrlFromText(item.getText().toString());
                        return;
                     }

                     if ((item != null ? item.getUri() : null) != null) {
                        openUrlFromText(item.getUri().toString());
                        return;
                     }

                     return;
                  }
               }

               Bundle extras = intent.getExtras();
               if ((extras != null ? extras.getString("query") : null) != null) {
                  Bundle queryExtras = intent.getExtras();
                  String query = null;
                  if (queryExtras != null) {
                     query = queryExtras.getString("query");
                  }
                  openUrlFromText(query);
                  return;
               }
            }
         } else {
            this.runOnUiThread(new BrowserRunnable(this, 1));
         }
      }
   }

   public final void hideCustomView() {
      if (!(Boolean) SettingsKeys.fullScreenMode.get()) {
         SystemBarsController bars = new SystemBarsController(this.getWindow(), this.getWindow().getDecorView());
         bars.setBehavior(1);
         bars.show(1);
         bars.show(2);
      }

      this.setRequestedOrientation(((OrientationEvent) OrientationOptions.INSTANCE.getOption(SettingsKeys.screenOrientation.get())).orientation);
      WebChromeClient.CustomViewCallback callback = this.customViewCallback;
      if (callback != null) {
         callback.onCustomViewHidden();
         this.customViewCallback = null;
      }

      if (this.customView != null) {
         View decorView = this.getWindow().getDecorView();
         ((FrameLayout) decorView).removeView(this.customView);
      }

      this.customView = null;
   }

   public static void openUrlFromText(String text) {
      if (text != null && !StringExtensions.isBlank(text)) {
         boolean blank = StringExtensions.isBlank(text);
         String foundUrl = null;
         if (!blank) {
            // Prefer the first http(s) link found inside the text
            Pattern pattern = Pattern.compile("(https?://\\S+)");
            Matcher matcher = pattern.matcher(text);
            MatchHolder match = CommonUtils.find(matcher, 0, text);
            String matchedUrl;
            if (match != null) {
               matchedUrl = match.result.group();
            } else {
               matchedUrl = null;
            }
            if (matchedUrl != null && !StringExtensions.isBlank(matchedUrl)) {
               foundUrl = matchedUrl;
            }
         }
         String target = foundUrl != null ? foundUrl : text;
         TabManager.navigate$default(TabManager.instance, target, 0, 14);
      }
   }

   public static final void exitApp(BrowserActivity activity) {
      Preference clearCachePreference = SettingsKeys.clearCacheOnExit;
      ClearCacheState state = (ClearCacheState) clearCachePreference.get();
      if (((Number) SettingsKeys.exitAction.get()).intValue() == ((Number) ExitMode.HOME.value).intValue()) {
         // Leave the app running and show the home screen instead
         Intent intent = new Intent("android.intent.action.MAIN");
         intent.addCategory("android.intent.category.HOME");
         intent.setFlags(268435456);
         activity.startActivity(intent);
         return;
      }
      if (!state.rememberChoice) {
         TaskDispatcher onConfirmed = new TaskDispatcher(18, activity);
         View dialogView = LayoutInflater.from(activity).inflate(R.layout.clear_cache, null, false);
         int missingId = R.id.c1;
         CheckBox historyBox = (CheckBox) CaptureUtils.findChildViewById(dialogView, R.id.c1);
         if (historyBox != null) {
            missingId = R.id.c2;
            CheckBox searchBox = (CheckBox) CaptureUtils.findChildViewById(dialogView, R.id.c2);
            if (searchBox != null) {
               missingId = R.id.c3;
               CheckBox cacheBox = (CheckBox) CaptureUtils.findChildViewById(dialogView, R.id.c3);
               if (cacheBox != null) {
                  missingId = R.id.c4;
                  CheckBox formBox = (CheckBox) CaptureUtils.findChildViewById(dialogView, R.id.c4);
                  if (formBox != null) {
                     missingId = R.id.c5;
                     CheckBox cookieBox = (CheckBox) CaptureUtils.findChildViewById(dialogView, R.id.c5);
                     if (cookieBox != null) {
                        missingId = R.id.c6;
                        CheckBox storageBox = (CheckBox) CaptureUtils.findChildViewById(dialogView, R.id.c6);
                        if (storageBox != null) {
                           missingId = R.id.c7;
                           CheckBox appCacheBox = (CheckBox) CaptureUtils.findChildViewById(dialogView, R.id.c7);
                           if (appCacheBox != null) {
                              missingId = R.id.cn;
                              CheckBox rememberBox = (CheckBox) CaptureUtils.findChildViewById(dialogView, R.id.cn);
                              if (rememberBox != null) {
                                 Scroll scroll = (Scroll) dialogView;
                                 ArrayList options = new ArrayList<>();
                                 ClearCacheOption[] clearOptions = new ClearCacheOption[7];
                                 ClearCacheState current = (ClearCacheState) clearCachePreference.get();
                                 ClearCacheOption historyOption = new ClearCacheOption(historyBox, new ClearCacheValueSource(current, 0), new ClearCacheWriter(current, 0),
                                         "\u6e05\u9664\u5386\u53f2\u8bb0\u5f55");
                                 ClearCacheOption searchOption = new ClearCacheOption(searchBox, new ClearCacheValueSource(current, 1), new ClearCacheWriter(current, 1),
                                         "\u6e05\u9664\u641c\u7d22\u8bb0\u5f55");
                                 ClearCacheOption cacheOption = new ClearCacheOption(cacheBox, new ClearCacheValueSource(current, 2), new ClearCacheWriter(current, 2),
                                         "\u6e05\u9664\u7f13\u5b58\u7684\u56fe\u7247\u548c\u6587\u4ef6");
                                 ClearCacheOption formOption = new ClearCacheOption(formBox, new ClearCacheValueSource(current, 3), new ClearCacheWriter(current, 3),
                                         "\u6e05\u9664\u8868\u5355\u6570\u636e");
                                 ClearCacheOption cookieOption = new ClearCacheOption(cookieBox, new ClearCacheValueSource(current, 4), new ClearCacheWriter(current, 4),
                                         "\u6e05\u9664\u767b\u5f55\u4fe1\u606f(Cookie)");
                                 ClearCacheOption storageOption = new ClearCacheOption(storageBox, new ClearCacheValueSource(current, 5), new ClearCacheWriter(current, 5),
                                         "\u6e05\u9664\u7f51\u9875\u5b58\u50a8(LocalStorage)");
                                 ClearCacheOption appCacheOption = new ClearCacheOption(appCacheBox, new ClearCacheValueSource(current, 6), new ClearCacheWriter(current, 6),
                                         "\u6e05\u9664\u5e94\u7528\u7f13\u5b58\u76ee\u5f55");
                                 clearOptions[0] = historyOption;
                                 clearOptions[1] = searchOption;
                                 clearOptions[2] = cacheOption;
                                 clearOptions[3] = formOption;
                                 clearOptions[4] = cookieOption;
                                 clearOptions[5] = storageOption;
                                 clearOptions[6] = appCacheOption;
                                 options.addAll(ListUtils.listOf(clearOptions));
                                 options.add(new ClearCacheOption(rememberBox, new ClearCacheValueSource(current, 7), new ClearCacheWriter(current, 7),
                                         "\u8bb0\u4f4f\u6211\u7684\u9009\u62e9\uff0c\u4ee5\u540e\u4e0d\u518d\u63d0\u793a"));
                                 int size = options.size();
                                 int index = 0;
                                 while (index < size) {
                                    Object item = options.get(index);
                                    index++;
                                    ClearCacheOption option = (ClearCacheOption) item;
                                    CheckBox checkBox = option.checkBox;
                                    checkBox.setChecked((Boolean) option.currentValue.get());
                                    checkBox.setText(option.title);
                                    checkBox.setOnCheckedChangeListener(new CheckChangeListener(1, option));
                                 }
                                 DialogBuilder dialog = new DialogBuilder(activity, 14);
                                 dialog.setView(scroll);
                                 dialog.setTitle("\u6e05\u9664\u7f13\u5b58");
                                 dialog.setCancelable(false);
                                 dialog.setPositiveButton(new DialogActionHandler(clearCachePreference, current, onConfirmed, 2), "\u786e\u5b9a");
                                 dialog.setNegativeButton("\u53d6\u6d88", null, null);
                                 dialog.show();
                                 return;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         Logger2.logError("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
         return;
      }
      WebDataCleaner.clear(state);
      activity.finish();
   }

   @Override
   public final boolean dispatchTouchEvent(MotionEvent event) {
      this.touchRawX = event.getRawX();
      this.touchRawY = event.getRawY();
      return super.dispatchTouchEvent(event);
   }

   @Override
   public final void finish() {
      try {
         ImageReaderWrapper panel = ImageReaderWrapper.instance;
         if (panel != null) {
            ImageReaderWrapper.dismissDialog(panel);
         }
      } catch (Throwable ignored) {
      }

      ImageReaderWrapper.instance = null;

      try {
         MultiTaskRunner2 menuHolder = CompatUtils.sharedMaterialTheme;
         MenuController menu;
         if (menuHolder != null) {
            menu = (MenuController) menuHolder.target;
         } else {
            menu = null;
         }

         if (menu != null) {
            menu.dismissDialog();
         }
      } catch (Throwable ignored) {
      }

      CompatUtils.sharedMaterialTheme = null;
      SearchBar.instance = null;
      super.finish();
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      super.onConfigurationChanged(configuration);
      UiModeTracker tracker = UiModeTracker.instance;
      if (tracker.skipNext) {
         tracker.skipNext = false;
         return;
      }
      int uiMode = configuration.uiMode & 0x30;
      Integer lastUiMode = (Integer) tracker.lastUiMode;
      if (lastUiMode == null || uiMode != lastUiMode.intValue()) {
         tracker.lastUiMode = uiMode;
         UiModeTracker.applyUiMode();
      }
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ThemeInitializer.apply(this);
      View rootView = this.getLayoutInflater().inflate(R.layout.browser_activity, null, false);
      int missingId = R.id.bg;
      ImageView bgView = (ImageView) CaptureUtils.findChildViewById(rootView, R.id.bg);
      if (bgView != null) {
         missingId = R.id.left;
         ImageView leftView = (ImageView) CaptureUtils.findChildViewById(rootView, R.id.left);
         if (leftView != null) {
            missingId = R.id.right;
            ImageView rightView = (ImageView) CaptureUtils.findChildViewById(rootView, R.id.right);
            if (rightView != null) {
               BrowserViewGroup group = (BrowserViewGroup) rootView;
               this.viewBinding = new TabStack(group, bgView, leftView, rightView, group);
               this.setContentView(this.getBinding().root);
               this.pageHelper = new CameraManagerImpl(this);
               this.setRequestedOrientation(((OrientationEvent) OrientationOptions.INSTANCE.getOption(SettingsKeys.screenOrientation.get())).orientation);
               BrowserViewGroup container = this.getBinding().container;
               TabManager manager = new TabManager();
               manager.activity = this;
               manager.container = container;
               manager.tabList = new CopyOnWriteArrayList<>();
               TaskDispatcher stackFactory = new TaskDispatcher(17, manager);
               manager.tabStackLazy = new LazyValue(stackFactory);
               // Pages that are not restored from the saved tab record
               manager.extras = new int[]{Destination.abp_rule_file_detail.id, Destination.ua_info.id, Destination.search_engine_info.id,
                       Destination.search_engine_add_child.id, Destination.web_site_setting.id, Destination.subPage.id, Destination.adblock_log.id};
               manager.zslDisabled = new JobHolder();
               TabManager.instance = manager;

               if (((Number) SettingsKeys.localHomeSetting.get()).intValue() != 2) {
                  TabManager tabs = TabManager.instance;
                  try {
                     ValueSerializer serializer = JsonHolder.json;
                     String record = SettingsKeys.tabRecord.get();
                     Object decoded = null;
                     try {
                        JsonDecoder decoder = JsonHolder.json;
                        decoded = decoder.decode(new CollectionStrategy(UrlGroup.Companion.serializer(), 0), record);
                     } catch (Exception ignored) {
                     }
                     List groups = (List) decoded;
                     if (groups == null || groups.isEmpty()) {
                        tabs.addEmptyTab();
                     } else {
                        int nowPos = ((Number) SettingsKeys.tabNowPos.get()).intValue();
                        Iterator groupIterator = groups.iterator();
                        while (groupIterator.hasNext()) {
                           UrlGroup urlGroup = (UrlGroup) groupIterator.next();
                           ItemList3 tabItems = new ItemList3();
                           ArrayList items = tabItems.items;
                           tabItems.tag = urlGroup.tag;
                           Iterator pageIterator = urlGroup.pages.iterator();
                           while (pageIterator.hasNext()) {
                              PairPayload page = (PairPayload) pageIterator.next();
                              if (ArrayUtils.contains((int[]) tabs.extras, page.pageId)) {
                                 continue;
                              }
                              items.add(new WebRequestInfo(page.second, page.first, Integer.valueOf(page.pageId), 56));
                           }
                           if (!items.isEmpty()) {
                              tabs.addBackgroundTab(tabItems);
                           }
                        }
                        if (((CopyOnWriteArrayList) tabs.tabList).isEmpty()) {
                           throw new RuntimeException();
                        }
                        if (nowPos > groups.size() - 1) {
                           tabs.selectTab(groups.size() - 1);
                        } else {
                           tabs.selectTab(nowPos);
                        }
                     }
                  } catch (Exception e) {
                     tabs.closeAllTabs();
                  }
               } else {
                  TabManager.instance.addEmptyTab();
               }

               TabManager.saveEnabled = true;
               if (SearchBar.instance == null) {
                  BrowserViewGroup searchContainer = TabManager.instance.getTabStack().container;
                  SearchBar.instance = SearchBarFactory.create(searchContainer);
               }

               if (Build.VERSION.SDK_INT >= 29) {
                  SystemUiHelper.setLightNavBar(this.getWindow());
               }

               int nightMode = ((Number) SettingsKeys.nightMode.get()).intValue();
               if (nightMode == ThemeOptions.NIGHT.value) {
                  this.getBinding().bg.setImageResource(R.color.black);
               } else if (nightMode != ThemeOptions.DAY.value
                       && (APP.context.getResources().getConfiguration().uiMode & 0x30) == 32) {
                  // Following the system theme and the system is in dark mode
                  this.getBinding().bg.setImageResource(R.color.black);
               } else if (((Number) SettingsKeys.homePageType.get()).intValue() == HomePageMode.WALLPAPER.value) {
                  String imageUrl = ((ToolbarStyle) SettingsKeys.wallpaper.get()).url;
                  if (imageUrl != null) {
                     ImageView background = this.getBinding().bg;
                     ImageLoader loader = CacheHolder.getInstance(background.getContext());
                     ImageRequestBuilder request = new ImageRequestBuilder(background.getContext());
                     request.data = imageUrl;
                     ImageRequestUtil.setTarget(request, background);
                     loader.load(request.build());
                  }
               }

               this.getBinding().bg.setColorFilter(Color.parseColor("#77000000"));
               NetworkHolder.primaryHandler = new IntBoxer(17);
               NetworkHolder.secondaryHandler = new IntBoxer(18);
               NetworkHolder.params = new StatusBarParams();
               // Base URL without a trailing slash
               if (StringAffixKt.endsWith("https://api.example/api/app-api/app", "/", false)) {
                  NetworkHolder.baseUrl = "https://api.example/api/app-api/ap";
               } else {
                  NetworkHolder.baseUrl = "https://api.example/api/app-api/app";
               }
               this.handleIntent(this.getIntent());
               PrefsStore privacyPrefs = PrefsHolder.getPrefs();
               if (!privacyPrefs.prefs.getBoolean("read_private", false)) {
                  TaggedWrapper2 linkHandler = new TaggedWrapper2('\u0000', 26);
                  linkHandler.host = this;
                  ActionDispatcher4 consentActions = new ActionDispatcher4(12, this);
                  View dialogView = this.getLayoutInflater().inflate(R.layout.private_dialog, null, false);
                  int missingDialogId = R.id.agreement;
                  TextView agreementView = (TextView) CaptureUtils.findChildViewById(dialogView, R.id.agreement);
                  if (agreementView == null) {
                     Logger2.logError("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingDialogId)));
                     return;
                  }
                  missingDialogId = R.id.privacy;
                  TextView privacyView = (TextView) CaptureUtils.findChildViewById(dialogView, R.id.privacy);
                  if (privacyView == null) {
                     Logger2.logError("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingDialogId)));
                     return;
                  }
                  LinearLayoutCompat content = (LinearLayoutCompat) dialogView;
                  // Underline the agreement and privacy links
                  agreementView.getPaint().setFlags(8);
                  privacyView.getPaint().setFlags(8);
                  agreementView.setOnClickListener(new ClickRouter(linkHandler, 0));
                  privacyView.setOnClickListener(new ClickRouter(linkHandler, 1));
                  DialogBuilder dialog = new DialogBuilder(this, 14);
                  dialog.setView(content);
                  dialog.setCancelable(false);
                  Integer agreeText = R.string.agree;
                  dialog.setPositiveButton(new ActionClickListener(consentActions, 0), agreeText);
                  dialog.setNegativeButton(R.string.deny, null, new ActionClickListener(consentActions, 1));
                  dialog.show();
               } else {
                  this.getBinding().root.postDelayed(new BrowserRunnable(this, 2), 2000L);
                  DefaultDispatcher dispatcher = DefaultConstants2.dispatcher;
                  CoroutineDispatchers coroutineContext = CoroutineDispatchers.INSTANCE;
                  CoroutineTask task = new CoroutineTask(this, null, 3);
                  CloseUtils.launchIn(GlobalScopes.INSTANCE, coroutineContext, task, 2);
               }

               PrefsStore versionPrefs = PrefsHolder.getPrefs();
               long savedVersion = versionPrefs.prefs.getLong("app_version_code", 0L);
               if (savedVersion != CommonUtils.getVersionCode()) {
                  if (savedVersion <= 20250409L) {
                     CachedPreference homeConfig = SettingsKeys.home2Config;
                     homeConfig.set(homeConfig.getDefault());
                  }

                  PrefsStore updatePrefs = PrefsHolder.getPrefs();
                  long versionCode = CommonUtils.getVersionCode();
                  updatePrefs.prefs.edit().putLong("app_version_code", versionCode).apply();
               }

               StringUtils.launchCoroutine(new VersionCheckContinuation(this, false, null, null));
               if ((Boolean) SettingsKeys.fullScreenMode.get()) {
                  SystemBarsController bars = new SystemBarsController(this.getWindow(), this.getWindow().getDecorView());
                  bars.setBehavior(2);
                  bars.hide(1);
                  bars.hide(2);
               } else {
                  SystemBarsController bars = new SystemBarsController(this.getWindow(), this.getWindow().getDecorView());
                  bars.setBehavior(1);
                  bars.show(1);
                  bars.show(2);
               }

               LifecycleScope scope = TypefaceCallback.getLifecycleScope(this);
               DefaultDispatcher defaultDispatcher = DefaultConstants2.dispatcher;
               CloseUtils.launchIn(scope, CoroutineDispatchers.INSTANCE, new LaunchTask(2, null, 1), 2);
               return;
            }
         }
      }

      Logger2.logError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
   }

   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      if (keyCode == 4) {
         boolean ready = TabManager.saveEnabled;
         boolean canGoBack = false;
         if (!ready) {
            return false;
         }

         IntBoxer panelProvider = ImageReaderWrapper.CONFIG_LIMIT;
         if (panelProvider.get().kind) {
            ImageReaderWrapper.dismissDialog(panelProvider.get());
            return true;
         }

         if (this.customView != null) {
            this.hideCustomView();
            return true;
         }

         if (SearchBar.instance == null) {
            BrowserViewGroup searchContainer = TabManager.instance.getTabStack().container;
            SearchBar.instance = SearchBarFactory.create(searchContainer);
         }

         SearchBar searchBar = SearchBar.instance;
         if (((SearchViewHolder) searchBar.binding).getView().getVisibility() == 0 ? searchBar.visible : true) {
            if (SearchBar.instance == null) {
               BrowserViewGroup searchContainer = TabManager.instance.getTabStack().container;
               SearchBar.instance = SearchBarFactory.create(searchContainer);
            }

            SearchBar bar = SearchBar.instance;
            if (((SearchViewHolder) bar.binding).getView().getVisibility() == 0) {
               bar.hide();
               return true;
            }

            bar.toggle();
            return true;
         }

         TabManager2 currentTab = (TabManager2) TabManager.instance.current;
         if (currentTab != null) {
            WebContent content = currentTab.getCurrentTab();
            if (content != null && content.canGoBack() || currentTab.getPager().viewPager.getCurrentItem() > 0) {
               canGoBack = true;
            }
         }

         if (canGoBack) {
            TabManager2 tab = (TabManager2) TabManager.instance.current;
            if (tab != null) {
               tab.goBack();
               return true;
            }
         } else {
            if (((CopyOnWriteArrayList) TabManager.instance.tabList).size() < 2) {
               if (!(Boolean) SettingsKeys.closeSecondInquiry.get()) {
                  exitApp(this);
                  return true;
               }
               // Ask for a second press within 1.5 seconds before exiting
               if (System.currentTimeMillis() - this.lastBackPressTime > 1500L) {
                  String tip = this.getString(R.string.exit_tip);
                  if (tip != null) {
                     AppendUtil.showToast(tip, AppContext.defaultStyle);
                  }

                  this.lastBackPressTime = System.currentTimeMillis();
                  return true;
               }

               exitApp(this);
               return true;
            }

            if ((Boolean) SettingsKeys.closingNowTabTwoConfirm.get()) {
               if (System.currentTimeMillis() - this.lastBackPressTime > 1500L) {
                  String tip = this.getString(R.string.close_nowtab_tip);
                  if (tip != null) {
                     AppendUtil.showToast(tip, AppContext.defaultStyle);
                  }

                  this.lastBackPressTime = System.currentTimeMillis();
                  return true;
               }

               TabManager2 tab = (TabManager2) TabManager.instance.current;
               TabManager tabs = TabManager.instance;
               try {
                  tabs.closeTab(((CopyOnWriteArrayList) tabs.tabList).indexOf(tab));
               } catch (Exception ignored) {
               }
               this.lastBackPressTime -= (long) 1500;
            } else {
               TabManager2 tab = (TabManager2) TabManager.instance.current;
               TabManager tabs = TabManager.instance;
               try {
                  tabs.closeTab(((CopyOnWriteArrayList) tabs.tabList).indexOf(tab));
               } catch (Exception ignored) {
               }
            }
         }

         return true;
      }
      if (keyCode == 82) {
         MultiTaskRunner2 menuHolder = CompatUtils.sharedMaterialTheme;
         MenuController oldMenu;
         if (menuHolder != null) {
            oldMenu = (MenuController) menuHolder.target;
         } else {
            oldMenu = null;
         }

         if (oldMenu != null) {
            oldMenu.dismissDialog();
         }

         MenuController menu = new MenuController(StringUtils.createContext());
         CompatUtils.sharedMaterialTheme = new MultiTaskRunner2(12, menu);
         return true;
      }
      return super.onKeyDown(keyCode, event);
   }

   @Override
   public final void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      this.handleIntent(intent);
      this.getBinding().container.setDoit(true);
      WebContent content = TabManager.instance.getCurrentWebContent();
      if (content != null) {
         content.update(null);
      }
   }

   @Override
   public final void onPause() {
      super.onPause();
      this.getBinding().root.post(new ActionRunnable(2));
   }

   @Override
   public final void onResume() {
      super.onResume();
      LazyValue settingsLazy = AppSettingsHolder.lazySettings;
      CompatUtils.getAppSettings().enabled = false;
      this.getBinding().root.post(new ActionRunnable(1));
      this.getBinding().root.postDelayed(new BrowserRunnable(this, 0), 100L);
      int uiMode = this.getResources().getConfiguration().uiMode & 0x30;
      UiModeTracker tracker = UiModeTracker.instance;
      Integer lastUiMode = (Integer) tracker.lastUiMode;
      if (lastUiMode == null) {
         tracker.lastUiMode = uiMode;
         return;
      }
      if (lastUiMode.intValue() != uiMode) {
         tracker.lastUiMode = uiMode;
         UiModeTracker.applyUiMode();
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      LazyValue settingsLazy = AppSettingsHolder.lazySettings;
      CompatUtils.getAppSettings().enabled = false;
   }
}
