/*
 * Configures a WebView once per instance and decides, gesture by gesture, whether a scrolling
 * parent may take the touch stream. Every constructor runs initSettings, which turns on
 * JavaScript, zoom, storage and cookies, picks the user agent from AppSettings and applies the
 * saved text zoom. onTouchEvent uses state it shares with onOverScrolled: clampedY, the down point
 * in downX and downY, and the swiping latch, all reset on ACTION_DOWN. On each single-finger move
 * it calls requestParentDisallowIntercept to keep the gesture or hand it to the parent.
 */
package com.obtezo.bbrowser.module.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtezo.bbrowser.module.user_agent.room.UserAgentRoomHelper;
import com.obtezo.bbrowser.module.user_agent.vo.UserAgentVO;

import settings.AppSettings;

import zoom.TextZoom;

/**
 * SystemWebView。这是一个特殊的 WebView，它扩展了系统的 'WebView',
 */
public class SystemWebView extends WebView {

    public WebViewClient webViewClient = new WebViewClient();
    public WebChromeClient webChromeClient = new WebChromeClient();


    /**
     * All four constructors end in initSettings, so a view built in code and one inflated from XML
     * get identical settings.
     */
    public SystemWebView(Context context) {
        super(context);
        initSettings();
    }

    public SystemWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public SystemWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    public SystemWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSettings();
    }

    /**
     * Declared final because the constructors call it, so a subclass cannot override it and run
     * its override before its own fields are initialised. Settings are read only here, so a later
     * change to desktop mode or text zoom reaches an existing view only if this is called again.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initSettings() {
        WebSettings settings = getSettings();
        //自动加载图像
        settings.setLoadsImagesAutomatically(true);
        //启用 Java Script
        settings.setJavaScriptEnabled(true);
        //设置是否允许JavaScript自动打开新的窗口。
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置混合模式，有三个值：
        //0: 允许HTTPS和HTTP的混合使用
        //1: 不允许HTTPS和HTTP的混合使用
        //2: 兼容模式
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //设置是否支持缩放
        settings.setSupportZoom(true);
        //设置是否启用内置缩放
        settings.setBuiltInZoomControls(true);
        //不显示缩放控件
        settings.setDisplayZoomControls(false);
        /************************存储********************/
        //设置是否开启 DOM 存储API权限
        settings.setDomStorageEnabled(true);
        //设置是否开启数据库存储API权限
        settings.setDatabaseEnabled(true);

        //设置是否开启应用缓存
        settings.setAppCacheEnabled(true);
        //启用地理定位
        settings.setGeolocationEnabled(true);
        settings.setAllowFileAccess(true);
        //不允许 file url 访问其它 file url 的内容
        settings.setAllowFileAccessFromFileURLs(false);
        //设置是否允许webview使用content的url加载网页内容
        settings.setAllowContentAccess(true);
        //设置 file url 是否允许访问其它的源,包括其它的 file url 和 http/https url。
        settings.setAllowUniversalAccessFromFileURLs(false);

        /*************cookie***************/
        WebView wb = this;
        // CookieManager is one instance for the whole process, so accepting cookies here affects
        // every WebView in the app. Third-party cookie acceptance is set per WebView, which is why
        // this view is passed.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(wb, true);
        /**************UA**************/
        if (AppSettings.getInstance().isDesktopMode()) {
            // Desktop mode always uses the fixed GOOGLEPC agent; otherwise the agent currently
            // selected through UserAgentRoomHelper is applied.
            settings.setUserAgentString(UserAgentVO.GOOGLEPC.ua);
        } else {
            settings.setUserAgentString(UserAgentRoomHelper.get().getNowUse().ua);
        }
/****************适应手机屏幕*********/
        settings.setUseWideViewPort(true);
        // Together with the wide viewport, this lays a page out at the width its viewport meta tag
        // asks for and opens it zoomed out to fit the screen.
        settings.setLoadWithOverviewMode(true);

        WebSettings setting = getSettings();
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        /**********/
        settings.setTextZoom(AppSettings.getInstance().preferences.getInt("web_text_zoom", TextZoom.DEFAULT.code));
    }

    /**
     * Passing true asks every ancestor not to intercept the current gesture, and false lets them
     * intercept again. The flag holds until the next call, so each touch action below states it
     * again.
     */
    public void requestParentDisallowIntercept(boolean disallowIntercept) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        } else {
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    /**
     * Read on ACTION_MOVE: while it is false the parent is always kept from intercepting.
     * onOverScrolled writes it and every ACTION_DOWN clears it.
     */
    public boolean clampedY = false;

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        this.clampedY = clampedX;
    }

    /**
     * Position of the last single-finger ACTION_DOWN, truncated to whole pixels; the move
     * distances are measured against it.
     */
    public int downX;
    public int downY;
    /**
     * Set once a move is judged vertical in the last branch, so later moves in the same gesture
     * skip the distance checks; cleared on down, up and cancel.
     */
    public boolean swiping = false;

    @SuppressLint({"ClickableViewAccessibility", "Recycle"})
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventAction = event.getAction();
        if (event.getPointerCount() == 1) {//单指
            switch (eventAction) {
                case MotionEvent.ACTION_DOWN://按下
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    clampedY = false;
                    swiping = false;
                    requestParentDisallowIntercept(true);
                    break;
                case MotionEvent.ACTION_MOVE://移动
                    if (swiping) {
                        //上次已判定为竖直滑动,父view不拦截
                        requestParentDisallowIntercept(true);
                    } else if (!clampedY) {//未滑动到水平边缘
                        //父view不拦截
                        requestParentDisallowIntercept(true);
                    } else {//已滑动到水平边缘
                        int moveX = (int) event.getX();
                        int moveY = (int) event.getY();
                        // Example with down at (100,100): a move to (130,125) has a vertical
                        // distance of 25, which is over 20, so this view keeps it. A move to
                        // (140,110) has 40 across against 10 down, so the parent may intercept. A
                        // move to (105,112) has 5 across against 12 down, so this view keeps it
                        // and sets swiping. The first branch does not set swiping, so the next
                        // move is judged again.
                        if (Math.abs(moveY - downY) > 20) {//竖直距离的绝对值>20
                            //认为是竖直滑动,父view不拦截
                            requestParentDisallowIntercept(true);
                        } else if (((float) Math.abs(moveX - downX)) > (float) Math.abs(moveY - downY)) {//水平距离的绝对值>竖直距离的绝对值
                            //认为水平滑动,交由父view处理
                            requestParentDisallowIntercept(false);
                        } else {
                            //认为是竖直滑动,父view不拦截
                            requestParentDisallowIntercept(true);
                            swiping = true;
                        }
                    }
                    break;
                // Up and cancel end the gesture, so the parent is released and the latch is
                // cleared for the next gesture.
                case MotionEvent.ACTION_UP://抬起
                    swiping = false;
                    requestParentDisallowIntercept(false);
                    break;
                case MotionEvent.ACTION_CANCEL://取消
                    swiping = false;
                    requestParentDisallowIntercept(false);
                    break;
            }
        } else {//多指
            //父view不拦截
            requestParentDisallowIntercept(true);
        }
        // Every event still reaches WebView, whatever was decided about interception, so page
        // scrolling, taps and zoom keep working.
        return super.onTouchEvent(event);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

}
