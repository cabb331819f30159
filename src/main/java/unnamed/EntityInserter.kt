/*
 * Binds entity fields to prepared SQLite statements that delete or update rows across several
 * tables, and hosts a companion of static helpers used elsewhere in the program. An EntityInserter
 * is fixed to one kind when it is built. insert and insertAll prepare the SQL that getSql returns
 * for that kind, bind fills its placeholders in the same order, and the statement is stepped and
 * then closed. The companion adds paged and bulk-delete queries over a TableDao, search bar
 * inflation and wiring, walks over composition slot tables, coroutine continuation plumbing,
 * camera, color space and permission checks, migration path search and arithmetic progression
 * math. Several geometry helpers share one packing: two floats in one Long, with x's raw bits in
 * the high 32 bits and y's in the low 32.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import android.app.AppOpsManager
import unnamed.ObjectHolderRef as ObjectHolder
import unnamed.SearchBar as SearchBarController
import unnamed.SearchViewHolder as SearchBarBinding
import unnamed.ActionClickListener3 as SearchBarClickListener
import unnamed.SearchInputWatcher as SearchTextWatcher
import unnamed.MultiListener as TipItemHandler
import unnamed.MultiTypeViewAdapter as TipListAdapter
import unnamed.AdapterBase as BaseListAdapter
import unnamed.SearchEngineAdapter as EngineListAdapter
import com.obtezo.bbrowser.APP as AppHolder
import kotlin.jvm.internal.Ref.BooleanRef as BoolRef
import kotlin.jvm.internal.Ref.IntRef as CounterRef
import unnamed.searchBarInsetsCallback as KeyboardInsetsCallback
import unnamed.SearchBarInsetsListener as InsetsListener
import unnamed.InserterSettings as AppSettings
import unnamed.BookmarkSortComparator as SortComparator
import unnamed.pageResultOf as PageResult
import unnamed.failureResultOf as FailureResult
import androidx.compose.ui.Modifier as UiModifier
import unnamed.InserterPacking as EmptyModifier
import unnamed.InserterPacking as TextRanges
import unnamed.InserterPacking as RangePacker
import unnamed.InserterPacking as SizeUtils
import unnamed.ParagraphSlot as ParagraphEntry
import unnamed.PlainPair as ValuePair
import unnamed.setOnClickListenerOrThrow as setOnClickListener
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.hardware.camera2.CameraCharacteristics
import android.os.Binder
import android.os.Build
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bz.download.DownloadRoomHelper

import com.obtezo.bbrowser.R

import kotlin.coroutines.coroutineContext

import androidx.room.EntityDeleteOrUpdateAdapter
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection as Database
import androidx.sqlite.SQLiteStatement as Statement
import unnamed.BookmarkEntity as Bookmark
import unnamed.DownloadChunkEntity as DownloadChunk
import unnamed.Account as FillPass

import kotlinx.coroutines.CoroutineDispatcher

import module.search.SearchRec

import view.MyImageViewCompat
import view.MyRecyclerView

import java.io.InputStream
import java.util.Objects
import java.util.TreeMap

/**
 * Each instance serves one statement shape, fixed by kind: getSql picks the SQL text and bind
 * fills its placeholders, so both must agree on kind and on placeholder order. Kinds 0, 1, 4, 7,
 * 9, 12 and 14 are single-parameter DELETE statements. Kinds 2, 3, 5, 6, 8, 10, 11, 13, 15 and any
 * other value are UPDATE OR ABORT statements, whose last parameter feeds the WHERE clause. Passing
 * an entity of the wrong class for the kind fails at the cast in bind.
 */
public class EntityInserter(public val kind: Int) : EntityDeleteOrUpdateAdapter<Any?>() {
  public constructor(dao: TableDao, kind: Int) : this(kind)

  /**
   * Runs the kind's statement once for a single entity. A null entity returns before the database
   * is touched, so no statement is prepared.
   */
  public fun insert(db: Database, entity: Any?) {
    if (entity == null) {
      return
    }
    // The statement is prepared fresh on every call, and use closes it even when bind or step
    // throws, for example on a ClassCastException from a mismatched entity or an OR ABORT
    // constraint failure.
    val _stmt: Statement = db.prepare(getSql())
    _stmt.use {
      bind(_stmt, entity)
      _stmt.step()
    }
    getTotalChangedRows(db)
  }

  /**
   * Runs the kind's statement once for each non-null element. A null array does nothing, and null
   * elements are skipped without affecting the others.
   */
  public fun insertAll(db: Database, entities: Array<Any?>?) {
    if (entities == null) {
      return
    }
    // One prepared statement is reused for the whole array instead of being prepared per element.
    // If a step throws partway through, the elements already stepped have run and the loop stops
    // there.
    val _stmt: Statement = db.prepare(getSql())
    _stmt.use {
      for (_item: Any? in entities) {
        if (_item != null) {
          bind(_stmt, _item)
          _stmt.step()
          // reset returns the prepared statement to its initial state so it can run again; the
          // next element's bind calls then overwrite each placeholder by index.
          _stmt.reset()
          getTotalChangedRows(db)
        }
      }
    }
  }

  /**
   * Placeholders are 1-based and follow the column order that getSql gives for the same kind. A
   * nullable field binds SQL NULL when it is absent. A Boolean becomes 1 or 0, and a null Boolean
   * stays NULL rather than turning into 0. For every UPDATE kind, the id-like field is bound
   * twice: once in the SET list and once as the final WHERE parameter, so the row is matched by
   * that same value.
   */
  public override fun bind(statement: Statement, entity: Any?) {
    when (kind) {
      // Kind 0 deletes from backup_log by id; the id is non-null here, so it is always bound as a
      // long.
      0 -> {
        val typedEntity: BackupLog = entity as BackupLog
        statement.bindLong(1, typedEntity.id)
      }
      // Kind 1 deletes a bookmark. A null id binds NULL, and because `id` = NULL is never true in
      // SQL, no row is deleted in that case.
      1 -> {
        val typedEntity: Bookmark = entity as Bookmark
        val _tmpId: Long? = typedEntity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
      // Kind 2 fills the sixteen bookmark update parameters: fifteen SET columns from id through
      // logoBase64, then id again at position 16 for the WHERE clause.
      2 -> {
        val typedEntity: Bookmark = entity as Bookmark
        val _tmpId_1: Long? = typedEntity.id
        if (_tmpId_1 == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId_1)
        }
        // isFolder maps true to 1 and false to 0 before binding; null is kept apart from false and
        // binds NULL.
        val _tmpIsFolder: Int? = typedEntity.isFolder?.let { if (it) 1 else 0 }
        if (_tmpIsFolder == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpIsFolder.toLong())
        }
        val _tmpWeight: Long? = typedEntity.weight
        if (_tmpWeight == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpWeight)
        }
        val _tmpUrl: String? = typedEntity.url
        if (_tmpUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUrl)
        }
        val _tmpTitle: String? = typedEntity.title
        if (_tmpTitle == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpTitle)
        }
        val _tmpVisitTime: Long? = typedEntity.visitTime
        if (_tmpVisitTime == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpVisitTime)
        }
        val _tmpCreateTime: Long? = typedEntity.createTime
        if (_tmpCreateTime == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpCreateTime)
        }
        val _tmpUpdateTime: Long? = typedEntity.updateTime
        if (_tmpUpdateTime == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpUpdateTime)
        }
        // delFlag uses the same three-way mapping as isFolder: 1, 0 or NULL.
        val _tmpDelFlag: Int? = typedEntity.delFlag?.let { if (it) 1 else 0 }
        if (_tmpDelFlag == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpDelFlag.toLong())
        }
        val _tmpSync: Int? = typedEntity.sync
        if (_tmpSync == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpSync.toLong())
        }
        val _tmpLastSyncTime: Long? = typedEntity.lastSyncTime
        if (_tmpLastSyncTime == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpLastSyncTime)
        }
        val _tmpBid: String? = typedEntity.bid
        if (_tmpBid == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpBid)
        }
        val _tmpPbid: String? = typedEntity.pbid
        if (_tmpPbid == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpPbid)
        }
        val _tmpPath: String? = typedEntity.path
        if (_tmpPath == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpPath)
        }
        val _tmpLogoBase64: String? = typedEntity.logoBase64
        if (_tmpLogoBase64 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpLogoBase64)
        }
        // id is read a second time for the WHERE parameter; when it is null, the update matches no
        // row.
        val _tmpId_2: Long? = typedEntity.id
        if (_tmpId_2 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpId_2)
        }
      }
      // Kind 3 binds all six download_chunks columns as non-null longs, then id again at position
      // 7 for the WHERE clause.
      3 -> {
        val typedEntity: DownloadChunk = entity as DownloadChunk
        statement.bindLong(1, typedEntity.id)
        statement.bindLong(2, typedEntity.jobId)
        statement.bindLong(3, typedEntity.start)
        statement.bindLong(4, typedEntity.end)
        statement.bindLong(5, typedEntity.size)
        statement.bindLong(6, typedEntity.nowSeek)
        statement.bindLong(7, typedEntity.id)
      }
      // Kind 4 deletes one download_task row by its non-null id.
      4 -> {
        val typedEntity: DownloadTask = entity as DownloadTask
        statement.bindLong(1, typedEntity.id)
      }
      // Kind 5 binds the eighteen download_task parameters. url, fileName, fullPath, requestMethod
      // and taskId are bound as non-null text, while requestBody and errMsg may be NULL.
      5 -> {
        val typedEntity: DownloadTask = entity as DownloadTask
        statement.bindLong(1, typedEntity.id)
        statement.bindText(2, typedEntity.url)
        statement.bindText(3, typedEntity.fileName)
        statement.bindText(4, typedEntity.fullPath)
        statement.bindLong(5, typedEntity.weight)
        statement.bindText(6, typedEntity.requestMethod)
        val _tmpRequestBody: String? = typedEntity.requestBody
        if (_tmpRequestBody == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpRequestBody)
        }
        // The header map is stored in a single text column as a JSON object through
        // JsonHolder.json. Its serializer allows null values, so a header whose value is null is
        // written as JSON null rather than dropped.
        val _tmpRequestHeadMap: Map<String, String?> = typedEntity.requestHeadMap as Map<String, String?>
        val _tmp: String = JsonHolder.json.encodeToString(MapSerializer(String.serializer(), String.serializer().nullable), _tmpRequestHeadMap)
        statement.bindText(8, _tmp)
        statement.bindText(9, typedEntity.taskId)
        statement.bindLong(10, typedEntity.contentLength)
        // acceptRanges is a non-null Boolean here, so it is always stored as 1 or 0, never NULL.
        statement.bindLong(11, (if (typedEntity.acceptRanges) 1 else 0).toLong())
        statement.bindLong(12, typedEntity.createTime)
        statement.bindLong(13, typedEntity.nowWriteNum)
        statement.bindLong(14, typedEntity.threadNum.toLong())
        statement.bindLong(15, typedEntity.downloadStatus.toLong())
        statement.bindLong(16, typedEntity.downloadType.toLong())
        val _tmpErrMsg: String? = typedEntity.errMsg
        if (_tmpErrMsg == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpErrMsg)
        }
        statement.bindLong(18, typedEntity.id)
      }
      // Kind 6 binds the ten fill_pass parameters. Every column, including username and password,
      // may be NULL, and id is repeated at position 10.
      6 -> {
        val typedEntity: FillPass = entity as FillPass
        val _tmpId: Long? = typedEntity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpHost: String? = typedEntity.host
        if (_tmpHost == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpHost)
        }
        val _tmpUrl: String? = typedEntity.url
        if (_tmpUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUrl)
        }
        val _tmpUsername: String? = typedEntity.username
        if (_tmpUsername == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUsername)
        }
        val _tmpPassword: String? = typedEntity.password
        if (_tmpPassword == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPassword)
        }
        val _tmpRemark: String? = typedEntity.remark
        if (_tmpRemark == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpRemark)
        }
        val _tmpSort: Long? = typedEntity.sort
        if (_tmpSort == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpSort)
        }
        val _tmpCreateTime: Long? = typedEntity.createTime
        if (_tmpCreateTime == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpCreateTime)
        }
        val _tmpUpdateTime: Long? = typedEntity.updateTime
        if (_tmpUpdateTime == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpUpdateTime)
        }
        val _tmpId_1: Long? = typedEntity.id
        if (_tmpId_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpId_1)
        }
      }
      // Kind 7 deletes one history row by id, binding NULL when the id is absent.
      7 -> {
        val typedEntity: History = entity as History
        val _tmpId: Long? = typedEntity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
      // Kind 8 fills the ten history update parameters. visitTime, createTime and updateTime are
      // non-null longs, the rest are nullable, and id is repeated at position 10.
      8 -> {
        val typedEntity: History = entity as History
        val _tmpId: Long? = typedEntity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpWeight: Int? = typedEntity.weight
        if (_tmpWeight == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpWeight.toLong())
        }
        val _tmpUrl: String? = typedEntity.url
        if (_tmpUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUrl)
        }
        val _tmpTitle: String? = typedEntity.title
        if (_tmpTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTitle)
        }
        val _tmpSameDayStr: String? = typedEntity.sameDayStr
        if (_tmpSameDayStr == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSameDayStr)
        }
        statement.bindLong(6, typedEntity.visitTime)
        statement.bindLong(7, typedEntity.createTime)
        statement.bindLong(8, typedEntity.updateTime)
        val _tmpLogoBase64: String? = typedEntity.logoBase64
        if (_tmpLogoBase64 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLogoBase64)
        }
        val _tmpId_1: Long? = typedEntity.id
        if (_tmpId_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpId_1)
        }
      }
      // Kind 9 deletes from home_item, binding the entity's createdAt value at the single id
      // placeholder.
      9 -> {
        val typedEntity: CachedPage = entity as CachedPage
        val _tmpId: Long? = typedEntity.createdAt
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
      // Kind 10 binds nineteen home_item parameters in the SQL's column order, taking the entity
      // properties in the order shown. The value bound at position 1 (createdAt) is bound again at
      // position 19 for the WHERE clause. Only lastVisited and visitCount are non-null.
      10 -> {
        val typedEntity: CachedPage = entity as CachedPage
        val _tmpId: Long? = typedEntity.createdAt
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpWeight: Long? = typedEntity.updatedAt
        if (_tmpWeight == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpWeight)
        }
        val _tmpTitle: String? = typedEntity.title
        if (_tmpTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTitle)
        }
        val _tmpUrl: String? = typedEntity.url
        if (_tmpUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUrl)
        }
        val _tmpBgColor: String? = typedEntity.uuid
        if (_tmpBgColor == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpBgColor)
        }
        val _tmpFontColor: String? = typedEntity.textColor
        if (_tmpFontColor == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpFontColor)
        }
        val _tmpLogoUrl: String? = typedEntity.favicon
        if (_tmpLogoUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpLogoUrl)
        }
        val _tmpIconType: Int? = typedEntity.kind
        if (_tmpIconType == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpIconType.toLong())
        }
        statement.bindLong(9, typedEntity.lastVisited)
        statement.bindLong(10, typedEntity.visitCount)
        val _tmpBid: String? = typedEntity.groupName
        if (_tmpBid == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpBid)
        }
        val _tmpPbid: String? = typedEntity.sizeKey
        if (_tmpPbid == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpPbid)
        }
        // locked is stored at position 13 as 1, 0 or NULL.
        val _tmpIsFolder: Int? = typedEntity.locked?.let { if (it) 1 else 0 }
        if (_tmpIsFolder == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpIsFolder.toLong())
        }
        val _tmpExt: String? = typedEntity.path
        if (_tmpExt == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpExt)
        }
        val _tmpItemType: Int? = typedEntity.weight
        if (_tmpItemType == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpItemType.toLong())
        }
        val _tmpWidth: Int? = typedEntity.order
        if (_tmpWidth == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpWidth.toLong())
        }
        val _tmpHeight: Int? = typedEntity.iconType
        if (_tmpHeight == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmpHeight.toLong())
        }
        val _tmpSpanSize: Int? = typedEntity.span
        if (_tmpSpanSize == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpSpanSize.toLong())
        }
        val _tmpId_1: Long? = typedEntity.createdAt
        if (_tmpId_1 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpId_1)
        }
      }
      // Kind 11 binds thirteen adblock_rule_file parameters. status is a nullable Boolean stored
      // as 1, 0 or NULL, and id is repeated at position 13.
      11 -> {
        val typedEntity: AdblockRuleFile = entity as AdblockRuleFile
        val _tmpId: Long? = typedEntity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpTitle: String? = typedEntity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmpUrl: String? = typedEntity.url
        if (_tmpUrl == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpUrl)
        }
        val _tmpHomepage: String? = typedEntity.homepage
        if (_tmpHomepage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHomepage)
        }
        val _tmpPrefixes: String? = typedEntity.prefixes
        if (_tmpPrefixes == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPrefixes)
        }
        val _tmpAuthor: String? = typedEntity.author
        if (_tmpAuthor == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpAuthor)
        }
        val _tmpStatus: Int? = typedEntity.status?.let { if (it) 1 else 0 }
        if (_tmpStatus == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpStatus.toLong())
        }
        val _tmpRuleFileType: Int? = typedEntity.ruleFileType
        if (_tmpRuleFileType == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpRuleFileType.toLong())
        }
        val _tmpRuleNum: Long? = typedEntity.ruleNum
        if (_tmpRuleNum == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpRuleNum)
        }
        val _tmpSize: Long? = typedEntity.size
        if (_tmpSize == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpSize)
        }
        val _tmpLastUpdateTime: Long? = typedEntity.lastUpdateTime
        if (_tmpLastUpdateTime == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpLastUpdateTime)
        }
        val _tmpFilePath: String? = typedEntity.filePath
        if (_tmpFilePath == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpFilePath)
        }
        val _tmpId_1: Long? = typedEntity.id
        if (_tmpId_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpId_1)
        }
      }
      // Kind 12 deletes from search_engine using the entity's rowId.
      12 -> {
        val typedEntity: HomeItem = entity as HomeItem
        val _tmpId: Long? = typedEntity.rowId
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
      // Kind 13 binds thirteen search_engine parameters. displayMode is the only one that is
      // always non-null, and rowId is repeated at position 13.
      13 -> {
        val typedEntity: HomeItem = entity as HomeItem
        val _tmpId: Long? = typedEntity.rowId
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpTitle: String? = typedEntity.name
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmpRemark: String? = typedEntity.title
        if (_tmpRemark == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpRemark)
        }
        val _tmpUrl: String? = typedEntity.url
        if (_tmpUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUrl)
        }
        // SearchEngineUrlConverter.encodeItems turns the list into one text value; a null result
        // binds NULL.
        val _tmp: String? = SearchEngineUrlConverter.encodeItems(typedEntity.backgroundColor as List<SavedItem>?)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp)
        }
        val _tmpIcon: String? = typedEntity.textColor
        if (_tmpIcon == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpIcon)
        }
        val _tmpSno: String? = typedEntity.group
        if (_tmpSno == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpSno)
        }
        statement.bindLong(8, typedEntity.displayMode.toLong())
        val _tmpCreateTime: Long? = typedEntity.createdAt
        if (_tmpCreateTime == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpCreateTime)
        }
        val _tmpUpdateTime: Long? = typedEntity.updatedAt
        if (_tmpUpdateTime == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpUpdateTime)
        }
        val _tmpCategoryId: Long? = typedEntity.lastUsed
        if (_tmpCategoryId == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpCategoryId)
        }
        val _tmpWeight: Int? = typedEntity.sortOrder
        if (_tmpWeight == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpWeight.toLong())
        }
        val _tmpId_1: Long? = typedEntity.rowId
        if (_tmpId_1 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpId_1)
        }
      }
      // Kind 14 deletes from history_search by id.
      14 -> {
        val typedEntity: HistoryRecord = entity as HistoryRecord
        val _tmpId: Long? = typedEntity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
      }
      // Kind 15 binds nine history_search parameters. progress, startTime and endTime are
      // non-null; everything else may be NULL.
      15 -> {
        val typedEntity: HistoryRecord = entity as HistoryRecord
        val _tmpId: Long? = typedEntity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId)
        }
        val _tmpWeight: Long? = typedEntity.timestamp
        if (_tmpWeight == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpWeight)
        }
        val _tmpKeywords: String? = typedEntity.title
        if (_tmpKeywords == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpKeywords)
        }
        statement.bindLong(4, typedEntity.progress.toLong())
        val _tmpLogoStr: String? = typedEntity.url
        if (_tmpLogoStr == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLogoStr)
        }
        val _tmpLogoPath: String? = typedEntity.mimeType
        if (_tmpLogoPath == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLogoPath)
        }
        statement.bindLong(7, typedEntity.startTime)
        statement.bindLong(8, typedEntity.endTime)
        val _tmpId_1: Long? = typedEntity.id
        if (_tmpId_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpId_1)
        }
      }
      else -> {
        // Any kind outside 0..15 is handled as a web_site_setting update with forty-five
        // parameters: forty-four SET columns, then id again for WHERE. Most settings are integer
        // fields widened to Long. Only userAgentId and pcModeInitialScale can be NULL; host is
        // bound as non-null text.
        val typedEntity: WebSiteSetting = entity as WebSiteSetting
        statement.bindLong(1, typedEntity.id)
        statement.bindText(2, typedEntity.host)
        val _tmpUserAgentId: Long? = typedEntity.userAgentId
        if (_tmpUserAgentId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpUserAgentId)
        }
        statement.bindLong(4, typedEntity.pcMode.toLong())
        statement.bindLong(5, typedEntity.enableDownload.toLong())
        statement.bindLong(6, typedEntity.pullDownRefresh.toLong())
        statement.bindLong(7, typedEntity.enableJavaScript.toLong())
        statement.bindLong(8, typedEntity.imageLoadMode.toLong())
        statement.bindLong(9, typedEntity.enableBlockAd.toLong())
        statement.bindLong(10, typedEntity.adStrongStatus.toLong())
        statement.bindLong(11, typedEntity.enableJsCode.toLong())
        statement.bindLong(12, typedEntity.clipBoard.toLong())
        statement.bindLong(13, typedEntity.vibration.toLong())
        statement.bindLong(14, typedEntity.autoplay.toLong())
        statement.bindLong(15, typedEntity.alertDialog.toLong())
        statement.bindLong(16, typedEntity.startApp.toLong())
        statement.bindLong(17, typedEntity.location.toLong())
        statement.bindLong(18, typedEntity.voice.toLong())
        statement.bindLong(19, typedEntity.soundRecording.toLong())
        statement.bindLong(20, typedEntity.camera.toLong())
        statement.bindLong(21, typedEntity.disableTpCookies.toLong())
        statement.bindLong(22, typedEntity.ignoreSslErr.toLong())
        statement.bindLong(23, typedEntity.openDnt.toLong())
        statement.bindLong(24, typedEntity.saveHistory.toLong())
        statement.bindLong(25, typedEntity.slideBack.toLong())
        statement.bindLong(26, typedEntity.createTime)
        statement.bindLong(27, typedEntity.updateTime)
        statement.bindLong(28, typedEntity.newWebViewOpen.toLong())
        statement.bindLong(29, typedEntity.privateApi.toLong())
        statement.bindLong(30, typedEntity.colorMode.toLong())
        statement.bindLong(31, typedEntity.fullScreenMode.toLong())
        statement.bindLong(32, typedEntity.scrollHideNavbar.toLong())
        statement.bindLong(33, typedEntity.bottomNavbarEnable.toLong())
        statement.bindLong(34, typedEntity.topNavbarEnable.toLong())
        statement.bindLong(35, typedEntity.closeTab.toLong())
        statement.bindLong(36, typedEntity.newTabOpen.toLong())
        statement.bindLong(37, typedEntity.textZoom.toLong())
        val _tmpPcModeInitialScale: String? = typedEntity.pcModeInitialScale
        if (_tmpPcModeInitialScale == null) {
          statement.bindNull(38)
        } else {
          statement.bindText(38, _tmpPcModeInitialScale)
        }
        statement.bindLong(39, typedEntity.forceNewTabOpen.toLong())
        statement.bindLong(40, typedEntity.forceZoom.toLong())
        statement.bindLong(41, typedEntity.status.toLong())
        statement.bindLong(42, typedEntity.pageRedirect.toLong())
        statement.bindLong(43, typedEntity.fillPass.toLong())
        statement.bindLong(44, typedEntity.runBackground.toLong())
        statement.bindLong(45, typedEntity.id)
      }
    }
  }

  /**
   * Room's adapter asks for its SQL through createQuery. It returns the same text that insert and
   * insertAll prepare, so every path runs the statement selected by kind.
   */
  public override fun createQuery(): String = getSql()

  /**
   * Maps kind to a fixed SQL string, and any value outside 0..15 selects the web_site_setting
   * update. With OR ABORT, a constraint violation makes SQLite abort only the current statement
   * and undo its changes.
   */
  public fun getSql(): String = when (kind) {
    0 -> "DELETE FROM `backup_log` WHERE `id` = ?"

    1 -> "DELETE FROM `bookmark` WHERE `id` = ?"

    2 -> "UPDATE OR ABORT `bookmark` SET `id` = ?,`isFolder` = ?,`weight` = ?,`url` = ?,`title` = ?,`visitTime` = ?,`createTime` = ?,`updateTime` = ?,`delFlag` = ?,`sync` = ?,`lastSyncTime` = ?,`bid` = ?,`pbid` = ?,`path` = ?,`logoBase64` = ? WHERE `id` = ?"

    3 -> "UPDATE OR ABORT `download_chunks` SET `id` = ?,`jobId` = ?,`start` = ?,`end` = ?,`size` = ?,`nowSeek` = ? WHERE `id` = ?"

    4 -> "DELETE FROM `download_task` WHERE `id` = ?"

    5 -> "UPDATE OR ABORT `download_task` SET `id` = ?,`url` = ?,`fileName` = ?,`fullPath` = ?,`weight` = ?,`requestMethod` = ?,`requestBody` = ?,`requestHeadMap` = ?,`taskId` = ?,`contentLength` = ?,`acceptRanges` = ?,`createTime` = ?,`nowWriteNum` = ?,`threadNum` = ?,`downloadStatus` = ?,`downloadType` = ?,`errMsg` = ? WHERE `id` = ?"

    6 -> "UPDATE OR ABORT `fill_pass` SET `id` = ?,`host` = ?,`url` = ?,`username` = ?,`password` = ?,`remark` = ?,`sort` = ?,`createTime` = ?,`updateTime` = ? WHERE `id` = ?"

    7 -> "DELETE FROM `history` WHERE `id` = ?"

    8 -> "UPDATE OR ABORT `history` SET `id` = ?,`weight` = ?,`url` = ?,`title` = ?,`sameDayStr` = ?,`visitTime` = ?,`createTime` = ?,`updateTime` = ?,`logoBase64` = ? WHERE `id` = ?"

    9 -> "DELETE FROM `home_item` WHERE `id` = ?"

    10 -> "UPDATE OR ABORT `home_item` SET `id` = ?,`weight` = ?,`title` = ?,`url` = ?,`bgColor` = ?,`fontColor` = ?,`logoUrl` = ?,`iconType` = ?,`createTime` = ?,`updateTime` = ?,`bid` = ?,`pbid` = ?,`isFolder` = ?,`ext` = ?,`itemType` = ?,`width` = ?,`height` = ?,`spanSize` = ? WHERE `id` = ?"

    11 -> "UPDATE OR ABORT `adblock_rule_file` SET `id` = ?,`title` = ?,`url` = ?,`homepage` = ?,`prefixes` = ?,`author` = ?,`status` = ?,`ruleFileType` = ?,`ruleNum` = ?,`size` = ?,`lastUpdateTime` = ?,`filePath` = ? WHERE `id` = ?"

    12 -> "DELETE FROM `search_engine` WHERE `id` = ?"

    13 -> "UPDATE OR ABORT `search_engine` SET `id` = ?,`title` = ?,`remark` = ?,`url` = ?,`urlListStr` = ?,`icon` = ?,`sno` = ?,`engineType` = ?,`createTime` = ?,`updateTime` = ?,`categoryId` = ?,`weight` = ? WHERE `id` = ?"

    14 -> "DELETE FROM `history_search` WHERE `id` = ?"

    15 -> "UPDATE OR ABORT `history_search` SET `id` = ?,`weight` = ?,`keywords` = ?,`incrNum` = ?,`logoStr` = ?,`logoPath` = ?,`createTime` = ?,`updateTime` = ? WHERE `id` = ?"

    else -> "UPDATE OR ABORT `web_site_setting` SET `id` = ?,`host` = ?,`userAgentId` = ?,`pcMode` = ?,`enableDownload` = ?,`pullDownRefresh` = ?,`enableJavaScript` = ?,`imageLoadMode` = ?,`enableBlockAd` = ?,`adStrongStatus` = ?,`enableJsCode` = ?,`clipBoard` = ?,`vibration` = ?,`autoplay` = ?,`alertDialog` = ?,`startApp` = ?,`location` = ?,`voice` = ?,`soundRecording` = ?,`camera` = ?,`disableTpCookies` = ?,`ignoreSslErr` = ?,`openDnt` = ?,`saveHistory` = ?,`slideBack` = ?,`createTime` = ?,`updateTime` = ?,`newWebViewOpen` = ?,`privateApi` = ?,`colorMode` = ?,`fullScreenMode` = ?,`scrollHideNavbar` = ?,`bottomNavbarEnable` = ?,`topNavbarEnable` = ?,`closeTab` = ?,`newTabOpen` = ?,`textZoom` = ?,`pcModeInitialScale` = ?,`forceNewTabOpen` = ?,`forceZoom` = ?,`status` = ?,`pageRedirect` = ?,`fillPass` = ?,`runBackground` = ? WHERE `id` = ?"
  }

  public companion object {
    /**
     * Attribute id arrays in a fixed order. A TypedArray obtained with one of these arrays is read
     * by each attribute's position in the array, so reordering an array changes which index yields
     * which attribute.
     */
    @JvmField
    public val VECTOR_DRAWABLE_ATTRS: IntArray = intArrayOf(android.R.attr.name, android.R.attr.tint,
        android.R.attr.height, android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored,
        android.R.attr.tintMode, android.R.attr.viewportWidth, android.R.attr.viewportHeight)

    @JvmField
    public val VECTOR_DRAWABLE_GROUP_ATTRS: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pivotX,
        android.R.attr.pivotY, android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation,
        android.R.attr.translateX, android.R.attr.translateY)

    @JvmField
    public val VECTOR_DRAWABLE_PATH_ATTRS: IntArray = intArrayOf(android.R.attr.name, android.R.attr.fillColor,
        android.R.attr.pathData, android.R.attr.strokeColor, android.R.attr.strokeWidth,
        android.R.attr.trimPathStart, android.R.attr.trimPathEnd, android.R.attr.trimPathOffset,
        android.R.attr.strokeLineCap, android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit,
        android.R.attr.strokeAlpha, android.R.attr.fillAlpha, android.R.attr.fillType)

    @JvmField
    public val VECTOR_DRAWABLE_CLIP_PATH_ATTRS: IntArray = intArrayOf(android.R.attr.name, android.R.attr.pathData)

    @JvmField
    public val DEFAULT_COMPARATOR: SortComparator = SortComparator(2)

    /**
     * A shared zero-length array that toDescriptorArray returns for null or empty input, so
     * callers may all receive this same instance.
     */
    @JvmField
    public val EMPTY_DESCRIPTORS: Array<Descriptor> = arrayOf()

    // Inverted infinite bounds, a neutral start for bounds unions
    @JvmField
    public val INVERTED_BOUNDS: Bounds = Bounds(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
        Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

    // The names the program calls these helpers by.
    @JvmField
    public val unsetRect: Bounds = INVERTED_BOUNDS

    /**
     * An alias entry point; all the work happens in attachSearchBar.
     */
    @JvmStatic
    public fun inflateSearchView(group: ViewGroup): SearchBarController? = attachSearchBar(group)

    /**
     * getHelper and getDownloadHelper both return the same lazily created DownloadRoomHelper
     * through downloadRoomHelper.
     */
    @JvmStatic
    public fun getHelper(): DownloadRoomHelper = downloadRoomHelper()

    @JvmStatic
    public fun getDownloadHelper(): DownloadRoomHelper = downloadRoomHelper()

    @JvmStatic
    public fun launchActivity(context: Context, type: TypeRef) = startActivity(context, type)

    @JvmStatic
    public fun toArrayOrEmpty(list: List<*>?): Array<Descriptor> = toDescriptorArray(list)

    /**
     * sortKey must be a String; any other type fails the cast before any sorting happens.
     */
    @JvmStatic
    public fun sortByOrder(sortKey: Any?, list: List<*>) = sortBy(sortKey as String, list)

    /**
     * roundToStep and hashSpans both return progressionLastElement's result; for example, (0, 10,
     * 3) gives 9.
     */
    @JvmStatic
    public fun roundToStep(start: Int, end: Int, step: Int): Int = progressionLastElement(start, end, step)

    @JvmStatic
    public fun hashSpans(start: Int, end: Int, step: Int): Int = progressionLastElement(start, end, step)

    @JvmStatic
    public fun isSimple(bounds: RoundedBounds): Boolean = hasUniformRadius(bounds)

    @JvmStatic
    public fun identityHex(value: Any?): String = hexAddress(value)

    @JvmStatic
    public fun getBoundsInRoot(coordinates: LayoutCoords): Bounds = rootBounds(coordinates)

    /**
     * Gives every registered handler a chance to see the exception. After that loop, the original
     * exception is always passed to the current thread's uncaught exception handler.
     */
    @JvmStatic
    public fun reportUncaughtException(context: TaskContext, exception: Throwable) {
      for (handler in ExceptionHandlers.handlers as List<ContextExceptionHandler>) {
        try {
          handler.handleException(context, exception)
        } catch (handlerException: Throwable) {
          // A handler that throws does not stop the loop: its failure is reported right away, and
          // the remaining handlers still run. If the handler rethrew the same object, that object
          // is reported as is. Otherwise the handler's failure is wrapped in a RuntimeException,
          // with the original attached as suppressed, so both stack traces reach the uncaught
          // handler.
          val reported: Throwable
          if (exception === handlerException) {
            reported = exception
          } else {
            reported = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
            MiscUtils.addSuppressed(reported, exception)
          }
          val thread = Thread.currentThread()
          thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
        }
      }
      try {
        // Attaches the task context as a suppressed DiagnosticContextException. Any failure here
        // is swallowed, so the report of the original exception below still happens.
        MiscUtils.addSuppressed(exception, DiagnosticContextException(context))
      } catch (ignored: Throwable) {
      }
      val thread = Thread.currentThread()
      thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
    }

    @JvmStatic
    public fun infiniteTimeSpan(value: Long): Long {
      // Only the sign of value matters: any negative value gives the negative infinite span, while
      // zero and positive values give the positive one.
      if (value < 0L) {
        return TimeSpan.NEG_INFINITE
      }
      return TimeSpan.INFINITE
    }

    @JvmStatic
    public fun intercepted(continuation: TaskContinuation): TaskContinuation {
      // Only a TaskContinuationImpl is intercepted; any other continuation comes back unchanged.
      // The result is cached in impl.intercepted, so the dispatcher lookup happens once per
      // continuation and later calls return the cached object.
      var result = continuation
      val impl: TaskContinuationImpl? = if (result is TaskContinuationImpl) result else null
      if (impl != null) {
        val cached: TaskContinuation? = impl.intercepted
        if (cached == null) {
          val dispatcher = impl.context().get(ContextKeys.interceptorKey) as CoroutineDispatcher?
          val interceptedContinuation: TaskContinuation =
              if (dispatcher != null) DispatchedResumable(dispatcher, impl) else impl
          // When the context has no dispatcher, impl itself is cached, so later calls also skip
          // the lookup and return impl.
          impl.intercepted = interceptedContinuation
          return interceptedContinuation
        }
        result = cached
      }
      return result
    }

    @JvmStatic
    public fun invalidateOwner(node: UiNode) {
      // Finds the owner of node through NodeOwners.requireOwner and asks it to request an update.
      NodeOwners.requireOwner(node).requestUpdate()
    }

    @JvmStatic
    @Throws(InitFailure::class)
    public fun hasBackwardCompatibleCapability(cameraManager: CameraManagerWrapper, cameraId: String): Boolean {
      // Build.FINGERPRINT equals "robolectric" when running under Robolectric. In that case the
      // method reports true without querying any camera characteristics.
      if ("robolectric" == Build.FINGERPRINT) {
        return true
      }
      val capabilities: IntArray?
      try {
        // A CameraAccessFailure is rethrown as an InitFailure wrapping CameraUnavailableFailure,
        // which is why the method declares InitFailure.
        capabilities = cameraManager.characteristics(cameraId)
            .value(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
      } catch (e: CameraAccessFailure) {
        throw InitFailure(CameraUnavailableFailure(e))
      }
      // A null capability array counts as no capability and gives false. Otherwise the result is
      // true as soon as any entry equals 0.
      if (capabilities != null) {
        for (capability in capabilities) {
          if (capability == 0) {
            return true
          }
        }
      }
      return false
    }

    // All four corner radii are equal and each has the same x and y
    @JvmStatic
    public fun hasUniformRadius(bounds: RoundedBounds): Boolean {
      // Each corner radius is a Long holding the x radius's float bits in the high 32 bits and the
      // y radius's in the low 32. The first test compares the two halves, then the other corners
      // are compared with topLeft as whole Longs. Equality is therefore bitwise: radii of 4f and
      // 4f match, but 0f and -0f do not.
      val radius = bounds.topLeftRadius
      return (radius ushr 32) == (0xffffffffL and radius) && radius == bounds.topRightRadius &&
          radius == bounds.bottomRightRadius && radius == bounds.bottomLeftRadius
    }

    @JvmStatic
    public fun scrollModifier(state: ScrollPosition, behavior: ScrollBehavior, axis: ScrollAxis): UiModifier {
      return ScrollModifierElement(state, behavior, axis)
    }

    // Bits of defaults mark the arguments that take their default value
    @JvmStatic
    public fun queryPage(dao: TableDao, page: Int?, pageSize: Int?, columns: String?, where: String?,
        orderBy: List<*>?, withTotal: Boolean, defaults: Int): PageResult<*> {
      // Each set bit in defaults overrides one argument: 1 clears page, 2 clears pageSize, 4
      // selects all columns with "*", 8 drops the WHERE condition, 0x20 drops orderBy and 0x40
      // forces the count query. For example, defaults = 5 ignores page and columns but keeps
      // pageSize and where.
      var pageNumber = page
      var size = pageSize
      var selection = columns
      var condition = where
      if ((defaults and 1) != 0) {
        pageNumber = null
      }
      if ((defaults and 2) != 0) {
        size = null
      }
      if ((defaults and 4) != 0) {
        selection = "*"
      }
      if ((defaults and 8) != 0) {
        condition = null
      }
      val order: Collection<*>? = if ((defaults and 0x20) != 0) null else orderBy
      // total stays 1 unless the count query below runs.
      var total = 1
      var countRows = withTotal
      if ((defaults and 0x40) != 0) {
        countRows = true
      }
      val builder = StringBuilder("SELECT " + selection + " FROM " + dao.tableName())
      // A null or empty condition adds no WHERE clause. A non-empty condition is appended to the
      // SQL text exactly as written.
      if (condition != null && condition.length != 0) {
        builder.append(" WHERE " + condition)
      }
      // ORDER BY is added only for a non-empty list. FragmentMapper(10) turns each entry into
      // text, and the entries are joined with commas.
      if (order != null && !order.isEmpty()) {
        builder.append(" ORDER BY " + order!!.joinToString(", ", transform = FragmentMapper(10) as (Any?) -> CharSequence))
      }
      val args = ArrayList<Any?>()
      // Paging needs both page and size, and page is 1-based: page 3 with size 20 binds LIMIT 20
      // OFFSET 40, and page 1 gives offset 0. If either is missing, the query returns every
      // matching row.
      if (pageNumber != null && size != null) {
        val offset = size * (pageNumber - 1)
        builder.append(" LIMIT ? OFFSET ?")
        args.add(size)
        args.add(offset)
      }
      // The count query reuses only the WHERE condition, with no ORDER BY or LIMIT, so it counts
      // all matching rows rather than the current page.
      if (countRows) {
        val countBuilder = StringBuilder("SELECT COUNT(*) FROM " + dao.tableName())
        if (condition != null && condition.length != 0) {
          countBuilder.append(" WHERE " + condition)
        }
        total = dao.count(KindPair(15, countBuilder.toString(), null))
      }
      // The rows and the total are returned together in one PageResult.
      return PageResult(total, dao.query(KindPair(15, builder.toString(), args.toTypedArray())))
    }

    @JvmStatic
    public fun clearSlot(writer: SlotTableWriter, index: Int, expected: Any?) {
      // The slot is overwritten with EmptyMarker.VALUE before the check, so it is cleared even
      // when its old value differs from expected. The comparison is by identity, and on a mismatch
      // RuntimeChecks.fail reports both values.
      val address = writer.slotAddress(index)
      val slots = writer.slots
      val previous = slots[address]
      slots[address] = EmptyMarker.VALUE
      if (expected === previous) {
        return
      }
      RuntimeChecks.fail("Slot table is out of sync (expected " + expected + ", got " + previous + ")")
    }

    // Subtracts nanosecond marks, falling back to millisecond precision on overflow
    @JvmStatic
    public fun saturatingDiff(value: Long, other: Long): Long {
      // The overflow test is true only when value and other have different signs and diff's sign
      // differs from value's, which is exactly when value - other wrapped around.
      val diff = value - other
      val nanos = TimeUnitKind.NANOSECONDS
      if (((diff xor value) and (diff xor other).inv()) < 0L) {
        val millis = TimeUnitKind.MILLISECONDS
        // Splits both marks into whole milliseconds and a remainder, then subtracts each part
        // separately so neither subtraction overflows. For value = Long.MAX_VALUE and other = -1,
        // the millisecond parts give 9223372036854 - 0 and the remainders give 775807 - (-1) =
        // 775808; the two are added as time spans.
        if (nanos.compareTo(millis) < 0) {
          val millisDiff = value / 1000000L - other / 1000000L
          val nanosDiff = value % 1000000L - other % 1000000L
          return TimeSpan.plus(CoreUtils.toTimeSpan(millisDiff, millis), CoreUtils.toTimeSpan(nanosDiff, nanos))
        }
        // A wrapped diff has the opposite sign of the true difference. The infinite span for
        // diff's sign is therefore negated so it points in the true direction.
        return TimeSpan.negate(infiniteTimeSpan(diff))
      }
      // Without overflow, the nanosecond difference is converted directly.
      return CoreUtils.toTimeSpan(diff, nanos)
    }

    @JvmStatic
    public fun applyAlpha(paint: TextPaint, alpha: Float) {
      // NaN leaves the paint untouched. Other values are clamped to 0..1 and scaled to 0..255 with
      // rounding: 0.5 gives Math.round(127.5) = 128, 1.7 gives 255 and -0.2 gives 0.
      var value = alpha
      if (!value.isNaN()) {
        if (value < 0.0f) {
          value = 0.0f
        }
        paint.alpha = Math.round((if (value > 1.0f) 1.0f else value) * 255)
      }
    }

    @JvmStatic
    public fun sortBy(sortKey: String, list: List<*>) {
      val comparator: Comparator<*>
      // The alternateSortOrder setting picks the base comparator; OrderedComparator then wraps it
      // with a mode number chosen by the key.
      if (AppSettings.alternateSortOrder.value() as Boolean) {
        comparator = AltComparator(9)
      } else {
        comparator = SortComparator(1)
      }
      // Only the four keys checked below sort the list; any other key leaves it in its current
      // order.
      if (sortKey == "time_asc") {
        ListSorting.sortWith(list, OrderedComparator(comparator, 0))
        return
      }
      if (sortKey == "time_desc") {
        ListSorting.sortWith(list, OrderedComparator(comparator, 2))
        return
      }
      if (sortKey == "weight_desc") {
        ListSorting.sortWith(list, OrderedComparator(comparator, 3))
        return
      }
      if (sortKey == "weight_asc") {
        ListSorting.sortWith(list, OrderedComparator(comparator, 1))
      }
    }

    @JvmStatic
    public fun sourceOf(stream: InputStream): StreamSource {
      // Each source gets its own new IoTimeout, so sources share no timeout state.
      return StreamSource(stream, IoTimeout())
    }

    @JvmStatic
    public fun startActivity(context: Context, type: TypeRef) {
      // Builds an explicit Intent for the class that CoreUtils.javaClassOf resolves from type.
      context.startActivity(Intent(context, CoreUtils.javaClassOf(type)))
    }

    @JvmStatic
    public fun stateIn(flow: UpstreamFlow, scope: TaskScope, policy: SharingPolicy, initialValue: Float?): ReadOnlyState {
      // The flow and EmptyTaskContext are packed into a KindPair, then read back as the launch
      // context and the upstream flow.
      val config = KindPair(14, flow, EmptyTaskContext.INSTANCE)
      val state = CoreUtils.newState(initialValue)
      val context = config.second as TaskContext
      val upstream = config.first as DataFlow
      // With EagerSharing the sharing block is launched with LaunchMode.DEFAULT; any other policy
      // uses LaunchMode.UNDISPATCHED.
      SharedUtils.launch(scope, context,
          if (policy == EagerSharing.INSTANCE) LaunchMode.DEFAULT else LaunchMode.UNDISPATCHED,
          SharingBlock(4, null, policy, upstream, state, initialValue))
      // Callers get a read-only view over the same state object that was handed to SharingBlock,
      // which starts at initialValue.
      return ReadOnlyState(state, null)
    }

    @JvmStatic
    public fun toDebugString(continuation: TaskContinuation): String {
      // A DispatchedResumable is printed with its own toString. For others the text is toString
      // plus "@" and the identity hash in hex. If toString throws, the failure is captured as a
      // result and replaced by the class name with the same suffix.
      if (continuation is DispatchedResumable) {
        return continuation.toString()
      }
      var result: Any?
      try {
        result = continuation.toString() + "@" + hexAddress(continuation)
      } catch (e: Throwable) {
        result = FailureResult(e)
      }
      return (if (ResultUtils.exceptionOrNull(result) != null)
        continuation.javaClass.name + "@" + hexAddress(continuation) else result) as String
    }

    @JvmStatic
    public fun withSelection(modifier: UiModifier, selected: Boolean, interactionSource: InteractionTracker,
        enabled: Boolean, role: RoleKind, onClick: ClickCallback): UiModifier {
      return modifier.then(SelectionElement(selected, interactionSource, enabled, role, onClick))
    }

    @JvmStatic
    public fun readerTrace(reader: SlotTableReader, group: Int, child: Int?): ArrayList<*> {
      // Walks from group up through its ancestors to the root, adding one entry per group. The
      // first entry carries child as its data, and each later entry carries the anchor of the
      // group below it.
      var current = group
      var childData: Any? = child
      val collector: TraceCollector = SlotTraceCollector(reader)
      var parent = reader.parent(current)
      var anchor = reader.anchor(current)
      while (current >= 0) {
        // A group without an object key records EmptyMarker.VALUE in that position.
        val key = if (reader.hasObjectKey(current)) reader.objectKey(reader.groups, current) else EmptyMarker.VALUE
        collector.add(reader.groupKey(current), key, reader.table.sourceInfoOf(current), childData)
        if (parent >= 0) {
          val parentAnchor = reader.anchor(parent)
          val grandParent = reader.parent(parent)
          val previous = anchor
          anchor = parentAnchor
          current = parent
          parent = grandParent
          childData = previous
          continue
        }
        // At the root, parent is negative, so assigning it to current ends the loop.
        current = parent
        childData = anchor
      }
      return collector.entries as ArrayList<*>
    }

    @JvmStatic
    public fun rootBounds(coordinates: LayoutCoords): Bounds {
      // Only the top-left and bottom-right corners are mapped to root coordinates. Each mapped
      // point is a Long with x's float bits high and y's low, and it is unpacked into the edges of
      // the result.
      val bounds = GeometryUtils.boundsOf(coordinates, true)
      val topLeft = coordinates.toRoot(bounds.topLeft())
      val right = bounds.right
      val bottom = bounds.bottom
      val bottomRight = coordinates.toRoot((right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL))
      return Bounds(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits((topLeft and 0xffffffffL).toInt()),
          Float.fromBits((bottomRight shr 32).toInt()), Float.fromBits((bottomRight and 0xffffffffL).toInt()))
    }

    @JvmStatic
    public fun invokeDirect(block: SuspendBlock, receiver: Any?, completion: TaskContinuation): Any? {
      // The completion is wrapped according to its context: EmptyTaskContext gets
      // RestrictedResumable, and any other context gets ContextResumable. The block is then called
      // directly with receiver and the wrapper, and its return value is passed through unchanged.
      val context = completion.context()
      val wrapper: BaseResumable =
          if (context === EmptyTaskContext.INSTANCE) RestrictedResumable(completion) else ContextResumable(completion, context)
      return block.invoke(receiver, wrapper)
    }

    @JvmStatic
    public fun createBitmap(width: Int, height: Int, config: Int): BitmapImage {
      // Only the default sRGB space is passed here
      val colorSpace: RgbSpace? = ColorSpacesRegistry.srgb
      BitmapConfigs.toConfig(config)
      val bitmapConfig = BitmapConfigs.toConfig(config)
      val space: ColorSpace
      if (colorSpace == colorSpace) {
        space = ColorSpace.get(ColorSpace.Named.SRGB)
      } else if (colorSpace == ColorSpacesRegistry.aces) {
        space = ColorSpace.get(ColorSpace.Named.ACES)
      } else if (colorSpace == ColorSpacesRegistry.acescg) {
        space = ColorSpace.get(ColorSpace.Named.ACESCG)
      } else if (colorSpace == ColorSpacesRegistry.adobeRgb) {
        space = ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
      } else if (colorSpace == ColorSpacesRegistry.bt2020) {
        space = ColorSpace.get(ColorSpace.Named.BT2020)
      } else if (colorSpace == ColorSpacesRegistry.bt709) {
        space = ColorSpace.get(ColorSpace.Named.BT709)
      } else if (colorSpace == ColorSpacesRegistry.cieLab) {
        space = ColorSpace.get(ColorSpace.Named.CIE_LAB)
      } else if (colorSpace == ColorSpacesRegistry.cieXyz) {
        space = ColorSpace.get(ColorSpace.Named.CIE_XYZ)
      } else if (colorSpace == ColorSpacesRegistry.dciP3) {
        space = ColorSpace.get(ColorSpace.Named.DCI_P3)
      } else if (colorSpace == ColorSpacesRegistry.displayP3) {
        space = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
      } else if (colorSpace == ColorSpacesRegistry.extendedSrgb) {
        space = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
      } else if (colorSpace == ColorSpacesRegistry.linearExtendedSrgb) {
        space = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
      } else if (colorSpace == ColorSpacesRegistry.linearSrgb) {
        space = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
      } else if (colorSpace == ColorSpacesRegistry.ntsc1953) {
        space = ColorSpace.get(ColorSpace.Named.NTSC_1953)
      } else if (colorSpace == ColorSpacesRegistry.proPhotoRgb) {
        space = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
      } else if (colorSpace == ColorSpacesRegistry.smpteC) {
        space = ColorSpace.get(ColorSpace.Named.SMPTE_C)
      } else {
        // The HLG and PQ named spaces are looked up only on API 34 and later. On older versions
        // those spaces take the generic path below.
        val sdk = Build.VERSION.SDK_INT
        var parameters: ColorSpace.Rgb.TransferParameters? = null
        var hdrSpace: ColorSpace? = null
        if (sdk >= 34) {
          if (colorSpace == ColorSpacesRegistry.bt2020Hlg) {
            hdrSpace = ColorSpace.get(ColorSpace.Named.BT2020_HLG)
          } else if (colorSpace == ColorSpacesRegistry.bt2020Pq) {
            hdrSpace = ColorSpace.get(ColorSpace.Named.BT2020_PQ)
          }
        }
        if (hdrSpace != null) {
          space = hdrSpace
        } else if (colorSpace != null) {
          // Any other space is rebuilt as a ColorSpace.Rgb from its name, primaries and white
          // point. If it has transfer parameters, the parametric form is used. Otherwise its OETF
          // and EOTF are wrapped in TransferAdapter (0 and 1), and its min and max range are kept.
          val name = colorSpace.name
          val whitePoint = colorSpace.whitePoint.toXyz()
          val transfer = colorSpace.transferParameters
          if (transfer != null) {
            parameters = ColorSpace.Rgb.TransferParameters(transfer.coefA, transfer.coefB, transfer.coefC,
                transfer.coefD, transfer.coefE, transfer.coefF, transfer.gamma)
          }
          if (parameters != null) {
            space = ColorSpace.Rgb(name, colorSpace.primaries, whitePoint, parameters)
          } else {
            space = ColorSpace.Rgb(name, colorSpace.primaries, whitePoint, TransferAdapter(0, colorSpace.oetf),
                TransferAdapter(1, colorSpace.eotf), colorSpace.min, colorSpace.max)
          }
        } else {
          // A null space falls back to sRGB.
          space = ColorSpace.get(ColorSpace.Named.SRGB)
        }
      }
      // The bitmap is created with alpha enabled and without display metrics.
      val bitmap = Bitmap.createBitmap(null, width, height, bitmapConfig, true, space)
      return BitmapImage(bitmap)
    }

    @JvmStatic
    public fun roundedBounds(left: Float, top: Float, right: Float, bottom: Float, radius: Long): RoundedBounds {
      // radius is unpacked into its x and y floats and repacked the same way, with x in the high
      // 32 bits. The same Long is used for all four corners, so hasUniformRadius on the result
      // depends only on whether x equals y.
      val x = Float.fromBits((radius shr 32).toInt())
      val y = Float.fromBits((radius and 0xffffffffL).toInt())
      val packed = (x.toRawBits().toLong() shl 32) or (0xffffffffL and y.toRawBits().toLong())
      return RoundedBounds(left, top, right, bottom, packed, packed, packed, packed)
    }

    @JvmStatic
    public fun removeInRange(start: Int, end: Int, list: MutableList<*>) {
      // Finds where start falls in a list sorted by location. A negative result -(i + 1) is turned
      // back into insertion point i, so a findLocation result of -3 starts removal at index 2.
      var index = findLocation(start, list)
      if (index < 0) {
        index++
        index = -index
      }
      // Removes entries from that point while their location is below end, so the range includes
      // start and excludes end. Each removal shifts the next entry into the same index.
      while (index < list.size && (list[index] as LocatedEntry).location < end) {
        list.removeAt(index)
      }
    }

    @JvmStatic
    public fun attachSearchBar(group: ViewGroup): SearchBarController? {
      // A setting value of 1 selects the bottom layout, and every other value selects the top
      // layout. The view is inflated without a parent and attached to group further down.
      val position = (AppSettings.searchBarPosition.value() as Number).toInt()
      val layoutId = if (position == 1) R.layout.search_view_bottom else R.layout.search_view_top
      val view = LayoutInflater.from(group.context).inflate(layoutId, null, false)
      var binding: SearchBarBinding? = null
      var missingId = R.id.clear_btn
      // The do/while(false) is a block that break can leave. Each lookup records missingId first,
      // so at the first view not found, binding stays null and missingId names that view.
      do {
        val clearBtn = (SupportHelpers.findChildViewById(view, R.id.clear_btn) as AppCompatImageView?) ?: break
        // Some views are only checked for presence and not stored. The code further down looks
        // them up again by id on the root view, relying on this check.
        missingId = R.id.full_clear_btn
        if ((SupportHelpers.findChildViewById(view, R.id.full_clear_btn) as AppCompatImageView?) == null) break
        missingId = R.id.full_search_btn
        if ((SupportHelpers.findChildViewById(view, R.id.full_search_btn) as AppCompatImageView?) == null) break
        missingId = R.id.full_search_full
        if ((SupportHelpers.findChildViewById(view, R.id.full_search_full) as AppCompatImageView?) == null) break
        missingId = R.id.fullSearchLogo
        if ((SupportHelpers.findChildViewById(view, R.id.fullSearchLogo) as MyImageViewCompat?) == null) break
        missingId = R.id.fullSvEd
        if ((SupportHelpers.findChildViewById(view, R.id.fullSvEd) as AppCompatEditText?) == null) break
        missingId = R.id.iplay
        val iplay = (SupportHelpers.findChildViewById(view, R.id.iplay) as FrameLayout?) ?: break
        missingId = R.id.iplay_full
        if ((SupportHelpers.findChildViewById(view, R.id.iplay_full) as LinearLayoutCompat?) == null) break
        missingId = R.id.recEngine
        val recEngine = (SupportHelpers.findChildViewById(view, R.id.recEngine) as MyRecyclerView?) ?: break
        missingId = R.id.recEngineLay
        val recEngineLay = (SupportHelpers.findChildViewById(view, R.id.recEngineLay) as LinearLayoutCompat?) ?: break
        missingId = R.id.recEngineSetting
        val recEngineSetting = (SupportHelpers.findChildViewById(view, R.id.recEngineSetting) as MyImageViewCompat?) ?: break
        missingId = R.id.recInputTip
        val recInputTip = (SupportHelpers.findChildViewById(view, R.id.recInputTip) as MyRecyclerView?) ?: break
        missingId = R.id.search_btn
        val searchBtn = (SupportHelpers.findChildViewById(view, R.id.search_btn) as AppCompatImageView?) ?: break
        missingId = R.id.search_full
        val searchFull = (SupportHelpers.findChildViewById(view, R.id.search_full) as AppCompatImageView?) ?: break
        missingId = R.id.searchLogo
        val searchLogo = (SupportHelpers.findChildViewById(view, R.id.searchLogo) as MyImageViewCompat?) ?: break
        missingId = R.id.sv_ed
        val svEd = (SupportHelpers.findChildViewById(view, R.id.sv_ed) as AppCompatEditText?) ?: break
        missingId = R.id.xrec
        val xrec = (SupportHelpers.findChildViewById(view, R.id.xrec) as SearchRec?) ?: break
        // The inflated root must be a LinearLayoutCompat, or this cast fails.
        val root = view as LinearLayoutCompat
        val created = SearchBarBinding()
        created.rootLayout = root
        created.svEd = svEd
        created.searchBtn = searchBtn
        created.clearBtn = clearBtn
        created.searchFull = searchFull
        created.iplay = iplay
        created.recInputTip = recInputTip
        created.recEngineLay = recEngineLay
        created.recEngine = recEngine
        created.recEngineSetting = recEngineSetting
        created.searchLogo = searchLogo
        created.xrec = xrec
        binding = created
      } while (false)
      if (binding == null) {
        // Passes the missing view's resource name to Errors.throwNullPointer; the return below
        // applies only if that call returns.
        Errors.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
      }
      // Visibility is set before the view joins group, so it is attached in that state.
      binding.rootView().visibility = 8
      group.addView(binding.rootView())
      val controller = SearchBarController(binding, group)
      val tipAdapter: BaseListAdapter = controller.tipAdapter as TipListAdapter
      // All SearchBarClickListener instances share one controller and differ only by action
      // number. Each of 0 through 8 is assigned to exactly one view below.
      binding.rootView().setOnClickListener(ConsumeClickListener(0))
      binding.clearBtn.setOnClickListener(SearchBarClickListener(controller, 7))
      val fullClearBtn = binding.rootView().findViewById<View>(R.id.full_clear_btn)
      // The full-screen field's watcher is given fullClearBtn directly, while the normal field
      // further down uses the controller's own searchWatcher.
      binding.fullSearchEdit().addTextChangedListener(SearchTextWatcher(controller, fullClearBtn))
      // Input type, IME action and line wrapping are set in code on the full-screen field only.
      // That field's editor action listener uses mode 1, while the normal field's uses mode 0.
      binding.fullSearchEdit().setRawInputType(17)
      binding.fullSearchEdit().imeOptions = 3
      binding.fullSearchEdit().setHorizontallyScrolling(false)
      binding.fullSearchEdit().setOnEditorActionListener(SearchEditorActionListener(controller, 1))
      binding.searchFull.setOnClickListener(SearchBarClickListener(controller, 8))
      fullClearBtn.setOnClickListener(SearchBarClickListener(controller, 0))
      binding.rootView().findViewById<View>(R.id.full_search_btn).setOnClickListener(SearchBarClickListener(controller, 1))
      binding.rootView().findViewById<View>(R.id.full_search_full).setOnClickListener(SearchBarClickListener(controller, 2))
      binding.searchBtn.setOnClickListener(SearchBarClickListener(controller, 3))
      binding.searchBtn.setOnLongClickListener(SearchBarLongClickListener(0, controller))
      binding.searchEdit().setOnEditorActionListener(SearchEditorActionListener(controller, 0))
      binding.searchEdit().addTextChangedListener(controller.searchWatcher as SearchTextWatcher)
      val tipList: RecyclerView = binding.inputTipList()
      // Both lists get a LinearLayoutManager built with the application instance as context,
      // orientation 0 and reverseLayout false. Clicks on tip-list items go to TipItemHandler(3,
      // controller).
      tipList.layoutManager = LinearLayoutManager(AppHolder.instance, 0, false)
      binding.inputTipList().adapter = tipAdapter
      tipAdapter.onItemClick = TipItemHandler(3, controller)
      val engineList: RecyclerView = binding.recEngine
      engineList.layoutManager = LinearLayoutManager(AppHolder.instance, 0, false)
      binding.recEngine.adapter = controller.engineAdapter as EngineListAdapter
      binding.recEngineSetting.setOnClickListener(SearchBarClickListener(controller, 4))
      binding.searchLogo.setOnClickListener(SearchBarClickListener(controller, 5))
      binding.rootView().findViewById<View>(R.id.fullSearchLogo).setOnClickListener(SearchBarClickListener(controller, 6))
      // The current engine is applied only after every listener and both adapters are in place.
      controller.applyEngine(SearchBarController.currentEngine())
      // keyboardShown and keyboardOffset are mutable boxes handed only to the insets animation
      // callback; nothing else here holds them.
      val keyboardShown = BoolRef()
      val keyboardOffset = CounterRef()
      val insetsListener = InsetsListener(1, controller)
      // The insets listener and the animation callback are both installed on the root view.
      ViewInsets.setInsetsListener(binding.rootView(), insetsListener)
      InsetsAnimations.setAnimationCallback(binding.rootView(),
          KeyboardInsetsCallback(controller, keyboardShown, keyboardOffset, 12))
      return controller
    }

    @JvmStatic
    public fun writerTrace(writer: SlotTableWriter, child: Int?, group: Int, parentGroup: Int?): List<*> {
      var current = group
      var childData: Any? = child
      // A closed or empty writer returns EmptyItems.INSTANCE without walking any groups.
      if (!writer.closed && writer.size() != 0) {
        val collector: TraceCollector = SlotTraceCollector(writer)
        var parent: Int
        // parent comes from parentGroup when it is given. Otherwise it comes from the writer's
        // current parent, and only if that is negative is it read from the groups array.
        if (parentGroup != null) {
          parent = parentGroup
        } else {
          parent = writer.parent
          if (parent < 0) {
            parent = writer.parentOf(writer.groups, current)
          }
        }
        // With no child given, the data is the slot position inside the group plus any deferred
        // slots counted for it: currentSlot 12, data index 9 and a deferred count of 2 give 5.
        if (child == null) {
          val slot = writer.currentSlot - writer.dataIndex(writer.groups, writer.groupAddress(current))
          val pending = writer.deferredSlots
          val entry: SlotCount? = if (pending != null) pending.get(current) as SlotCount? else null
          val extra = if (entry != null) entry.count else 0
          childData = slot + extra
        }
        // Each group occupies five ints in the groups array
        val address = writer.groupAddress(current) * 5
        val groups = writer.groups
        var key: Int
        // If current's record lies past the groups array, the walk starts from its parent instead
        // and takes the parent's key.
        if (address < groups.size) {
          key = writer.groupKey(current)
        } else {
          val grandParent = if (parent >= 0) writer.parentOf(groups, parent) else parent
          key = writer.groupKey(parent)
          current = parent
          parent = grandParent
        }
        while (current >= 0) {
          val groupAddress = writer.groupAddress(current)
          // Bit 0x20000000 of the group's second int decides whether its object key or
          // EmptyMarker.VALUE is recorded.
          collector.add(key,
              if ((writer.groups[groupAddress * 5 + 1] and 0x20000000) != 0) writer.objectKey(current) else EmptyMarker.VALUE,
              writer.sourceInfo(current), childData)
          // Each higher entry receives, as its data, the anchor of the group just recorded.
          childData = writer.anchor(current)
          if (parent >= 0) {
            val grandParent = writer.parentOf(writer.groups, parent)
            key = writer.groupKey(parent)
            current = parent
            parent = grandParent
            continue
          }
          current = parent
        }
        return collector.entries as ArrayList<*>
      }
      return EmptyItems.INSTANCE
    }

    @JvmStatic
    public fun elementNames(descriptor: Descriptor): Set<*> {
      // A NamedDescriptor already provides its name set. Otherwise the names at indices 0 until
      // elementCount are collected into a new HashSet, so duplicate names appear once.
      if (descriptor is NamedDescriptor) {
        return descriptor.elementNameSet()
      }
      val set = HashSet<Any?>(descriptor.elementCount())
      val count = descriptor.elementCount()
      for (i in 0 until count) {
        set.add(descriptor.elementName(i))
      }
      return set
    }

    @JvmStatic
    public fun checkScrollConstraints(constraints: Long, axis: ScrollAxis) {
      // Only the scrolling axis is checked: Vertical looks at the maximum height, and any other
      // axis at the maximum width. A maximum of Int.MAX_VALUE on that axis fails with the message
      // below.
      if (axis == ScrollAxis.Vertical) {
        if (ConstraintsUtils.maxHeight(constraints) == Int.MAX_VALUE) {
          PreconditionErrors.fail("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
          return
        }
      } else if (ConstraintsUtils.maxWidth(constraints) == Int.MAX_VALUE) {
        PreconditionErrors.fail("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        return
      }
    }

    // Returns 0 when granted, -1 when the permission is denied, -2 when the app op is denied
    @JvmStatic
    public fun checkSelfPermission(context: Context, permission: String): Int {
      // The permission itself is checked first. Any result other than -1 moves on to the app op
      // check, while -1 falls through to return -1 at the end.
      val myPid = android.os.Process.myPid()
      val myUid = android.os.Process.myUid()
      var packageName: String? = context.packageName
      if (context.checkPermission(permission, myPid, myUid) != -1) {
        // A permission with no associated app op counts as granted and returns 0.
        val op = AppOpsManager.permissionToOp(permission)
        if (op != null) {
          // With no package name, the first package registered for the uid is used; a uid with no
          // packages returns -1.
          if (packageName == null) {
            val packagesForUid = context.packageManager.getPackagesForUid(myUid)
            if (packagesForUid == null || packagesForUid.size <= 0) {
              return -1
            }
            packageName = packagesForUid[0]
          }
          val currentUid = android.os.Process.myUid()
          val currentPackage = context.packageName
          var mode: Int
          // currentUid always equals myUid here, so this branch depends only on whether the
          // context's package name equals packageName.
          if (currentUid == myUid && Objects.equals(currentPackage, packageName)) {
            // From API 29, the op is checked for the calling uid first. Only if that gives 0 is it
            // checked again for this uid and the op package name. A missing AppOpsManager gives
            // mode 1, which leads to -2.
            if (Build.VERSION.SDK_INT >= 29) {
              val appOps = context.getSystemService(AppOpsManager::class.java)
              val callingUid = Binder.getCallingUid()
              val defaultMode = 1
              if (appOps == null) {
                mode = 1
              } else {
                mode = appOps.checkOpNoThrow(op, callingUid, packageName)
              }
              if (mode == 0) {
                val opPackage = OpsCompat.opPackageName(context)
                mode = if (appOps != null) appOps.checkOpNoThrow(op, myUid, opPackage) else defaultMode
              }
            } else {
              // Before API 29, and whenever the package names differ, noteProxyOpNoThrow notes the
              // op and returns its mode.
              mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
            }
          } else {
            mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
          }
          // Any mode other than 0 returns -2.
          if (mode != 0) {
            return -2
          }
        }
        return 0
      }
      return -1
    }

    @JvmStatic
    public fun collectNodes(reader: SlotTableReader, nodes: ArrayList<Any?>, group: Int) {
      // A node group is added without descending into it, so only the topmost nodes under group
      // are collected, in group order.
      val isNode = reader.isNode(group)
      val groups = reader.groups
      if (isNode) {
        nodes.add(reader.node(group))
        return
      }
      // groups[g * 5 + 3] is the group's size, counting itself. A group at 4 with size 6 spans
      // 4..9, and a child at 5 with size 3 makes the next child 8.
      val end = groups[group * 5 + 3] + group
      var child = group + 1
      while (child < end) {
        collectNodes(reader, nodes, child)
        child += groups[child * 5 + 3]
      }
    }

    @JvmStatic
    public fun toDescriptorArray(list: List<*>?): Array<Descriptor> {
      var items = list
      // Null or empty input returns the shared EMPTY_DESCRIPTORS; any other list gets a new array.
      if (items == null || items.isEmpty()) {
        items = null
      }
      if (items != null) {
        val array: Array<Descriptor>? = (items as List<Descriptor>).toTypedArray()
        if (array != null) {
          return array
        }
      }
      return EMPTY_DESCRIPTORS
    }

    @JvmStatic
    public fun containsPoint(bounds: Bounds, point: Long): Boolean {
      val left = bounds.left
      val right = bounds.right
      // point holds x's float bits high and y's low. Edges are inclusive, so for bounds 0, 0, 10,
      // 10 the point (10, 5) is inside. A NaN coordinate fails the comparisons and gives false.
      val x = Float.fromBits((point shr 32).toInt())
      if (left <= x && x <= right) {
        val top = bounds.top
        val bottom = bounds.bottom
        val y = Float.fromBits((point and 0xffffffffL).toInt())
        if (top <= y && y <= bottom) {
          return true
        }
      }
      return false
    }

    @JvmStatic
    public fun createUnintercepted(completion: TaskContinuation, receiver: TaskContinuation, block: SuspendBlock): TaskContinuation {
      // A block that is itself a BaseResumable creates its own continuation. Otherwise the wrapper
      // depends on the receiver's context: EmptyTaskContext gets RestrictedBlockResumable, and any
      // other context gets ContextBlockResumable.
      if (block is BaseResumable) {
        return block.create(receiver, completion)
      }
      val context = receiver.context()
      if (context === EmptyTaskContext.INSTANCE) {
        return RestrictedBlockResumable(receiver, completion, block)
      }
      return ContextBlockResumable(receiver, context, block, completion)
    }

    @JvmStatic
    public fun surfaceCombinations(previewSize: SurfaceSizeClass, captureSize: SurfaceSizeClass): ArrayList<*> {
      // Returns two sets in a fixed order, each with a PRIV surface at previewSize and the default
      // use. The first adds a JPEG surface at captureSize and the second a JPEG_R surface.
      val list = ArrayList<Any?>()
      val defaultUse = SurfaceSlot.DEFAULT_USE
      val priv = SurfaceFormat.PRIV
      val slots = arrayOf(SupportHelpers.surfaceSlot(priv, previewSize, defaultUse),
          SupportHelpers.surfaceSlot(SurfaceFormat.JPEG, captureSize, defaultUse))
      list.add(SurfaceSet(slots))
      val ultraHdrSlots = arrayOf(SupportHelpers.surfaceSlot(priv, previewSize, defaultUse),
          SupportHelpers.surfaceSlot(SurfaceFormat.JPEG_R, captureSize, defaultUse))
      list.add(SurfaceSet(ultraHdrSlots))
      return list
    }

    @JvmStatic
    public fun deleteByIds(dao: TableDao, ids: Collection<*>) {
      // An empty collection returns before any SQL is built. Otherwise a single statement deletes
      // all the ids: FragmentMapper(11) renders each id into the IN list, and the ids, which must
      // be Longs for the array conversion, are passed as the arguments.
      if (ids.isEmpty()) {
        return
      }
      dao.count(KindPair(15,
          "delete from " + dao.tableName() + " where id in (" +
              ids.joinToString(transform = FragmentMapper(11) as (Any?) -> CharSequence) + ")",
          (ids as Collection<Long>).toTypedArray()))
    }

    @JvmStatic
    public fun distinctFlow(flow: DataFlow): DataFlow {
      // StateSource and DistinctFlow are returned unchanged. Any other flow gets one DistinctFlow
      // wrapper, so applying this twice does not nest wrappers.
      if (flow is StateSource) {
        return flow
      }
      if (flow is DistinctFlow) {
        return flow
      }
      return DistinctFlow(flow)
    }

    // Binary search by location; a negative result encodes the insertion point
    @JvmStatic
    public fun findLocation(location: Int, list: List<*>): Int {
      // The list must be sorted by location in ascending order. Searching for 6 in locations [2,
      // 5, 9] ends with low = 2 and returns -3; searching for 5 returns 1. The (low + high) ushr 1
      // midpoint stays correct even when the sum exceeds Int.MAX_VALUE.
      var high = list.size - 1
      var low = 0
      while (low <= high) {
        val mid = (low + high) ushr 1
        val cmp = (list[mid] as LocatedEntry).location.compareTo(location)
        if (cmp < 0) {
          low = mid + 1
          continue
        }
        if (cmp <= 0) {
          return mid
        }
        high = mid - 1
      }
      low++
      return -low
    }

    @JvmStatic
    public fun findMigrationPath(registry: MigrationRegistry, start: Int, end: Int): List<*>? {
      // Equal versions need no steps and return an empty list. Each round looks up the migrations
      // registered from current, keyed by target version.
      var current = start
      if (current == end) {
        return EmptyItems.INSTANCE
      }
      val upgrade = if (end > current) 1 else 0
      val result = ArrayList<Any?>()
      while (if (upgrade != 0) current < end else current > end) {
        val migrations = registry.migrations
        // For an upgrade, targets are scanned from the highest down and the first one in (current,
        // end] is taken. For a downgrade they are scanned from the lowest up and the first one in
        // [end, current) is taken. Either way, each step jumps as far toward end as possible.
        val entry: ValuePair?
        if (upgrade != 0) {
          val map = migrations.get(current) as TreeMap<*, *>?
          entry = if (map != null) ValuePair(map, map.descendingKeySet()) else null
        } else {
          val map = migrations.get(current) as TreeMap<*, *>?
          entry = if (map != null) ValuePair(map, map.keys) else null
        }
        // If no migrations are registered from current, the whole path is null.
        if (entry == null) {
          return null
        }
        val map = entry.first as Map<Any?, Any?>
        val iterator = (entry.second as Iterable<*>).iterator()
        var found: Int
        while (true) {
          if (!iterator.hasNext()) {
            found = 0
            break
          }
          // With migrations 1→{2, 3} and 3→{4}, a path from 1 to 4 picks 3 over 2 and then 4,
          // giving two steps; if no target is in range, the result is null.
          val target = (iterator.next() as Number).toInt()
          if (if (upgrade != 0) current + 1 > target || target > end else end > target || target >= current) {
            continue
          }
          val migration = map[target]!!
          result.add(migration)
          found = 1
          current = target
          break
        }
        if (found == 0) {
          return null
        }
      }
      return result
    }

    @JvmStatic
    public fun findProviderGroup(reader: SlotTableReader, target: CompositionRef, start: Int, end: Int): Int? {
      // Scans sibling groups from start up to end, stepping by each group's size. A group matches
      // when it has the key flag, key 206, an object key equal to RuntimeChecks.referenceKey, and
      // a first slot holding a RememberedHolder whose value is a CompositionContextHolder with a
      // ref equal to target.
      val groups = reader.groups
      var group = start
      while (true) {
        var holder: CompositionContextHolder? = null
        if (group >= end) {
          return null
        }
        val next = groups[group * 5 + 3] + group
        if (reader.hasKeyFlag(group) && reader.groupKey(group) == 206 &&
            reader.objectKey(groups, group) == RuntimeChecks.referenceKey) {
          val data = reader.groupSlot(group, 0)
          val remembered: RememberedHolder? = if (data is RememberedHolder) data else null
          val value: RememberedValue? = if (remembered != null) remembered.value else null
          if (value is CompositionContextHolder) {
            holder = value
          }
          if (holder != null && holder.ref.equals(target)) {
            return group
          }
        }
        // Children are searched only when containsMark reports a mark in the group. A match found
        // there is returned before later siblings are scanned.
        if (reader.containsMark(group)) {
          val nested: Number? = findProviderGroup(reader, target, group + 1, next)
          if (nested != null) {
            return nested.toInt()
          }
        }
        group = next
      }
    }

    @JvmStatic
    public suspend fun firstMatching(flow: DataFlow, predicate: SuspendBlock): Any? {
      // The holder starts at a marker object, so a matched null can be told apart from no match at
      // all.
      val marker = FlowMarkers.NULL
      val result = ObjectHolder()
      result.element = marker
      val collector = MatchCollector(predicate, result)
      try {
        flow.collect(collector)
      } catch (abort: FlowAbort) {
        // A FlowAbort owned by this collector ends collection normally, and one from any other
        // collector is rethrown. After a normal abort, JobChecks.ensureActive checks the coroutine
        // before the result is read.
        if (abort.owner !== collector) {
          throw abort
        }
        JobChecks.ensureActive(coroutineContext)
      }
      val value = result.element
      if (value !== marker) {
        return value
      }
      // If no element matched, FlowErrors.noSuchElement reports it; the null return applies only
      // if that call returns.
      FlowErrors.noSuchElement("Expected at least one element matching the predicate")
      return null
    }

    @JvmStatic
    public fun interactionModifier(modifier: UiModifier, enabled: Boolean, interactionSource: InteractionTracker): UiModifier {
      // When disabled, EmptyModifier.INSTANCE is chained, so the interaction element is left out.
      return modifier.then(if (enabled) InteractionElement(interactionSource) else EmptyModifier.INSTANCE)
    }

    @JvmStatic
    public fun downloadRoomHelper(): DownloadRoomHelper {
      // Reading the Lazy value creates the helper on the first call and returns the same one
      // afterwards.
      return (DownloadRoomHelper.instanceLazy as Lazy<*>).value as DownloadRoomHelper
    }

    @JvmStatic
    public fun hexAddress(value: Any?): String {
      // Uses the identity hash code, so an overridden hashCode has no effect; null gives 0,
      // written as "0".
      return Integer.toHexString(System.identityHashCode(value))
    }

    // Position of the magnifier for the selection anchor, or the unspecified position
    @JvmStatic
    public fun magnifierPosition(state: SelectionState, size: Long, anchor: SelectionAnchor): Long {
      // Each step needs the selectable, the container coordinates and the selectable's own
      // coordinates. If any of them is missing, the unspecified position is returned at the end.
      val selectable = state.selectableOf(anchor)
      if (selectable != null) {
        val provider = selectable.layoutProvider
        val container = state.containerCoordinates
        if (container != null) {
          val coordinates = selectable.coordinates()
          if (coordinates != null) {
            val offset = anchor.offset
            // An anchor past the last visible offset gets no magnifier; with no layout, only an
            // offset of 0 or lower passes this check.
            val layout = provider.layout() as TextLayout?
            if (offset <= (if (layout == null) 0 else selectable.lastVisibleOffset(layout))) {
              val drag = state.dragPosition.value as PointerPosition
              // The drag position is converted from container coordinates to selectable
              // coordinates, and only its x (the high 32 bits) is kept.
              val dragX = Float.fromBits((coordinates.localPositionOf(container, drag.position) shr 32).toInt())
              val rangeLayout = provider.layout() as TextLayout?
              val lineRange: Long
              // lineRange spans the line holding the anchor offset, clamped into 0 until the last
              // visible offset, from the line's start to its visible end. No layout, or no visible
              // text, gives TextRanges.ZERO.
              if (rangeLayout == null) {
                lineRange = TextRanges.ZERO
              } else {
                val paragraphs = rangeLayout.paragraphs
                val lastOffset = selectable.lastVisibleOffset(rangeLayout)
                if (lastOffset < 1) {
                  lineRange = TextRanges.ZERO
                } else {
                  val line = paragraphs.lineForOffset(SharedUtils.clampInt(offset, 0, lastOffset - 1))
                  lineRange = RangePacker.pack(rangeLayout.lineStart(line), paragraphs.lineEnd(line, true))
                }
              }
              val x: Float
              // On an empty line, x is the line's left edge, plus leftPadding when it is the
              // paragraph's last line. -1 marks a missing layout or an offset past the last line.
              if (TextRanges.isCollapsed(lineRange)) {
                val offsetLayout = provider.layout() as TextLayout?
                if (offsetLayout != null) {
                  val paragraphs = offsetLayout.paragraphs
                  val line = paragraphs.lineForOffset(offset)
                  if (line < paragraphs.lineCount) {
                    paragraphs.checkLineIndex(line)
                    val infos = paragraphs.paragraphInfos
                    val info = infos.get(MiscUtils.paragraphIndexForLine(line, infos)) as ParagraphEntry
                    val paragraph = info.paragraph
                    val localLine = line - info.startLineIndex
                    val lineLayout = paragraph.layout
                    x = lineLayout.layout.getLineLeft(localLine) +
                        (if (localLine == lineLayout.lineCount - 1) lineLayout.leftPadding else 0.0f)
                  } else {
                    x = -1.0f
                  }
                } else {
                  x = -1.0f
                }
              } else {
                // Otherwise x follows the drag but is clamped between the left of the line's first
                // character and the right of its last one (end - 1, because the range end is
                // exclusive).
                val startOffset = (lineRange shr 32).toInt()
                val startLayout = provider.layout() as TextLayout?
                val left: Float
                if (startLayout != null) {
                  val paragraphs = startLayout.paragraphs
                  val line = paragraphs.lineForOffset(startOffset)
                  if (line < paragraphs.lineCount) {
                    paragraphs.checkLineIndex(line)
                    val infos = paragraphs.paragraphInfos
                    val info = infos.get(MiscUtils.paragraphIndexForLine(line, infos)) as ParagraphEntry
                    val paragraph = info.paragraph
                    val localLine = line - info.startLineIndex
                    val lineLayout = paragraph.layout
                    left = lineLayout.layout.getLineLeft(localLine) +
                        (if (localLine == lineLayout.lineCount - 1) lineLayout.leftPadding else 0.0f)
                  } else {
                    left = -1.0f
                  }
                } else {
                  left = -1.0f
                }
                val endOffset = (lineRange and 0xffffffffL).toInt() - 1
                val endLayout = provider.layout() as TextLayout?
                val right: Float
                if (endLayout != null) {
                  val paragraphs = endLayout.paragraphs
                  val line = paragraphs.lineForOffset(endOffset)
                  if (line < paragraphs.lineCount) {
                    paragraphs.checkLineIndex(line)
                    val infos = paragraphs.paragraphInfos
                    val info = infos.get(MiscUtils.paragraphIndexForLine(line, infos)) as ParagraphEntry
                    val paragraph = info.paragraph
                    val localLine = line - info.startLineIndex
                    val lineLayout = paragraph.layout
                    right = lineLayout.layout.getLineRight(localLine) +
                        (if (localLine == lineLayout.lineCount - 1) lineLayout.rightPadding else 0.0f)
                  } else {
                    right = -1.0f
                  }
                } else {
                  right = -1.0f
                }
                // min and max keep the clamp valid when right-to-left text makes left larger than
                // right.
                x = SharedUtils.clampFloat(dragX, Math.min(left, right), Math.max(left, right))
              }
              // A position is returned only when size is zero or the drag is at most half the
              // magnifier's width away from x. The width is the high 32 bits of size read as an
              // int: with width 100, dragX 300 and x 240, the distance 60 exceeds 50 and no
              // position is returned.
              if (x != -1.0f && (SizeUtils.sameSize(size, 0L) || !(Math.abs(dragX - x) > (size shr 32).toInt() / 2))) {
                val lineLayout = provider.layout() as TextLayout?
                val y: Float
                if (lineLayout != null) {
                  val paragraphs = lineLayout.paragraphs
                  val line = paragraphs.lineForOffset(offset)
                  if (line < paragraphs.lineCount) {
                    val top = lineLayout.lineTop(line)
                    // y is the vertical middle of the anchor's line: a top of 20 and a bottom of
                    // 44 give 32.
                    y = (lineLayout.lineBottom(line) - top) / 2 + top
                  } else {
                    y = -1.0f
                  }
                } else {
                  y = -1.0f
                }
                if (y != -1.0f) {
                  // The point is packed with x high and y low, then mapped back into container
                  // coordinates.
                  return container.localPositionOf(coordinates,
                      (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
                }
              }
            }
          }
        }
      }
      // Returned whenever any of the steps above fails.
      return 9205357640488583168L
    }

    // Last element of an arithmetic progression from start towards end with the given step
    @JvmStatic
    public fun progressionLastElement(start: Int, end: Int, step: Int): Int {
      // For a positive step, the result is end minus its distance from the last reachable value,
      // computed with non-negative remainders. Start 0, end 10, step 3 gives endRem 1, startRem 0
      // and diff 1, so it returns 9 (0, 3, 6, 9); start 1 gives diff 0 and returns 10.
      if (step > 0) {
        if (start < end) {
          val endMod = end % step
          val endRem = if (endMod < 0) endMod + step else endMod
          val startMod = start % step
          val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
          return end - (if (diff < 0) diff + step else diff)
        }
      } else {
        // A zero step is rejected through Errors.throwIllegalArgument.
        if (step >= 0) {
          Errors.throwIllegalArgument("Step is zero.")
          return 0
        }
        // For a negative step, the same is done with -step from the other side. Start 10, end 1,
        // step -4 gives startRem 2, endRem 1 and diff 1, so it returns 2 (10, 6, 2).
        if (start > end) {
          val negStep = -step
          val startMod = start % negStep
          val startRem = if (startMod < 0) startMod + negStep else startMod
          val endMod = end % negStep
          val diff = (startRem - (if (endMod < 0) endMod + negStep else endMod)) % negStep
          return (if (diff < 0) diff + negStep else diff) + end
        }
      }
      // An empty progression returns end unchanged, as when start >= end with a positive step or
      // start <= end with a negative one.
      return end
    }
  }
}
