/*
 * Holds one serializable navigation-bar item whose identity rests only on its string code.
 */
package com.obtezo.bbrowser.module.navbarv2

import java.io.Serializable

class NavBarAssembly(
    val name: Int,
    val code: String,
    val itemType: Int,
    var weight: Int = 1,
    icon: Int? = null,
    var longClickCode: String? = null,
    setting: ArrayList<NavBarAssemblySetting> = ArrayList()
) : Serializable {
    /**
     * Typed Any? so it can later hold values other than the Int passed to the constructor.
     */
    var icon: Any? = icon
    private var setting: List<NavBarAssemblySetting> = setting

    constructor() : this(0, "", 0)

    /**
     * Items sharing a code are equal whatever their name, weight or icon; any other object falls
     * back to reference equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other is NavBarAssembly) {
            return other.code == this.code
        }
        return super.equals(other)
    }

    /**
     * Hashes the code alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return code.hashCode()
    }
}
