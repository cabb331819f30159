/*
 * Runs about thirty unrelated suspend blocks from one SuspendLambda subclass: caseIndex picks the
 * block and receiver carries the object it works on. A launcher calls invoke, which uses create to
 * make a fresh instance with the same caseIndex and receiver plus the given completion, then runs
 * its first step. Each step is a small state machine on label: it is set to a resume point before
 * each suspending call, so when resumeWith later calls invokeSuspend the step skips past that
 * call. Most blocks read data or storage, then hand the result to Dispatchers.Main through
 * withContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.jvm.internal.SuspendLambda

import android.graphics.Bitmap
import android.os.Environment
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.obtezo.bbrowser.BrowserActivity
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import module.bookmark_and_history.bookmark.BookmarkCutActivity
import module.bookmark_and_history.bookmark.room.BookmarkDB
import module.bookmark_and_history.history.room.HistoryDB
import module.gm.GmDB

/**
 * Several suspend blocks sharing one class: [caseIndex] selects the block, [label] holds
 * its resume point (block 16 uses it for the target item index instead).
 */
class CoroutineTask : SuspendLambda, (Any?, Any?) -> Any? {
    /**
     * Fixed at construction and read by invoke, create and invokeSuspend alike. Values 0 to 28
     * have their own branches. Any other value falls to the ScreenModel block; create rebuilds
     * such instances with 29.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The object the chosen block works on, so its type depends on caseIndex. Block 0 keeps the
     * wrapped SuspendLambda here. Block 5 overwrites it with its QueueIterator before each
     * suspension, so the iterator is still there when the step resumes.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Resume point: 0 before the first step, then the number of the suspending call the block is
     * waiting on. Resuming with a value a block does not expect throws IllegalStateException.
     * Block 16 instead stores its target item index here, and create copies it across.
     */
    @JvmField
    var label: Int = 0

    /**
     * Builds block 16 (scroll a ListState to an item). The index goes into label because this
     * block has no resume points that would need it.
     */
    constructor(state: ListState, index: Int, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 16
        receiver = state
        label = index
    }

    /**
     * p1 is the lambda's receiver argument and p2 its completion; create builds the fresh instance
     * from this instance's receiver. Block 16 runs to the end without suspending, so it reports
     * Unit. Block 17's step ends only by suspending or throwing, so COROUTINE_SUSPENDED is
     * reported directly. Block 24 builds its instance with the TextFieldModel constructor instead
     * of going through create. Every other block returns whatever its first step returned:
     * COROUTINE_SUSPENDED if it paused, otherwise its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            16 -> {
                val task = create(p2 as Continuation<Any?>, p1) as CoroutineTask
                task.invokeSuspend(Unit)
                return Unit
            }
            17 -> {
                (create(p2 as Continuation<Any?>, p1) as CoroutineTask).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            24 -> return CoroutineTask(receiver as TextFieldModel, p2 as Continuation<Any?>, 24).invokeSuspend(Unit)
            else -> return (create(p2 as Continuation<Any?>, p1) as CoroutineTask).invokeSuspend(Unit)
        }
    }

    /**
     * Gives each invocation its own instance, so two runs of the same block never share label or
     * locals. The copy keeps caseIndex and receiver and takes the new completion. Case 5 uses the
     * arity constructor, which leaves receiver null, because block 5 creates its own iterator on
     * its first step. Case 16 passes label through so the target index survives.
     */
    fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (caseIndex) {
            // The wrapped block is cast back to a function, so the block-0 constructor accepts it
            // and stores it as a SuspendLambda again.
            0 -> return CoroutineTask((receiver as SuspendLambda) as (Any?) -> Any?, completion)
            1 -> return CoroutineTask(receiver as DownloadTask, completion, 1)
            2 -> return CoroutineTask(receiver as BookmarkCutActivity, completion, 2)
            3 -> return CoroutineTask(receiver as BrowserActivity, completion, 3)
            4 -> return CoroutineTask(receiver as DialogModel, completion, 4)
            5 -> return CoroutineTask(2, completion)
            6 -> return CoroutineTask(receiver as FileBrowserModel, completion, 6)
            7 -> return CoroutineTask(receiver as PageListModel, completion, 7)
            8 -> return CoroutineTask(receiver as PendingJob, completion, 8)
            9 -> return CoroutineTask(receiver as LazyValue, completion, 9)
            10 -> return CoroutineTask(receiver as GmDB, completion, 10)
            11 -> return CoroutineTask(receiver as GmItem, completion, 11)
            12 -> return CoroutineTask(receiver as Record, completion, 12)
            13 -> return CoroutineTask(receiver as HistoryQuery, completion, 13)
            14 -> return CoroutineTask(receiver as HomeItemModel, completion, 14)
            15 -> return CoroutineTask(receiver as SwipeModel, completion, 15)
            16 -> return CoroutineTask(receiver as ListState, label, completion)
            17 -> return CoroutineTask(receiver as FrameNode, completion, 17)
            18 -> return CoroutineTask(receiver as ChannelHolder, completion, 18)
            19 -> return CoroutineTask(receiver as FileListModel, completion, 19)
            20 -> return CoroutineTask(receiver as Loader, completion, 20)
            21 -> return CoroutineTask(receiver as EngineListModel, completion, 21)
            22 -> return CoroutineTask(receiver as RecordListModel, completion, 22)
            23 -> return CoroutineTask(receiver as EngineSelector, completion, 23)
            24 -> return CoroutineTask(receiver as TextFieldModel, completion, 24)
            25 -> return CoroutineTask(receiver as Bitmap, completion, 25)
            26 -> return CoroutineTask(receiver as BatchModel, completion, 26)
            27 -> return CoroutineTask(receiver as PointerInputNode, completion, 27)
            28 -> return CoroutineTask(receiver as Refresher, completion, 28)
            else -> return CoroutineTask(receiver as ScreenModel, completion, 29)
        }
    }

    /**
     * Takes the resume value already unwrapped from Result, and rethrows through throwOnFailure
     * where a failure arrives. outcome holds the latest suspending call's result. matchIndex and
     * position are only used by blocks 21 and 26. The step returns COROUTINE_SUSPENDED to pause.
     * Otherwise most blocks return Unit, while blocks 18 and 20 return their awaited call's own
     * result.
     */
    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        var matchIndex = -1
        var position = 0
        var returnValue: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                // Resuming at label 1 means the wrapped block has finished. throwOnFailure makes
                // its exception surface here, and a success completes this block with Unit.
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    val block = receiver as SuspendLambda
                    label = 1
                    // This instance is passed as the wrapped block's completion, so when that
                    // block finishes it resumes here with label already 1.
                    if ((block as (Any?) -> Any?).invoke(this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            1 -> {
                // Waits one second, then refreshes the DownloadTask. A resume at label 1 means the
                // delay has finished, so the step falls through to the update. If the delay
                // returns without suspending, the update runs in the same step.
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Result<Any?>(outcome).throwOnFailure()
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    label = 1
                    if (CoroutineHelpers.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                DownloadActions.update(receiver as DownloadTask)
                return returnValue
            }
            2 -> {
                // Two resume points: label 1 receives the bookmark list from the database query,
                // and label 2 means the Main-thread handler is done. The activity is cast up front
                // because both paths after the query need it.
                val activity = receiver as BookmarkCutActivity
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            Result<Any?>(outcome).throwOnFailure()
                            return returnValue
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Result<Any?>(outcome).throwOnFailure()
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // The state holder's value is taken as a folder string and captured in
                    // QueryLambda(0, ...). The query runs through performSuspending on the
                    // bookmark database. Its List result arrives either directly or as the resume
                    // value at label 1.
                    val holder = activity.getState()
                    label = 1
                    val db: BookmarkDB = DbProviders.bookmarkDb()
                    val folder = holder.value as String
                    outcome = CoroutineHelpers.performSuspending(this, db.bookmarkDao().database, true, false, QueryLambda(0, folder))
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val list = outcome as List<*>
                val block = ActivityListLambda(null, activity, list, 0)
                // label is set to 2 before switching to Main, so a resume after ActivityListLambda
                // finishes only checks for failure and completes.
                label = 2
                if (CoroutineHelpers.withContext(Dispatchers.Main, block, this) !== suspended) {
                    return returnValue
                }
                returnValue = suspended
                return returnValue
            }
            3 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // Delegates all work to ActivitySetup.prepare with this instance as
                    // continuation. A resume at label 1 means prepare finished.
                    val setup = ActivitySetup.instance
                    val activity = receiver as BrowserActivity
                    label = 1
                    if (setup.prepare(activity, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            4 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // Three empty ValueRef cells are shared with StateCollector, so values the
                    // collector stores stay visible to it across emissions. The collect call's
                    // return value is not checked here. The step reports suspended, and a later
                    // resume at label 1 only checks for failure.
                    val first = ValueRef()
                    val second = ValueRef()
                    val third = ValueRef()
                    val model = receiver as DialogModel
                    val flow = model.store.flow
                    val collector = StateCollector(first, second, third, model, 1)
                    label = 1
                    ObservableState.collect(flow, collector, this)
                    returnValue = suspended
                }
                return returnValue
            }
            5 -> {
                // Walks a channel-style iterator over DownloadQueue.events with two resume points.
                // Label 1 gets the Boolean from hasNext. Label 2 means a retry finished, so the
                // step asks hasNext again. Example: a resume at label 2 goes to the hasNext call
                // below; if that returns true without suspending, the loop takes the next pending
                // download.
                val currentLabel = label
                lateinit var iterator: QueueIterator
                run fetch@{
                    if (currentLabel != 0) {
                        if (currentLabel == 1) {
                            iterator = receiver as QueueIterator
                            Result<Any?>(outcome).throwOnFailure()
                            return@fetch
                        }
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = receiver as QueueIterator
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        Result<Any?>(outcome).throwOnFailure()
                        iterator = QueueIterator(DownloadQueue.events)
                    }
                    // Stored before every suspension, because locals do not survive a return of
                    // COROUTINE_SUSPENDED and a resumed step reads the iterator back from
                    // receiver.
                    receiver = iterator
                    label = 1
                    outcome = iterator.hasNext(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                do {
                    // A false from hasNext means the event source has no more items, so the block
                    // completes with Unit.
                    if (!(outcome as Boolean)) {
                        return returnValue
                    }
                    val pending = iterator.next() as PendingDownload
                    val id = pending.item.id
                    // The stored task is looked up synchronously on the current thread. A retry is
                    // started only when the row exists and its status is -1. Any other status, or
                    // no row, skips straight to the next hasNext.
                    val stored: DownloadTask? = DownloadDbProvider.get().downloadDao().findById(id)
                    if (stored != null && stored.status == -1) {
                        val item = pending.item
                        val file = pending.file
                        receiver = iterator
                        label = 2
                        // Breaking out with label 2 makes the step return COROUTINE_SUSPENDED. The
                        // retry's completion then resumes at label 2 with the iterator still in
                        // receiver.
                        if (Repositories.retryDownload(item, file, this) === suspended) {
                            break
                        }
                    }
                    receiver = iterator
                    label = 1
                    // The loop continues only while hasNext completes without suspending.
                    // Otherwise the step exits with label 1, and the Boolean arrives as the resume
                    // value.
                    outcome = iterator.hasNext(this)
                } while (outcome !== suspended)
                returnValue = suspended
                return returnValue
            }
            6 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // Lists the external storage root without suspending. The first call that can
                    // suspend is the withContext hand-off, so label 1 only means the Main handler
                    // finished.
                    val storageRoot = Environment.getExternalStorageDirectory()
                    val path: String
                    if (storageRoot == null) {
                        path = ""
                    } else {
                        path = storageRoot.absolutePath
                    }
                    val files = File(path).listFiles()
                    val entries: ArrayList<Any?>
                    // listFiles returns null when the path cannot be listed. That gives an empty
                    // list, which also skips sorting.
                    if (files == null) {
                        entries = ArrayList()
                    } else {
                        // Each File is wrapped as a FileEntry, then sorted in place with
                        // SelectorComparator(0, SortSelector(18)) before the list goes to the
                        // model.
                        val mapped = ArrayList<Any?>(files.size)
                        for (file in files) {
                            mapped.add(FileEntry(file))
                        }
                        entries = ArrayList(mapped)
                        val selector = SortSelector(18)
                        ListSorting.sortWith(entries, SelectorComparator(0, selector))
                    }
                    val model = receiver as FileBrowserModel
                    val block = ListResultLambda(15, null, model, entries)
                    label = 1
                    if (CoroutineHelpers.withContext(Dispatchers.Main, block, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            7 -> {
                // Same two-step shape as the bookmark block. Label 1 gets the page list from a
                // query keyed by the owner's page identifier, and label 2 follows the Main
                // hand-off.
                val model = receiver as PageListModel
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            Result<Any?>(outcome).throwOnFailure()
                            return returnValue
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Result<Any?>(outcome).throwOnFailure()
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // The database comes from the model's Lazy, so the first run of this block may
                    // create it on the current thread.
                    val database = (model.databaseLazy as Lazy<*>).value as PageDatabase
                    val identifier = (model.owner as PageOwner).page.identifier
                    label = 1
                    outcome = CoroutineHelpers.performSuspending(this, database.pageDao().database, true, false, QueryLambda(5, identifier))
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val list = outcome as List<*>
                val block = ListResultLambda(16, null, model, list)
                label = 2
                if (CoroutineHelpers.withContext(Dispatchers.Main, block, this) !== suspended) {
                    return returnValue
                }
                returnValue = suspended
                return returnValue
            }
            8 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // Hands the PendingJob to SuspendUtils.runJob with a null second argument. Its
                    // completion resumes at label 1, which only checks for failure.
                    val job = receiver as PendingJob
                    label = 1
                    if (SuspendUtils.runJob(job, null, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            9 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // Forces the LazyValue, casts its value to Bitmap and saves it. This matches
                    // block 25, except that the bitmap is computed on demand here.
                    val bitmap = (receiver as LazyValue).getValue() as Bitmap
                    label = 1
                    if (BitmapStore.save(bitmap, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            10 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Result<Any?>(outcome).throwOnFailure()
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // The refresh happens first. The schedule check below runs either right after
                    // a refresh that did not suspend, or on the resume at label 1.
                    val db = receiver as GmDB
                    label = 1
                    if (db.refresh(null, this) === suspended) {
                        return suspended
                    }
                }
                // Runs the scheduled task only when sync is enabled, the interval is positive, and
                // either no sync time is stored (0) or the last one is more than the interval
                // away. Example: with an interval of 2 days the limit is 2 × 1440 = 2880 minutes.
                // A sync 30 hours ago (1800 minutes) returns early, while one 50 hours ago (3000
                // minutes) triggers the run. Math.abs also counts a stored time in the future.
                val intervalDays = (Settings.syncIntervalDays.get() as Number).toInt()
                if ((Settings.syncEnabled.get() as Boolean) && intervalDays > 0) {
                    val lastRun = (Settings.lastSyncTime.get() as Number).toLong()
                    if (lastRun != 0L) {
                        val now: ZonedDateTime = Instant.ofEpochMilli(System.currentTimeMillis())
                            .atZone(ZoneId.systemDefault())
                        val then: ZonedDateTime = Instant.ofEpochMilli(lastRun).atZone(ZoneId.systemDefault())
                        // Interval is configured in days, compared in minutes.
                        if (Math.abs(ChronoUnit.MINUTES.between(now, then)) <= intervalDays * 1440) {
                            return returnValue
                        }
                    }
                    AppUtils.runScheduledTask(null, true, null, 9)
                }
                return returnValue
            }
            11 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    val db: GmDB = GmDbProvider.get()
                    val item = receiver as GmItem
                    // Writes an item that keeps only the original id and data, with the three
                    // middle fields null and the fixed values -2 and 13. Anything else the
                    // original item held is not carried over.
                    val updated = GmItem(item.id, null, null, null, item.data, -2, 13)
                    label = 1
                    if (GmDB.upsert(db, updated, this, 6) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            12 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // Inserts the single record through DaoLambda(7) inside performSuspending on
                    // the record database. A resume at label 1 means the write finished.
                    val dao = RecordDatabase.getInstance().recordDao()
                    val records = arrayOf(receiver as Record)
                    label = 1
                    val written = CoroutineHelpers.performSuspending(this, dao.database, false, true, DaoLambda(7, dao, records))
                    // Reports COROUTINE_SUSPENDED only when the write paused; a write that
                    // completed straight away ends the block with Unit.
                    if ((if (written !== suspended) returnValue else written) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            13 -> {
                // Label 1 gets the search result and label 2 follows the Main hand-off. The query
                // object is both the search input (keyword, offset, limit) and the receiver of the
                // handler that gets the list.
                val query = receiver as HistoryQuery
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            Result<Any?>(outcome).throwOnFailure()
                            return returnValue
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Result<Any?>(outcome).throwOnFailure()
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    val db: HistoryDB = Repositories.historyDb()
                    val keyword = query.keyword as String
                    val offset = query.offset
                    val limit = query.limit
                    label = 1
                    outcome = db.search(keyword, offset, limit, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val list = outcome as List<*>
                val block = ListResultLambda(20, null, query, list)
                label = 2
                if (CoroutineHelpers.withContext(Dispatchers.Main, block, this) !== suspended) {
                    return returnValue
                }
                returnValue = suspended
                return returnValue
            }
            14 -> {
                val model = receiver as HomeItemModel
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // The flag is written synchronously on the calling thread before the switch to
                    // Main. The write has therefore finished by the time HomeItemLambda runs.
                    Globals.homeItemDb().homeItemDao().setFlag(model.id, true)
                    val block = HomeItemLambda(null, model, 0)
                    label = 1
                    if (CoroutineHelpers.withContext(Dispatchers.Main, block, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            15 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // Animates the swipe model's animatable back to 0 with a spring built from
                    // fixed parameters. A resume at label 1 follows the animation's end.
                    val animatable = (receiver as SwipeModel).animatable as AnimatableValue
                    val spec = ComposeHelpers.spring(0.0f, 400.0f, 0.5f, 1)
                    label = 1
                    if (Animations.animateTo(animatable, 0.0f, spec, IndexedLambda(20), this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            16 -> {
                // Runs straight through with no suspending call, so label is read here as the
                // target index, never as a resume point.
                Result<Any?>(outcome).throwOnFailure()
                val state = receiver as ListState
                val index = label
                val scroll = state.scrollPosition
                // The prefetcher is cancelled and cleared only when the list is not already at
                // (index, 0). Example: with a target of 3, a position of item 3 at offset 0 keeps
                // prefetching, while item 3 at offset 12 or item 5 at offset 0 cancels it.
                if ((scroll.index as IntState).getIntValue() != index || (scroll.offset as IntState).getIntValue() != 0) {
                    val prefetcher = state.prefetcher
                    prefetcher.cancelAll()
                    prefetcher.current = null
                }
                // The position is set to (index, 0) either way and the remembered key is cleared.
                // A remeasure is then forced if a remeasurement handle is attached.
                scroll.update(index, 0)
                scroll.lastKnownKey = null
                val remeasurement = state.remeasurement
                if (remeasurement != null) {
                    remeasurement.forceRemeasure()
                }
                return returnValue
            }
            17 -> {
                // Alternates between waiting on node.signals and waiting for a frame. Label 1
                // means a signal arrived, so the loop starts. Label 2 means a frame ran, so the
                // node is invalidated first, then the block waits for the next signal.
                val node = receiver as FrameNode
                val currentLabel = label
                run resumed@{
                    if (currentLabel != 0) {
                        if (currentLabel == 1) {
                            Result<Any?>(outcome).throwOnFailure()
                            return@resumed
                        }
                        if (currentLabel != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Result<Any?>(outcome).throwOnFailure()
                        val invalidator = node.invalidator
                        if (invalidator != null) {
                            (invalidator as InvalidatorImpl).invalidate()
                        }
                    } else {
                        Result<Any?>(outcome).throwOnFailure()
                    }
                    // Entering the loop depends on this receive. If it pauses, the step returns,
                    // and the resume at label 1 continues into the loop.
                    val signals = node.signals
                    if (signals != null) {
                        label = 1
                        if (signals.receive(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Runs until suspended: waits for a signal, then for the next frame.
                while (true) {
                    if (node.invalidator != null) {
                        // The frame wait happens only while an invalidator is set. After the
                        // frame, the invalidator is read again, since it may have been cleared
                        // during the wait.
                        val frameLambda = FrameLambda(7)
                        label = 2
                        if (ComposeHelpers.frameClock(context).withFrameNanos(FrameCallbackAdapter(9, frameLambda), this) === suspended) {
                            break
                        }
                        val invalidator = node.invalidator
                        if (invalidator != null) {
                            (invalidator as InvalidatorImpl).invalidate()
                        }
                    }
                    val signals = node.signals
                    if (signals != null) {
                        label = 1
                        if (signals.receive(this) === suspended) {
                            break
                        }
                    }
                }
                // Reached only through a break, which follows a call that suspended, so
                // COROUTINE_SUSPENDED is the right report.
                return suspended
            }
            18 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // Runs ChannelLambda over the holder's EventQueue inside coroutineScope.
                    // Whatever that scope returns, or the resume value at label 1, becomes this
                    // block's result.
                    val channel = (receiver as ChannelHolder).channel as EventQueue
                    label = 1
                    outcome = SuspendUtils.coroutineScope(ChannelLambda(channel, null, 17), this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            19 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // Evaluated only for its side effect; the storage manager's value is discarded
                    // before the directory path is read.
                    StorageManager.instance.getValue()
                    val directory = StoragePaths.directory.getValue() as String
                    // Unlike the storage-root listing, these files are neither wrapped nor sorted.
                    // A null from listFiles becomes an empty list.
                    val files = File(directory).listFiles()
                    val entries: ArrayList<Any?>
                    if (files != null) {
                        entries = ArrayList(ArrayCollection(files, false))
                    } else {
                        entries = ArrayList()
                    }
                    val model = receiver as FileListModel
                    val block = ListResultLambda(26, null, model, entries)
                    label = 1
                    if (CoroutineHelpers.withContext(Dispatchers.Main, block, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            20 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    val loader = receiver as Loader
                    label = 1
                    // The loader's result is passed straight through as this block's result, both
                    // when it returns at once and when it comes back at label 1.
                    outcome = loader.load(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            21 -> {
                val model = receiver as EngineListModel
                val currentLabel = label
                if (currentLabel == 0) {
                    Result<Any?>(outcome).throwOnFailure()
                    // The current engine and the full list are both read synchronously before any
                    // switch of thread.
                    val currentId = SearchEngineProvider.database().currentEngine().id
                    val engines = SearchEngineProvider.database().engines()
                    // matchIndex starts at -1 and takes the position of the first engine whose id
                    // equals the current one. Example: ids [a, b, c] with current b gives 1. No
                    // match leaves -1, and that is stored on the model before the Main hand-off.
                    for (engine in engines as List<SearchEngine>) {
                        if (ComposeHelpers.areEqual(engine.id, currentId)) {
                            matchIndex = position
                            break
                        }
                        position++
                    }
                    model.selectedIndex = matchIndex
                    val block = EngineListLambda(1, null, model, engines)
                    label = 1
                    if (CoroutineHelpers.withContext(Dispatchers.Main, block, this) === suspended) {
                        returnValue = suspended
                    }
                    return returnValue
                }
                if (currentLabel == 1) {
                    Result<Any?>(outcome).throwOnFailure()
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    returnValue = null
                }
                return returnValue
            }
            22 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            Result<Any?>(outcome).throwOnFailure()
                            return returnValue
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Result<Any?>(outcome).throwOnFailure()
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    val dao = RecordDatabase.getInstance().recordDao()
                    label = 1
                    // Reads records through IndexedLambda(10). DbProviders.prepareEntries then
                    // reshapes the list before the Main hand-off at label 2.
                    outcome = CoroutineHelpers.performSuspending(this, dao.database, true, false, IndexedLambda(10))
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val entries = DbProviders.prepareEntries(outcome as List<*>)
                val model = receiver as RecordListModel
                val block = EngineListLambda(2, null, model, entries)
                label = 2
                if (CoroutineHelpers.withContext(Dispatchers.Main, block, this) !== suspended) {
                    return returnValue
                }
                returnValue = suspended
                return returnValue
            }
            23 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // The engine list is read synchronously, then handed with the selector to
                    // EngineListLambda(4) on Main. A resume at label 1 only checks for failure.
                    val engines = SearchEngineProvider.database().engines()
                    val selector = receiver as EngineSelector
                    val block = EngineListLambda(4, null, selector, engines)
                    label = 1
                    if (CoroutineHelpers.withContext(Dispatchers.Main, block, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            24 -> {
                val model = receiver as TextFieldModel
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // Does nothing and completes with Unit when there is no current value or no
                    // clipboard. Otherwise the copy runs inside the clipboard's own context
                    // through withContext.
                    val pair = model.currentValue()
                    if (pair != null) {
                        val content = pair.first as TextContent
                        val span = (pair.second as TextSpan).packed
                        val clipboard = model.clipboard
                        if (clipboard != null) {
                            // label is set before the emptiness check. A copy that is skipped
                            // still ends the block with Unit, because that path never reports
                            // suspension.
                            label = 1
                            val copied: Any?
                            // Nothing to copy for empty text or a collapsed selection.
                            if (content.text.length == 0 || TextSpan.isCollapsed(span)) {
                                copied = returnValue
                            } else {
                                val copy = CopyLambda(span, null, clipboard, content)
                                copied = CoroutineHelpers.withContext(clipboard.context, ContextLambda(clipboard, copy, null), this)
                            }
                            if ((if (copied !== suspended) returnValue else copied) === suspended) {
                                returnValue = suspended
                            }
                        }
                    }
                }
                return returnValue
            }
            25 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // The receiver is already a Bitmap and is saved directly. A resume at label 1
                    // means the save finished.
                    val bitmap = receiver as Bitmap
                    label = 1
                    if (BitmapStore.save(bitmap, this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            26 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // One ProgressLambda is shared by every launched item task.
                    val progress = ProgressLambda(25)
                    val items = (receiver as BatchModel).items as List<*>
                    label = 1
                    // Keep only the first item per key, then launch one task per item.
                    val seen = HashSet<Any?>()
                    val unique = ArrayList<Any?>()
                    // HashSet.add returns false for a key already seen, so later duplicates are
                    // dropped and the first-seen order is kept.
                    for (item in items) {
                        if (seen.add((item as BatchItem).key)) {
                            unique.add(item)
                        }
                    }
                    val size = unique.size
                    val total = unique.size
                    var itemIndex = 0
                    // Each unique item gets a separate launch with its index and the unique count.
                    // Example: keys [a, b, a, c] give launches for a, b and c with indexes 0, 1
                    // and 2, each with size 3. The block does not wait for them and completes
                    // right away.
                    while (position < total) {
                        val next = unique[position]
                        position++
                        val nextIndex = itemIndex + 1
                        // Fails through throwIndexOverflow if the running index has wrapped past
                        // Int.MAX_VALUE, which would turn it negative.
                        if (itemIndex < 0) {
                            CollectionErrors.throwIndexOverflow()
                        }
                        val entry = next as BatchItem
                        ComposeHelpers.launch(ItemLambda(progress, entry, itemIndex, size, null))
                        itemIndex = nextIndex
                    }
                    if (returnValue === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            27 -> {
                val node = receiver as PointerInputNode
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1 && currentLabel != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    } else {
                        Result<Any?>(outcome).throwOnFailure()
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // Runs the node's handler with the node as its PointerInputScope receiver and
                    // this instance as continuation. When the handler finishes, it resumes here
                    // with label 2. Labels 1 and 2 both end the block after the failure check.
                    val handler: PointerInputEventHandler = node.handler
                    label = 2
                    val block: suspend PointerInputScope.() -> Unit = { with(handler) { invoke() } }
                    if (block.startCoroutineUninterceptedOrReturn(node, this as Continuation<Unit>) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            28 -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // Delegates to refresh. A resume at label 1 means it finished.
                    val refresher = receiver as Refresher
                    label = 1
                    if (refresher.refresh(this) === suspended) {
                        returnValue = suspended
                    }
                }
                return returnValue
            }
            else -> {
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        Result<Any?>(outcome).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        returnValue = null
                    }
                } else {
                    Result<Any?>(outcome).throwOnFailure()
                    // A single empty ValueRef is shared with RefCollector(4, ...) for the whole
                    // collection of the model's flow. As in the DialogModel block, the step
                    // reports suspended after starting collect.
                    val ref = ValueRef()
                    val model = receiver as ScreenModel
                    val flow = model.store.flow
                    val collector = RefCollector(4, ref, model)
                    label = 1
                    ObservableState.collect(flow, collector, this)
                    returnValue = suspended
                }
                return returnValue
            }
        }
    }

    /**
     * Block 0: wraps another suspend block, which must be a SuspendLambda because of the cast. The
     * wrapped block is started as a function taking this instance as its continuation.
     */
    constructor(block: (Any?) -> Any?, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 0
        receiver = block as SuspendLambda
    }

    /**
     * Block 5: the arity goes to SuspendLambda unchanged. receiver starts null, and the first step
     * fills it with a new QueueIterator.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        caseIndex = 5
    }

    /**
     * Generic constructor used by create and invoke for every block except 0, 5 and 16.
     * SuspendLambda's arity is fixed at 2 to match the two-argument invoke.
     */
    constructor(receiver: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
    }

    /**
     * Adapts SuspendLambda's create(value, completion) to the local create, whose argument order
     * is reversed, and casts the copy to the Continuation<Unit> the base class expects.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>
    /**
     * Passes the Result's inline value, either a success value or its failure wrapper, to the raw
     * step, where throwOnFailure rethrows a failure. The file-level suppression is what allows
     * access to Result.value and the Result constructor.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)
}
