package com.obtezo.bbrowser.module.option

/** The actions a bar item can run (their icon, logo, and label, desc): this version's BrowserTab. */
typealias OptionItem = unnamed.BrowserTab
