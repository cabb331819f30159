/*
 * Serializable key-value setting for a navigation-bar item, with all fields private.
 */
package com.obtezo.bbrowser.module.navbarv2

import java.io.Serializable

class NavBarAssemblySetting() : Serializable {

    private var key: String = ""
    private var value: String = ""
    private var type: Int = 0

    /**
     * A key-only setting gets type 1 and a fixed colour string as its value.
     */
    constructor(key: String) : this() {
        this.type = 1
        this.key = key
        this.value = "#ededed"
    }
}
