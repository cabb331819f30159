/*
 * Plain holder for one menu configuration entry's optional code.
 */
package com.obtezo.bbrowser.module.menu.vo

class MenuConfigItemVO {
    var code: String? = ""
}
