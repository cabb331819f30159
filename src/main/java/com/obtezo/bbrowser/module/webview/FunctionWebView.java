/*
 * Extends a system WebView with browser features: a long-press menu built from the hit-test
 * result, scroll gestures that slide the top and bottom toolbars out of view, a trimmed
 * text-selection menu with translate, search and cancel entries, and two JavaScript bridges named
 * "bz" and "via". Both constructors call initFunctionWebView. It applies dark mode from
 * preferences, registers the bridges, and installs the long-click and gesture listeners.
 * onTouchEvent records the raw press position for the long-press menu and feeds every event to the
 * gesture detector. Selection actions inject a script that calls back into the "bz" bridge, which
 * posts the text to SelectText on the UI thread.
 */
package com.obtezo.bbrowser.module.webview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtezo.bbrowser.APP;
import com.obtezo.bbrowser.module.javascript.room.JavaScriptRoomHelper;
import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO;
import com.obtezo.bbrowser.module.webview.funxwebview.SelectText;
import com.obtezo.bbrowser.module.webview.funxwebview.api.AddScriptLocalPage;
import unnamed.HomeItem;
import module.searchengine.SearchEngineDB;

import module.webview.SystemWebView;
import unnamed.TaskRunnable;

import java.io.File;
import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import addon.ScriptLoadTask;

import selector.ElementSelector;

import kotlin.jvm.functions.Function1;
import unnamed.Destination;
import unnamed.OptionsResolver;
import unnamed.PrefsHolder;
import unnamed.PrefsStore;
import unnamed.SettingsKeys;

/**
 * 增加了上滑隐藏工具栏、长按菜单、JavaScript接口等实用功能
 */
public class FunctionWebView extends SystemWebView {

/**
 * Codes passed through the injected script to getSelectText and on to SelectText.show: Translate
 * sends 1 and Search sends 2.
 */
public enum SelectionAction {
Translate(1), Search(2);

public int code;

SelectionAction(int code) {
    this.code = code;
}

}

public void runSelectionAction(FunctionWebView.SelectionAction code) {
// Builds a script that reads the selection through whichever selection API the page exposes, then
// passes the text and code.code to window.bz.getSelectText. The result callback is null, so the
// text only comes back through the bridge. For Search the script ends with
// "window.bz.getSelectText(txt,2);".
evaluateJavascript("(function getSelectedText() {"
        + "var txt;"
        + "if (window.getSelection) {"
        + "txt = window.getSelection().toString();"
        + "} else if (window.document.getSelection) {"
        + "txt = window.document.getSelection().toString();"
        + "} else if (window.document.selection) {"
        + "txt = window.document.selection.createRange().text;"
        + "}"
        + "window.bz.getSelectText(txt," + code.code + ");"
        + "})()", null);
}

/**
 * Set through setToolBar. While it is null, onScroll returns before touching any bar.
 */
public ToolBar toolBar;

public GestureDetector gestureDetector;

public interface ToolBar {
View getTopBar();

View getBottomBar();
}

/**
 * Raw screen coordinates of the latest ACTION_DOWN, recorded in onTouchEvent and handed to
 * WebViewLongClickView so the menu can be placed at the press point.
 */
public float lastTouchX = 0;
public float lastTouchY = 0;


public FunctionWebView(@NonNull Context context) {
super(context);
initFunctionWebView();
}

private void initFunctionWebView() {
// Dark mode is on when MODE_NIGHT is 2, or when it is unset (-1) and the system configuration
// reports night mode. Any other stored value turns it off.
setDarkMode(PrefsHolder.get().preferences.getInt("MODE_NIGHT", -1) == 2 || (PrefsHolder.get().preferences.getInt("MODE_NIGHT", -1) == -1 && (APP.instance.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES));

// Registers the bridge objects under the page-side names window.bz and window.via. The script from
// runSelectionAction depends on the "bz" name.
addJavascriptInterface(new ScriptJsInterface(), "bz");
addJavascriptInterface(new AddonJsInterface(), "via");

setOnLongClickListener(new OnLongClickListener() {
    @Override
    public boolean onLongClick(View v) {
        // Wraps the press in a view built from the current hit-test result and the raw position
        // stored by onTouchEvent.
        WebViewLongClickView view=new WebViewLongClickView(v,getHitTestResult(),lastTouchX,lastTouchY);
        view.url=getUrl();
        if (view.skipNextLongClick) {
            // 只清除标记，本次长按视为已处理
            view.skipNextLongClick = false;
            return true;
        }
        WebViewLongClickView.Ada ada = view.adapter = view.new Ada();
        view.binding.recyclerView.setAdapter(ada);
        // A menu is shown only when the hit type is not unknown, phone, email or geo, and the hit
        // carries an extra (the link or image URL). Otherwise nothing is shown and the method
        // returns false.
        int type = view.hitTestResult.getType();
        if (type != HitTestResult.UNKNOWN_TYPE && type != HitTestResult.PHONE_TYPE && type != HitTestResult.EMAIL_TYPE
                && type != HitTestResult.GEO_TYPE && view.hitTestResult.getExtra() != null) {
            BaseQuickAdapter adapter = view.adapter;
            List<WebViewLongClickView.LongClickAction> actions = new ArrayList<>();
            // Image hits (plain image, source-image anchor and image anchor) get the larger image
            // menu. Every other accepted type gets the link menu.
            if (type != HitTestResult.IMAGE_TYPE && type != HitTestResult.SRC_IMAGE_ANCHOR_TYPE
                    && type != HitTestResult.IMAGE_ANCHOR_TYPE) {
                // 链接菜单
                actions.add(WebViewLongClickView.LongClickAction.OPEN_NEW_WEBTAB);
                actions.add(WebViewLongClickView.LongClickAction.OPEN_BACKGROUND_OPEN_WEBTAB);
                actions.add(WebViewLongClickView.LongClickAction.COPY_LINK);
                actions.add(WebViewLongClickView.LongClickAction.SHARE_LINK);
                actions.add(WebViewLongClickView.LongClickAction.SEE_WEB_INFO);
            } else {
                // 图片菜单，先把图片预加载为文件
                Glide.with(view.context).asFile().load(view.hitTestResult.getExtra()).preload();
                actions.add(WebViewLongClickView.LongClickAction.OPEN_NEW_WEBTAB);
                actions.add(WebViewLongClickView.LongClickAction.OPEN_BACKGROUND_OPEN_WEBTAB);
                actions.add(WebViewLongClickView.LongClickAction.SEE_IMG);
                actions.add(WebViewLongClickView.LongClickAction.DOWNLOAD_IMG);
                actions.add(WebViewLongClickView.LongClickAction.COPY_IMG_LINK);
                actions.add(WebViewLongClickView.LongClickAction.SHARE_LINK);
                actions.add(WebViewLongClickView.LongClickAction.QR_CODE);
                actions.add(WebViewLongClickView.LongClickAction.SHARE_IMG);
                actions.add(WebViewLongClickView.LongClickAction.SEE_WEB_INFO);
                actions.add(WebViewLongClickView.LongClickAction.SET_WALLPAPER_IMG);
            }
            // Replaces the adapter's data with the chosen actions, in the order they were added.
            adapter.setNewInstance(actions);
            view.dialog.show();
        }
        return false;
    }
});

/**
 * 滑动事件监听
 */
gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

    // Raw Y of the previous event in the current gesture. It is reset on each down and updated at
    // the end of every scroll callback, so each dy is the step since the last callback rather than
    // the total drag.
    public int lastRawY = 0;

    @Override
    public boolean onDown(MotionEvent e) {
        lastRawY = (int) e.getRawY();
        return super.onDown(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        int moveY = (int) e1.getRawY();
        int actionY = (int) e2.getRawY();

        if (toolBar == null) return false;

        // Only mostly vertical scrolls move the bars. Horizontal ones just refresh lastRawY below.
        if (Math.abs(distanceY) > Math.abs(distanceX)) {

            // 上下滑动 - 上滑隐藏顶部工具栏
            int currentY = (int) e2.getRawY();
            int dy = lastRawY - currentY; // 下滑为负，上滑为正

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolBar.getTopBar().getLayoutParams();
            // When upHideTopNavBar is off, every vertical scroll pins the top bar back to margin
            // 0.
            boolean shouldHide = PrefsHolder.get().preferences.getBoolean("upHideTopNavBar", false);

            if (shouldHide) {
                int currentMargin = layoutParams.topMargin;
                // Example: the margin is -20 and the finger moves up 30 px, so dy is 30 and the
                // target is -50. The clamps keep the margin between -height and 0, so the bar
                // slides fully out at most and never below its normal place.
                int targetMargin = (int) (currentMargin + (-dy)); // 上滑时dy为正，减少margin

                // 限制在合理范围内
                targetMargin = (targetMargin > 0) ? 0 : targetMargin;
                targetMargin = (targetMargin < -layoutParams.height) ? -layoutParams.height : targetMargin;

                if (currentMargin != targetMargin) {
                    layoutParams.topMargin = targetMargin;
                    toolBar.getTopBar().requestLayout();
                }
            } else {
                // 非隐藏模式：强制显示工具栏
                if (layoutParams.topMargin != 0) {
                    layoutParams.topMargin = 0;
                    toolBar.getTopBar().requestLayout();
                }
            }

            int y = (int) e2.getRawY();
            if (toolBar.getBottomBar() != null) {
                if ((Boolean) SettingsKeys.scrollHideNavbar.get()) {
                    // The bottom bar moves by translationY rather than by margin, with the same
                    // sign as dy. Scrolling up by 30 pushes it 30 px further down, clamped to the
                    // range 0 to its height.
                    float distance = lastRawY - y;
                    float aimY = toolBar.getBottomBar().getTranslationY() + distance;
                    aimY = aimY > toolBar.getBottomBar().getHeight() ? toolBar.getBottomBar().getHeight() : aimY;
                    aimY = aimY < 0 ? 0 : aimY;
                    toolBar.getBottomBar().setTranslationY(aimY);
                } else {
                    toolBar.getBottomBar().setTranslationY(0);
                }
            }
        }
        lastRawY = (int) e2.getRawY();
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onShowPress(MotionEvent e) {
        super.onShowPress(e);
    }
});


}

@Override
public ActionMode startActionMode(ActionMode.Callback callback) {
// Both overloads route the system action mode through customizeActionMode, so every text selection
// gets the same menu.
ActionMode actionMode = super.startActionMode(callback);
return customizeActionMode(actionMode);
}

@Override
public ActionMode startActionMode(ActionMode.Callback callback, int type) {
ActionMode actionMode = super.startActionMode(callback, type);
return customizeActionMode(actionMode);
}

public final ActionMode customizeActionMode(ActionMode actionMode) {
if (actionMode != null) {
    Menu menu = actionMode.getMenu();
    // Items are removed while iterating, so i is decremented after each removal to recheck the
    // item that shifted into that index. Only items whose title equals one of the five listed
    // labels stay.
    for (int i = 0; i < menu.size(); i++) {
        MenuItem item = menu.getItem(i);
        String title = item.getTitle().toString();
        if (title.equals("复制") ||
                title.equals("全选") ||
                title.equals("分享") ||
                title.equals("粘贴") ||
                title.equals("剪切")) {
            continue;
        }
        menu.removeItem(item.getItemId());
        i--;
    }
    // The added items follow the kept system items. Each listener returns false, so the click is
    // not reported as consumed here.
    MenuItem translate = menu.add("翻译");
    translate.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            runSelectionAction(SelectionAction.Translate);
            return false;
        }
    });
    MenuItem search = menu.add("搜索");
    search.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            runSelectionAction(SelectionAction.Search);
            return false;
        }
    });
    MenuItem cancel = menu.add("取消");
    cancel.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            try {
                // Exceptions from invalidate or finish are only printed, so a failed cancel does
                // not crash the app.
                actionMode.invalidate();
                actionMode.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    });
}
return actionMode;
}

/**
 * 获取网站host
 *
 * @return host 或null
 */
public String getHost() {
// Returns null when URI cannot parse the URL, including a null URL. URI.getHost can also return
// null by itself, for example for "about:blank".
String url = getUrl();

try {
    URI uri = new URI(url);
    return uri.getHost();
} catch (Exception e) {
    e.printStackTrace();
    return null;
}
}

@Override
public boolean onTouchEvent(MotionEvent event) {
if (event.getAction() == MotionEvent.ACTION_DOWN) {
    lastTouchX = event.getRawX();
    lastTouchY = event.getRawY();
}
// The detector's result is ignored and the WebView still handles every event, so page scrolling
// and toolbar movement happen together.
gestureDetector.onTouchEvent(event);
return super.onTouchEvent(event);
}

/**
 * Methods exposed to page scripts as window.bz. They run on a WebView binder thread, so anything
 * that touches the UI is posted to the view's thread.
 */
public class ScriptJsInterface implements Serializable {

@JavascriptInterface
public void getSelectText(String selectText, int code) {
    post(() -> SelectText.show(selectText, code));
}

@JavascriptInterface
public boolean getAdmarkModeState() {
    // Reads the admark_mode entry from the settings list and expects an entry with that key to
    // exist. findFirst().get() throws otherwise.
    return (Boolean) PrefsStore.entries.stream().filter(setting -> setting.key.equals("admark_mode")).findFirst().get().get();
}

@JavascriptInterface
public void selectElement(String querySelect) {
    // The page sends the literal string "null" to clear the shared selector, which then stores a
    // real null.
    if ("null".equals(querySelect)) {
        ElementSelector.querySelect = null;
    } else {
        ElementSelector.querySelect = querySelect;
    }
}

@JavascriptInterface
public void viewCode(String innerHTML) {
    post(new TaskRunnable(8, FunctionWebView.this, innerHTML));
}

@JavascriptInterface
public void addScript(String scriptStr) {
    // Parses the JSON on the bridge thread, then navigates on the UI thread to the script detail
    // destination with an AddScriptLocalPage built from it.
    JavaScriptVO javaScript = JSON.parseObject(scriptStr, JavaScriptVO.class);
    post(() -> OptionsResolver.navigate(Destination.gm_detail, null, (Function1) new AddScriptLocalPage(javaScript), 1));
}

@JavascriptInterface
public void addGreasyForkScript(String scriptId) {
    post(new ScriptLoadTask(scriptId, 0));
}

@JavascriptInterface
public void addSearchEngine(String engineString) {
    // Parses the engine JSON into a HomeItem and saves it through the lazily obtained
    // SearchEngineDB on the UI thread.
    HomeItem searchEngineVO = JSON.parseObject(engineString, HomeItem.class);
    post(() -> ((SearchEngineDB) SearchEngineDB.engineLazy.getValue()).saveEngine(searchEngineVO));
}

}

/**
 * 兼容via浏览器的脚本接口
 */
public class AddonJsInterface implements Serializable {
@JavascriptInterface
public void addon(String scriptId) {
    post(new ScriptLoadTask(scriptId, 1));
}

@JavascriptInterface
public String getInstalledAddonID() {
    // Returns a JSON array of the ids of all stored scripts, for example "[3,7]". It runs
    // synchronously on the bridge thread, not the UI thread.
    List<JavaScriptVO> list = JavaScriptRoomHelper.get().getAllList();
    List<Long> listTmp = new ArrayList<>();
    for (JavaScriptVO vo : list) {
        listTmp.add(vo.id);
    }
    String str = JSON.toJSONString(listTmp);
    return str;

}

}

public void setDarkMode(boolean openDarkMode) {
if (openDarkMode) {
    // Force-dark is set at two levels: the view-level allowance on API 29 and later, and the
    // settings flag when the androidx feature check passes. Where neither applies, the call
    // changes nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        setForceDarkAllowed(true);
    }
    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
        WebSettingsCompat.setForceDark(this.getSettings(),
                WebSettingsCompat.FORCE_DARK_ON);
    }
} else {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        setForceDarkAllowed(false);
    }
    if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
        WebSettingsCompat.setForceDark(this.getSettings(),
                WebSettingsCompat.FORCE_DARK_OFF);
    }
}
}

public void setToolBar(ToolBar toolBar) {
this.toolBar = toolBar;
}

public ViewCodeCallback viewCodeCallBack;

public void setViewCodeCallBack(ViewCodeCallback viewCodeCallBack) {
// Only the first callback is kept. Later calls are ignored while one is already set.
if (this.viewCodeCallBack != null) return;
this.viewCodeCallBack = viewCodeCallBack;
}

public interface ViewCodeCallback {}


/**
 * Like the one-argument constructor, it calls initFunctionWebView, so the bridges and listeners
 * are installed either way.
 */
public FunctionWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
super(context, attrs, defStyleAttr);
initFunctionWebView();
}
}
