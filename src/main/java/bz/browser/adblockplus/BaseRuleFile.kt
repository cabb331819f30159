/*
 * Abstract serializable holder for a rule file path, set through the secondary constructor or
 * assigned directly.
 */
package bz.browser.adblockplus

import java.io.File
import java.io.Serializable

abstract class BaseRuleFile constructor() : Serializable {
    constructor(filePath: String?) : this() {
        this.filePath = filePath
    }

    private var file: File? = null
    var filePath: String? = null

}
