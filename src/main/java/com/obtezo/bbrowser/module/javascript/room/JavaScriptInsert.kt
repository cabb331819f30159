/*
 * Passes a new script to the DAO's insert on the caller's thread.
 */
package com.obtezo.bbrowser.module.javascript.room

import com.obtezo.bbrowser.module.javascript.vo.JavaScriptVO
import dao.JavaScriptDao

/** Saves a new script. */
fun insert(dao: JavaScriptDao, vo: JavaScriptVO) {
    dao.insert(vo)
}
