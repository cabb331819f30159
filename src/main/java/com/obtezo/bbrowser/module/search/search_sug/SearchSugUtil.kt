/*
 * Serializable shapes for three suggestion responses: a string list s, a list r of objects with a
 * string w, and a string list suggestions.
 */
package com.obtezo.bbrowser.module.search.search_sug

import java.io.Serializable

class SearchSugUtil {


    class BaiduVO(var s: List<String>) : Serializable

    class ShenMaVO(var r: List<ShenMaArrVO>) : Serializable {

        class ShenMaArrVO(var w: String) : Serializable

    }

    class FsouVO(var suggestions: List<String>) : Serializable

}
