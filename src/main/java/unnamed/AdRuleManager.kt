/*
 * Holds ad-block rules in memory and answers two WebView questions: whether a request is an ad,
 * and which cosmetic CSS a host gets. reload takes the write lock, clears every rule collection,
 * feeds each enabled rule file from the database to RuleParser.parseLines, then buildIndex turns
 * the rule keywords into an automaton stored in ruleTrie. isAd and getCosmeticCss take the read
 * lock, and they answer nothing while loadState is not 2 or a reload holds the write lock. The
 * subscription, import, enable, delete and update methods change the database and then call
 * notifyStatus, which starts a reload in the background.
 */
package unnamed

import kotlin.text.Charsets
import android.content.Context
import android.net.Uri
import android.util.SparseArray
import android.webkit.WebView
import com.blankj.utilcode.util.NetworkUtils
import android.webkit.WebResourceResponse
import androidx.core.util.forEach
import com.obtezo.bbrowser.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.coroutines.suspendCoroutine
import kotlin.time.TimeSource

object AdRuleManager {
  // 0 = disabled, 1 = loading, 2 = ready
  var loadState: Int = 0
  var customRuleAdded: Boolean = false
  val rwLock = ReentrantReadWriteLock()
  val readLock: ReentrantReadWriteLock.ReadLock = rwLock.readLock()
  val writeLock: ReentrantReadWriteLock.WriteLock = rwLock.writeLock()
  val loadScope = ConcurrencyGate(2)
  /**
   * Keyed by the exact host string given to getCosmeticCss; reload clears it so CSS built from old
   * rules is not served after the rules change.
   */
  val cssCache = ConcurrentHashMap<String, CssPayload>()
  /**
   * One record per loaded file with its rule count; getStats sums these counts.
   */
  val ruleFiles = ArrayList<RuleFileRecord>(10)
  @JvmField
  val ruleStrings = ArrayList<NetworkRule?>(50000)
  @JvmField
  val hostRules = HashMap<String, String>()
  @JvmField
  val pendingRules = LinkedHashMap<String, List<CosmeticRule>>()
  @JvmField
  val globalRules = ArrayList<CosmeticRule>(10000)
  var ruleTrie: TrieState? = null
  val matchDispatcher = lazy(DispatcherFactory(6))
  val ioDispatcher = lazy(DispatcherFactory(7))

  /**
   * Clearing, loading and indexing all happen under the write lock; the finally block sets
   * loadState to 2 even when loading throws, so lookups resume with whatever was loaded.
   */
  @JvmStatic
  fun reload(gc: Boolean) {
    writeLock.lock()
    try {
      loadState = 1
      ruleStrings.clear()
      hostRules.clear()
      ruleFiles.clear()
      ruleTrie = null
      cssCache.clear()
      pendingRules.clear()
      globalRules.clear()
      if (gc) {
        System.gc()
      }
      loadRuleFiles(adblockDb().ruleDao().queryAll() as List<AdblockRuleFile>)
      buildIndex()
    } finally {
      loadState = 2
      writeLock.unlock()
    }
  }

  // Builds an Aho-Corasick automaton over the keywords of all network rules
  fun buildIndex() {
    // Sums the keyword counts to pre-size the entry list; for example, rules with 2 and 3 keywords
    // give 5 entries.
    var capacity = 0
    for (rule in ruleStrings.toList()) {
      capacity += rule?.keywords?.size ?: 0
    }
    val list = ArrayList<KeywordEntry>(capacity)
    ruleStrings.forEachIndexed { index, rule ->
      if (rule != null) {
        for (keyword in rule.keywords) {
          list.add(KeywordEntry(index, keyword))
        }
      }
    }
    val root = TrieNode()
    // Total keyword length is an upper bound on node count, because keywords sharing a prefix
    // share nodes.
    var nodeCapacity = 0
    for (entry in list) {
      nodeCapacity += entry.keyword.length
    }
    val state = TrieState(root, ArrayList<TrieNode>(nodeCapacity))
    val nodes = state.nodes
    for (entry in list) {
      val keyword = entry.keyword
      var node = root
      // Walks or extends the path for each character; for "ad" then "ads", the second keyword
      // reuses the a and d nodes and adds only s, and the entry is attached to its last node.
      for (ch in keyword) {
        val childIndex = node.children.get(ch.code)
        var child = if (childIndex != null) nodes.getOrNull(childIndex) else null
        if (child == null) {
          child = TrieNode()
          nodes.add(child)
          node.children.put(ch.code, nodes.size - 1)
        }
        node = child
      }
      node.outputs.add(entry)
    }
    val queue = ArrayDeque<TrieNode>()
    // The root is appended after all other nodes, so its index is the last one; root itself keeps
    // fail null, which ends every fail chain.
    nodes.add(root)
    val rootIndex = nodes.size - 1
    root.children.forEach { _, value ->
      val child = nodes[value]
      child.fail = rootIndex
      queue.addLast(child)
    }
    // Breadth-first order sets a parent's fail link before its children are handled, and each
    // child's link is derived from its parent's chain.
    while (queue.isNotEmpty()) {
      val node = queue.removeFirst()
      node.children.forEach { key, value ->
        val child = nodes[value]
        var fallback: TrieNode? = node.fail?.let { nodes.getOrNull(it) }
        // Follows the parent's fail chain to the first node with a child for the same character;
        // for keywords "ads" and "ds", the node for "ads" fails to "ds", and with no such node it
        // fails to the root.
        while (fallback != null && fallback.children.indexOfKey(key) < 0) {
          fallback = fallback.fail?.let { nodes.getOrNull(it) }
        }
        child.fail = fallback?.children?.get(key) ?: rootIndex
        queue.addLast(child)
      }
    }
    ruleTrie = state
  }

  suspend fun startUpdate() {
    loadScope.execute {
      reload(false)
    }
  }

  /**
   * Suspends until the download task resumes the continuation through ResumeHandler or
   * ResumeErrorHandler; the file goes to a timestamped path under the subscription directory.
   */
  suspend fun downloadSubscription(url: String): AdblockRuleFile = suspendCoroutine { cont ->
    val info = SearchEngineUrlConverter.newTask(url)
    val path = "${StringUtils.filesDirPath()}/adblockplus/subscription/ruleFile-${System.currentTimeMillis()}.txt"
    val file = File(path)
    if (!file.exists()) {
      file.parentFile?.mkdirs()
    }
    info.setFilePath(path)
    val task = info.info
    task.id = Math.abs(System.currentTimeMillis()) * -1
    DownloadTaskManager.enqueue(task, ResumeHandler(cont, url), ResumeErrorHandler(cont))
  }

  @JvmStatic
  fun getStats(): RuleStats {
    // The read lock waits for a running reload, which clears and refills ruleFiles.
    readLock.lock()
    try {
      var count = 0
      for (record in ruleFiles) {
        count += record.ruleCount
      }
      val i1 = count
      val state = loadState
      val o = ruleFiles.firstOrNull { cg2 ->
        cg2.type == 2
      }
      val count2 = o?.ruleCount ?: 0
      return RuleStats(state, count2, i1)
    } finally {
      readLock.unlock()
    }
  }

  @JvmStatic
  fun parseRuleFile(file: File): ParsedRuleFile {
    val content = BufferedReader(InputStreamReader(FileInputStream(file), Charsets.UTF_8), 8192).useLines { lines ->
      lines.joinToString("\n")
    }
    var title: String? = Regex("(?<=Title:)(.*)").find(content)?.value?.trim()?.let {
      if (it.isBlank()) {
        null
      } else {
        it
      }
    }
    if (title == null) {
      title = "Rule File(" + DateUtils.formatDate(Date(), "yyyy-MM-dd HH:mm:ss") + ")"
    }
    val size = file.length()
    return ParsedRuleFile(title, file.absolutePath, size)
  }

  fun findRuleFile(l: Long): RuleFileRecord? {
    return ruleFiles.firstOrNull { it.id == l }
  }

  /**
   * First drops records whose ids appear in list so a file is not counted twice; inside reload,
   * ruleFiles is already empty.
   */
  fun loadRuleFiles(list: List<AdblockRuleFile>) {
    val toRemove = ArrayList<RuleFileRecord>()
    for (record in ruleFiles) {
      if (list.isEmpty()) {
        continue
      }
      for (file in list) {
        if (file.id == record.id) {
          toRemove.add(record)
          break
        }
      }
    }
    for (record in toRemove) {
      ruleFiles.remove(record)
    }
    System.currentTimeMillis()
    try {
      // Gives the parser a dispatcher limited to twice the processor count.
      val dispatcher = Dispatchers.Default.limitedParallelism(Runtime.getRuntime().availableProcessors() * 2)
      for (file in list) {
        try {
          // A file whose status is false or null is not loaded.
          if (file.status != true) continue
          val id = file.id!!
          val type = file.ruleFileType!!
          val record = RuleFileRecord(type, id)
          var count = 0
          val path = file.filePath
          if (path != null) {
            // runBlocking keeps the calling thread waiting inside useLines, so the reader stays
            // open until parseLines has consumed every line.
            BufferedReader(InputStreamReader(FileInputStream(File(path)), Charsets.UTF_8), 8192).useLines { lines ->
              runBlocking {
                count += RuleParser.parseLines(lines, dispatcher)
              }
            }
          }
          record.ruleCount = count
          ruleFiles.add(record)
          file.ruleNum = count.toLong()
          // Stores the parsed count back in the database row.
          adblockDb().ruleDao().updateRuleCount(file.ruleNum ?: 0L, file.id!!)
        } catch (e: Exception) {
          val str = "load ruleFile " + file.title + " error \n" + e.message
          // A failing file, including one whose id or type is null, posts a message and loading
          // moves on to the next file.
          AppContext.mainHandler.post(MessageRunnable(3, str))
        }
      }
    } catch (e: Exception) {
    }
    System.currentTimeMillis()
  }

  /**
   * Builds the host and its parent domains, stopping before the last label: "a.b.example.com"
   * yields itself, "b.example.com" and "example.com", while "example.com" yields only itself.
   */
  fun getCosmeticCss(cosmeticUnit: String): WebResourceResponse? {
    if (!rwLock.isWriteLocked && loadState == 2) {
      // The cache is read without the lock; only a miss builds CSS under the read lock.
      var cached = cssCache[cosmeticUnit]
      if (cached == null) {
        readLock.lock()
        try {
          val cosmeticUnitList: List<String>
          val list = cosmeticUnit.split(".")
          if (list.size < 3) {
            cosmeticUnitList = listOf(cosmeticUnit)
          } else {
            val list1 = ArrayList<String>()
            list1.add(cosmeticUnit)
            val proc = list.size - 1
            for (i in 1 until proc) {
              val joinedString = list.drop(i).joinToString(".")
              list1.add(joinedString)
            }
            cosmeticUnitList = list1
          }
          val list1 = LinkedHashSet<CosmeticRule>()
          for (unit in cosmeticUnitList) {
            // globalRules are offered for each unit; the set keeps each rule once for the 100 cap.
            var n: Iterable<CosmeticRule> = globalRules
            val list3 = pendingRules[unit]
            if (list3 != null) {
              // Host-specific rules come before the global ones, so they come first in the
              // 100-selector cap.
              n = (list3 + n).toList()
            }
            val list1Dest = ArrayList<CosmeticRule>()
            for (completeRule in n) {
              // A rule excluding the host or any of its parent domains is left out.
              if (cosmeticUnitList.any { completeRule.excludeDomains.contains(it) }) continue
              list1Dest.add(completeRule)
            }
            list1.addAll(list1Dest)
          }
          // With no rules nothing is cached, so the next call recomputes and returns null again.
          if (list1.isNotEmpty()) {
            val value = list1.take(100).joinToString("\n") { it.selector }
            val payload = CssPayload(value.toByteArray(Charsets.UTF_8))
            cssCache[cosmeticUnit] = payload
            cached = payload
          }
        } finally {
          readLock.unlock()
        }
      }
      if (cached != null) {
        // A new stream is made on each call, so every response reads the cached bytes from the
        // start.
        return WebResourceResponse("text/css", "utf-8", ByteArrayInputStream(cached.bytes))
      }
    }
    return null
  }

  /**
   * k.first is the page host, k.second the request host and k.third the URL. A rule with options
   * needs a non-null type, and an include list must contain the page host.
   */
  fun matchesRule(ri: NetworkRule, k: MatchRequest): Boolean {
    val host = k.third as String
    val mark = TimeSource.Monotonic.markNow()
    val aC = ri.options
    val aB = ri.keywords
    val valueOf = k.fourth as Int?
    val str2 = k.first as String
    val str3 = k.second as String
    var z = false
    if ((ri.includeDomains.isEmpty() || ri.includeDomains.contains(str2)) && !ri.excludeDomains.contains(str2) && (valueOf != null || aC == null || aC.isEmpty())
    ) {
      // Type 0 needs the request host to end with the first keyword without its trailing slash,
      // type 1 to start with it, and type 2 to end with hostSuffix; any other type skips this
      // check.
      val hostMatches = when (ri.matchType) {
        0 -> str3.endsWith(aB[0].removeSuffix("/"))
        1 -> str3.startsWith(aB[0])
        2 -> str3.endsWith(ri.hostSuffix)
        else -> true
      }
      if (hostMatches) {
        // every keyword has to occur in the url, in order
        var num = 0
        var allFound = true
        for (value in aB) {
          // Each search starts at the index where the previous keyword was found; for "/ads/" and
          // keywords "ad", "s/", "ad" is found at 1 and "s/" at 3.
          num = host.indexOf(value, num)
          if (num == -1) {
            allFound = false
            break
          }
        }
        if (allFound) {
          // One option is enough. Odd codes 1 to 11 need the type to equal the code, even codes 2
          // to 12 need it to differ from the code minus one, 13 needs the request host to differ
          // from the page host and 14 needs them to be equal.
          z = if (valueOf != null && aC != null) {
            aC.any { i2 ->
              when (i2) {
                1, 3, 5, 7, 9, 11 -> valueOf == i2
                2 -> valueOf != 1
                4 -> valueOf != 3
                6 -> valueOf != 5
                8 -> valueOf != 7
                10 -> valueOf != 9
                12 -> valueOf != 11
                13 -> str3 != str2
                14 -> str3 == str2
                else -> false
              }
            }
          } else {
            true
          }
        }
      }
    }
    val elapsed = mark.elapsedNow()
    // Logs any check that takes longer than 500 ms.
    if (elapsed.inWholeMilliseconds > 500L) {
      val str = "matchesIsAdTime匹配耗时 大于500ms " + elapsed + "  " + host
      println(str)
    }
    return z
  }

  /**
   * Whether a request of a page is an ad to block: the request URL is searched for the rules'
   * keywords with the automaton, and each rule found is checked with matchesRule. An exception
   * rule (@@) that matches lets the request through. While the rules are not ready or a reload
   * holds the write lock, nothing is blocked.
   */
  @JvmStatic
  fun isAd(pageHost: String, requestHost: String, url: String, type: Int?): Boolean {
    if (rwLock.isWriteLocked || loadState != 2) {
      return false
    }
    val state = ruleTrie ?: return false
    readLock.lock()
    try {
      // Plain host rules ("||ads.example^") block the host and its subdomains.
      var domain = requestHost
      while (true) {
        if (hostRules.containsKey(domain)) {
          return true
        }
        val dot = domain.indexOf('.')
        // Stops when two labels remain, so "x.ads.example.com" checks itself, "ads.example.com"
        // and "example.com".
        if (dot < 0 || domain.indexOf('.', dot + 1) < 0) {
          break
        }
        domain = domain.substring(dot + 1)
      }
      val nodes = state.nodes
      val root = state.root
      val request = MatchRequest(pageHost, requestHost, url, type)
      // A rule is checked at most once per request, even when several of its keywords occur in the
      // URL.
      val checked = HashSet<Int>()
      var blocked = false
      var node = root
      for (ch in url) {
        var next = node.children.get(ch.code)
        // On a mismatch the walk follows fail links until a node has the character or the root is
        // reached.
        while (next == null && node !== root) {
          node = node.fail?.let { nodes.getOrNull(it) } ?: root
          next = node.children.get(ch.code)
        }
        node = if (next != null) nodes[next] else root
        var out: TrieNode? = node
        // The walk also visits the fail chain, so keywords that end inside the current match are
        // reported too.
        while (out != null && out !== root) {
          for (entry in out.outputs) {
            if (checked.add(entry.ruleIndex)) {
              val rule = ruleStrings.getOrNull(entry.ruleIndex) ?: continue
              if (matchesRule(rule, request)) {
                // A blocking match only sets blocked and the scan goes on, so an exception rule
                // found later in the URL still lets the request through.
                if (rule.isException) {
                  return false
                }
                blocked = true
              }
            }
          }
          out = out.fail?.let { nodes.getOrNull(it) }
        }
      }
      return blocked
    } finally {
      readLock.unlock()
    }
  }

  @JvmStatic
  fun notifyStatus(i: Int) {
    // Even values reload with a garbage collection, odd ones without; the reload runs on the IO
    // dispatcher, and this returns before it finishes.
    val z = (i and 1) == 0
    GlobalScope.launch(Dispatchers.IO) {
      reload(z)
    }
  }

  suspend fun addRule(rule: String) {
    val customRule = AdblockCustomRule(null, rule, null, true)
    customRule.createTime = System.currentTimeMillis()
    adblockDb().customRuleDao().insert(customRule)
    val text = AppContext.getApplication().getText(R.string.add_rule_tip)
    AppendUtil.showMessage(text, AppContext.mainHandler)
    startUpdate()
  }

  /**
   * The duplicate check is repeated after the download suspends, which catches a row for the same
   * URL inserted in the meantime.
   */
  suspend fun subscribeUrl(url: String): AdblockRuleFile {
    if (!url.startsWith("http")) {
      throw Exception("仅支持http开头的地址")
    }
    if (adblockDb().ruleDao().findByUrl(url) != null) {
      throw Exception("已存在该订阅 \n$url")
    }
    val downloaded = downloadSubscription(url)
    if (adblockDb().ruleDao().findByUrl(url) != null) {
      throw Exception("已存在该订阅 \n$url")
    }
    val dao = adblockDb().ruleDao()
    downloaded.id = dao.insert(downloaded)
    notifyStatus(3)
    return downloaded
  }

  suspend fun checkDailyUpdate(app: Context) {
    val ready = withContext(Dispatchers.Main) {
      NetworkUtils.isWifiConnected()
    }
    if (ready && (SettingsKeys.adRuleAutoUpdate.get() as Boolean)) {
      val lastUpdate = SettingsKeys.adRuleAutoUpdateLastTime
      val lastTime = (lastUpdate.get() as Number).toLong()
      val timeInterval = (SettingsKeys.adRuleAutoUpdateCycle.get() as Number).toInt()
      val currentTi = System.currentTimeMillis()
      // Counts whole days since the last update; with a 7-day cycle and an update 3 days ago,
      // diffTi is 3 and nothing happens, while lastTime 0 always updates.
      val diffTi = Math.abs(currentTi - lastTime) / 86400000L
      if (lastTime > 0L) {
        val interval = timeInterval.toLong()
        if (currentTi <= interval || diffTi < interval) return
      }
      lastUpdate.set(System.currentTimeMillis())
      refreshRules(wrapMessages = false)
    }
  }

  /**
   * loadState stays 1 while files download, so isAd and getCosmeticCss return nothing; the finally
   * block restores 2 even on the empty-list return, each file's failure is swallowed, and only
   * wrapMessages triggers one reload at the end.
   */
  suspend fun refreshRules(wrapMessages: Boolean) {
    loadState = 1
    try {
      val list = adblockDb().ruleDao().getAll() as List<AdblockRuleFile>
      if (list.isEmpty()) {
        return
      }
      for (zf in list) {
        runCatching {
          updateRuleFile(zf.id!!, false)
        }
      }
      if (wrapMessages) {
        notifyStatus(3)
      }
    } finally {
      loadState = 2
    }
  }

  /**
   * The in-memory record is removed at once; if the file was never loaded, obj is null and nothing
   * is removed. Then a reload rebuilds the rules.
   */
  suspend fun deleteRuleFile(l: Long) {
    val obj = findRuleFile(l)
    val file = adblockDb().ruleDao().findById(l)
    adblockDb().ruleDao().deleteById(l)
    if (file != null) {
      val path = file.filePath
      if (path != null) {
        runCatching {
          File(path).delete()
        }
      }
    }
    ruleFiles.remove(obj)
    notifyStatus(3)
  }

  /**
   * loadState returns to 2 right after the reload is launched; the reload sets it to 1 again when
   * it starts.
   */
  suspend fun setRuleEnabled(l: Long, enabled: Boolean) {
    val obj = adblockDb().ruleDao().findById(l) ?: return
    try {
      loadState = 1
      obj.status = enabled
      adblockDb().ruleDao().update(obj)
      notifyStatus(3)
    } finally {
      loadState = 2
    }
  }

  /**
   * Copies the chosen file into the app's local rule directory under a timestamped name and
   * registers it as type 1; it does nothing when the Uri gives no file.
   */
  suspend fun importLocalRule(uri: Uri) {
    val source = com.blankj.utilcode.util.UriUtils.uri2File(uri) ?: return
    val name = "LocalRule-" + System.currentTimeMillis()
    val path = File(StringUtils.filesDirPath() + "/adblockplus/local/" + name + ".txt").normalize().path
    val dir = File(path)
    if (!dir.exists()) {
      dir.parentFile?.mkdirs()
    }
    val target = File(path)
    Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING)
    val parsed = parseRuleFile(target)
    val file = AdblockRuleFile()
    file.ruleFileType = 1
    file.size = parsed.size
    file.title = parsed.title
    file.filePath = parsed.path
    file.id = adblockDb().ruleDao().insert(file)
    notifyStatus(3)
  }

  /**
   * Makes sure one type-2 custom rule row exists. With ads turned off in settings, loadState stays
   * 0 and nothing loads; otherwise customRuleAdded limits the first reload and daily check to one
   * run per process.
   */
  suspend fun initCustomRule(app: Context) {
    if (adblockDb().ruleDao().countCustomRules() <= 0) {
      val dao = adblockDb().ruleDao()
      val file = AdblockRuleFile()
      file.filePath = RulePaths.customRulePath
      file.title = "Custom Rule"
      file.ruleFileType = 2
      dao.insert(file)
    }
    if (!(SettingsKeys.adStatus.get() as Boolean)) {
      loadState = 0
      return
    }
    if (!customRuleAdded) {
      customRuleAdded = true
      GlobalScope.launch(Dispatchers.IO) {
        reload(false)
      }
      checkDailyUpdate(app)
    }
  }

  /**
   * Downloads a new copy, deletes the old file and copies size, path, update time and title into
   * the existing row, keeping its id; a row without a URL throws at obj.url!!.
   */
  suspend fun updateRuleFile(l: Long, notify: Boolean) {
    val obj = adblockDb().ruleDao().findById(l) ?: return
    val downloaded = downloadSubscription(obj.url!!)
    val oldPath = obj.filePath
    if (oldPath != null) {
      runCatching {
        File(oldPath).delete()
      }
    }
    val dao = adblockDb().ruleDao()
    obj.size = downloaded.size
    obj.filePath = downloaded.filePath
    obj.lastUpdateTime = downloaded.lastUpdateTime
    obj.title = downloaded.title
    dao.update(obj)
    if (notify) {
      notifyStatus(3)
    }
  }

  /** The major version of the installed WebView, 0 when unknown. */
  @JvmField
  val webViewVersion: Lazy<Int> = lazy {
    // Parses the text of versionName before the first dot as the major version, and gives 0 when
    // there is no package or the text is not a number.
    WebView.getCurrentWebViewPackage()?.versionName?.substringBefore('.')?.toIntOrNull() ?: 0
  }

  /**
   * A node of the keyword automaton: children maps a character code to a node's index in
   * TrieState.nodes, fail is the index of the failure link, outputs the keywords ending here.
   */
  class TrieNode {
    val children = SparseArray<Int>()
    val outputs = ArrayList<KeywordEntry>()
    var fail: Int? = null
  }

  /** The keyword automaton over all network rules: its root and every node, the root last. */
  class TrieState(val root: TrieNode, val nodes: ArrayList<TrieNode>)

  /**
   * A request to match against a network rule: first the page's host, second the request's host,
   * third the request URL, fourth its resource type code (as in NetworkRule.options) or null.
   */
  class MatchRequest(val first: String, val second: String, val third: String, val fourth: Int?)
}

/** The ad-block rule database (adblock_rule_file and the custom rules). */
fun adblockDb(): bz.data.abp.AdblockDB = (bz.data.abp.AdblockDB.databaseLazy as Lazy<*>).value as bz.data.abp.AdblockDB
