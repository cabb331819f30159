package dialog

import android.content.Context
import android.webkit.WebView

/** The web view a page's script opens in a dialog (bz.createWebView); BzExtendJsCallBack keeps it. */
class DialogWebView(context: Context) : WebView(context)
