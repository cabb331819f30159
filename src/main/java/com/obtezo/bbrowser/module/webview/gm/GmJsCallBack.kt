package com.obtezo.bbrowser.module.webview.gm

/** One part of the page's JS bridge (BZJsCallBack): the user scripts' GM calls. */
interface GmJsCallBack
