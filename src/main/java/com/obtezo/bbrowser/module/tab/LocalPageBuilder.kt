package com.obtezo.bbrowser.module.tab

/** A request for a page of the program (its destination id and the values handed to it): this version's ViewState. */
typealias LocalPageBuilder = unnamed.ViewState
