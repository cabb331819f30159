/*
 * Runs one of sixteen fixed database operations, picked by kind, each using only the stored id as
 * its parameter. For every kind except 1 the argument is a SQLiteConnection. The branch prepares
 * its SQL, binds id to the single placeholder and steps the statement. It then maps rows into
 * entities, reads a count or performs a delete, and closes the statement in a finally block. Kind
 * 1 instead takes a CallbackPair, calls its callback with id and resumes its continuation with the
 * outcome. Instances hold no other state, so one can be invoked repeatedly with the same or
 * different connections.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

import androidx.sqlite.SQLiteConnection;

import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Raw Function1, so the argument type is not checked at compile time; passing anything but the
 * type the chosen branch casts to fails with ClassCastException at that branch's first line.
 */
public final class DbQueryFunction implements Function1 {
    // Selects which statement this instance runs against the connection.
    public final int kind;
    /**
     * Bound as the sole parameter in every SQL branch and passed boxed to the callback in kind 1;
     * its meaning varies by branch: a row id, a jobId, or in kind 0 a createTime cutoff.
     */
    public final long id;

    /**
     * Both fields are final, so kind and id are fixed for the instance's life; running a different
     * query or id needs a new instance.
     */
    public DbQueryFunction(int kind, long id) {
        this.kind = kind;
        this.id = id;
    }

    /**
     * The marker argument is not stored and only selects this overload, so the instance behaves
     * like one from the two-argument constructor with the same kind and id; note id comes first
     * and kind last here, the reverse of that constructor.
     */
    public DbQueryFunction(long id, OwnerMarker marker, int kind) {
        this.kind = kind;
        this.id = id;
    }

    /** The same for a DAO that is no OwnerMarker (DownloadTaskDao's lookups). */
    public DbQueryFunction(long id, Object owner, int kind) {
        this.kind = kind;
        this.id = id;
    }

    /**
     * Results by kind: a List for 0 and 4, Unit for 1 and the deletes 2, 3, 7, 9, 11 and 13, a
     * boxed Long for 6, and a single entity or null for 5, 8, 10, 12, 14 and default. In each SQL
     * branch the finally block releases the statement even when a column lookup or a decoder
     * throws, and also after a normal return from inside the try.
     */
    @Override
    public final Object invoke(Object p0) {
        // There is no range check on kind: any value outside 0 to 14, such as -1 or 15, falls into
        // default and silently runs the user_agent lookup.
        switch (this.kind) {
            case 0:
                SQLiteConnection it = (SQLiteConnection) p0;
                // Strict less-than: with id 1000 a row with createTime 999 is returned but one
                // with exactly 1000 is not; there is no ORDER BY, so list order is whatever SQLite
                // yields.
                SQLiteStatement stmt = it.prepare("select * from backup_log where createTime < ?");
                try {
                    stmt.bindLong(1, this.id);
                    // Indices are looked up by name once before stepping, so the column order of
                    // select * does not matter, and a missing column throws before any row is
                    // read.
                    int cIndex_id = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int cIndex_createTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "createTime");
                    int cIndex_updateTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updateTime");
                    int cIndex_name = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                    int cIndex_path = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "path");
                    int cIndex_size = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "size");
                    int cIndex_type = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "type");
                    // A new list is built on every call, so a caller changing the returned list
                    // affects no later result.
                    ArrayList logList = new ArrayList();
                    // Each step advances to the next row and returns false after the last; with no
                    // matching rows the loop never runs and an empty list, not null, is returned.
                    while (stmt.step()) {
                        BackupLog _item = new BackupLog();
                        _item.id = stmt.getLong(cIndex_id);
                        _item.createTime = stmt.getLong(cIndex_createTime);
                        _item.updateTime = stmt.getLong(cIndex_updateTime);
                        // name and path are read with getText and no isNull check, unlike the
                        // nullable columns handled in later branches.
                        String _name = stmt.getText(cIndex_name);
                        _item.name = _name;
                        String _path = stmt.getText(cIndex_path);
                        _item.path = _path;
                        _item.size = stmt.getLong(cIndex_size);
                        // type is fetched as a 64-bit integer and narrowed by the cast, so a
                        // stored value outside the int range would wrap.
                        _item.type = (int) stmt.getLong(cIndex_type);
                        logList.add(_item);
                    }
                    // Returning inside try still runs the finally block, so the statement is
                    // closed before the list reaches the caller.
                    return logList;
                } finally {
                    stmt.close();
                }
            case 1:
                // This branch takes no connection and runs no SQL; the argument must be a
                // CallbackPair.
                CallbackPair callbackPair = (CallbackPair) p0;
                Function1 callback = callbackPair.callback;
                // If either the callback or the continuation is null, nothing is called and the
                // branch still returns Unit, so the continuation is not resumed by this call.
                if (callback != null) {
                    kotlin.coroutines.Continuation continuation = callbackPair.continuation;
                    if (continuation != null) {
                        Object result;
                        try {
                            // The callback receives id boxed as a Long; whatever it returns is
                            // passed unchanged to the continuation.
                            result = callback.invoke(Long.valueOf(this.id));
                        } catch (Throwable th) {
                            // A throwing callback is caught and wrapped as a failed Result, so the
                            // exception surfaces in the resumed coroutine instead of propagating
                            // out of invoke.
                            result = kotlin.ResultKt.createFailure(th);
                        }
                        // Reached once per invocation whether the callback returned or threw, so
                        // the continuation is resumed exactly once on this path.
                        continuation.resumeWith(result);
                    }
                }
                // Unit goes back to the caller regardless; the callback's value only reaches the
                // continuation.
                return Unit.INSTANCE;
            case 2:
                SQLiteConnection it2 = (SQLiteConnection) p0;
                // Removes every row whose id equals the stored id; with no match the step changes
                // nothing and raises no error.
                SQLiteStatement stmt2 = it2.prepare("delete from adblock_custom_rule where id = ?");
                try {
                    stmt2.bindLong(1, this.id);
                    // One step executes the delete; a DELETE yields no rows, so the boolean result
                    // of step is ignored.
                    stmt2.step();
                } finally {
                    stmt2.close();
                }
                return Unit.INSTANCE;
            case 3:
                SQLiteConnection it3 = (SQLiteConnection) p0;
                // Matches on jobId rather than id, so one call can remove many chunk rows that
                // share the same job.
                SQLiteStatement stmt3 = it3.prepare("delete from download_chunks where jobId = ?");
                try {
                    stmt3.bindLong(1, this.id);
                    stmt3.step();
                } finally {
                    stmt3.close();
                }
                return Unit.INSTANCE;
            case 4:
                SQLiteConnection it4 = (SQLiteConnection) p0;
                // Returns all chunks sharing the jobId, possibly none; with no ORDER BY they are
                // not guaranteed to come back sorted by start.
                SQLiteStatement stmt4 = it4.prepare("select * from download_chunks where jobId = ?");
                try {
                    stmt4.bindLong(1, this.id);
                    int cIndex_id2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt4, "id");
                    int cIndex_jobId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt4, "jobId");
                    int cIndex_start = SQLiteStatementUtil.getColumnIndexOrThrow(stmt4, "start");
                    int cIndex_end = SQLiteStatementUtil.getColumnIndexOrThrow(stmt4, "end");
                    int cIndex_size2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt4, "size");
                    int cIndex_nowSeek = SQLiteStatementUtil.getColumnIndexOrThrow(stmt4, "nowSeek");
                    // A new list per call, filled in the order rows are stepped.
                    ArrayList chunkList = new ArrayList();
                    while (stmt4.step()) {
                        // All six columns are read with getLong and no isNull check, so every
                        // chunk field is filled with a primitive long.
                        DownloadChunkEntity _item2 = new DownloadChunkEntity();
                        _item2.id = stmt4.getLong(cIndex_id2);
                        _item2.jobId = stmt4.getLong(cIndex_jobId);
                        _item2.start = stmt4.getLong(cIndex_start);
                        _item2.end = stmt4.getLong(cIndex_end);
                        _item2.size = stmt4.getLong(cIndex_size2);
                        _item2.nowSeek = stmt4.getLong(cIndex_nowSeek);
                        chunkList.add(_item2);
                    }
                    return chunkList;
                } finally {
                    stmt4.close();
                }
            case 5:
                SQLiteConnection it5 = (SQLiteConnection) p0;
                // Single-row lookup: step is called at most once, so only the first matching row
                // is mapped and any further matches are ignored.
                SQLiteStatement stmt5 = it5.prepare("select * from download_task where id = ?");
                try {
                    stmt5.bindLong(1, this.id);
                    // Seventeen indices are resolved before the row is read; if any named column
                    // is absent the lookup throws and no task is built.
                    int cIndex_id3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "id");
                    int cIndex_url = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "url");
                    int cIndex_fileName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "fileName");
                    int cIndex_fullPath = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "fullPath");
                    int cIndex_weight = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "weight");
                    int cIndex_requestMethod = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "requestMethod");
                    int cIndex_requestBody = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "requestBody");
                    int cIndex_requestHeadMap = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "requestHeadMap");
                    int cIndex_taskId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "taskId");
                    int cIndex_contentLength = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "contentLength");
                    int cIndex_acceptRanges = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "acceptRanges");
                    int cIndex_createTime2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "createTime");
                    int cIndex_nowWriteNum = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "nowWriteNum");
                    int cIndex_threadNum = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "threadNum");
                    int cIndex_downloadStatus = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "downloadStatus");
                    int cIndex_downloadType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "downloadType");
                    int cIndex_errMsg = SQLiteStatementUtil.getColumnIndexOrThrow(stmt5, "errMsg");
                    // Stays null when no row matches, so an unknown id yields null rather than an
                    // exception.
                    DownloadTask _result = null;
                    if (stmt5.step()) {
                        DownloadTask _result2 = new DownloadTask();
                        _result2.id = stmt5.getLong(cIndex_id3);
                        String _url = stmt5.getText(cIndex_url);
                        _result2.url = _url;
                        String _fileName = stmt5.getText(cIndex_fileName);
                        _result2.fileName = _fileName;
                        String _fullPath = stmt5.getText(cIndex_fullPath);
                        _result2.fullPath = _fullPath;
                        _result2.weight = stmt5.getLong(cIndex_weight);
                        String _requestMethod = stmt5.getText(cIndex_requestMethod);
                        _result2.requestMethod = _requestMethod;
                        // requestBody and errMsg are the only columns here guarded by isNull; the
                        // other text columns are read directly.
                        if (stmt5.isNull(cIndex_requestBody)) {
                            _result2.requestBody = null;
                        } else {
                            _result2.requestBody = stmt5.getText(cIndex_requestBody);
                        }
                        String _requestHeadMap = stmt5.getText(cIndex_requestHeadMap);
                        // The header map is stored as text and decoded by IntBoxer.decodeMap; a
                        // null result throws IllegalStateException, failing the whole lookup
                        // instead of returning a task without headers.
                        Map<String, String> _tmp = IntBoxer.decodeMap(_requestHeadMap);
                        if (_tmp == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.MutableMap<kotlin.String, kotlin.String>', but it was NULL.");
                        }
                        _result2.requestHeadMap = _tmp;
                        String _taskId = stmt5.getText(cIndex_taskId);
                        _result2.taskId = _taskId;
                        _result2.contentLength = stmt5.getLong(cIndex_contentLength);
                        // The stored integer becomes a boolean by comparing with zero: 0 gives
                        // false, while 1 or any other nonzero value gives true.
                        _result2.acceptRanges = ((int) stmt5.getLong(cIndex_acceptRanges)) != 0;
                        _result2.createTime = stmt5.getLong(cIndex_createTime2);
                        _result2.nowWriteNum = stmt5.getLong(cIndex_nowWriteNum);
                        // threadNum, downloadStatus and downloadType are narrowed from long to int
                        // by cast, so values beyond the int range would wrap.
                        _result2.threadNum = (int) stmt5.getLong(cIndex_threadNum);
                        _result2.downloadStatus = (int) stmt5.getLong(cIndex_downloadStatus);
                        _result2.downloadType = (int) stmt5.getLong(cIndex_downloadType);
                        if (stmt5.isNull(cIndex_errMsg)) {
                            _result2.errMsg = null;
                        } else {
                            _result2.errMsg = stmt5.getText(cIndex_errMsg);
                        }
                        _result = _result2;
                    }
                    return _result;
                } finally {
                    stmt5.close();
                }
            case 6:
                SQLiteConnection it6 = (SQLiteConnection) p0;
                // An aggregate without GROUP BY always yields one row, so step succeeds even when
                // no task matches and the count read is then 0.
                SQLiteStatement stmt6 = it6.prepare("select count(*) from download_task where id = ?");
                try {
                    stmt6.bindLong(1, this.id);
                    long _result3 = 0;
                    if (stmt6.step()) {
                        // Read by position 0 because count(*) is the only result column, so no
                        // name lookup is needed.
                        _result3 = stmt6.getLong(0);
                    }
                    // Boxed because invoke returns Object; a value of 1 or more means a task with
                    // this id exists.
                    return Long.valueOf(_result3);
                } finally {
                    stmt6.close();
                }
            case 7:
                SQLiteConnection it7 = (SQLiteConnection) p0;
                // Only download_task rows are deleted; download_chunks rows whose jobId matches
                // stay in place unless kind 3 is run with the same id.
                SQLiteStatement stmt7 = it7.prepare("delete from download_task where id = ?");
                try {
                    stmt7.bindLong(1, this.id);
                    stmt7.step();
                } finally {
                    stmt7.close();
                }
                return Unit.INSTANCE;
            case 8:
                SQLiteConnection it8 = (SQLiteConnection) p0;
                // Every fill_pass column is treated as nullable: each is checked with isNull and
                // stored as null or a boxed value, so a missing value never turns into a zero or
                // empty default.
                SQLiteStatement stmt8 = it8.prepare("select * from fill_pass where id = ?");
                try {
                    stmt8.bindLong(1, this.id);
                    int cIndex_id4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "id");
                    int cIndex_host = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "host");
                    int cIndex_url2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "url");
                    int cIndex_username = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "username");
                    int cIndex_password = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "password");
                    int cIndex_remark = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "remark");
                    int cIndex_sort = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "sort");
                    int cIndex_createTime3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "createTime");
                    int cIndex_updateTime2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt8, "updateTime");
                    Account _result4 = null;
                    if (stmt8.step()) {
                        // Account is filled field by field after no-argument construction, unlike
                        // GmScript, AdblockRuleFile and UserAgent, which get all values in one
                        // constructor call.
                        Account account = new Account();
                        if (stmt8.isNull(cIndex_id4)) {
                            account.id = null;
                        } else {
                            account.id = Long.valueOf(stmt8.getLong(cIndex_id4));
                        }
                        if (stmt8.isNull(cIndex_host)) {
                            account.host = null;
                        } else {
                            account.host = stmt8.getText(cIndex_host);
                        }
                        if (stmt8.isNull(cIndex_url2)) {
                            account.url = null;
                        } else {
                            account.url = stmt8.getText(cIndex_url2);
                        }
                        if (stmt8.isNull(cIndex_username)) {
                            account.username = null;
                        } else {
                            account.username = stmt8.getText(cIndex_username);
                        }
                        if (stmt8.isNull(cIndex_password)) {
                            account.password = null;
                        } else {
                            account.password = stmt8.getText(cIndex_password);
                        }
                        if (stmt8.isNull(cIndex_remark)) {
                            account.remark = null;
                        } else {
                            account.remark = stmt8.getText(cIndex_remark);
                        }
                        if (stmt8.isNull(cIndex_sort)) {
                            account.sort = null;
                        } else {
                            account.sort = Long.valueOf(stmt8.getLong(cIndex_sort));
                        }
                        if (stmt8.isNull(cIndex_createTime3)) {
                            account.createTime = null;
                        } else {
                            account.createTime = Long.valueOf(stmt8.getLong(cIndex_createTime3));
                        }
                        if (stmt8.isNull(cIndex_updateTime2)) {
                            account.updateTime = null;
                        } else {
                            account.updateTime = Long.valueOf(stmt8.getLong(cIndex_updateTime2));
                        }
                        _result4 = account;
                    }
                    return _result4;
                } finally {
                    stmt8.close();
                }
            case 9:
                SQLiteConnection it9 = (SQLiteConnection) p0;
                SQLiteStatement stmt9 = it9.prepare("delete from fill_pass where id = ?");
                try {
                    stmt9.bindLong(1, this.id);
                    stmt9.step();
                } finally {
                    stmt9.close();
                }
                return Unit.INSTANCE;
            case 10:
                SQLiteConnection it10 = (SQLiteConnection) p0;
                SQLiteStatement stmt10 = it10.prepare("select * from gm_script where id = ?");
                try {
                    stmt10.bindLong(1, this.id);
                    int cIndex_id5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "id");
                    int cIndex_weight2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "weight");
                    int cIndex_enabled = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "enabled");
                    int cIndex_sno = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "sno");
                    int cIndex_createTime4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "createTime");
                    int cIndex_updateTime3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "updateTime");
                    int cIndex_checkUpTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "checkUpTime");
                    int cIndex_installUrl = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "installUrl");
                    int cIndex_name2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "name");
                    int cIndex_icon = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "icon");
                    int cIndex_author = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "author");
                    int cIndex_namespace = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "namespace");
                    int cIndex_version = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "version");
                    int cIndex_homepageURL = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "homepageURL");
                    int cIndex_supportURL = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "supportURL");
                    int cIndex_downloadURL = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "downloadURL");
                    int cIndex_updateURL = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "updateURL");
                    int cIndex_license = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "license");
                    int cIndex_description = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "description");
                    int cIndex_metaStr = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "metaStr");
                    int cIndex_codePath = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "codePath");
                    int cIndex_runat = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "runat");
                    int cIndex_include = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "include");
                    int cIndex_exclude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "exclude");
                    int cIndex_connect = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "connect");
                    int cIndex_grant = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "grant");
                    int cIndex_match = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "match");
                    int cIndex_require = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "require");
                    int cIndex_resource = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "resource");
                    int cIndex_updateSet = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "updateSet");
                    int cIndex_matchSet = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "matchSet");
                    int cIndex_runatSet = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "runatSet");
                    int cIndex_includeSet = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "includeSet");
                    int cIndex_excludeSet = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "excludeSet");
                    int cIndex_connectSet = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "connectSet");
                    int cIndex_connectBlackSet = SQLiteStatementUtil.getColumnIndexOrThrow(stmt10, "connectBlackSet");
                    // Every column is read into a local through an isNull check, then the locals
                    // are handed to the GmScript constructor in one call.
                    GmScript _result5 = null;
                    if (stmt10.step()) {
                        // Even id is read as nullable here, so a GmScript built from this row can
                        // carry a null id.
                        Long _tmpid = stmt10.isNull(cIndex_id5) ? null : Long.valueOf(stmt10.getLong(cIndex_id5));
                        Long _tmpweight = stmt10.isNull(cIndex_weight2) ? null : Long.valueOf(stmt10.getLong(cIndex_weight2));
                        // enabled is tri-state: NULL stays null, 0 becomes FALSE, and any nonzero
                        // value such as 1 becomes TRUE.
                        Integer _tmp2 = stmt10.isNull(cIndex_enabled) ? null : Integer.valueOf((int) stmt10.getLong(cIndex_enabled));
                        Boolean _tmpenabled = _tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0);
                        String _tmpsno = stmt10.isNull(cIndex_sno) ? null : stmt10.getText(cIndex_sno);
                        Long _tmpcreateTime = stmt10.isNull(cIndex_createTime4) ? null : Long.valueOf(stmt10.getLong(cIndex_createTime4));
                        Long _tmpupdateTime = stmt10.isNull(cIndex_updateTime3) ? null : Long.valueOf(stmt10.getLong(cIndex_updateTime3));
                        Long _tmpcheckUpTime = stmt10.isNull(cIndex_checkUpTime) ? null : Long.valueOf(stmt10.getLong(cIndex_checkUpTime));
                        String _tmpinstallUrl = stmt10.isNull(cIndex_installUrl) ? null : stmt10.getText(cIndex_installUrl);
                        String _tmpname = stmt10.isNull(cIndex_name2) ? null : stmt10.getText(cIndex_name2);
                        String _tmpicon = stmt10.isNull(cIndex_icon) ? null : stmt10.getText(cIndex_icon);
                        String _tmpauthor = stmt10.isNull(cIndex_author) ? null : stmt10.getText(cIndex_author);
                        String _tmpnamespace = stmt10.isNull(cIndex_namespace) ? null : stmt10.getText(cIndex_namespace);
                        String _tmpversion = stmt10.isNull(cIndex_version) ? null : stmt10.getText(cIndex_version);
                        String _tmphomepageURL = stmt10.isNull(cIndex_homepageURL) ? null : stmt10.getText(cIndex_homepageURL);
                        String _tmpsupportURL = stmt10.isNull(cIndex_supportURL) ? null : stmt10.getText(cIndex_supportURL);
                        String _tmpdownloadURL = stmt10.isNull(cIndex_downloadURL) ? null : stmt10.getText(cIndex_downloadURL);
                        String _tmpupdateURL = stmt10.isNull(cIndex_updateURL) ? null : stmt10.getText(cIndex_updateURL);
                        String _tmplicense = stmt10.isNull(cIndex_license) ? null : stmt10.getText(cIndex_license);
                        String _tmpdescription = stmt10.isNull(cIndex_description) ? null : stmt10.getText(cIndex_description);
                        String _tmpmetaStr = stmt10.isNull(cIndex_metaStr) ? null : stmt10.getText(cIndex_metaStr);
                        String _tmpcodePath = stmt10.isNull(cIndex_codePath) ? null : stmt10.getText(cIndex_codePath);
                        String _tmprunat = stmt10.isNull(cIndex_runat) ? null : stmt10.getText(cIndex_runat);
                        // include, exclude, connect, grant and match, plus the Set columns other
                        // than updateSet, hold text decoded to string lists by
                        // HelperUtils.parseJsonList; the raw text, possibly null, is passed on as
                        // read.
                        String jsonStr = stmt10.isNull(cIndex_include) ? null : stmt10.getText(cIndex_include);
                        List<String> list = HelperUtils.parseJsonList(jsonStr);
                        String jsonStr2 = stmt10.isNull(cIndex_exclude) ? null : stmt10.getText(cIndex_exclude);
                        List<String> list2 = HelperUtils.parseJsonList(jsonStr2);
                        String jsonStr3 = stmt10.isNull(cIndex_connect) ? null : stmt10.getText(cIndex_connect);
                        List<String> list3 = HelperUtils.parseJsonList(jsonStr3);
                        String jsonStr4 = stmt10.isNull(cIndex_grant) ? null : stmt10.getText(cIndex_grant);
                        List<String> list4 = HelperUtils.parseJsonList(jsonStr4);
                        String jsonStr5 = stmt10.isNull(cIndex_match) ? null : stmt10.getText(cIndex_match);
                        List<String> list5 = HelperUtils.parseJsonList(jsonStr5);
                        // require and resource are read as blobs, not text, and go to two
                        // different HelperUtils decoders, so their stored form differs from the
                        // JSON text columns.
                        byte[] requireBytes = stmt10.isNull(cIndex_require) ? null : stmt10.getBlob(cIndex_require);
                        List list6 = HelperUtils.decodeBytesList(requireBytes);
                        byte[] resourceBytes = stmt10.isNull(cIndex_resource) ? null : stmt10.getBlob(cIndex_resource);
                        List list7 = HelperUtils.decodeBytesArrayList(resourceBytes);
                        // updateSet is kept as a nullable Integer and, unlike enabled, is not
                        // turned into a Boolean.
                        Integer _tmp3 = stmt10.isNull(cIndex_updateSet) ? null : Integer.valueOf((int) stmt10.getLong(cIndex_updateSet));
                        String jsonStr8 = stmt10.isNull(cIndex_matchSet) ? null : stmt10.getText(cIndex_matchSet);
                        List<String> list8 = HelperUtils.parseJsonList(jsonStr8);
                        String jsonStr9 = stmt10.isNull(cIndex_runatSet) ? null : stmt10.getText(cIndex_runatSet);
                        List<String> list9 = HelperUtils.parseJsonList(jsonStr9);
                        String jsonStr10 = stmt10.isNull(cIndex_includeSet) ? null : stmt10.getText(cIndex_includeSet);
                        List<String> list10 = HelperUtils.parseJsonList(jsonStr10);
                        String jsonStr11 = stmt10.isNull(cIndex_excludeSet) ? null : stmt10.getText(cIndex_excludeSet);
                        List<String> list11 = HelperUtils.parseJsonList(jsonStr11);
                        String jsonStr12 = stmt10.isNull(cIndex_connectSet) ? null : stmt10.getText(cIndex_connectSet);
                        List<String> list12 = HelperUtils.parseJsonList(jsonStr12);
                        String jsonStr13 = stmt10.isNull(cIndex_connectBlackSet) ? null : stmt10.getText(cIndex_connectBlackSet);
                        List<String> list13 = HelperUtils.parseJsonList(jsonStr13);
                        // The arguments are positional and must follow the GmScript
                        // constructor order exactly. Swapping two lists of the same type compiles
                        // but stores the data in the wrong fields.
                        _result5 = new GmScript(_tmpid, _tmpweight, _tmpenabled, _tmpsno, _tmpcreateTime, _tmpupdateTime, _tmpcheckUpTime, _tmpinstallUrl, _tmpname, _tmpicon, _tmpauthor, _tmpnamespace, _tmpversion, _tmphomepageURL, _tmpsupportURL, _tmpdownloadURL, _tmpupdateURL, _tmplicense, _tmpdescription, _tmpmetaStr, _tmpcodePath, _tmprunat, list, list2, list3, list4, list5, list6, list7, _tmp3, list8, list9, list10, list11, list12, list13);
                    }
                    return _result5;
                } finally {
                    stmt10.close();
                }
            case 11:
                SQLiteConnection it11 = (SQLiteConnection) p0;
                SQLiteStatement stmt11 = it11.prepare("delete from gm_script where id = ?");
                try {
                    stmt11.bindLong(1, this.id);
                    stmt11.step();
                } finally {
                    stmt11.close();
                }
                return Unit.INSTANCE;
            case 12:
                SQLiteConnection it12 = (SQLiteConnection) p0;
                SQLiteStatement stmt12 = it12.prepare("select * from adblock_rule_file where id = ?");
                try {
                    stmt12.bindLong(1, this.id);
                    int cIndex_id6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt12, "id");
                    int cIndex_title = SQLiteStatementUtil.getColumnIndexOrThrow(stmt12, "title");
                    int cIndex_url3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt12, "url");
                    int cIndex_homepage = SQLiteStatementUtil.getColumnIndexOrThrow(stmt12, "homepage");
                    int cIndex_prefixes = SQLiteStatementUtil.getColumnIndexOrThrow(stmt12, "prefixes");
                    int cIndex_author2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt12, "author");
                    int cIndex_status = SQLiteStatementUtil.getColumnIndexOrThrow(stmt12, "status");
                    int cIndex_ruleFileType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt12, "ruleFileType");
                    int cIndex_ruleNum = SQLiteStatementUtil.getColumnIndexOrThrow(stmt12, "ruleNum");
                    int cIndex_size3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt12, "size");
                    int cIndex_lastUpdateTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt12, "lastUpdateTime");
                    int cIndex_filePath = SQLiteStatementUtil.getColumnIndexOrThrow(stmt12, "filePath");
                    // Same pattern as gm_script: nullable locals for all twelve columns, then one
                    // constructor call with the values in column order.
                    AdblockRuleFile _result6 = null;
                    if (stmt12.step()) {
                        Long _tmpid2 = stmt12.isNull(cIndex_id6) ? null : Long.valueOf(stmt12.getLong(cIndex_id6));
                        String _tmptitle = stmt12.isNull(cIndex_title) ? null : stmt12.getText(cIndex_title);
                        String _tmpurl = stmt12.isNull(cIndex_url3) ? null : stmt12.getText(cIndex_url3);
                        String _tmphomepage = stmt12.isNull(cIndex_homepage) ? null : stmt12.getText(cIndex_homepage);
                        String _tmpprefixes = stmt12.isNull(cIndex_prefixes) ? null : stmt12.getText(cIndex_prefixes);
                        String _tmpauthor2 = stmt12.isNull(cIndex_author2) ? null : stmt12.getText(cIndex_author2);
                        Integer _tmp4 = stmt12.isNull(cIndex_status) ? null : Integer.valueOf((int) stmt12.getLong(cIndex_status));
                        // status is tri-state like enabled: NULL gives null, 0 gives FALSE, any
                        // nonzero value gives TRUE.
                        Boolean _tmpstatus = _tmp4 == null ? null : Boolean.valueOf(_tmp4.intValue() != 0);
                        Integer _tmpruleFileType = stmt12.isNull(cIndex_ruleFileType) ? null : Integer.valueOf((int) stmt12.getLong(cIndex_ruleFileType));
                        Long _tmpruleNum = stmt12.isNull(cIndex_ruleNum) ? null : Long.valueOf(stmt12.getLong(cIndex_ruleNum));
                        Long _tmpsize = stmt12.isNull(cIndex_size3) ? null : Long.valueOf(stmt12.getLong(cIndex_size3));
                        Long _tmplastUpdateTime = stmt12.isNull(cIndex_lastUpdateTime) ? null : Long.valueOf(stmt12.getLong(cIndex_lastUpdateTime));
                        String _tmpfilePath = stmt12.isNull(cIndex_filePath) ? null : stmt12.getText(cIndex_filePath);
                        _result6 = new AdblockRuleFile(_tmpid2, _tmptitle, _tmpurl, _tmphomepage, _tmpprefixes, _tmpauthor2, _tmpstatus, _tmpruleFileType, _tmpruleNum, _tmpsize, _tmplastUpdateTime, _tmpfilePath);
                    }
                    return _result6;
                } finally {
                    stmt12.close();
                }
            case 13:
                SQLiteConnection it13 = (SQLiteConnection) p0;
                SQLiteStatement stmt13 = it13.prepare("delete from adblock_rule_file where id = ?");
                try {
                    stmt13.bindLong(1, this.id);
                    stmt13.step();
                } finally {
                    stmt13.close();
                }
                return Unit.INSTANCE;
            case 14:
                SQLiteConnection it14 = (SQLiteConnection) p0;
                SQLiteStatement stmt14 = it14.prepare("select * from search_engine where id =?");
                try {
                    stmt14.bindLong(1, this.id);
                    int cIndex_id7 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "id");
                    int cIndex_title2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "title");
                    int cIndex_remark2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "remark");
                    int cIndex_url4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "url");
                    int cIndex_urlListStr = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "urlListStr");
                    int cIndex_icon2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "icon");
                    int cIndex_sno2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "sno");
                    int cIndex_engineType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "engineType");
                    int cIndex_createTime5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "createTime");
                    int cIndex_updateTime4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "updateTime");
                    int cIndex_categoryId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "categoryId");
                    int cIndex_weight3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt14, "weight");
                    // Columns land in HomeItem fields with different names: id to rowId, title to
                    // name, remark to title, urlListStr to backgroundColor, icon to textColor, sno
                    // to group, engineType to displayMode, createTime to createdAt, updateTime to
                    // updatedAt, categoryId to lastUsed, weight to sortOrder.
                    HomeItem _result7 = null;
                    if (stmt14.step()) {
                        HomeItem homeItem = new HomeItem();
                        if (stmt14.isNull(cIndex_id7)) {
                            homeItem.rowId = null;
                        } else {
                            homeItem.rowId = Long.valueOf(stmt14.getLong(cIndex_id7));
                        }
                        if (stmt14.isNull(cIndex_title2)) {
                            homeItem.name = null;
                        } else {
                            homeItem.name = stmt14.getText(cIndex_title2);
                        }
                        if (stmt14.isNull(cIndex_remark2)) {
                            homeItem.title = null;
                        } else {
                            homeItem.title = stmt14.getText(cIndex_remark2);
                        }
                        if (stmt14.isNull(cIndex_url4)) {
                            homeItem.url = null;
                        } else {
                            homeItem.url = stmt14.getText(cIndex_url4);
                        }
                        String jsonStr14 = stmt14.isNull(cIndex_urlListStr) ? null : stmt14.getText(cIndex_urlListStr);
                        // urlListStr is decoded by SearchEngineUrlConverter.decodeItems and the
                        // decoded value is stored in backgroundColor; a NULL column passes null to
                        // the decoder.
                        homeItem.backgroundColor = SearchEngineUrlConverter.decodeItems(jsonStr14);
                        if (stmt14.isNull(cIndex_icon2)) {
                            homeItem.textColor = null;
                        } else {
                            homeItem.textColor = stmt14.getText(cIndex_icon2);
                        }
                        if (stmt14.isNull(cIndex_sno2)) {
                            homeItem.group = null;
                        } else {
                            homeItem.group = stmt14.getText(cIndex_sno2);
                        }
                        // engineType is the only column in this branch read without an isNull
                        // check, so displayMode is always set, narrowed from long to int.
                        homeItem.displayMode = (int) stmt14.getLong(cIndex_engineType);
                        if (stmt14.isNull(cIndex_createTime5)) {
                            homeItem.createdAt = null;
                        } else {
                            homeItem.createdAt = Long.valueOf(stmt14.getLong(cIndex_createTime5));
                        }
                        if (stmt14.isNull(cIndex_updateTime4)) {
                            homeItem.updatedAt = null;
                        } else {
                            homeItem.updatedAt = Long.valueOf(stmt14.getLong(cIndex_updateTime4));
                        }
                        if (stmt14.isNull(cIndex_categoryId)) {
                            homeItem.lastUsed = null;
                        } else {
                            homeItem.lastUsed = Long.valueOf(stmt14.getLong(cIndex_categoryId));
                        }
                        if (stmt14.isNull(cIndex_weight3)) {
                            homeItem.sortOrder = null;
                        } else {
                            // weight is narrowed to int before boxing, so sortOrder is an Integer
                            // while the other numeric fields here are Long.
                            homeItem.sortOrder = Integer.valueOf((int) stmt14.getLong(cIndex_weight3));
                        }
                        _result7 = homeItem;
                    }
                    return _result7;
                } finally {
                    stmt14.close();
                }
            default:
                // Reached for kind 15 and for every kind not matched above, including negative
                // values.
                SQLiteConnection it15 = (SQLiteConnection) p0;
                SQLiteStatement stmt15 = it15.prepare("select  *   from user_agent  where id = ?");
                try {
                    stmt15.bindLong(1, this.id);
                    int cIndex_id8 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt15, "id");
                    int cIndex_weight4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt15, "weight");
                    int cIndex_enabled2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt15, "enabled");
                    int cIndex_sno3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt15, "sno");
                    int cIndex_createTime6 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt15, "createTime");
                    int cIndex_platform = SQLiteStatementUtil.getColumnIndexOrThrow(stmt15, "platform");
                    int cIndex_updateTime5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt15, "updateTime");
                    int cIndex_name3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt15, "name");
                    int cIndex_icon3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt15, "icon");
                    int cIndex_description2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt15, "description");
                    int cIndex_ua = SQLiteStatementUtil.getColumnIndexOrThrow(stmt15, "ua");
                    UserAgent _result8 = null;
                    if (stmt15.step()) {
                        Long _tmpid3 = stmt15.isNull(cIndex_id8) ? null : Long.valueOf(stmt15.getLong(cIndex_id8));
                        Long _tmpweight2 = stmt15.isNull(cIndex_weight4) ? null : Long.valueOf(stmt15.getLong(cIndex_weight4));
                        // Same tri-state conversion as gm_script: NULL stays null, 0 is FALSE, any
                        // nonzero value is TRUE.
                        Integer _tmp5 = stmt15.isNull(cIndex_enabled2) ? null : Integer.valueOf((int) stmt15.getLong(cIndex_enabled2));
                        Boolean _tmpenabled2 = _tmp5 == null ? null : Boolean.valueOf(_tmp5.intValue() != 0);
                        String _tmpsno2 = stmt15.isNull(cIndex_sno3) ? null : stmt15.getText(cIndex_sno3);
                        Long _tmpcreateTime2 = stmt15.isNull(cIndex_createTime6) ? null : Long.valueOf(stmt15.getLong(cIndex_createTime6));
                        String _tmpplatform = stmt15.isNull(cIndex_platform) ? null : stmt15.getText(cIndex_platform);
                        Long _tmpupdateTime2 = stmt15.isNull(cIndex_updateTime5) ? null : Long.valueOf(stmt15.getLong(cIndex_updateTime5));
                        String _tmpname2 = stmt15.isNull(cIndex_name3) ? null : stmt15.getText(cIndex_name3);
                        String _tmpicon2 = stmt15.isNull(cIndex_icon3) ? null : stmt15.getText(cIndex_icon3);
                        String _tmpdescription2 = stmt15.isNull(cIndex_description2) ? null : stmt15.getText(cIndex_description2);
                        String _tmpua = stmt15.isNull(cIndex_ua) ? null : stmt15.getText(cIndex_ua);
                        // Eleven positional arguments in column order, with platform between
                        // createTime and updateTime; several adjacent arguments share the type
                        // String or Long, so their order has to match the constructor.
                        UserAgent _result9 = new UserAgent(_tmpid3, _tmpweight2, _tmpenabled2, _tmpsno2, _tmpcreateTime2, _tmpplatform, _tmpupdateTime2, _tmpname2, _tmpicon2, _tmpdescription2, _tmpua);
                        _result8 = _result9;
                    }
                    return _result8;
                } finally {
                    stmt15.close();
                }
        }
    }
}
