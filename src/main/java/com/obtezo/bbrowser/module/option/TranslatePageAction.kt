/*
 * Injects JavaScript into the current page that sets a translation cookie targeting zh-CN, loads
 * an external translate script and defines its init callback, offering zh-CN, zh-TW and en.
 */
package com.obtezo.bbrowser.module.option

import com.obtezo.bbrowser.module.webpage.webcient.WebClientController

object TranslatePageAction : (WebClientController) -> Unit {
    override fun invoke(page: WebClientController) {
        val host = page.host()
        // Nothing is injected when host() is null; the callback name passed in the script URL
        // matches the function defined by the second script element.
        host?.let { page.evaluateJs(
            """
  document.cookie = 'googtrans=/auto/zh-CN'
  var script = document.createElement('script');
  script.src = "https://search-config.example/bz/translate_a/element.js?cb=googleTranslateElementInit";
  document.getElementsByTagName('head')[0].appendChild(script);
  script = document.createElement('script');
  script.innerHTML = "function googleTranslateElementInit() {" +
   "new google.translate.TranslateElement({" +
   "layout: google.translate.TranslateElement.InlineLayout.SIMPLE," +
   "multilanguagePage: true," +
   "pageLanguage: 'auto'," +
   "includedLanguages: 'zh-CN,zh-TW,en'" +
   "}, 'google_translate_element');}";
  document.getElementsByTagName('head')[0].appendChild(script);

    """.trimIndent()
        ) }

    }
}
