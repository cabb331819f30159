/*
 * A FrameLayout built from a Context that holds a search banner, a find listener, two find
 * controls and a close button. Each is lateinit, so reading one before it is assigned throws.
 */
package module.inpagesearch

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import unnamed.CloseButton
import unnamed.FindControl
import unnamed.SearchBanner

class InPageSearchView(context: Context) : FrameLayout(context) {
    lateinit var vb: SearchBanner
    lateinit var findListener: WebView.FindListener
    lateinit var findAllAsync: FindControl
    lateinit var findNext: FindControl
    lateinit var closeView: CloseButton

    companion object {
        const val STATE_IDLE = 0
    }
}
