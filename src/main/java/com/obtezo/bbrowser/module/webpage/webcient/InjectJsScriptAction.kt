/*
 * Runs two scripts in the controller's WebView, the ptjs text first and then gmjs, ignoring both
 * results.
 */
package com.obtezo.bbrowser.module.webpage.webcient

class InjectJsScriptAction(
    private val controller: WebClientController
) : (StringBuilder, StringBuilder) -> Unit {

    override fun invoke(ptjs: StringBuilder, gmjs: StringBuilder) {
        controller.getWebView().evaluateJavascript(ptjs.toString(), null)
        controller.getWebView().evaluateJavascript(gmjs.toString(), null)
    }
}
