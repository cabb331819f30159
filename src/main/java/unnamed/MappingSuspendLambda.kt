/*
 * Wraps a downstream FlowCollector and changes or filters each emitted value according to
 * switchIndex before passing it on. Indexes 0 through 9 convert numbers, strings or booleans
 * through lookup and mapper objects, or drop values. Index 10 turns a set of clearing flags into
 * multi-line text, and every other index walks a bookmark's parent chain into a slash-separated
 * path. Each branch casts the value to the type it expects.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ClearCacheState as BitmapHolder

class MappingSuspendLambda(
    val collector: FlowCollector<Any?>,
    val switchIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (switchIndex) {
            0 -> {
                collector.emit(DownloaderRegistry.INSTANCE.get((value as Number).toInt()))
            }

            1, 2 -> {
                // The number is cut to an Int before printing, so 3.7 is emitted as "3".
                collector.emit((value as Number).toInt().toString())
            }

            3 -> {
                // Only true passes through. false is dropped, and a null value throws at the cast.
                if (value as Boolean) {
                    collector.emit(value)
                }
            }

            4 -> {
                if (value != null) {
                    collector.emit(value)
                }
            }

            5 -> {
                collector.emit(StringResultMapper.map(value as String))
            }

            6 -> {
                collector.emit(OrientationOptions.INSTANCE.getOption((value as Number).toInt()))
            }

            7 -> {
                collector.emit(PageTransitions.INSTANCE.fromValue((value as Number).toInt()))
            }

            8 -> {
                collector.emit(IntResultMapper.map((value as Number).toInt()))
            }

            9 -> {
                collector.emit(LongResultMapper.map((value as Number).toInt()))
            }

            10 -> {
                val options = value as BitmapHolder
                // Each set flag adds its fixed label in field order. With only clearHistory and
                // clearCookies set, two lines are emitted. With no flags set, the placeholder text
                // is emitted instead.
                val list = mutableListOf<String>()
                if (options.clearHistory) list.add("清除历史记录")
                if (options.clearSearchHistory) list.add("清除搜索记录")
                if (options.clearCache) list.add("清除缓存的图片和文件")
                if (options.clearFormData) list.add("清除表单数据")
                if (options.clearCookies) list.add("清除登录信息(Cookie)")
                if (options.clearLocalStorage) list.add("清除网页存储(LocalStorage)")
                if (options.clearAppCache) list.add("清除应用缓存目录")
                collector.emit(if (list.isNotEmpty()) list.joinToString("\n") else "未设置")
            }
            else -> {
                val list = mutableListOf<BookmarkEntity>()
                var key = value as String
                // Follow the parent chain until an entry without a parent key is reached
                do {
                    // Each call returns the entry for the current key or null. A null entry makes
                    // the next key blank, which ends the loop.
                    val bookmark = AppGlobals.getBookmarkDatabase().getDao().deleteByKey(key)
                    key = bookmark?.parentId ?: ""
                    bookmark?.let { list.add(it) }
                } while (!key.isBlank())
                // Entries are collected from the starting bookmark up through its ancestors, so
                // the starting entry's label comes first after the leading slash. An empty chain
                // yields just "/".
                collector.emit(if (list.isNotEmpty()) list.joinToString(separator = "/", prefix = "/", transform = BookmarkPathLabel.INSTANCE) else "/")
            }
        }
    }
}
