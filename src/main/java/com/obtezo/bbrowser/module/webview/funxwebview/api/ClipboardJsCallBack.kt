package com.obtezo.bbrowser.module.webview.funxwebview.api

/** One part of the page's JS bridge (BZJsCallBack): the page's clipboard calls. */
interface ClipboardJsCallBack
