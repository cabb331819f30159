/*
 * Lists kinds of script code, each with an integer code.
 */
package com.obtezo.bbrowser.module.javascript.vo

enum class JavaScriptCodeTypeEnum(val code: Int, private val desc: String) {
    standard(0, "标准"),
    monkey(1, "油猴"),
    bz(2, "B仔扩展函数"),
}
