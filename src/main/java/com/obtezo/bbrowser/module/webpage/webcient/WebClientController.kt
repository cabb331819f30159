package com.obtezo.bbrowser.module.webpage.webcient

/** What the web view clients, page actions and dialogs drive a web page through: this version's BrowserTab2. */
typealias WebClientController = unnamed.BrowserTab2
