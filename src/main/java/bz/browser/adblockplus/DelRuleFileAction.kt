/*
 * For each rule file given, deletes it from disk if it exists. It then removes every rule loaded
 * from that path from AdBlockEngine's lists and from its URL rule map. The success callback runs
 * once for each file that has a path, whether or not anything was deleted. The first exception
 * stops the loop and is only printed.
 */
package bz.browser.adblockplus

import f2.Rule
import java.io.File

class DelRuleFileAction(
    private val paths: ArrayList<BaseRuleFile>,
    private val delSuccess: () -> Unit
) : () -> Unit {
    override fun invoke() {
        fun <T : Rule> removeRulesByPath(list: NoSameList<T>, path: String) {
            // Removing inside forEach is possible because NoSameList is copy-on-write, so
            // iteration walks a snapshot that later removals do not disturb.
            list.forEach {
                if (it.baseRuleFile.filePath == path) list.remove(it)
            }
        }

        try {
            paths.forEach { ruleFile ->
                val file = ruleFile.filePath?.let { File(it) }
                if (file != null && file.exists()) file.delete()
                ruleFile.filePath?.let { path ->
                    removeRulesByPath(AdBlockEngine.allRules, path)
                    removeRulesByPath(AdBlockEngine.urlRules, path)
                    AdBlockEngine.urlRuleMap.entries.forEach {
                        if (it.value.baseRuleFile.filePath == path) {
                            AdBlockEngine.urlRuleMap.remove(it.key)
                        }
                    }
                    removeRulesByPath(AdBlockEngine.whiteUrlRules, path)
                    removeRulesByPath(AdBlockEngine.elementRules, path)
                    removeRulesByPath(AdBlockEngine.whiteElementRules, path)
                    delSuccess()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
