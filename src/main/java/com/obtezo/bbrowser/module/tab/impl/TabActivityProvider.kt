package com.obtezo.bbrowser.module.tab.impl

/** The page a tab shows (its title and address): this version's WebContent. */
typealias TabActivityProvider = unnamed.WebContent
