package com.obtezo.bbrowser.module.webview.funxwebview.api

import com.obtezo.bbrowser.module.webview.funxwebview.BZJsCallBack

/** Runs block on this bridge part as the BZJsCallBack it belongs to (nothing for another). */
internal inline fun Any.withBzJsCallBack(block: BZJsCallBack.() -> Unit) {
    (this as? BZJsCallBack)?.block()
}
