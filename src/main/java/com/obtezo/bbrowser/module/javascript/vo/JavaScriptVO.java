/*
 * Serializable script record holding source code, metadata, matching and timing settings, plus
 * JSON strings for required scripts and resources that are parsed lazily into cached lists.
 * getInitedCode returns the raw code for codeType 0 and otherwise a cached initialised form, while
 * getUrlList splits a comma-separated string into a cached list.
 */
package com.obtezo.bbrowser.module.javascript.vo;

import android.webkit.WebResourceResponse;

import json.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

//定义变量 ,使用构造函数
public class JavaScriptVO implements Serializable {

    public Long id;
    public String sno;
    public String title; //标题
    public String code; //代码
    public String remark; //备注
    public String icon;  //图标

    private String initedCode; //已经初始化的代码

    //各种来源的图标
    public String logoStr;
    public String logoPath; //本地图片路径


    public Long weight = System.currentTimeMillis(); //权重,默认为创建时间

    public int executeNum;//执行次数

    public String author; //作者
    public long createTime;//创建时间
    public long updateTime;//更新时间

    public String url;
    public String version; //版本


    public boolean select = false; //是否选择

    public boolean status = true; //脚本状态:是否可用

    public Integer matchType; //匹配规则

    public String matchVal; //匹配内容

    public Integer execTiming; //执行时机

    public String execTimingArr;//执行时机 数组

    public int codeType = 0; //0:原生js

    public String resourceJson;//resource json

    public String requireJson;//requireJson JSON

    private String requireJs; //require js

    private List<RequireObj> requireObjList;

    private List<ResourceObj> resourceObjList;


    public String requireList; //require list

    private List<String> urlList; //url 匹配列表

    public String urlListStr;//url 匹配列表

    public String gmUrl;//gm原来的地址

    public String versionName;

    public String versionCode;


    /**
     * execTimingArr starts as the comma-separated pair "0,1"; codeType is already 0 from its
     * initializer.
     */
    public JavaScriptVO() {
        this.codeType = 0;
        this.execTimingArr = "0,1";
    }

    public String getInitedCode() {
        // For other code types the initialised code is computed through
        // InitJavaScriptVOKt.initCode only while initedCode is null, and is reused until
        // setInitedCode replaces it.
        if (codeType == 0) return code;
        if (initedCode == null) {
            InitJavaScriptVOKt.initCode(this);
        }
        return initedCode;
    }

    public void setInitedCode(String code) {
        this.initedCode = code;
    }

    public String getRequireJs() {
        return requireJs;
    }

    public void setRequireJs(String js) {
        this.requireJs = js;
    }

    public List<RequireObj> getRequireObjList() {
        // Parsed on first access and cached, so later changes to requireJson are not reflected; a
        // null parse result leaves the field null and the next call parses again.
        // getResourceObjList follows the same rule for resourceJson.
        if (requireObjList == null)
            requireObjList = JsonUtils.parseArray(RequireObj.class, requireJson);
        return requireObjList;
    }

    public List<ResourceObj> getResourceObjList() {
        if (resourceObjList == null)
            resourceObjList = JsonUtils.parseArray(ResourceObj.class, resourceJson);
        return resourceObjList;
    }

    public List<String> getUrlList() {
        // urlListStr 为null时即给予一个默认值
        if (urlListStr == null) {
            urlListStr = "0,1";
        }
        if (urlList == null) {
            // Arrays.asList is fixed-size, so it is copied into an ArrayList to let callers add or
            // remove entries; split drops trailing empty parts, e.g. "a,b," gives [a, b], while an
            // empty string gives one empty entry. The list is cached, so later edits to urlListStr
            // are ignored.
            urlList = new ArrayList<>(Arrays.asList(urlListStr.split(",")));
        }
        return urlList;
    }

    HashMap<String, WebResourceResponse> gm_require_web_resource_response_map = new HashMap<>();

    public static class RequireObj implements Serializable {

        public String filePath;
        public String nr;
        public String url;

        public WebResourceResponse webResourceResponse;


    }

    public static class ResourceObj implements Serializable {
        public String name;
        public String url;
        public String value;
        public String base64Value;
        public String contentType;
        public String filePath;
    }

}
