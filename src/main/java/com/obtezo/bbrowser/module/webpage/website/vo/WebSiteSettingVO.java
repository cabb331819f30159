/*
 * Holds one site's browser settings, keyed by host, as per-site overrides that fall back to global
 * settings. Each override is a nullable Integer code: the Boolean getters return the global value
 * when the code is null or 2, true for 1, and false for any other number. The raw getters and
 * setters expose the stored code itself. The user agent is resolved through the stored id, falling
 * back to the current one, and the public int fields keep per-site permission codes with fixed
 * defaults.
 */
package com.obtezo.bbrowser.module.webpage.website.vo;

import com.obtezo.bbrowser.module.user_agent.vo.UserAgentVO;

import imageload.ImageLoadMode;

import jscode.JsCodeConfig;

import kv.KeyValueStore;

import settings.AppSettings;

import useragent.UserAgentDatabaseProvider;

import websettings.GlobalWebSettings;

public class WebSiteSettingVO {
    public long updateTime;
    public long createTime;
    public String host;
    public Long id;

    public void setUserAgentId(Long userAgentId) {
        this.userAgentId = userAgentId;
    }

    /**
     * Null means the site has no user agent of its own; getUserAgent() then uses the current one.
     */
    public Long userAgentId;
    /**
     * 1 开启 2 跟随系统 3 关闭
     */
    private Integer enableDownload = 2;
    /**
     * Starts at 2 like enableDownload, so a fresh object defers to the global value until it is
     * set.
     */
    private Integer pcMode = 2;
    private Integer pullDownRefresh = 2;
    private Integer enableJavaScript = 2;

    /**
     * 0 跟随系统
     */
    private Integer imageLoadMode = 0;
    private Integer enableBlockAd = 2;

    //JS
    private Integer enableJsCode = 2;

    //权限

    public int location = 1;
    /**
     * These permission codes are plain ints with fixed defaults, for example vibration starts at 3
     * and voice at 2; nothing in this class interprets them.
     */
    public int startApp = 1;
    public int camera = 1;
    public int clipBoard = 1;
    public int vibration = 3;
    public int voice = 2;
    public int soundRecording = 1;
    public int alertDialog = 2;
    public int autoplay = 2;

    public WebSiteSettingVO() {

    }

    public UserAgentVO getUserAgent() {

        // Two fallbacks lead to the current user agent: no stored id, or an id whose record is no
        // longer found, so a failed lookup never returns null from here.
        if (userAgentId == null) {
            return UserAgentDatabaseProvider.getInstance().getNowUserAgent();

        }
        UserAgentVO _userAgentVO = UserAgentDatabaseProvider.getInstance().userAgentDao().getById(userAgentId);
        if (_userAgentVO == null) return UserAgentDatabaseProvider.getInstance().getNowUserAgent();
        return _userAgentVO;
    }

    public boolean getPullDownRefreshBoolean() {
        // Example: 1 gives true, 3 gives false, and both null and 2 read the global
        // PULL_DOWN_REFRESH value.
        if (pullDownRefresh == null || pullDownRefresh.equals(2)) {
            return AppSettings.PULL_DOWN_REFRESH.getValue();
        }
        return pullDownRefresh.equals(1);
    }

    public Boolean getEnableJsCodeBoolean() {
        if (enableJsCode == null || enableJsCode.equals(2)) {
            // The global fallback is the status flag read from the JS code configuration store.
            return ((KeyValueStore) JsCodeConfig.getInstance().store.getValue()).getBoolean("status", true);
        }
        return enableJsCode.equals(1);
    }

    public Boolean getEnableBlockAdBoolean() {
        if (enableBlockAd == null || enableBlockAd.equals(2)) {
            return AppSettings.BLOCK_AD.getValue();
        }
        return enableBlockAd.equals(1);
    }

    /**
     * Unlike the other overrides, 0 and not 2 means defer here; any other stored number goes
     * straight to ImageLoadMode.fromValue.
     */
    public ImageLoadMode getImageLoadModeEnmu() {
        if (imageLoadMode == null || imageLoadMode.equals(0)) {
            return ImageLoadMode.Companion.fromValue(((KeyValueStore) GlobalWebSettings.getInstance().store).getInt(1, "image_load_mode"));
        }
        return ImageLoadMode.Companion.fromValue(imageLoadMode);
    }

    public Boolean getEnableJavaScriptBoolean() {

        // Falls back to the global JavaScript switch; any stored code other than 1 or 2, not only
        // 3, disables JavaScript for the site.
        if (enableJavaScript == null || enableJavaScript.equals(2)) {
            return GlobalWebSettings.getInstance().isJavaScriptEnabled();
        }
        return enableJavaScript.equals(1);
    }


    public Boolean getEnableDownloadBoolean() {
        if (enableDownload == null || enableDownload.equals(2)) {
            return AppSettings.ENABLE_DOWNLOAD.getValue();
        }
        return enableDownload.equals(1);
    }

    public Boolean getPcModeBoolean() {

        if (pcMode == null || pcMode.equals(2)) {
            return AppSettings.PC_MODE.getValue();
        }
        return pcMode.equals(1);
    }



    public Integer getEnableDownload() {
        return enableDownload;
    }

    public Integer getPullDownRefresh() {
        return pullDownRefresh;
    }

    public Integer getPcMode() {
        return pcMode;
    }

    public Integer getEnableJavaScript() {
        return enableJavaScript;
    }

    public Integer getImageLoadMode() {
        // Maps null to 0, so callers always get the follow-global code instead of null; the other
        // raw getters can return null.
        if (imageLoadMode == null) {
            return 0;
        }
        return imageLoadMode;
    }

    public Integer getEnableBlockAd() {
        return enableBlockAd;
    }

    public Integer getEnableJsCode() {
        return enableJsCode;
    }

    public Long getUserAgentId() {
        return userAgentId;
    }


    /**
     * The setters accept any Integer, including null, which the Boolean getters treat the same as
     * 2.
     */
    public void setEnableDownload(Integer enableDownload) {
        this.enableDownload = enableDownload;
    }


    public void setPcMode(Integer pcMode) {
        this.pcMode = pcMode;
    }


    public void setPullDownRefresh(Integer pullDownRefresh) {
        this.pullDownRefresh = pullDownRefresh;
    }


    public void setEnableJavaScript(Integer enableJavaScript) {
        this.enableJavaScript = enableJavaScript;
    }


    public void setImageLoadMode(Integer imageLoadMode) {
        this.imageLoadMode = imageLoadMode;
    }


    public void setEnableBlockAd(Integer enableBlockAd) {
        this.enableBlockAd = enableBlockAd;
    }

    public void setEnableJsCode(Integer enableJsCode) {
        this.enableJsCode = enableJsCode;
    }
}
