/*
 * Extension functions build the script text a JavaScriptVO injects into a page and store it in
 * initedCode, choosing the builder by codeType. initbzext() puts a small bz helper object, with
 * the screen size written in as numbers, in front of code. initmonkey() first reads every required
 * file into requireJs, then wraps requireJs and code in one self-invoking function that defines
 * GM_* functions calling window.bz with this script's sno. Last, it reads each resource file into
 * its value and a base64 data URL. The requireJs step must run before the template is built,
 * because the template reads that field.
 */
package com.obtezo.bbrowser.module.javascript.vo

import com.blankj.utilcode.util.ScreenUtils

import android.util.Base64

import com.blankj.utilcode.util.LogUtils

import java.io.File

fun JavaScriptVO.initCode() {
    when (codeType) {
        // Type 0 returns without touching initedCode, and since the when has no else branch, any
        // code other than 1 or 2 leaves it unchanged as well.
        0 -> {
            return
        }

        1 -> {
            initmonkey()
        }

        2 -> {
            initbzext()
        }

    }
}

/**
 * The width and height are read once here and placed in the script as literal numbers, so
 * bz.appScreenWidth and bz.appScreenHeight keep these values after later rotation or resizing.
 */
fun JavaScriptVO.initbzext() {
    val screenWidth = ScreenUtils.getAppScreenWidth()
    val screenHeight = ScreenUtils.getAppScreenHeight()
    // Each wrapped WebView object gets dismiss, hide, show and layout methods that call
    // window.bz.API_currentWebView with its id and the action name. The helpers go through
    // window.bz and not through the local bz that the let declares. A null code becomes an empty
    // string, and trimIndent strips the shared leading spaces.
    initedCode = """
        
        let bz = {}
        function warpWebView(wv){
            wv.dismiss = function(){
            window.bz.API_currentWebView(wv.id,'dismiss','');
            }
            wv.hide = function(){
            window.bz.API_currentWebView(wv.id,'hide','');
            }
            wv.show = function(){
            window.bz.API_currentWebView(wv.id,'show','');
            }
            wv.layout = function(obj){
            window.bz.API_currentWebView(wv.id,'layout','');
            }      
            return wv   
        }
        bz.createWebView = function(obj){
            let wv =  JSON.parse(window.bz.API_createWebView(JSON.stringify(obj)));
            return warpWebView(wv)
        }
        bz.allWebView = function(){
           let arr =  JSON.parse(window.bz.API_allWebView());
           arr.forEach(e=>{warpWebView(e)})
           return arr
        }
        bz.appScreenWidth = $screenWidth
        bz.appScreenHeight = $screenHeight
        bz.getNowPageLoadUrl = function(){
           return JSON.parse(window.bz.API_getNowPageLoadUrl())
        }
        ${code ?: ""}
    """.trimIndent()
}

/**
 * The template puts everything inside one self-invoking function, so GM_* names stay local unless
 * munsafeWindow copies them onto window. Value storage, resources, menus and the GM_info lookup
 * all pass sno so the native side can keep scripts apart. For example, registering name "Run" with
 * sno "12" gives the menu id "Run12". GM_xmlhttpRequest waits for the bridge's answer and then
 * calls details.onload with status 500 when the text is "-bz" and 200 otherwise. requireJs and
 * code share one try whose catch drops the error.
 */
fun JavaScriptVO.initmonkey() {

    // One try covers the whole loop, so a file that cannot be read ends the loop before requireJs
    // is assigned; requireJs keeps its old value and the error is only logged.
    try {
        val requireStringBuilder = StringBuilder()
        requireObjList.forEach { it ->
            val task = File(it.filePath)
            val execute = task.readText()
            // Each required file gets its own try/catch, so an error in one library does not stop
            // the ones after it. For example, files A and B give
            // "try{\nA\n}catch(e){}\ntry{\nB\n}catch(e){}\n".
            requireStringBuilder.append("try{\n")
            requireStringBuilder.append(execute)
            requireStringBuilder.append("\n}catch(e){}")
            requireStringBuilder.append("\n")
        }
        requireJs = requireStringBuilder.toString()
    } catch (e: Throwable) {
        LogUtils.e(e)
    }


    // unsafeWindow 全局windwo
    //GM_info 脚本信息

    this@initmonkey.initedCode = """
        !function(){
        function GM_log(msg){
             window.bz.GM_log(msg);
        }   
        function GM_addStyle(c,b){
            let s = document.createElement('style');
            s.innerText = c;
            (document.head || document.body || document.documentElement).appendChild(s);
            if (!!b) {
                s.onload = b.bind(this, true);
                s.onerror = b.bind(this, false);
            }
            return s;
        }
		function GM_addElement() {
			var parent_node, tag_name, attributes;
			if (arguments.length == 3) {
				parent_node = arguments[0];
				tag_name = arguments[1];
				attributes = arguments[2];
			}
			if (arguments.length == 2) {
				tag_name = arguments[0];
				attributes = arguments[1];
			}
			if (!parent_node) {
				parent_node = document.body || document.documentElement
			}
			let e = document.createElement(tag_name);
			if (attributes) {
				Object.assign(e, attributes);
			}
			parent_node.appendChild(e);
			return e;
		}
        function GM_getResourceText(name){
             return window.bz.GM_getResourceText('${sno}',name)
        } 
        function GM_getResourceURL(name){
             return window.bz.GM_getResourceURL('${sno}',name)
        } 
		function GM_registerMenuCommand(name, fn, accessKey) {
			if (!window.bz.menulist) {
				window.bz.menulist = {}
				window.GM_menulist = function() {
					return JSON.stringify(window.bz.menulist)
				}
			}
			let menuCmdId = name + '${sno}'
			window.bz.menulist[menuCmdId] = {
				name: name,
				fn: fn,
				sno: '${sno}'
			};
			return menuCmdId;
		}

		function GM_unregisterMenuCommand(menuCmdId) {
			if (window.bz.menulist) {
				return Reflect.deleteProperty(window.bz.menulist, menuCmdId)
			}
		}
        function GM_setClipboard(data, info){
             window.bz.GM_setClipboard(data, info)
        } 
		function GM_download() {
			if (arguments.length == 1) {
				let details = arguments[0];
				window.bz.GM_download(JSON.stringify(details))
			}
			if (arguments.length == 2) {
				let url = arguments[0];
				let filename = arguments[1];
				window.bz.GM_download(JSON.stringify({
					url: url,
					name: filename,
				}));
			}
		}
        function GM_notification(text, title, image, onclick){
             window.bz.toast(text+'\n'+title)
        }  
        function GM_addValueChangeListener(){
             window.bz.toast('GM_addValueChangeListener 开发中')
        }  
        function GM_removeValueChangeListener(){
             window.bz.toast('GM_removeValueChangeListener 开发中')
        }  
        function GM_openInTab(url, options){
            return window.bz.GM_openInTab(url, JSON.stringify(options))
        }  
        function GM_setValue(name,value){
           window.bz.GM_setValue('${sno}',name,value);
        }
        function GM_getValue(name,value){
          return window.bz.GM_getValue('${sno}',name,value);
        }
        function GM_deleteValue(name){
           window.bz.GM_deleteValue('${sno}',name);
        }
        function GM_listValues(){
          return JSON.parse(window.bz.GM_listValues('${sno}'));
        }
		function GM_xmlhttpRequest(details) {
			var responseText = window.bz.GM_xmlhttpRequest(JSON.stringify({
				sno: '${sno}',
				url: details.url,
				bhost: window.location.host,
				method: details.method,
				data: details.data,
				headers: details.headers,
                timeout: 10000,
                responseType: 'json'
			}));
            var response = {};
            try {
                response = JSON.parse(responseText)
            } catch (error) {}
            console.log(response);
            console.log(responseText);
			details.onload({
				responseText: responseText,
                response: response, 
				status: responseText=='-bz'?500:200
			});
            //details.onerror(err);
		}
        function GM_xmlHttpRequest(details){
            GM_xmlhttpRequest(details)
        }
        function munsafeWindow(){
            var wd = window
            wd.GM_xmlHttpRequest = GM_xmlHttpRequest
            wd.GM_xmlhttpRequest = GM_xmlhttpRequest
            wd.GM_listValues = GM_listValues
            wd.GM_deleteValue = GM_deleteValue
            wd.GM_getValue = GM_getValue
            wd.GM_setValue = GM_setValue
            wd.GM_openInTab = GM_openInTab
            wd.GM_removeValueChangeListener = GM_removeValueChangeListener
            wd.GM_addValueChangeListener = GM_addValueChangeListener
            wd.GM_notification = GM_notification
            wd.GM_download = GM_download
            wd.GM_setClipboard = GM_setClipboard
            wd.GM_unregisterMenuCommand = GM_unregisterMenuCommand
            wd.GM_registerMenuCommand = GM_registerMenuCommand
            wd.GM_getResourceURL = GM_getResourceURL
            wd.GM_getResourceText = GM_getResourceText
            wd.GM_addElement = GM_addElement
            wd.GM_addStyle = GM_addStyle
            wd.GM_log = GM_log
            return wd;
        }
        let unsafeWindow = munsafeWindow();
        let sinfo = JSON.parse(window.bz.context('${sno}'));
 		let GM_info = {
 			version: "4.0.25",
 			scriptHandler: "BzMonkey",
 			script: {
 				name: sinfo.title,
 				version: sinfo.version
 			},
 			scriptMetaStr: sinfo.scriptMetaStr
 		}
 		let GM = {
 			setValue: GM_setValue,
 			getValue: GM_getValue,
 			deleteValue: GM_deleteValue,
 			listValues: GM_listValues,
 			openInTab: GM_openInTab,
 			registerMenuCommand: GM_registerMenuCommand
 		}
 
        try{
            ${requireJs ?: ""}
            ${code ?: ""}
        }catch(e){
           //window.bz.toast(e)
        }
       
        }();
    """.trimIndent()
    // When resourceObjList is null nothing runs. A read failure stops the loop; resources handled
    // before it keep the values already set.
    try {
        resourceObjList?.forEach { it ->
            val task = File(it.filePath)
            val execute = task.readText()
            // value and base64Value come from the same single read, so both describe the same file
            // contents.
            it.value = execute
            val contentType = it.contentType
            val byteArray = execute.toByteArray()
            // The text is encoded as UTF-8 with padding. NO_WRAP is set, so no newline is
            // added. For example, "abcd" with contentType
            // text/css gives "data:text/css;base64,YWJjZA==".
            it.base64Value = "data:${contentType};base64,${
                Base64.encodeToString(
                    byteArray,
                    Base64.NO_WRAP
                )
            }"
        }
    } catch (e: Throwable) {
        // initedCode was already assigned above, so a resource failure leaves the built script in
        // place.
        LogUtils.e(e)
    }

}
