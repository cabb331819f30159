/*
 * Builds and fills SQLite INSERT statements for Room, one table per instance: the integer
 * tableKind fixed at construction picks both the SQL text returned by createQuery and the branch
 * of bind that writes an entity's fields into it. The base adapter prepares the statement from
 * createQuery and then calls bind with a statement and an entity, so for any kind both switches
 * must pick the same table. bind must also fill placeholders 1..n in the order that query's column
 * list names them. Kinds 0 to 14 each name one table, and any other value falls to the
 * web_site_setting branch in both methods. Nullable fields become SQL NULL, booleans become 1 or
 * 0, and list and map fields are turned into text or UTF-8 blobs before binding.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

import androidx.sqlite.SQLiteStatement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * An instance keeps no state besides tableKind and bind keeps nothing between calls, so one
 * instance can serve any number of inserts into its table. Because tableKind is final, the SQL and
 * the binding logic for an instance can't drift apart after construction.
 */
public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter {
    /**
     * Selects the table: 0 backup_log, 1 bookmark, 2 adblock_custom_rule, 3 download_chunks, 4
     * download_task, 5 fill_pass, 6 gm_kv, 7 gm_script, 8 history, 9 home_item, 10
     * adblock_rule_file, 11 adblock_rule_status, 12 search_engine, 13 history_search, 14
     * user_agent, and any other value web_site_setting.
     */
    public final int tableKind;
    /**
     * Stores the kind without a range check, so a value such as 15 or -1 is accepted and then
     * handled as web_site_setting by both createQuery and bind.
     */
    public EntityInsertAdapter(int tableKind) {
        this.tableKind = tableKind;
    }

    /**
     * Returns a constant SQL string for the kind, so the same instance always prepares the same
     * statement. Placeholders are positional and 1-based: the n-th ? in the VALUES list takes
     * whatever bind writes at index n, which is why column order here and bind order below must
     * match exactly.
     */
    @Override
    public final String createQuery() {
        // Each case number here has a twin in the switch in bind; adding or renumbering a table
        // means changing both switches together.
        switch (this.tableKind) {
            // Every INSERT OR ABORT statement fails with an error on a constraint conflict such as
            // a duplicate key, undoing only that statement's changes and leaving earlier
            // statements in the same transaction intact.
            case 0: {
                // nullif(?, 0) turns a bound 0 into NULL, so an id of 0 is inserted as NULL while
                // an id of 7 stays 7. When `id` is the table's INTEGER PRIMARY KEY, SQLite then
                // picks a new rowid for the NULL. Only backup_log, download_chunks, download_task
                // and web_site_setting use this form, and their bind branches always bind id as a
                // number.
                return "INSERT OR ABORT INTO `backup_log` (`id`,`createTime`,`updateTime`,`name`,`path`,`size`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
            // Plain ? for id: bind sends NULL for a null id and the exact value otherwise, so
            // unlike the nullif tables an id of 0 is stored as 0 here.
            case 1: {
                return "INSERT OR ABORT INTO `bookmark` (`id`,`isFolder`,`weight`,`url`,`title`,`visitTime`,`createTime`,`updateTime`,`delFlag`,`sync`,`lastSyncTime`,`bid`,`pbid`,`path`,`logoBase64`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 2: {
                // Four columns; the boolean `status` arrives as 1, 0 or NULL from bind.
                return "INSERT OR ABORT INTO `adblock_custom_rule` (`id`,`raw`,`createTime`,`status`) VALUES (?,?,?,?)";
            }
            case 3: {
                // Six numeric columns; an id of 0 is turned into NULL by nullif, and the other
                // five are stored exactly as bound.
                return "INSERT OR ABORT INTO `download_chunks` (`id`,`jobId`,`start`,`end`,`size`,`nowSeek`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }
            case 4: {
                // Seventeen columns; `requestHeadMap` receives the JSON text of the header map and
                // `acceptRanges` receives 1 or 0.
                return "INSERT OR ABORT INTO `download_task` (`id`,`url`,`fileName`,`fullPath`,`weight`,`requestMethod`,`requestBody`,`requestHeadMap`,`taskId`,`contentLength`,`acceptRanges`,`createTime`,`nowWriteNum`,`threadNum`,`downloadStatus`,`downloadType`,`errMsg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 5: {
                return "INSERT OR ABORT INTO `fill_pass` (`id`,`host`,`url`,`username`,`password`,`remark`,`sort`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            case 6: {
                // Four columns; `v` is bound as a blob of UTF-8 bytes, not as text.
                return "INSERT OR ABORT INTO `gm_kv` (`id`,`sno`,`k`,`v`) VALUES (?,?,?,?)";
            }
            case 7: {
                // Thirty-six columns, the widest list after web_site_setting; `require` and
                // `resource` at positions 28 and 29 receive blobs, while the other list-valued
                // columns receive text.
                return "INSERT OR ABORT INTO `gm_script` (`id`,`weight`,`enabled`,`sno`,`createTime`,`updateTime`,`checkUpTime`,`installUrl`,`name`,`icon`,`author`,`namespace`,`version`,`homepageURL`,`supportURL`,`downloadURL`,`updateURL`,`license`,`description`,`metaStr`,`codePath`,`runat`,`include`,`exclude`,`connect`,`grant`,`match`,`require`,`resource`,`updateSet`,`matchSet`,`runatSet`,`includeSet`,`excludeSet`,`connectSet`,`connectBlackSet`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 8: {
                // Nine columns; visitTime, createTime and updateTime are always bound as numbers,
                // never NULL.
                return "INSERT OR ABORT INTO `history` (`id`,`weight`,`url`,`title`,`sameDayStr`,`visitTime`,`createTime`,`updateTime`,`logoBase64`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            case 9: {
                // Eighteen columns, filled by position from the fields bind reads in its home_item
                // branch.
                return "INSERT OR ABORT INTO `home_item` (`id`,`weight`,`title`,`url`,`bgColor`,`fontColor`,`logoUrl`,`iconType`,`createTime`,`updateTime`,`bid`,`pbid`,`isFolder`,`ext`,`itemType`,`width`,`height`,`spanSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 10: {
                // Twelve columns; `status` is a nullable boolean stored as 1, 0 or NULL.
                return "INSERT OR ABORT INTO `adblock_rule_file` (`id`,`title`,`url`,`homepage`,`prefixes`,`author`,`status`,`ruleFileType`,`ruleNum`,`size`,`lastUpdateTime`,`filePath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 11: {
                // The only statement with OR IGNORE and the only one without an `id` column: a row
                // that hits a constraint such as a duplicate key is skipped without error, the
                // existing row stays unchanged and the call still returns normally.
                return "INSERT OR IGNORE INTO `adblock_rule_status` (`raw`,`status`,`num`) VALUES (?,?,?)";
            }
            case 12: {
                // Twelve columns; `urlListStr` receives the string produced by
                // SearchEngineUrlConverter in bind.
                return "INSERT OR ABORT INTO `search_engine` (`id`,`title`,`remark`,`url`,`urlListStr`,`icon`,`sno`,`engineType`,`createTime`,`updateTime`,`categoryId`,`weight`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            case 13: {
                // Eight columns, filled by position from the history_search branch of bind.
                return "INSERT OR ABORT INTO `history_search` (`id`,`weight`,`keywords`,`incrNum`,`logoStr`,`logoPath`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?)";
            }
            case 14: {
                // Eleven columns; `enabled` is a nullable boolean stored as 1, 0 or NULL.
                return "INSERT OR ABORT INTO `user_agent` (`id`,`weight`,`enabled`,`sno`,`createTime`,`platform`,`updateTime`,`name`,`icon`,`description`,`ua`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }
            // Reached for every kind outside 0 to 14; the default branch of bind must stay its
            // match.
            default: {
                // Forty-four columns with nullif on id; only `userAgentId` and
                // `pcModeInitialScale` can receive NULL from bind, all the others are always
                // bound.
                return "INSERT OR ABORT INTO `web_site_setting` (`id`,`host`,`userAgentId`,`pcMode`,`enableDownload`,`pullDownRefresh`,`enableJavaScript`,`imageLoadMode`,`enableBlockAd`,`adStrongStatus`,`enableJsCode`,`clipBoard`,`vibration`,`autoplay`,`alertDialog`,`startApp`,`location`,`voice`,`soundRecording`,`camera`,`disableTpCookies`,`ignoreSslErr`,`openDnt`,`saveHistory`,`slideBack`,`createTime`,`updateTime`,`newWebViewOpen`,`privateApi`,`colorMode`,`fullScreenMode`,`scrollHideNavbar`,`bottomNavbarEnable`,`topNavbarEnable`,`closeTab`,`newTabOpen`,`textZoom`,`pcModeInitialScale`,`forceNewTabOpen`,`forceZoom`,`status`,`pageRedirect`,`fillPass`,`runBackground`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        }
    }

    /**
     * Writes one entity into the prepared statement, one placeholder at a time, and returns
     * without executing it. obj must be the class that this kind's branch casts to; any other
     * class throws ClassCastException before anything is bound. Each branch binds every
     * placeholder of its query exactly once, by index, so a value left over from an earlier entity
     * never survives into the next insert.
     */
    @Override
    public final void bind(SQLiteStatement c, Object obj) {
        // Uses the same case numbers as createQuery; the cast at the top of each branch is the
        // only link between a kind and its entity class.
        switch(tableKind){
            case 0:{
                // For backup_log, all seven values are bound unconditionally: id, createTime,
                // updateTime, size and type as numbers, name and path as text.
                BackupLog entity = (BackupLog) obj;
                // getClass() on the statement and on the entity serves as a null check: a null
                // argument throws NullPointerException here, before any index is bound. The same
                // pair opens every branch below.
                c.getClass();
                entity.getClass();
                // id goes in as is; the nullif in the SQL turns 0 into NULL, so callers pass 0 for
                // a row that has no key yet.
                c.bindLong(1 , entity.id );
                c.bindLong(2 , entity.createTime );
                c.bindLong(3 , entity.updateTime );
                c.bindText(4 , entity.name );
                c.bindText(5 , entity.path );
                c.bindLong(6 , entity.size );
                c.bindLong(7 , entity.type );
                return ;
            }
            case 1:{
                // Every bookmark field is nullable, so each one gets its own null branch and a
                // null field becomes SQL NULL at its index.
                BookmarkEntity bookmark = (BookmarkEntity) obj;
                c.getClass();
                bookmark.getClass();
                // A null boxed id binds NULL; a non-null one is unboxed for bindLong.
                if ( bookmark.id == null) {
                    c.bindNull(1);
                } else {
                    c.bindLong(1 , bookmark.id );
                }
                // Boolean to integer in two steps: TRUE gives 1, FALSE gives 0, and null stays
                // null, so the column gets NULL rather than a default of 0.
                Boolean isFolder = bookmark.isFolder;
                Integer isFolderValue = null;
                if (isFolder != null) {
                    isFolderValue = Integer.valueOf( isFolder.booleanValue() ? 1 : 0 );
                }
                if (isFolderValue == null) {
                    c.bindNull(2);
                } else {
                    c.bindLong(2 , isFolderValue.intValue() );
                }
                // weight, visitTime, createTime and updateTime follow the same null-or-number rule
                // at indexes 3 and 6 to 8.
                if (bookmark.weight == null) {
                    c.bindNull(3);
                } else {
                    c.bindLong(3 , bookmark.weight );
                }
                if (bookmark.url == null) {
                    c.bindNull(4);
                } else {
                    c.bindText(4 , bookmark.url );
                }
                if (bookmark.title == null) {
                    c.bindNull(5);
                } else {
                    c.bindText(5 , bookmark.title );
                }
                if (bookmark.visitTime == null) {
                    c.bindNull(6);
                } else {
                    c.bindLong(6 , bookmark.visitTime );
                }
                if (bookmark.createTime == null) {
                    c.bindNull(7);
                } else {
                    c.bindLong(7 , bookmark.createTime );
                }
                if (bookmark.updateTime == null) {
                    c.bindNull(8);
                } else {
                    c.bindLong(8 , bookmark.updateTime );
                }
                // delFlag uses the same three-way rule as isFolder, at index 9.
                Boolean delFlag = bookmark.delFlag;
                Integer delFlagValue = null;
                if (delFlag != null) {
                    delFlagValue = Integer.valueOf( delFlag.booleanValue() ? 1 : 0 );
                }
                if (delFlagValue == null) {
                    c.bindNull(9);
                } else {
                    c.bindLong(9 , delFlagValue.intValue() );
                }
                // sync is unboxed with intValue and widened to long for the bind.
                if (bookmark.sync == null) {
                    c.bindNull(10);
                } else {
                    c.bindLong(10 , bookmark.sync.intValue() );
                }
                if (bookmark.lastSyncTime == null) {
                    c.bindNull(11);
                } else {
                    c.bindLong(11 , bookmark.lastSyncTime );
                }
                // bid, pbid, path and logoBase64 are nullable text at indexes 12 to 15, the last
                // four columns of the bookmark query.
                if (bookmark.bid == null) {
                    c.bindNull(12);
                } else {
                    c.bindText(12 , bookmark.bid );
                }
                if (bookmark.pbid == null) {
                    c.bindNull(13);
                } else {
                    c.bindText(13 , bookmark.pbid );
                }
                if (bookmark.path == null) {
                    c.bindNull(14);
                } else {
                    c.bindText(14 , bookmark.path );
                }
                if (bookmark.logoBase64 == null) {
                    c.bindNull(15);
                } else {
                    c.bindText(15 , bookmark.logoBase64 );
                }
                return ;
            }
            case 2:{
                // For adblock_custom_rule, id, raw and createTime bind NULL when absent, and
                // status follows the Boolean rule.
                AdblockCustomRule adblockCustomRule = (AdblockCustomRule) obj;
                c.getClass();
                adblockCustomRule.getClass();
                if ( adblockCustomRule.id == null) {
                    c.bindNull(1);
                } else {
                    c.bindLong(1 , adblockCustomRule.id );
                }
                if (adblockCustomRule.raw == null) {
                    c.bindNull(2);
                } else {
                    c.bindText(2 , adblockCustomRule.raw );
                }
                if (adblockCustomRule.createTime == null) {
                    c.bindNull(3);
                } else {
                    c.bindLong(3 , adblockCustomRule.createTime );
                }
                // TRUE gives 1, FALSE gives 0 and null gives NULL at index 4.
                Boolean status = adblockCustomRule.status;
                Integer statusValue = null;
                if (status != null) {
                    statusValue = Integer.valueOf( status.booleanValue() ? 1 : 0 );
                }
                if (statusValue == null) {
                    c.bindNull(4);
                } else {
                    c.bindLong(4 , statusValue.intValue() );
                }
                return ;
            }
            case 3:{
                // For download_chunks, all six values are primitive-style numbers bound without
                // null checks; an id of 0 becomes NULL through nullif.
                DownloadChunkEntity downloadChunkEntity = (DownloadChunkEntity) obj;
                c.getClass();
                downloadChunkEntity.getClass();
                c.bindLong(1 , downloadChunkEntity.id );
                c.bindLong(2 , downloadChunkEntity.jobId );
                c.bindLong(3 , downloadChunkEntity.start );
                c.bindLong(4 , downloadChunkEntity.end );
                c.bindLong(5 , downloadChunkEntity.size );
                c.bindLong(6 , downloadChunkEntity.nowSeek );
                return ;
            }
            case 4:{
                // For download_task, the scalar fields are bound straight through; only
                // requestBody and errMsg have null branches, and the header map is encoded to text
                // first.
                DownloadTask downloadTask = (DownloadTask) obj;
                c.getClass();
                downloadTask.getClass();
                c.bindLong(1 , downloadTask.id );
                c.bindText(2 , downloadTask.url );
                c.bindText(3 , downloadTask.fileName );
                c.bindText(4 , downloadTask.fullPath );
                c.bindLong(5 , downloadTask.weight );
                c.bindText(6 , downloadTask.requestMethod );
                // The request body is optional: null becomes NULL at index 7, anything else is
                // stored as text.
                if (downloadTask.requestBody == null) {
                    c.bindNull(7);
                } else {
                    c.bindText(7 , downloadTask.requestBody );
                }
                // The header map must not be null here; a null map throws NullPointerException at
                // the getClass check, so callers pass an empty map when there are no headers.
                Map<String, String> map = downloadTask.requestHeadMap;
                map.getClass();
                // Uses the shared Json instance from JsonHolder, so encoding follows whatever
                // settings that instance carries.
                Json json = JsonHolder.json;
                json.getClass();
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Encodes the map with a String-to-String map serializer wrapped as nullable and
                // binds the resulting JSON object text; an empty map encodes as {}, which is two
                // characters. Because the map was checked above, the nullable wrapper never sees
                // null on this path.
                c.bindText(8 , json.encodeToString( (SerializationStrategy) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.MapSerializer( stringSerializer , stringSerializer )) , map ));
                c.bindText(9 , downloadTask.taskId );
                c.bindLong(10 , downloadTask.contentLength );
                // acceptRanges is a primitive boolean, so it always binds 1 or 0 and never NULL.
                c.bindLong(11 , downloadTask.acceptRanges ? 1 : 0 );
                c.bindLong(12 , downloadTask.createTime );
                c.bindLong(13 , downloadTask.nowWriteNum );
                c.bindLong(14 , downloadTask.threadNum );
                c.bindLong(15 , downloadTask.downloadStatus );
                c.bindLong(16 , downloadTask.downloadType );
                // errMsg is optional: null gives NULL at index 17, the last placeholder of this
                // query.
                if (downloadTask.errMsg == null) {
                    c.bindNull(17);
                } else {
                    c.bindText(17 , downloadTask.errMsg );
                }
                return ;
            }
            case 5:{
                // For fill_pass, all nine fields are nullable; text fields use bindText, while
                // sort, createTime and updateTime use bindLong.
                Account fillPass = (Account) obj;
                c.getClass();
                fillPass.getClass();
                if ( fillPass.id == null) {
                    c.bindNull(1);
                } else {
                    c.bindLong(1 , fillPass.id );
                }
                if (fillPass.host == null) {
                    c.bindNull(2);
                } else {
                    c.bindText(2 , fillPass.host );
                }
                if (fillPass.url == null) {
                    c.bindNull(3);
                } else {
                    c.bindText(3 , fillPass.url );
                }
                if (fillPass.username == null) {
                    c.bindNull(4);
                } else {
                    c.bindText(4 , fillPass.username );
                }
                if (fillPass.password == null) {
                    c.bindNull(5);
                } else {
                    c.bindText(5 , fillPass.password );
                }
                if (fillPass.remark == null) {
                    c.bindNull(6);
                } else {
                    c.bindText(6 , fillPass.remark );
                }
                // sort, createTime and updateTime are unboxed only after their null checks, so a
                // null never reaches an unboxing call.
                if (fillPass.sort == null) {
                    c.bindNull(7);
                } else {
                    c.bindLong(7 , fillPass.sort );
                }
                if (fillPass.createTime == null) {
                    c.bindNull(8);
                } else {
                    c.bindLong(8 , fillPass.createTime );
                }
                if (fillPass.updateTime == null) {
                    c.bindNull(9);
                } else {
                    c.bindLong(9 , fillPass.updateTime );
                }
                return ;
            }
            case 6:{
                // For gm_kv, id and sno are nullable and bound as usual; k is text and v is
                // converted to bytes.
                GmKv gmKv = (GmKv) obj;
                c.getClass();
                gmKv.getClass();
                if ( gmKv.id == null) {
                    c.bindNull(1);
                } else {
                    c.bindLong(1 , gmKv.id );
                }
                if (gmKv.sno == null) {
                    c.bindNull(2);
                } else {
                    c.bindText(2 , gmKv.sno );
                }
                // The key is copied to a local, checked and bound as text, or NULL when absent.
                String key = gmKv.k;
                if (key == null) {
                    c.bindNull(3);
                } else {
                    c.bindText(3 , key );
                }
                // v is stored as a BLOB of its UTF-8 bytes, not as TEXT. A null string binds NULL,
                // and a non-null one binds its encoded bytes: for example, the two-character
                // string "é1" gives 3 bytes, because é takes two bytes in UTF-8. Whatever reads
                // this column must decode the blob as UTF-8 to get the string back.
                String str = gmKv.v;
                byte[] valueBytes;
                if (str == null) {
                    valueBytes = null;
                } else {
                    Charset utf8 = StandardCharsets.UTF_8;
                    utf8.getClass();
                    valueBytes = str.getBytes(utf8);
                    valueBytes.getClass();
                }
                if (valueBytes == null) {
                    c.bindNull(4);
                } else {
                    c.bindBlob(4 , valueBytes );
                }
                return ;
            }
            case 7:{
                // For gm_script, thirty-six placeholders are bound: scalars first, then list
                // fields encoded as text, two lists encoded as blobs, and finally the set lists
                // encoded as text.
                GmScript gmScript = (GmScript) obj;
                c.getClass();
                gmScript.getClass();
                if ( gmScript.id == null) {
                    c.bindNull(1);
                } else {
                    c.bindLong(1 , gmScript.id );
                }
                if (gmScript.weight == null) {
                    c.bindNull(2);
                } else {
                    c.bindLong(2 , gmScript.weight );
                }
                // enabled follows the Boolean rule: 1, 0 or NULL at index 3.
                Boolean enabled = gmScript.enabled;
                Integer enabledValue = null;
                if (enabled != null) {
                    enabledValue = Integer.valueOf( enabled.booleanValue() ? 1 : 0 );
                }
                if (enabledValue == null) {
                    c.bindNull(3);
                } else {
                    c.bindLong(3 , enabledValue.intValue() );
                }
                if (gmScript.sno == null) {
                    c.bindNull(4);
                } else {
                    c.bindText(4 , gmScript.sno );
                }
                // createTime, updateTime and checkUpTime are nullable numbers at indexes 5 to 7.
                if (gmScript.createTime == null) {
                    c.bindNull(5);
                } else {
                    c.bindLong(5 , gmScript.createTime );
                }
                if (gmScript.updateTime == null) {
                    c.bindNull(6);
                } else {
                    c.bindLong(6 , gmScript.updateTime );
                }
                if (gmScript.checkUpTime == null) {
                    c.bindNull(7);
                } else {
                    c.bindLong(7 , gmScript.checkUpTime );
                }
                // Indexes 8 to 22 are nullable text fields bound in column-list order, from
                // installUrl through runat.
                if (gmScript.installUrl == null) {
                    c.bindNull(8);
                } else {
                    c.bindText(8 , gmScript.installUrl );
                }
                if (gmScript.name == null) {
                    c.bindNull(9);
                } else {
                    c.bindText(9 , gmScript.name );
                }
                if (gmScript.icon == null) {
                    c.bindNull(10);
                } else {
                    c.bindText(10 , gmScript.icon );
                }
                if (gmScript.author == null) {
                    c.bindNull(11);
                } else {
                    c.bindText(11 , gmScript.author );
                }
                if (gmScript.namespace == null) {
                    c.bindNull(12);
                } else {
                    c.bindText(12 , gmScript.namespace );
                }
                if (gmScript.version == null) {
                    c.bindNull(13);
                } else {
                    c.bindText(13 , gmScript.version );
                }
                if (gmScript.homepageURL == null) {
                    c.bindNull(14);
                } else {
                    c.bindText(14 , gmScript.homepageURL );
                }
                if (gmScript.supportURL == null) {
                    c.bindNull(15);
                } else {
                    c.bindText(15 , gmScript.supportURL );
                }
                if (gmScript.downloadURL == null) {
                    c.bindNull(16);
                } else {
                    c.bindText(16 , gmScript.downloadURL );
                }
                if (gmScript.updateURL == null) {
                    c.bindNull(17);
                } else {
                    c.bindText(17 , gmScript.updateURL );
                }
                if (gmScript.license == null) {
                    c.bindNull(18);
                } else {
                    c.bindText(18 , gmScript.license );
                }
                if (gmScript.description == null) {
                    c.bindNull(19);
                } else {
                    c.bindText(19 , gmScript.description );
                }
                if (gmScript.metaStr == null) {
                    c.bindNull(20);
                } else {
                    c.bindText(20 , gmScript.metaStr );
                }
                if (gmScript.codePath == null) {
                    c.bindNull(21);
                } else {
                    c.bindText(21 , gmScript.codePath );
                }
                if (gmScript.runat == null) {
                    c.bindNull(22);
                } else {
                    c.bindText(22 , gmScript.runat );
                }
                // Each list field goes through ListConverters.encodeJsonList and is bound as TEXT;
                // the returned string is stored as is, and a null result binds NULL. The same rule
                // covers exclude, connect, grant and match at 24 to 27, and the set lists at 31 to
                // 36.
                String includeJson = ListConverters.encodeJsonList(gmScript.include);
                if (includeJson == null) {
                    c.bindNull(23);
                } else {
                    c.bindText(23 , includeJson );
                }
                String excludeJson = ListConverters.encodeJsonList(gmScript.exclude);
                if (excludeJson == null) {
                    c.bindNull(24);
                } else {
                    c.bindText(24 , excludeJson );
                }
                String connectJson = ListConverters.encodeJsonList(gmScript.connect);
                if (connectJson == null) {
                    c.bindNull(25);
                } else {
                    c.bindText(25 , connectJson );
                }
                String grantJson = ListConverters.encodeJsonList(gmScript.grant);
                if (grantJson == null) {
                    c.bindNull(26);
                } else {
                    c.bindText(26 , grantJson );
                }
                String matchJson = ListConverters.encodeJsonList(gmScript.match);
                if (matchJson == null) {
                    c.bindNull(27);
                } else {
                    c.bindText(27 , matchJson );
                }
                // require and resource are encoded here rather than through ListConverters:
                // JsonHolder.json writes them with a nullable list serializer built from the
                // element type's generated serializer, and the text is stored as a UTF-8 BLOB. A
                // null list skips encoding and binds NULL; an empty list encodes as the
                // two-character text [] and so binds a 2-byte blob.
                List<SerializedRecord> list = gmScript.require;
                // Starts as null so that the resource step below only assigns it when that list is
                // present, and the null check at index 29 needs no else branch.
                byte[] resourceBytes = null;
                byte[] requireBytes;
                if (list == null) {
                    requireBytes = null;
                } else {
                    Json json = JsonHolder.json;
                    json.getClass();
                    String requireJson = json.encodeToString( (SerializationStrategy) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer( SerializedRecord.Companion.serializer() )) , list);
                    Charset utf8 = StandardCharsets.UTF_8;
                    utf8.getClass();
                    requireBytes = requireJson.getBytes(utf8);
                    requireBytes.getClass();
                }
                if (requireBytes == null) {
                    c.bindNull(28);
                } else {
                    c.bindBlob(28 , requireBytes );
                }
                // Same encoding as require, with ResourceVO's serializer, bound at index 29.
                List<ResourceVO> list2 = gmScript.resource;
                if (list2 != null) {
                    Json json = JsonHolder.json;
                    json.getClass();
                    String resourceJson = json.encodeToString( (SerializationStrategy) BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer( ResourceVO.Companion.serializer() )) , list2);
                    Charset utf8 = StandardCharsets.UTF_8;
                    utf8.getClass();
                    resourceBytes = resourceJson.getBytes(utf8);
                    resourceBytes.getClass();
                }
                if (resourceBytes == null) {
                    c.bindNull(29);
                } else {
                    c.bindBlob(29 , resourceBytes );
                }
                // updateSet is unboxed with intValue after its null check and bound at index 30.
                if (gmScript.updateSet == null) {
                    c.bindNull(30);
                } else {
                    c.bindLong(30 , gmScript.updateSet.intValue() );
                }
                // From here to the end of the branch, the set lists follow the same text rule as
                // include, ending with connectBlackSet at index 36.
                String matchSetJson = ListConverters.encodeJsonList(gmScript.matchSet);
                if (matchSetJson == null) {
                    c.bindNull(31);
                } else {
                    c.bindText(31 , matchSetJson );
                }
                String runatSetJson = ListConverters.encodeJsonList(gmScript.runatSet);
                if (runatSetJson == null) {
                    c.bindNull(32);
                } else {
                    c.bindText(32 , runatSetJson );
                }
                String includeSetJson = ListConverters.encodeJsonList(gmScript.includeSet);
                if (includeSetJson == null) {
                    c.bindNull(33);
                } else {
                    c.bindText(33 , includeSetJson );
                }
                String excludeSetJson = ListConverters.encodeJsonList(gmScript.excludeSet);
                if (excludeSetJson == null) {
                    c.bindNull(34);
                } else {
                    c.bindText(34 , excludeSetJson );
                }
                String connectSetJson = ListConverters.encodeJsonList(gmScript.connectSet);
                if (connectSetJson == null) {
                    c.bindNull(35);
                } else {
                    c.bindText(35 , connectSetJson );
                }
                String connectBlackSetJson = ListConverters.encodeJsonList(gmScript.connectBlackSet);
                if (connectBlackSetJson == null) {
                    c.bindNull(36);
                } else {
                    c.bindText(36 , connectBlackSetJson );
                }
                return ;
            }
            case 8:{
                // For history, only id, weight, url, title, sameDayStr and logoBase64 can be NULL;
                // the three time fields are bound unconditionally.
                History history = (History) obj;
                c.getClass();
                history.getClass();
                if ( history.id == null) {
                    c.bindNull(1);
                } else {
                    c.bindLong(1 , history.id );
                }
                // weight is unboxed with intValue only when present.
                if (history.weight == null) {
                    c.bindNull(2);
                } else {
                    c.bindLong(2 , history.weight.intValue() );
                }
                if (history.url == null) {
                    c.bindNull(3);
                } else {
                    c.bindText(3 , history.url );
                }
                if (history.title == null) {
                    c.bindNull(4);
                } else {
                    c.bindText(4 , history.title );
                }
                if (history.sameDayStr == null) {
                    c.bindNull(5);
                } else {
                    c.bindText(5 , history.sameDayStr );
                }
                // visitTime, createTime and updateTime fill indexes 6 to 8 as plain numbers, so
                // they always have a value.
                c.bindLong(6 , history.visitTime );
                c.bindLong(7 , history.createTime );
                c.bindLong(8 , history.updateTime );
                if (history.logoBase64 == null) {
                    c.bindNull(9);
                } else {
                    c.bindText(9 , history.logoBase64 );
                }
                return ;
            }
            case 9:{
                // Fills home_item strictly by position, so each field lands in the column at the
                // same index of the query: createdAt in `id`, updatedAt in `weight`, uuid in
                // `bgColor`, textColor in `fontColor`, favicon in `logoUrl`, kind in `iconType`
                // and so on. Changing which field goes to which column means editing the bind at
                // that index.
                CachedPage homeItem = (CachedPage) obj;
                c.getClass();
                homeItem.getClass();
                // createdAt fills index 1, the `id` column of home_item.
                if ( homeItem.createdAt == null) {
                    c.bindNull(1);
                } else {
                    c.bindLong(1 , homeItem.createdAt );
                }
                if (homeItem.updatedAt == null) {
                    c.bindNull(2);
                } else {
                    c.bindLong(2 , homeItem.updatedAt );
                }
                if (homeItem.title == null) {
                    c.bindNull(3);
                } else {
                    c.bindText(3 , homeItem.title );
                }
                if (homeItem.url == null) {
                    c.bindNull(4);
                } else {
                    c.bindText(4 , homeItem.url );
                }
                // uuid, textColor and favicon fill indexes 5 to 7, the `bgColor`, `fontColor` and
                // `logoUrl` columns.
                if (homeItem.uuid == null) {
                    c.bindNull(5);
                } else {
                    c.bindText(5 , homeItem.uuid );
                }
                if (homeItem.textColor == null) {
                    c.bindNull(6);
                } else {
                    c.bindText(6 , homeItem.textColor );
                }
                if (homeItem.favicon == null) {
                    c.bindNull(7);
                } else {
                    c.bindText(7 , homeItem.favicon );
                }
                // kind is unboxed with intValue and fills index 8, the `iconType` column.
                if (homeItem.kind == null) {
                    c.bindNull(8);
                } else {
                    c.bindLong(8 , homeItem.kind.intValue() );
                }
                // lastVisited and visitCount are always bound, into `createTime` and `updateTime`
                // at indexes 9 and 10.
                c.bindLong(9 , homeItem.lastVisited );
                c.bindLong(10 , homeItem.visitCount );
                // groupName and sizeKey fill `bid` and `pbid` at indexes 11 and 12.
                if (homeItem.groupName == null) {
                    c.bindNull(11);
                } else {
                    c.bindText(11 , homeItem.groupName );
                }
                if (homeItem.sizeKey == null) {
                    c.bindNull(12);
                } else {
                    c.bindText(12 , homeItem.sizeKey );
                }
                // The locked flag fills the `isFolder` slot at index 13, following the Boolean
                // rule: 1, 0 or NULL.
                Boolean isFolder = homeItem.locked;
                Integer isFolderValue = null;
                if (isFolder != null) {
                    isFolderValue = Integer.valueOf( isFolder.booleanValue() ? 1 : 0 );
                }
                if (isFolderValue == null) {
                    c.bindNull(13);
                } else {
                    c.bindLong(13 , isFolderValue.intValue() );
                }
                // path fills index 14, the `ext` column.
                if (homeItem.path == null) {
                    c.bindNull(14);
                } else {
                    c.bindText(14 , homeItem.path );
                }
                // weight, order, iconType and span fill `itemType`, `width`, `height` and
                // `spanSize` at 15 to 18, each unboxed only when present.
                if (homeItem.weight == null) {
                    c.bindNull(15);
                } else {
                    c.bindLong(15 , homeItem.weight.intValue() );
                }
                if (homeItem.order == null) {
                    c.bindNull(16);
                } else {
                    c.bindLong(16 , homeItem.order.intValue() );
                }
                if (homeItem.iconType == null) {
                    c.bindNull(17);
                } else {
                    c.bindLong(17 , homeItem.iconType.intValue() );
                }
                if (homeItem.span == null) {
                    c.bindNull(18);
                } else {
                    c.bindLong(18 , homeItem.span.intValue() );
                }
                return ;
            }
            case 10:{
                // For adblock_rule_file, every field is nullable, and status follows the Boolean
                // rule.
                AdblockRuleFile adblockRuleFile = (AdblockRuleFile) obj;
                c.getClass();
                adblockRuleFile.getClass();
                if ( adblockRuleFile.id == null) {
                    c.bindNull(1);
                } else {
                    c.bindLong(1 , adblockRuleFile.id );
                }
                if (adblockRuleFile.title == null) {
                    c.bindNull(2);
                } else {
                    c.bindText(2 , adblockRuleFile.title );
                }
                if (adblockRuleFile.url == null) {
                    c.bindNull(3);
                } else {
                    c.bindText(3 , adblockRuleFile.url );
                }
                if (adblockRuleFile.homepage == null) {
                    c.bindNull(4);
                } else {
                    c.bindText(4 , adblockRuleFile.homepage );
                }
                if (adblockRuleFile.prefixes == null) {
                    c.bindNull(5);
                } else {
                    c.bindText(5 , adblockRuleFile.prefixes );
                }
                if (adblockRuleFile.author == null) {
                    c.bindNull(6);
                } else {
                    c.bindText(6 , adblockRuleFile.author );
                }
                // TRUE gives 1, FALSE gives 0 and null gives NULL at index 7.
                Boolean status = adblockRuleFile.status;
                Integer statusValue = null;
                if (status != null) {
                    statusValue = Integer.valueOf( status.booleanValue() ? 1 : 0 );
                }
                if (statusValue == null) {
                    c.bindNull(7);
                } else {
                    c.bindLong(7 , statusValue.intValue() );
                }
                // ruleFileType is unboxed with intValue; ruleNum, size and lastUpdateTime are
                // bound as numbers when present.
                if (adblockRuleFile.ruleFileType == null) {
                    c.bindNull(8);
                } else {
                    c.bindLong(8 , adblockRuleFile.ruleFileType.intValue() );
                }
                if (adblockRuleFile.ruleNum == null) {
                    c.bindNull(9);
                } else {
                    c.bindLong(9 , adblockRuleFile.ruleNum );
                }
                if (adblockRuleFile.size == null) {
                    c.bindNull(10);
                } else {
                    c.bindLong(10 , adblockRuleFile.size );
                }
                if (adblockRuleFile.lastUpdateTime == null) {
                    c.bindNull(11);
                } else {
                    c.bindLong(11 , adblockRuleFile.lastUpdateTime );
                }
                // filePath is the last of the twelve placeholders.
                if (adblockRuleFile.filePath == null) {
                    c.bindNull(12);
                } else {
                    c.bindText(12 , adblockRuleFile.filePath );
                }
                return ;
            }
            case 11:{
                // For adblock_rule_status, all three values are always bound: raw as text, the
                // primitive status as 1 or 0, and num as a number. With OR IGNORE in the SQL, a
                // conflicting row leaves the existing one in place.
                AdblockRuleStatus adblockRuleStatus = (AdblockRuleStatus) obj;
                c.getClass();
                adblockRuleStatus.getClass();
                c.bindText(1 , adblockRuleStatus.raw );
                c.bindLong(2 , adblockRuleStatus.status ? 1 : 0 );
                c.bindLong(3 , adblockRuleStatus.num );
                return ;
            }
            case 12:{
                // Fills search_engine by position: rowId in `id`, name in `title`, title in
                // `remark`, url in `url`, the encoded backgroundColor in `urlListStr`, textColor
                // in `icon`, group in `sno`, displayMode in `engineType`, createdAt and updatedAt
                // in the two time columns, lastUsed in `categoryId` and sortOrder in `weight`.
                HomeItem searchEngine = (HomeItem) obj;
                c.getClass();
                searchEngine.getClass();
                if ( searchEngine.rowId == null) {
                    c.bindNull(1);
                } else {
                    c.bindLong(1 , searchEngine.rowId );
                }
                if (searchEngine.name == null) {
                    c.bindNull(2);
                } else {
                    c.bindText(2 , searchEngine.name );
                }
                if (searchEngine.title == null) {
                    c.bindNull(3);
                } else {
                    c.bindText(3 , searchEngine.title );
                }
                if (searchEngine.url == null) {
                    c.bindNull(4);
                } else {
                    c.bindText(4 , searchEngine.url );
                }
                // backgroundColor goes through SearchEngineUrlConverter.encodeItems and is stored
                // as text at index 5; a null result binds NULL.
                String encodeList = SearchEngineUrlConverter.encodeItems(searchEngine.backgroundColor);
                if (encodeList == null) {
                    c.bindNull(5);
                } else {
                    c.bindText(5 , encodeList );
                }
                if (searchEngine.textColor == null) {
                    c.bindNull(6);
                } else {
                    c.bindText(6 , searchEngine.textColor );
                }
                if (searchEngine.group == null) {
                    c.bindNull(7);
                } else {
                    c.bindText(7 , searchEngine.group );
                }
                // displayMode is always bound at index 8, the `engineType` column, with no null
                // branch.
                c.bindLong(8 , searchEngine.displayMode );
                if (searchEngine.createdAt == null) {
                    c.bindNull(9);
                } else {
                    c.bindLong(9 , searchEngine.createdAt );
                }
                if (searchEngine.updatedAt == null) {
                    c.bindNull(10);
                } else {
                    c.bindLong(10 , searchEngine.updatedAt );
                }
                // lastUsed fills `categoryId` at 11; sortOrder is unboxed with intValue and fills
                // `weight` at 12.
                if (searchEngine.lastUsed == null) {
                    c.bindNull(11);
                } else {
                    c.bindLong(11 , searchEngine.lastUsed );
                }
                if (searchEngine.sortOrder == null) {
                    c.bindNull(12);
                } else {
                    c.bindLong(12 , searchEngine.sortOrder.intValue() );
                }
                return ;
            }
            case 13:{
                // Fills history_search by position: id in `id`, timestamp in `weight`, title in
                // `keywords`, progress in `incrNum`, url in `logoStr`, mimeType in `logoPath`, and
                // startTime and endTime in `createTime` and `updateTime`.
                HistoryRecord historySearch = (HistoryRecord) obj;
                c.getClass();
                historySearch.getClass();
                if ( historySearch.id == null) {
                    c.bindNull(1);
                } else {
                    c.bindLong(1 , historySearch.id );
                }
                if (historySearch.timestamp == null) {
                    c.bindNull(2);
                } else {
                    c.bindLong(2 , historySearch.timestamp );
                }
                if (historySearch.title == null) {
                    c.bindNull(3);
                } else {
                    c.bindText(3 , historySearch.title );
                }
                // progress is always bound at index 4, the `incrNum` column.
                c.bindLong(4 , historySearch.progress );
                if (historySearch.url == null) {
                    c.bindNull(5);
                } else {
                    c.bindText(5 , historySearch.url );
                }
                if (historySearch.mimeType == null) {
                    c.bindNull(6);
                } else {
                    c.bindText(6 , historySearch.mimeType );
                }
                // startTime and endTime are always bound, filling the last two placeholders.
                c.bindLong(7 , historySearch.startTime );
                c.bindLong(8 , historySearch.endTime );
                return ;
            }
            case 14:{
                // For user_agent, every field is nullable; enabled follows the Boolean rule and
                // the others bind their value or NULL in column order.
                UserAgent userAgent = (UserAgent) obj;
                c.getClass();
                userAgent.getClass();
                if ( userAgent.id == null) {
                    c.bindNull(1);
                } else {
                    c.bindLong(1 , userAgent.id );
                }
                if (userAgent.weight == null) {
                    c.bindNull(2);
                } else {
                    c.bindLong(2 , userAgent.weight );
                }
                // TRUE gives 1, FALSE gives 0 and null gives NULL at index 3.
                Boolean enabled = userAgent.enabled;
                Integer enabledValue = null;
                if (enabled != null) {
                    enabledValue = Integer.valueOf( enabled.booleanValue() ? 1 : 0 );
                }
                if (enabledValue == null) {
                    c.bindNull(3);
                } else {
                    c.bindLong(3 , enabledValue.intValue() );
                }
                if (userAgent.sno == null) {
                    c.bindNull(4);
                } else {
                    c.bindText(4 , userAgent.sno );
                }
                if (userAgent.createTime == null) {
                    c.bindNull(5);
                } else {
                    c.bindLong(5 , userAgent.createTime );
                }
                // platform sits between createTime and updateTime because the query lists it
                // there; the indexes follow that order, not field grouping.
                if (userAgent.platform == null) {
                    c.bindNull(6);
                } else {
                    c.bindText(6 , userAgent.platform );
                }
                if (userAgent.updateTime == null) {
                    c.bindNull(7);
                } else {
                    c.bindLong(7 , userAgent.updateTime );
                }
                if (userAgent.name == null) {
                    c.bindNull(8);
                } else {
                    c.bindText(8 , userAgent.name );
                }
                if (userAgent.icon == null) {
                    c.bindNull(9);
                } else {
                    c.bindText(9 , userAgent.icon );
                }
                if (userAgent.description == null) {
                    c.bindNull(10);
                } else {
                    c.bindText(10 , userAgent.description );
                }
                // ua is the eleventh and last placeholder.
                if (userAgent.ua == null) {
                    c.bindNull(11);
                } else {
                    c.bindText(11 , userAgent.ua );
                }
                return ;
            }
            default:{
                // For web_site_setting, reached for any kind outside 0 to 14; a wrong entity class
                // throws ClassCastException at the cast.
                WebSiteSetting webSiteSetting = (WebSiteSetting) obj;
                c.getClass();
                webSiteSetting.getClass();
                // id goes in as is; nullif in the SQL turns 0 into NULL.
                c.bindLong(1 , webSiteSetting.id );
                c.bindText(2 , webSiteSetting.host );
                // userAgentId is one of the two nullable values in this branch: null gives NULL at
                // index 3.
                if (webSiteSetting.userAgentId == null) {
                    c.bindNull(3);
                } else {
                    c.bindLong(3 , webSiteSetting.userAgentId );
                }
                // Indexes 4 to 37 and 39 to 44 are settings bound as numbers in column-list order.
                // Adding a column in the middle means adding a ? to the SQL and shifting every
                // later index here by one.
                c.bindLong(4 , webSiteSetting.pcMode );
                c.bindLong(5 , webSiteSetting.enableDownload );
                c.bindLong(6 , webSiteSetting.pullDownRefresh );
                c.bindLong(7 , webSiteSetting.enableJavaScript );
                c.bindLong(8 , webSiteSetting.imageLoadMode );
                c.bindLong(9 , webSiteSetting.enableBlockAd );
                c.bindLong(10 , webSiteSetting.adStrongStatus );
                c.bindLong(11 , webSiteSetting.enableJsCode );
                c.bindLong(12 , webSiteSetting.clipBoard );
                c.bindLong(13 , webSiteSetting.vibration );
                c.bindLong(14 , webSiteSetting.autoplay );
                c.bindLong(15 , webSiteSetting.alertDialog );
                c.bindLong(16 , webSiteSetting.startApp );
                c.bindLong(17 , webSiteSetting.location );
                c.bindLong(18 , webSiteSetting.voice );
                c.bindLong(19 , webSiteSetting.soundRecording );
                c.bindLong(20 , webSiteSetting.camera );
                c.bindLong(21 , webSiteSetting.disableTpCookies );
                c.bindLong(22 , webSiteSetting.ignoreSslErr );
                c.bindLong(23 , webSiteSetting.openDnt );
                c.bindLong(24 , webSiteSetting.saveHistory );
                c.bindLong(25 , webSiteSetting.slideBack );
                c.bindLong(26 , webSiteSetting.createTime );
                c.bindLong(27 , webSiteSetting.updateTime );
                c.bindLong(28 , webSiteSetting.newWebViewOpen );
                c.bindLong(29 , webSiteSetting.privateApi );
                c.bindLong(30 , webSiteSetting.colorMode );
                c.bindLong(31 , webSiteSetting.fullScreenMode );
                c.bindLong(32 , webSiteSetting.scrollHideNavbar );
                c.bindLong(33 , webSiteSetting.bottomNavbarEnable );
                c.bindLong(34 , webSiteSetting.topNavbarEnable );
                c.bindLong(35 , webSiteSetting.closeTab );
                c.bindLong(36 , webSiteSetting.newTabOpen );
                c.bindLong(37 , webSiteSetting.textZoom );
                // pcModeInitialScale is the only text setting with a null branch: null gives NULL
                // at index 38.
                if (webSiteSetting.pcModeInitialScale == null) {
                    c.bindNull(38);
                } else {
                    c.bindText(38 , webSiteSetting.pcModeInitialScale );
                }
                c.bindLong(39 , webSiteSetting.forceNewTabOpen );
                c.bindLong(40 , webSiteSetting.forceZoom );
                c.bindLong(41 , webSiteSetting.status );
                c.bindLong(42 , webSiteSetting.pageRedirect );
                c.bindLong(43 , webSiteSetting.fillPass );
                // runBackground fills index 44, the last of the forty-four placeholders.
                c.bindLong(44 , webSiteSetting.runBackground );
                return ;
            }
        }
    }

    /**
     * Selects the same table as the one-argument form for the same tableKind; only the first
     * argument is stored.
     */
    public EntityInsertAdapter(int tableKind, Object unused) {
        this.tableKind = tableKind;
    }
}
