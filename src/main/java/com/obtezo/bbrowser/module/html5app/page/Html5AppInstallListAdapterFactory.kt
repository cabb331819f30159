/*
 * Factory that returns a new Html5AppInstallListRecAdapter on every call, typed only as Any.
 */
package com.obtezo.bbrowser.module.html5app.page

import com.obtezo.bbrowser.module.html5app.adapter.Html5AppInstallListRecAdapter

internal object Html5AppInstallListAdapterFactory : () -> Any {
    override fun invoke(): Any {
        return Html5AppInstallListRecAdapter()
    }
}
