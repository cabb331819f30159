package com.obtezo.bbrowser;

import android.content.pm.ActivityInfo;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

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

import unnamed.HomePageMode;
import unnamed.EntityInserter;
import unnamed.CommonUtils;
import unnamed.StatusBarParams;
import unnamed.StringUtils;
import unnamed.TaskDispatcher;
import unnamed.TabManager;
import unnamed.IntBoxer;
import unnamed.CoroutineTask;
import unnamed.VersionCheckContinuation;
import unnamed.PrefsHolder;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.ResultContractHelper;
import unnamed.TabSnapsHotData;
import unnamed.PrefsStore;
import unnamed.NetworkHolder;
import unnamed.ActionRunnable;
import unnamed.DialogActionHandler;
import unnamed.UiModeTracker;
import unnamed.ThemeOptions;
import unnamed.FlagValue;
import unnamed.CheckChangeListener;
import unnamed.MenuController;
import androidx.viewbinding.ViewBindings;
import unnamed.ArrayUtils2;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.ExitMode;
import unnamed.BackgroundWorker;
import unnamed.ViewState;
import kotlinx.serialization.json.Json;
import unnamed.PairPayload;
import unnamed.AppContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import unnamed.ToolbarStyle;
import unnamed.ActionDispatcher4;
import unnamed.LazyValue;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.CacheHolder;
import unnamed.BrowserRunnable;
import unnamed.SearchBar;
import unnamed.Logger2;
import unnamed.TaggedWrapper2;
import unnamed.CollectionStrategy;
import unnamed.SearchViewHolder;
import unnamed.TabStack;
import unnamed.ImageRequestBuilder;
import unnamed.AppContainer;
import unnamed.AppendUtil;
import unnamed.ClearCacheState;
import kotlinx.coroutines.sync.MutexKt;
import unnamed.OptionsResolver;
import unnamed.SettingsKeys;
import unnamed.Destination;
import unnamed.CachedPreference;
import unnamed.SettingsLoader;
import kotlin.Lazy;
import unnamed.TabManager2;
import unnamed.CompatUtils;
import unnamed.ClearCacheValueSource;
import unnamed.ItemList3;
import unnamed.ClickRouter;
import unnamed.ImageLoader;
import unnamed.ClearCacheWriter;
import unnamed.OrientationEvent;
import unnamed.SystemBarsController;
import unnamed.DialogBuilder;
import unnamed.WebRequestInfo;
import unnamed.ActionClickListener;
import unnamed.ConsentButtonListener;
import unnamed.ClearCacheOption;
import unnamed.OrientationOptions;
import unnamed.WebDataCleaner;
import unnamed.JsonHolder;
import unnamed.ListUtils;
import unnamed.WebContent;
import unnamed.ImageTargets;
import unnamed.ImageReaderWrapper;
import androidx.activity.EdgeToEdge;
import unnamed.MultiTaskRunner2;

import view.BrowserViewGroup;
import view.Scroll;

public final class BrowserActivity extends AppCompatActivity {
   public static final int defaultFlags = 0;
   public ResultContractHelper pageHelper;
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
               OptionsResolver.navigate(Destination.saoma, null, null, 3);
               return;
            }
            if (StringUtils.equals(intent.getAction(), this.getString(R.string.shortcut_goto_history))) {
               OptionsResolver.navigate(Destination.history, null, null, 3);
               return;
            }
            if (StringUtils.equals(intent.getAction(), this.getString(R.string.shortcut_goto_bookmark))) {
               OptionsResolver.navigate(Destination.bookmark, null, null, 3);
               return;
            }
            if (intent.getStringExtra("GOTO_DOWNLOAD_ING") != null) {
               TabManager2 currentTab = (TabManager2) TabManager.instance.currentTab;
               ViewState state = new ViewState(Destination.download.id);
               state.put("GOTO_DOWNLOAD_ING", "GOTO_DOWNLOAD_ING");
               currentTab.routeTo(state, true);
               return;
            }
            if (intent.getStringExtra("GOTO_DOWNLOAD_SUCCESS") != null) {
               TabManager2 currentTab = (TabManager2) TabManager.instance.currentTab;
               ViewState state = new ViewState(Destination.download.id);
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
                  TabManager.navigate(TabManager.instance, intent.getStringExtra("SHORTCUT_URL"), 0, 14);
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

   /**
    * Shows a page's full-screen view (a video) over the whole window: the system bars hide and,
    * for a video wider than high, the screen turns to landscape. hideCustomView undoes it.
    */
   public final void showCustomView(View view, WebChromeClient.CustomViewCallback callback, boolean landscape) {
      if (this.customView != null) {
         callback.onCustomViewHidden();
         return;
      }
      this.customView = view;
      this.customViewCallback = callback;
      ((FrameLayout) this.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(-1, -1));
      SystemBarsController bars = new SystemBarsController(this.getWindow(), this.getWindow().getDecorView());
      bars.setBehavior(2);
      bars.hide(1);
      bars.hide(2);
      if (landscape) {
         this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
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
      if (text != null && !StringsKt.isBlank(text)) {
         boolean blank = StringsKt.isBlank(text);
         String foundUrl = null;
         if (!blank) {
            // Prefer the first http(s) link found inside the text
            Pattern pattern = Pattern.compile("(https?://\\S+)");
            Matcher matcher = pattern.matcher(text);
            Matcher match = matcher.find(0) ? matcher : null;
            String matchedUrl;
            if (match != null) {
               matchedUrl = match.group();
            } else {
               matchedUrl = null;
            }
            if (matchedUrl != null && !StringsKt.isBlank(matchedUrl)) {
               foundUrl = matchedUrl;
            }
         }
         String target = foundUrl != null ? foundUrl : text;
         TabManager.navigate(TabManager.instance, target, 0, 14);
      }
   }

   public static final void exitApp(BrowserActivity activity) {
      FlagValue clearCachePreference = SettingsKeys.autoClearCache;
      ClearCacheState state = (ClearCacheState) clearCachePreference.get();
      if (((Number) SettingsKeys.closeMode.get()).intValue() == ((Number) ExitMode.HOME.value).intValue()) {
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
         CheckBox historyBox = (CheckBox) ViewBindings.findChildViewById(dialogView, R.id.c1);
         if (historyBox != null) {
            missingId = R.id.c2;
            CheckBox searchBox = (CheckBox) ViewBindings.findChildViewById(dialogView, R.id.c2);
            if (searchBox != null) {
               missingId = R.id.c3;
               CheckBox cacheBox = (CheckBox) ViewBindings.findChildViewById(dialogView, R.id.c3);
               if (cacheBox != null) {
                  missingId = R.id.c4;
                  CheckBox formBox = (CheckBox) ViewBindings.findChildViewById(dialogView, R.id.c4);
                  if (formBox != null) {
                     missingId = R.id.c5;
                     CheckBox cookieBox = (CheckBox) ViewBindings.findChildViewById(dialogView, R.id.c5);
                     if (cookieBox != null) {
                        missingId = R.id.c6;
                        CheckBox storageBox = (CheckBox) ViewBindings.findChildViewById(dialogView, R.id.c6);
                        if (storageBox != null) {
                           missingId = R.id.c7;
                           CheckBox appCacheBox = (CheckBox) ViewBindings.findChildViewById(dialogView, R.id.c7);
                           if (appCacheBox != null) {
                              missingId = R.id.cn;
                              CheckBox rememberBox = (CheckBox) ViewBindings.findChildViewById(dialogView, R.id.cn);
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
                                    checkBox.setChecked((Boolean) option.getter.get());
                                    checkBox.setText(option.label);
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
      WebDataCleaner.clearWebData(state);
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
            menu = (MenuController) menuHolder.value;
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
      EdgeToEdge.enable(this);
      View rootView = this.getLayoutInflater().inflate(R.layout.browser_activity, null, false);
      int missingId = R.id.bg;
      ImageView bgView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg);
      if (bgView != null) {
         missingId = R.id.left;
         ImageView leftView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.left);
         if (leftView != null) {
            missingId = R.id.right;
            ImageView rightView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.right);
            if (rightView != null) {
               BrowserViewGroup group = (BrowserViewGroup) rootView;
               this.viewBinding = new TabStack(group, bgView, leftView, rightView, group);
               this.setContentView(this.getBinding().root);
               this.pageHelper = new ResultContractHelper(this);
               this.setRequestedOrientation(((OrientationEvent) OrientationOptions.INSTANCE.getOption(SettingsKeys.screenOrientation.get())).orientation);
               BrowserViewGroup container = this.getBinding().container;
               TabManager manager = new TabManager();
               manager.activity = this;
               manager.container = container;
               manager.tabList = new CopyOnWriteArrayList<>();
               TaskDispatcher stackFactory = new TaskDispatcher(17, manager);
               manager.tabStackLazy = new LazyValue(stackFactory);
               // Pages that are not restored from the saved tab record
               manager.options = new int[]{Destination.abp_rule_file_detail.id, Destination.ua_info.id, Destination.search_engine_info.id,
                       Destination.search_engine_add_child.id, Destination.web_site_setting.id, Destination.subPage.id, Destination.adblock_log.id};
               manager.zslDisabled = MutexKt.Mutex(false);
               TabManager.instance = manager;

               if (((Number) SettingsKeys.closeSaveTab.get()).intValue() != 2) {
                  TabManager tabs = TabManager.instance;
                  try {
                     Json serializer = JsonHolder.json;
                     String record = (String) SettingsKeys.tabRecord.get();
                     Object decoded = null;
                     try {
                        Json decoder = JsonHolder.json;
                        decoded = decoder.decodeFromString(BuiltinSerializersKt.ListSerializer(TabSnapsHotData.Companion.serializer()), record);
                     } catch (Exception ignored) {
                     }
                     List groups = (List) decoded;
                     if (groups == null || groups.isEmpty()) {
                        tabs.addEmptyTab();
                     } else {
                        int nowPos = ((Number) SettingsKeys.tabNowPos.get()).intValue();
                        Iterator groupIterator = groups.iterator();
                        while (groupIterator.hasNext()) {
                           TabSnapsHotData urlGroup = (TabSnapsHotData) groupIterator.next();
                           ItemList3 tabItems = new ItemList3();
                           ArrayList items = tabItems.items;
                           tabItems.count = urlGroup.nowPos;
                           Iterator pageIterator = urlGroup.pageList.iterator();
                           while (pageIterator.hasNext()) {
                              PairPayload page = (PairPayload) pageIterator.next();
                              if (ArraysKt.contains((int[]) tabs.options, page.code)) {
                                 continue;
                              }
                              items.add(new WebRequestInfo(page.label, page.detail, Integer.valueOf(page.code), 56));
                           }
                           if (!items.isEmpty()) {
                              tabs.addBackgroundTab(tabItems);
                           }
                        }
                        if (((CopyOnWriteArrayList) tabs.tabList).isEmpty()) {
                           throw new RuntimeException();
                        }
                        int restoredCount = ((CopyOnWriteArrayList) tabs.tabList).size();
                        if (nowPos > restoredCount - 1) {
                           tabs.selectTab(restoredCount - 1);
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
                  SearchBar.instance = EntityInserter.attachSearchBar(searchContainer);
               }

               if (Build.VERSION.SDK_INT >= 29) {
                  this.getWindow().setNavigationBarContrastEnforced(false);
               }

               int nightMode = ((Number) SettingsKeys.nightMode.get()).intValue();
               if (nightMode == ThemeOptions.DARK.number) {
                  this.getBinding().bg.setImageResource(R.color.black);
               } else if (nightMode != ThemeOptions.LIGHT.number
                       && (APP.instance.getResources().getConfiguration().uiMode & 0x30) == 32) {
                  // Following the system theme and the system is in dark mode
                  this.getBinding().bg.setImageResource(R.color.black);
               } else if (((Number) SettingsKeys.homePageType.get()).intValue() == HomePageMode.LOCAL.value) {
                  String imageUrl = ((ToolbarStyle) SettingsKeys.localHomeSetting.get()).iconName;
                  if (imageUrl != null) {
                     ImageView background = this.getBinding().bg;
                     ImageLoader loader = CacheHolder.getInstance(background.getContext());
                     ImageRequestBuilder request = new ImageRequestBuilder(background.getContext());
                     request.data = imageUrl;
                     ImageTargets.into(request, background);
                     loader.enqueue(request.build());
                  }
               }

               this.getBinding().bg.setColorFilter(Color.parseColor("#77000000"));
               NetworkHolder.primaryHandler = new IntBoxer(17);
               NetworkHolder.secondaryHandler = new IntBoxer(18);
               NetworkHolder.params = new StatusBarParams();
               // Base URL without a trailing slash
               if (StringsKt.endsWith("https://api.example/api/app-api/app", "/", false)) {
                  NetworkHolder.baseUrl = "https://api.example/api/app-api/ap";
               } else {
                  NetworkHolder.baseUrl = "https://api.example/api/app-api/app";
               }
               // The app server can be pointed elsewhere (a stand-in on 127.0.0.1 in tests and tries).
               NetworkHolder.baseUrl = System.getProperty("app.server.url", NetworkHolder.baseUrl);
               this.handleIntent(this.getIntent());
               PrefsStore privacyPrefs = PrefsHolder.get();
               if (!privacyPrefs.preferences.getBoolean("read_private", false)) {
                  TaggedWrapper2 linkHandler = new TaggedWrapper2('\u0000', 26);
                  linkHandler.host = this;
                  ActionDispatcher4 consentActions = new ActionDispatcher4(12, this);
                  View dialogView = this.getLayoutInflater().inflate(R.layout.private_dialog, null, false);
                  int missingDialogId = R.id.agreement;
                  TextView agreementView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.agreement);
                  if (agreementView == null) {
                     Logger2.logError("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingDialogId)));
                     return;
                  }
                  missingDialogId = R.id.privacy;
                  TextView privacyView = (TextView) ViewBindings.findChildViewById(dialogView, R.id.privacy);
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
                  dialog.setPositiveButton(new ConsentButtonListener(consentActions, 0), agreeText);
                  dialog.setNegativeButton(R.string.deny, null, new ConsentButtonListener(consentActions, 1));
                  dialog.show();
               } else {
                  this.getBinding().root.postDelayed(new BrowserRunnable(this, 2), 2000L);
                  CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                  CoroutineDispatcher coroutineContext = Dispatchers.getIO();
                  CoroutineTask task = new CoroutineTask(this, null, 3);
                  BuildersKt.launch(GlobalScope.INSTANCE, coroutineContext, CoroutineStart.DEFAULT, task);
               }

               PrefsStore versionPrefs = PrefsHolder.get();
               long savedVersion = versionPrefs.preferences.getLong("app_version_code", 0L);
               if (savedVersion != CommonUtils.getVersionCode()) {
                  if (savedVersion <= 20250409L) {
                     FlagValue homeConfig = SettingsKeys.home2Config;
                     homeConfig.set(homeConfig.getDefault());
                  }

                  PrefsStore updatePrefs = PrefsHolder.get();
                  long versionCode = CommonUtils.getVersionCode();
                  updatePrefs.preferences.edit().putLong("app_version_code", versionCode).apply();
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

               LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
               CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
               BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BackgroundWorker(this, null, 1));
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

         ImageReaderWrapper panelProvider = ImageReaderWrapper.getInstance();
         if (panelProvider.paused) {
            ImageReaderWrapper.dismissDialog(panelProvider);
            return true;
         }

         if (this.customView != null) {
            this.hideCustomView();
            return true;
         }

         if (SearchBar.instance == null) {
            BrowserViewGroup searchContainer = TabManager.instance.getTabStack().container;
            SearchBar.instance = EntityInserter.attachSearchBar(searchContainer);
         }

         SearchBar searchBar = SearchBar.instance;
         if (((SearchViewHolder) searchBar.binding).getView().getVisibility() == 0 ? true : searchBar.visible) {
            if (SearchBar.instance == null) {
               BrowserViewGroup searchContainer = TabManager.instance.getTabStack().container;
               SearchBar.instance = EntityInserter.attachSearchBar(searchContainer);
            }

            SearchBar bar = SearchBar.instance;
            if (((SearchViewHolder) bar.binding).getView().getVisibility() == 0) {
               bar.hide();
               return true;
            }

            bar.toggle();
            return true;
         }

         TabManager2 currentTab = (TabManager2) TabManager.instance.currentTab;
         if (currentTab != null) {
            WebContent content = currentTab.getCurrentTab();
            if (content != null && content.canGoBack() || currentTab.getPager().viewPager.getCurrentItem() > 0) {
               canGoBack = true;
            }
         }

         if (canGoBack) {
            TabManager2 tab = (TabManager2) TabManager.instance.currentTab;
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
                     AppendUtil.showToast(tip, AppContext.mainHandler);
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
                     AppendUtil.showToast(tip, AppContext.mainHandler);
                  }

                  this.lastBackPressTime = System.currentTimeMillis();
                  return true;
               }

               TabManager2 tab = (TabManager2) TabManager.instance.currentTab;
               TabManager tabs = TabManager.instance;
               try {
                  tabs.closeTab(((CopyOnWriteArrayList) tabs.tabList).indexOf(tab));
               } catch (Exception ignored) {
               }
               this.lastBackPressTime -= (long) 1500;
            } else {
               TabManager2 tab = (TabManager2) TabManager.instance.currentTab;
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
            oldMenu = (MenuController) menuHolder.value;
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
      Lazy settingsLazy = SettingsLoader.loaderLazy;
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
      Lazy settingsLazy = SettingsLoader.loaderLazy;
      CompatUtils.getAppSettings().enabled = false;
   }
}
