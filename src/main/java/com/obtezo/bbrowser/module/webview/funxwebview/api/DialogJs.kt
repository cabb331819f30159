/*
 * Builds the JavaScript source injected into a dialog web view, defining a `bz` object whose
 * functions forward to the native bridge methods `window.bz.API_bzWarp` and
 * `window.bz.API_currentWebView`. Arguments are sent as JSON strings, and `createWebView` and
 * `getNowPageLoadUrl` parse the JSON they get back.
 */
package com.obtezo.bbrowser.module.webview.funxwebview.api

import common.ScreenSize

/**
 * Screen width, height and `vo.id` are baked in each time the lambda runs, while `intentData` is
 * fetched once when the script is evaluated, not on each access.
 */
internal val dialogjs: (BzExtendJsCallBack.WebViewDialogVO) -> String = { vo ->
    """
                    
    let bz = {}
    bz.currentWebView = {}
    bz.appScreenWidth = ${ScreenSize.width()};
    bz.appScreenHeight = ${ScreenSize.height()};
    bz.createWebView  = function(obj){
       return JSON.parse(window.bz.API_bzWarp("createWebView",JSON.stringify(obj)))
    }
    bz.currentWebView.id = '${vo.id}'
    bz.currentWebView.intentData = window.bz.API_currentWebView('intentData','')
    bz.currentWebView.dismiss = function(){
        window.bz.API_currentWebView('dismiss','');
    }
    bz.currentWebView.hide = function(){
         window.bz.API_currentWebView('hide','');
    }
    bz.currentWebView.show = function(){
        window.bz.API_currentWebView('show','');
    }
    bz.currentWebView.layout = function(obj){
        window.bz.API_currentWebView('layout',JSON.stringify(obj));
    }
    bz.getNowPageLoadUrl = function(){
        let a = window.bz.API_bzWarp('getNowPageLoadUrl','');
        return JSON.parse(a)
    }
    bz.openVideo = function(url,headers){
        window.bz.API_bzWarp('openVideo',JSON.stringify({
            url:url,
            headers:headers
        }))
     }
   bz.download = function(url,headers){
   
   }
     
            """.trimIndent()
}
