/*
 * Lists when a script runs, each timing with an integer code.
 */
package com.obtezo.bbrowser.module.javascript.room

enum class JavaScriptExecTimingEnmu(val code: Int, private val desc: String) {
    before_page_loading(0, "网页加载前"),
    after_page_loading(1, "网页加载后"),
    active_exec(2, "主动执行"),
}
