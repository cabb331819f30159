package com.obtezo.bbrowser.module.webpage

/** A tab page that shows a web site: this version's BrowserPage. */
typealias WebPage = unnamed.BrowserPage
