/*
 * A Serializable holder, so it can travel in an Intent or Bundle extra.
 */
package com.obtezo.bbrowser.module.html5app.activity

import java.io.Serializable

/** An installed H5 app: entry is its start page's path on the local app server (e.g. "/demo/index.html"). */
class AppInfoMetaData : Serializable {
    /**
     * Empty until a caller sets it.
     */
    var entry: String = ""
}
