/*
 * Function1 whose behaviour depends on mode. Mode 0 is a predicate on a GmScript: it answers
 * whether the script's id equals the held id. Any other mode treats the argument as an SQLite
 * connection. It looks up the home_item row with the held id and maps it to a CachedPage, or
 * returns null when no row matches. Any Throwable from either path is rethrown as is through
 * sneakyThrow.
 */
package unnamed;
import kotlin.Lazy;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import module.gm.GmDB;

public final class HomeItemLoader implements Function1 {
	public final int mode;
	public final Long id;

	public HomeItemLoader(Long id, int mode) {
		this.mode = mode;
		this.id = id;
	}

	@Override
	public final Object invoke(Object object) {
		try {
			int mode = this.mode;
			Long id = this.id;
			switch (mode) {
				case 0:
					GmScript item = (GmScript) object;
					Lazy lazyDispatcher = GmDB.dispatcher;
					Long itemId = item.id;
					// Unboxes the held id, so mode 0 needs a non-null id; a script with a null id
					// gives false.
					long targetId = id;
					return itemId != null && itemId.longValue() == targetId;
				default:
					androidx.sqlite.SQLiteConnection db = (androidx.sqlite.SQLiteConnection) object;

					// Fails early with a NullPointerException when no connection is passed.
					db.getClass();

					String query = "select  *   from home_item  where id = ? ";

					SQLiteStatement stmt = db.prepare(query);

					try {
						// A null id binds SQL NULL, and "id = NULL" matches no row, so the result
						// is then null.
						if (id == null) {
							stmt.bindNull(1);
						} else {
							stmt.bindLong(1, id.longValue());
						}
						// Resolves columns by name, so the mapping below does not depend on the
						// column order of select *.
						int id_1 = SQLiteStatementUtil.getColumnIndex(stmt, "id");
						int weight = SQLiteStatementUtil.getColumnIndex(stmt, "weight");
						int title = SQLiteStatementUtil.getColumnIndex(stmt, "title");
						int url = SQLiteStatementUtil.getColumnIndex(stmt, "url");
						int bgColor = SQLiteStatementUtil.getColumnIndex(stmt, "bgColor");
						int fontColor = SQLiteStatementUtil.getColumnIndex(stmt, "fontColor");
						int logoUrl = SQLiteStatementUtil.getColumnIndex(stmt, "logoUrl");
						int iconType = SQLiteStatementUtil.getColumnIndex(stmt, "iconType");
						int createTime = SQLiteStatementUtil.getColumnIndex(stmt, "createTime");
						int updateTime = SQLiteStatementUtil.getColumnIndex(stmt, "updateTime");
						int bid = SQLiteStatementUtil.getColumnIndex(stmt, "bid");
						int pbid = SQLiteStatementUtil.getColumnIndex(stmt, "pbid");
						int isFolder = SQLiteStatementUtil.getColumnIndex(stmt, "isFolder");
						int ext = SQLiteStatementUtil.getColumnIndex(stmt, "ext");
						int itemType = SQLiteStatementUtil.getColumnIndex(stmt, "itemType");
						int width = SQLiteStatementUtil.getColumnIndex(stmt, "width");
						int height = SQLiteStatementUtil.getColumnIndex(stmt, "height");
						int spanSize = SQLiteStatementUtil.getColumnIndex(stmt, "spanSize");

						CachedPage value = null;
						// Only the first row is read; any further rows are ignored.
						if (stmt.step()) {
							value = new CachedPage();
							// Columns go to CachedPage fields with other names: id to createdAt,
							// weight to updatedAt, bgColor to uuid, fontColor to textColor,
							// logoUrl to favicon, iconType to kind, createTime to lastVisited,
							// updateTime to visitCount, bid to groupName, pbid to sizeKey, ext to
							// path, itemType to weight, width to order, height to iconType and
							// spanSize to span.
							if (stmt.isNull(id_1)) {
								value.createdAt = null;
							} else {
								value.createdAt = stmt.getLong(id_1);
							}
							if (stmt.isNull(weight)) {
								value.updatedAt = null;
							} else {
								value.updatedAt = stmt.getLong(weight);
							}
							if (stmt.isNull(title)) {
								value.title = null;
							} else {
								value.title = stmt.getText(title);
							}
							if (stmt.isNull(url)) {
								value.url = null;
							} else {
								value.url = stmt.getText(url);
							}
							if (stmt.isNull(bgColor)) {
								value.uuid = null;
							} else {
								value.uuid = stmt.getText(bgColor);
							}
							if (stmt.isNull(fontColor)) {
								value.textColor = null;
							} else {
								value.textColor = stmt.getText(fontColor);
							}
							if (stmt.isNull(logoUrl)) {
								value.favicon = null;
							} else {
								value.favicon = stmt.getText(logoUrl);
							}
							if (stmt.isNull(iconType)) {
								value.kind = null;
							} else {
								value.kind = (int) stmt.getLong(iconType);
							}
							// createTime and updateTime are read without the null check that the
							// other columns get.
							value.lastVisited = stmt.getLong(createTime);
							value.visitCount = stmt.getLong(updateTime);
							if (stmt.isNull(bid)) {
								value.groupName = null;
							} else {
								value.groupName = stmt.getText(bid);
							}
							if (stmt.isNull(pbid)) {
								value.sizeKey = null;
							} else {
								value.sizeKey = stmt.getText(pbid);
							}
							// isFolder is stored as an integer and becomes locked: 0 maps to
							// false, any other value to true, and NULL stays null.
							Integer isFolder_1 = null;
							if (stmt.isNull(isFolder)) {
								isFolder_1 = null;
							} else {
								isFolder_1 = (int) stmt.getLong(isFolder);
							}
							Boolean b = null;
							if (isFolder_1 != null) {
								b = isFolder_1 != 0;
							}
							value.locked = b;
							if (stmt.isNull(ext)) {
								value.path = null;
							} else {
								value.path = stmt.getText(ext);
							}
							if (stmt.isNull(itemType)) {
								value.weight = null;
							} else {
								value.weight = (int) stmt.getLong(itemType);
							}
							if (stmt.isNull(width)) {
								value.order = null;
							} else {
								value.order = (int) stmt.getLong(width);
							}
							if (stmt.isNull(height)) {
								value.iconType = null;
							} else {
								value.iconType = (int) stmt.getLong(height);
							}
							if (stmt.isNull(spanSize)) {
								value.span = null;
							} else {
								value.span = (int) stmt.getLong(spanSize);
							}
						}
						return value;
					} finally {
						// Runs in finally, so the statement is released whether the mapping
						// returns or throws.
						stmt.close();
					}
			}
		} catch (Throwable th) {
			// Rethrows the original Throwable, checked or not, without wrapping it.
			throw sneakyThrow(th);
		}
	}

	/**
	 * The cast to T is unchecked, so checked exceptions need no throws clause. The method never
	 * returns normally, and its RuntimeException return type lets callers write "throw
	 * sneakyThrow(th)".
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
		throw (T) e;
	}
}
