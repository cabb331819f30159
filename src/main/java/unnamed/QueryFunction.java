package unnamed;

import java.util.ArrayList;

/**
 * Each kind picks one fixed query shape: a list of mapped rows, an Integer count or a Long. The
 * same sql and binder serve whichever kind is set.
 */
public final class QueryFunction implements le1 {
    // Selects which query result shape h() produces.
    public final int kind;
    public final TaggedHolder binder;
    public final String sql;

    /**
     * itemSource is not stored. This overload behaves the same as the three-argument one.
     */
    public QueryFunction(String sql, TaggedHolder binder, ItemSource itemSource, int i) {
        this.kind = i;
        this.sql = sql;
        this.binder = binder;
    }

    public QueryFunction(String sql, TaggedHolder binder, int i) {
        this.kind = i;
        this.sql = sql;
        this.binder = binder;
    }

    @Override // unnamed.le1
    public final Object h(Object obj) {
        // obj must be an og3, or the cast throws ClassCastException. The statement from Z is
        // opened per call and closed before h returns.
        switch (this.kind) {
            // List kinds are 0, 3, 7, 11, 13, 16 and 18. Long kinds are 4, 9 and 17. Every other
            // kind, including values above 18, returns an Integer.
            case 0:
                og3 database = (og3) obj;
                TaggedHolder taggedHolder = this.binder;
                // Z is called outside the try. If it throws, there is no statement yet and nothing
                // needs closing.
                qg3 statement = database.Z(this.sql);
                // The RowBinder h call runs before any R() call, so whatever it sets on the
                // statement is in place before results are read. The binder's secondary must be a
                // RowBinder, or this throws ClassCastException.
                try {
                    ((RowBinder) taggedHolder.secondary).h(statement);
                    ArrayList arrayList = new ArrayList();
                    // Each time R() returns true, one row is mapped and added. If the first R() is
                    // false, the result is an empty list, never null.
                    while (statement.R()) {
                        arrayList.add(BookmarkDao.fromCursor(statement));
                    }
                    return arrayList;
                } finally {
                    // Runs on return and on any exception from binding or mapping, so the
                    // statement is never left open by this method.
                    statement.close();
                }
            case 1:
                og3 database2 = (og3) obj;
                TaggedHolder taggedHolder2 = this.binder;
                qg3 statement2 = database2.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder2.secondary).h(statement2);
                    // If R() is false, this returns 0 rather than null. The cast to int keeps only
                    // the low 32 bits of the long: 4294967297 becomes 1, and 2147483648 becomes
                    // -2147483648.
                    return Integer.valueOf(statement2.R() ? (int) statement2.getLong(0) : 0);
                } finally {
                    statement2.close();
                }
            case 2:
                og3 database3 = (og3) obj;
                TaggedHolder taggedHolder3 = this.binder;
                qg3 statement3 = database3.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder3.secondary).h(statement3);
                    return Integer.valueOf(statement3.R() ? (int) statement3.getLong(0) : 0);
                } finally {
                    statement3.close();
                }
            case 3:
                og3 database4 = (og3) obj;
                TaggedHolder taggedHolder4 = this.binder;
                qg3 statement4 = database4.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder4.secondary).h(statement4);
                    ArrayList arrayList2 = new ArrayList();
                    while (statement4.R()) {
                        arrayList2.add(RecordDao.fromRow(statement4));
                    }
                    return arrayList2;
                } finally {
                    statement4.close();
                }
            // This branch keeps the full long without narrowing, and returns 0L when R() is false.
            case 4:
                og3 database5 = (og3) obj;
                TaggedHolder taggedHolder5 = this.binder;
                qg3 statement5 = database5.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder5.secondary).h(statement5);
                    return Long.valueOf(statement5.R() ? statement5.getLong(0) : 0L);
                } finally {
                    statement5.close();
                }
            case 5:
                og3 database6 = (og3) obj;
                TaggedHolder taggedHolder6 = this.binder;
                qg3 statement6 = database6.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder6.secondary).h(statement6);
                    return Integer.valueOf(statement6.R() ? (int) statement6.getLong(0) : 0);
                } finally {
                    statement6.close();
                }
            case 6:
                og3 database7 = (og3) obj;
                TaggedHolder taggedHolder7 = this.binder;
                qg3 statement7 = database7.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder7.secondary).h(statement7);
                    return Integer.valueOf(statement7.R() ? (int) statement7.getLong(0) : 0);
                } finally {
                    statement7.close();
                }
            case 7:
                og3 database8 = (og3) obj;
                TaggedHolder taggedHolder8 = this.binder;
                qg3 statement8 = database8.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder8.secondary).h(statement8);
                    ArrayList arrayList3 = new ArrayList();
                    while (statement8.R()) {
                        arrayList3.add(AccountDao.fromRow(statement8));
                    }
                    return arrayList3;
                } finally {
                    statement8.close();
                }
            case 8:
                og3 database9 = (og3) obj;
                TaggedHolder taggedHolder9 = this.binder;
                qg3 statement9 = database9.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder9.secondary).h(statement9);
                    return Integer.valueOf(statement9.R() ? (int) statement9.getLong(0) : 0);
                } finally {
                    statement9.close();
                }
            case 9:
                og3 database10 = (og3) obj;
                TaggedHolder taggedHolder10 = this.binder;
                qg3 statement10 = database10.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder10.secondary).h(statement10);
                    return Long.valueOf(statement10.R() ? statement10.getLong(0) : 0L);
                } finally {
                    statement10.close();
                }
            case 10:
                og3 database11 = (og3) obj;
                TaggedHolder taggedHolder11 = this.binder;
                qg3 statement11 = database11.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder11.secondary).h(statement11);
                    return Integer.valueOf(statement11.R() ? (int) statement11.getLong(0) : 0);
                } finally {
                    statement11.close();
                }
            case 11:
                og3 database12 = (og3) obj;
                TaggedHolder taggedHolder12 = this.binder;
                qg3 statement12 = database12.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder12.secondary).h(statement12);
                    ArrayList arrayList4 = new ArrayList();
                    while (statement12.R()) {
                        arrayList4.add(HomeItemRepository.cursorToItem(statement12));
                    }
                    return arrayList4;
                } finally {
                    statement12.close();
                }
            case 12:
                og3 database13 = (og3) obj;
                TaggedHolder taggedHolder13 = this.binder;
                qg3 statement13 = database13.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder13.secondary).h(statement13);
                    return Integer.valueOf(statement13.R() ? (int) statement13.getLong(0) : 0);
                } finally {
                    statement13.close();
                }
            case 13:
                og3 database14 = (og3) obj;
                TaggedHolder taggedHolder14 = this.binder;
                qg3 statement14 = database14.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder14.secondary).h(statement14);
                    ArrayList arrayList5 = new ArrayList();
                    while (statement14.R()) {
                        arrayList5.add(AdblockRuleFileDao.readRuleFile(statement14));
                    }
                    return arrayList5;
                } finally {
                    statement14.close();
                }
            case 14:
                og3 database15 = (og3) obj;
                TaggedHolder taggedHolder15 = this.binder;
                qg3 statement15 = database15.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder15.secondary).h(statement15);
                    return Integer.valueOf(statement15.R() ? (int) statement15.getLong(0) : 0);
                } finally {
                    statement15.close();
                }
            case 15:
                og3 database16 = (og3) obj;
                TaggedHolder taggedHolder16 = this.binder;
                qg3 statement16 = database16.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder16.secondary).h(statement16);
                    return Integer.valueOf(statement16.R() ? (int) statement16.getLong(0) : 0);
                } finally {
                    statement16.close();
                }
            case 16:
                og3 database17 = (og3) obj;
                TaggedHolder taggedHolder17 = this.binder;
                qg3 statement17 = database17.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder17.secondary).h(statement17);
                    ArrayList arrayList6 = new ArrayList();
                    while (statement17.R()) {
                        arrayList6.add(EntryDao.fromRow(statement17));
                    }
                    return arrayList6;
                } finally {
                    statement17.close();
                }
            case 17:
                og3 database18 = (og3) obj;
                TaggedHolder taggedHolder18 = this.binder;
                qg3 statement18 = database18.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder18.secondary).h(statement18);
                    return Long.valueOf(statement18.R() ? statement18.getLong(0) : 0L);
                } finally {
                    statement18.close();
                }
            case 18:
                og3 database19 = (og3) obj;
                TaggedHolder taggedHolder19 = this.binder;
                qg3 statement19 = database19.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder19.secondary).h(statement19);
                    ArrayList arrayList7 = new ArrayList();
                    while (statement19.R()) {
                        arrayList7.add(ItemDao.fromRow(statement19));
                    }
                    return arrayList7;
                } finally {
                    statement19.close();
                }
            default:
                og3 database20 = (og3) obj;
                TaggedHolder taggedHolder20 = this.binder;
                qg3 statement20 = database20.Z(this.sql);
                try {
                    ((RowBinder) taggedHolder20.secondary).h(statement20);
                    return Integer.valueOf(statement20.R() ? (int) statement20.getLong(0) : 0);
                } finally {
                    statement20.close();
                }
        }
    }
}
