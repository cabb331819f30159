/*
 * Runs one of two tasks chosen by kind when applied. Kind 0 treats arg as a Database, runs a paged
 * search over the bookmark table and maps each row into a new Bookmark, returning the list. Any
 * other kind treats arg as a ParagraphEntry and builds the selection outline between two positions
 * from the paragraph's layout. It moves that outline down by the layout's top padding and the
 * entry's top, then appends it to the PathHolder's path. The meaning of target, first and second
 * depends on kind.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class BookmarkSearch implements ObjectFunction {
   /**
    * Zero picks the bookmark query; any other value picks the selection outline branch.
    */
   public final int kind;
   /**
    * Search pattern String for kind 0, PathHolder otherwise; apply casts it without checking.
    */
   public final Object target;
   /**
    * Page size for kind 0, start position of the selection otherwise.
    */
   public final int first;
   /**
    * Page number for kind 0, end position of the selection otherwise.
    */
   public final int second;

   public BookmarkSearch(Object target, int first, int second, int kind) {
      this.kind = kind;
      this.target = target;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object apply(Object arg) {
      switch(this.kind) {
      case 0: {
         // One page of bookmarks whose url or title matches the pattern, folders first
         String pattern = (String)this.target;
         int pageSize = this.first;
         int page = this.second;
         Database db = (Database)arg;
         // Offset is (page - 1) * pageSize, so pages start at 1: page 3 with size 20 skips 40 rows
         // and returns up to 20.
         QueryStatement statement = db.prepare("select * from bookmark where (url like ? or title like ?) order by isFolder desc limit ? offset (?-1)*?");
         ArrayList<Bookmark> list;
         try {
            // The same pattern is bound to both url and title, as given, with no wildcards added
            // here.
            statement.bindString(1, pattern);
            statement.bindString(2, pattern);
            // The page size fills two placeholders, the limit itself and the multiplier in the
            // offset, so it is bound at positions 3 and 5 around the page at 4.
            long limit = pageSize;
            statement.bindLong(3, limit);
            statement.bindLong(4, page);
            statement.bindLong(5, limit);
            // Column positions are resolved by name once, before stepping, and reused for every
            // row.
            int idIndex = StatementColumns.columnIndex(statement, "id");
            int isFolderIndex = StatementColumns.columnIndex(statement, "isFolder");
            int weightIndex = StatementColumns.columnIndex(statement, "weight");
            int urlIndex = StatementColumns.columnIndex(statement, "url");
            int titleIndex = StatementColumns.columnIndex(statement, "title");
            int visitTimeIndex = StatementColumns.columnIndex(statement, "visitTime");
            int createTimeIndex = StatementColumns.columnIndex(statement, "createTime");
            int updateTimeIndex = StatementColumns.columnIndex(statement, "updateTime");
            int delFlagIndex = StatementColumns.columnIndex(statement, "delFlag");
            int syncIndex = StatementColumns.columnIndex(statement, "sync");
            int lastSyncTimeIndex = StatementColumns.columnIndex(statement, "lastSyncTime");
            int bidIndex = StatementColumns.columnIndex(statement, "bid");
            int pbidIndex = StatementColumns.columnIndex(statement, "pbid");
            int pathIndex = StatementColumns.columnIndex(statement, "path");
            int logoBase64Index = StatementColumns.columnIndex(statement, "logoBase64");
            list = new ArrayList<>();
            while (statement.step()) {
               Bookmark bookmark = new Bookmark(131071, null);
               // Each column is checked for SQL NULL first, so a NULL leaves the field null
               // instead of a zero or empty value.
               if (statement.isNull(idIndex)) {
                  bookmark.id = null;
               } else {
                  bookmark.id = statement.getLong(idIndex);
               }
               Number isFolder;
               if (statement.isNull(isFolderIndex)) {
                  isFolder = null;
               } else {
                  isFolder = (int) statement.getLong(isFolderIndex);
               }
               // Stored integers become booleans by a nonzero test: 1 or 2 gives true, 0 gives
               // false, NULL stays null.
               bookmark.isFolder = isFolder != null ? Boolean.valueOf(isFolder.intValue() != 0) : null;
               if (statement.isNull(weightIndex)) {
                  bookmark.weight = null;
               } else {
                  bookmark.weight = statement.getLong(weightIndex);
               }
               if (statement.isNull(urlIndex)) {
                  bookmark.url = null;
               } else {
                  bookmark.url = statement.getString(urlIndex);
               }
               if (statement.isNull(titleIndex)) {
                  bookmark.title = null;
               } else {
                  bookmark.title = statement.getString(titleIndex);
               }
               if (statement.isNull(visitTimeIndex)) {
                  bookmark.visitTime = null;
               } else {
                  bookmark.visitTime = statement.getLong(visitTimeIndex);
               }
               if (statement.isNull(createTimeIndex)) {
                  bookmark.createTime = null;
               } else {
                  bookmark.createTime = statement.getLong(createTimeIndex);
               }
               if (statement.isNull(updateTimeIndex)) {
                  bookmark.updateTime = null;
               } else {
                  bookmark.updateTime = statement.getLong(updateTimeIndex);
               }
               Number delFlag;
               if (statement.isNull(delFlagIndex)) {
                  delFlag = null;
               } else {
                  delFlag = (int) statement.getLong(delFlagIndex);
               }
               bookmark.delFlag = delFlag != null ? Boolean.valueOf(delFlag.intValue() != 0) : null;
               if (statement.isNull(syncIndex)) {
                  bookmark.sync = null;
               } else {
                  bookmark.sync = (int) statement.getLong(syncIndex);
               }
               if (statement.isNull(lastSyncTimeIndex)) {
                  bookmark.lastSyncTime = null;
               } else {
                  bookmark.lastSyncTime = statement.getLong(lastSyncTimeIndex);
               }
               if (statement.isNull(bidIndex)) {
                  bookmark.bid = null;
               } else {
                  bookmark.bid = statement.getString(bidIndex);
               }
               if (statement.isNull(pbidIndex)) {
                  bookmark.pbid = null;
               } else {
                  bookmark.pbid = statement.getString(pbidIndex);
               }
               if (statement.isNull(pathIndex)) {
                  bookmark.path = null;
               } else {
                  bookmark.path = statement.getString(pathIndex);
               }
               if (statement.isNull(logoBase64Index)) {
                  bookmark.logoBase64 = null;
               } else {
                  bookmark.logoBase64 = statement.getString(logoBase64Index);
               }
               list.add(bookmark);
            }
         } finally {
            // Closing in finally releases the statement even when binding or reading throws, in
            // which case no list is returned.
            statement.close();
         }
         return list;
      }
      default: {
         // Appends the selection outline of the range to the target path, shifted to the paragraph's top
         PathHolder holder = (PathHolder)this.target;
         ParagraphEntry entry = (ParagraphEntry)arg;
         TextBlock block = entry.paragraph;
         // Both positions go through the entry's toLocalIndex before the range check against this
         // paragraph's text.
         int start = entry.toLocalIndex(this.first);
         int end = entry.toLocalIndex(this.second);
         CharSequence text = block.text;
         // Valid ranges satisfy 0 <= start <= end <= text length; an empty range with start equal
         // to end passes.
         if (start < 0 || start > end || end > text.length()) {
            Checks.fail("start(" + start + ") or end(" + end + ") is out of range [0.." + text.length()
                  + "], or start > end!");
         }
         Path path = new Path();
         LayoutInfo layoutInfo = block.layoutInfo;
         layoutInfo.layout.getSelectionPath(start, end, path);
         int topPadding = layoutInfo.topPadding;
         // Top padding shifts the outline down; the shift is skipped when there is no padding or
         // nothing to move.
         if (topPadding != 0 && !path.isEmpty()) {
            path.offset(0.0F, topPadding);
         }
         float top = entry.top;
         // Packs 0 as x in the high 32 bits and top as y in the low bits; the next lines unpack
         // them, so the matrix translates by (0, top).
         long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
         Matrix matrix = new Matrix();
         matrix.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
               Float.intBitsToFloat((int) (offset & 0xffffffffL)));
         path.transform(matrix);
         // Both offsets decode to 0.0, so the already translated path is appended as it is.
         holder.path.addPath(path, Float.intBitsToFloat((int) 0L), Float.intBitsToFloat((int) 0L));
         // The result lives in the holder's path; the caller only gets the shared empty result.
         return EmptyResult.INSTANCE;
      }
      }
   }
}
