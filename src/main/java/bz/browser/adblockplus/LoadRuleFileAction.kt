/*
 * Reads each rule file whole and splits it into lines. AdBlockEngine.addRule sorts each line into
 * the caller's temporary lists, which are then appended to the engine's shared collections before
 * finallyCallback runs. A read or parse error in one file is swallowed by runCatching, so the
 * remaining files still load. An exception outside that block, such as during the merges, is
 * printed and passed to exceptionCallback.
 */
package bz.browser.adblockplus

import f2.ElementRule
import f2.Rule
import f2.UrlRule
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer

class LoadRuleFileAction(
    private val paths: List<RuleFile>,
    private val tempAllRuleList: ArrayList<Rule>,
    private val tempElementRuleList: ArrayList<ElementRule>,
    private val tempWhiteElementRuleList: ArrayList<ElementRule>,
    private val tempUrlRuleList: ArrayList<UrlRule>,
    private val tempWhiteUrlRuleList: ArrayList<UrlRule>,
    private val finallyCallback: () -> Unit,
    private val exceptionCallback: (Exception) -> Unit,
    private val ingCallback: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        try {
            paths.forEach {
                val file = File(it.filePath)
                runCatching {
                    if (file.exists() && file.isFile) {
                        // This return is non-local, since forEach and runCatching are both inline:
                        // it leaves invoke entirely, so the merges and finallyCallback are skipped
                        // once the engine stops running.
                        if (!AdBlockEngine.running) return
                        // Sizing the buffer from length().toInt() keeps the whole file in memory
                        // at once.
                        val byteBuffer = ByteBuffer.allocate(file.length().toInt())
                        FileInputStream(file).use { inputStream ->
                            val inputChannel = inputStream.channel
                            inputChannel.read(byteBuffer)
                        }
                        // Decodes with the platform default charset and splits only on "\n", so a
                        // trailing newline produces one final empty line.
                        var rules1 = String(byteBuffer.array()).split("\n")
                        //把当前文件的规则，分为url规则和元素规则，保存到对应的临时list里
                        rules1.forEach { rule ->
                            AdBlockEngine.addRule(
                                tempWhiteElementRuleList,
                                tempElementRuleList,
                                tempAllRuleList,
                                tempWhiteUrlRuleList,
                                tempUrlRuleList,
                                it,
                                rule
                            )
                            // Receives every raw line as progress, blank ones included.
                            ingCallback.invoke(rule)
                        }
                    }
                }
            }
            AdBlockEngine.allRules.addAll(tempAllRuleList)
            AdBlockEngine.elementRules.addAll(tempElementRuleList)
            AdBlockEngine.whiteElementRules.addAll(tempWhiteElementRuleList)
            AdBlockEngine.urlRules.addAll(tempUrlRuleList)
            AdBlockEngine.whiteUrlRules.addAll(tempWhiteUrlRuleList)
            finallyCallback()
            println("总共规则数量:${AdBlockEngine.allRules.size}，url规则${AdBlockEngine.urlRules.size}  元素规则:${AdBlockEngine.elementRules.size}")
        } catch (e: Exception) {
            e.printStackTrace()
            exceptionCallback(e)
        }
    }
}
