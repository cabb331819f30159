package module.abp

import android.webkit.WebView
import android.widget.FrameLayout
import unnamed.CloseButton
import unnamed.FindControl
import unnamed.PageBanner

class AdMarkView protected constructor() : FrameLayout(null) {
    /**
     * Each lateinit property must be assigned before its first read, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var findListener: WebView.FindListener
    lateinit var findAllAsync: FindControl
    lateinit var findNext: FindControl
    lateinit var closeView: CloseButton

    // No binding is kept: reads always give null and writes are ignored.
    var vb: PageBanner?
        get() = null
        set(value) {}
}
