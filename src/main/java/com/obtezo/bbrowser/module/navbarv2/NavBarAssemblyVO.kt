/*
 * Describes one navigation bar entry: an integer name, a code, a style type, a weight, an icon,
 * optional lambdas for dynamic text, dynamic icon and liang, a long-click code, and child
 * settings. Instances can be built empty and filled field by field, or set up in one call through
 * the secondary constructor.
 */
package com.obtezo.bbrowser.module.navbarv2

import com.obtezo.bbrowser.module.navbarv2.NavBarAssemblySetting as NavSetting
import java.io.Serializable

class NavBarAssemblyVO : Serializable {

    var name: Int = 0
    var code: String = ""  //自定义code（唯一）
    var itemType: Int = 0  //样式
    /**
     * NavBarView adds this value to every other entry's weight to get its grid span count.
     */
    var weight: Int = 1
    var icon: Any? = null

    fun getSelfIcon(): Any? {
        return icon
    }

    var getDynamicText: (() -> String)? = null
    var getDynamicIcon: (() -> Int)? = null
    var liang: (() -> Boolean)? = null

    var longClickCode: String? = null

    //子项
    var setting: MutableList<NavSetting>? = mutableListOf()

    constructor()

    constructor(
        name: Int ,
        code: String ,
        itemType: Int ,
        weight: Int = 1 ,
        icon: Any? = null ,
        getDynamicText: (() -> String)? = null ,
        getDynamicIcon: (() -> Int)? = null ,
        liang: (() -> Boolean)? = null ,
        longClickCode: String? = null ,
        setting: MutableList<NavSetting>? = mutableListOf() ,
    ) : this() {
        this.name = name
        this.code = code
        this.itemType = itemType
        this.weight = weight
        this.icon = icon
        this.getDynamicText = getDynamicText
        this.getDynamicIcon = getDynamicIcon
        this.liang = liang
        this.longClickCode = longClickCode
        this.setting = setting
    }

    /**
     * Equality and hash use code alone, so two entries with the same code match in sets and list
     * lookups, whatever their other fields hold. Objects that are not entries fall back to
     * identity.
     */
    override fun equals(other: Any?) = when (other) {
        is NavBarAssemblyVO -> other.code == code
        else -> super.equals(other)
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }

}
