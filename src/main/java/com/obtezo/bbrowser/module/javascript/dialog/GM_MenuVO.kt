/*
 * One menu entry read from a page: its sno, label, command-id key, logo and matching script
 * record.
 */
package com.obtezo.bbrowser.module.javascript.dialog

import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import java.io.Serializable

class GM_MenuVO(
    var sno: String = "",
    var name: String = "",
    var menuCmdId: String = "",
    var logo: Any? = null,
    var javaScriptVO: JavaScriptVO? = null
) : Serializable
