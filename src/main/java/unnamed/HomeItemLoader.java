package unnamed;

import module.gm.GmDB;

/**
 * mode 0 tests whether an item has the given id; any other mode loads that row from home_item.
 */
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
					ItemIdHolder item = (ItemIdHolder) object;
					Lazy lazyDispatcher = GmDB.dispatcher;
					Long itemId = item.id;
					// id must be non-null in mode 0, since unboxing a null throws
					// NullPointerException. An item with a null id never matches.
					long targetId = id;
					return itemId != null && itemId.longValue() == targetId;
				default:
					BundledSQLiteStatementCompat db = (BundledSQLiteStatementCompat) object;

					db.getClass();

					String query = "select  *   from home_item  where id = ? ";

					Statement stmt = db.prepare(query);

					try {
						// A null id binds SQL NULL. "id = NULL" is never true in SQL, so no row is
						// returned and the result is null.
						if (id == null) {
							stmt.bindNull(1);
						} else {
							stmt.bindLong(1, id.longValue());
						}
						// Indexes are looked up by name, so the column order of "select *" does
						// not matter.
						int id_1 = CursorUtil.getColumnIndex(stmt, "id");
						int weight = CursorUtil.getColumnIndex(stmt, "weight");
						int title = CursorUtil.getColumnIndex(stmt, "title");
						int url = CursorUtil.getColumnIndex(stmt, "url");
						int bgColor = CursorUtil.getColumnIndex(stmt, "bgColor");
						int fontColor = CursorUtil.getColumnIndex(stmt, "fontColor");
						int logoUrl = CursorUtil.getColumnIndex(stmt, "logoUrl");
						int iconType = CursorUtil.getColumnIndex(stmt, "iconType");
						int createTime = CursorUtil.getColumnIndex(stmt, "createTime");
						int updateTime = CursorUtil.getColumnIndex(stmt, "updateTime");
						int bid = CursorUtil.getColumnIndex(stmt, "bid");
						int pbid = CursorUtil.getColumnIndex(stmt, "pbid");
						int isFolder = CursorUtil.getColumnIndex(stmt, "isFolder");
						int ext = CursorUtil.getColumnIndex(stmt, "ext");
						int itemType = CursorUtil.getColumnIndex(stmt, "itemType");
						int width = CursorUtil.getColumnIndex(stmt, "width");
						int height = CursorUtil.getColumnIndex(stmt, "height");
						int spanSize = CursorUtil.getColumnIndex(stmt, "spanSize");

						CachedPage value = null;
						// Only the first row is read; with no row the method returns null.
						if (stmt.step()) {
							value = new CachedPage();
							if (stmt.isNull(id_1)) {
								value.id = null;
							} else {
								value.id = stmt.getLong(id_1);
							}
							if (stmt.isNull(weight)) {
								value.weight = null;
							} else {
								value.weight = stmt.getLong(weight);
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
								value.bgColor = null;
							} else {
								value.bgColor = stmt.getText(bgColor);
							}
							if (stmt.isNull(fontColor)) {
								value.fontColor = null;
							} else {
								value.fontColor = stmt.getText(fontColor);
							}
							if (stmt.isNull(logoUrl)) {
								value.logoUrl = null;
							} else {
								value.logoUrl = stmt.getText(logoUrl);
							}
							if (stmt.isNull(iconType)) {
								value.iconType = null;
							} else {
								// Integer columns are narrowed with an int cast, so stored values
								// outside the int range wrap.
								value.iconType = (int) stmt.getLong(iconType);
							}
							value.createTime = stmt.getLong(createTime);
							value.updateTime = stmt.getLong(updateTime);
							if (stmt.isNull(bid)) {
								value.bid = null;
							} else {
								value.bid = stmt.getText(bid);
							}
							if (stmt.isNull(pbid)) {
								value.pbid = null;
							} else {
								value.pbid = stmt.getText(pbid);
							}
							// A stored 0 becomes false and any other number becomes true (2 gives
							// true). NULL stays null.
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
							value.isFolder = b;
							if (stmt.isNull(ext)) {
								value.ext = null;
							} else {
								value.ext = stmt.getText(ext);
							}
							if (stmt.isNull(itemType)) {
								value.itemType = null;
							} else {
								value.itemType = (int) stmt.getLong(itemType);
							}
							if (stmt.isNull(width)) {
								value.width = null;
							} else {
								value.width = (int) stmt.getLong(width);
							}
							if (stmt.isNull(height)) {
								value.height = null;
							} else {
								value.height = (int) stmt.getLong(height);
							}
							if (stmt.isNull(spanSize)) {
								value.spanSize = null;
							} else {
								value.spanSize = (int) stmt.getLong(spanSize);
							}
						}
						return value;
					} finally {
						// The statement is closed on both return and exception.
						stmt.close();
					}
			}
		} catch (Throwable th) {
			// Rethrows the original throwable, checked or not, without wrapping it.
			throw sneakyThrow(th);
		}
	}

	/**
	 * The cast to T is erased, so a checked throwable escapes without being declared.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
		throw (T) e;
	}
}
