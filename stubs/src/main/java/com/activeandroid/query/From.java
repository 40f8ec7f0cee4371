/*
 * Builds SQL from the table annotation, the AND-joined clauses, an optional ORDER BY and LIMIT,
 * and runs it on the shared database. Reads rebuild each row through the model's no-argument
 * constructor and loadFromCursor.
 */
package com.activeandroid.query;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.annotation.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the ORM: a query on one table. Chained where clauses are joined with AND, and
 * their values are passed as parameters.
 */
public final class From {
    private final Class<? extends Model> mTable;
    private final boolean mDelete;
    private final StringBuilder mWhere = new StringBuilder();
    private final List<String> mArgs = new ArrayList<>();
    private String mOrderBy;

    From(Class<? extends Model> table, boolean delete) {
        this.mTable = table;
        this.mDelete = delete;
    }

    public From where(String clause, Object... args) {
        if (mWhere.length() > 0) mWhere.append(" AND ");
        mWhere.append('(').append(clause).append(')');
        for (Object arg : args) {
            mArgs.add(String.valueOf(arg));
        }
        return this;
    }

    public From orderBy(String orderBy) {
        this.mOrderBy = orderBy;
        return this;
    }

    private String tableName() {
        return mTable.getAnnotation(Table.class).name();
    }

    private String whereSql() {
        return mWhere.length() == 0 ? "" : " WHERE " + mWhere;
    }

    /**
     * The matching rows in order, or, for a delete, removes them and returns an empty list.
     */
    public <T extends Model> List<T> execute() {
        // ActiveAndroid returns null from a delete's execute, not an empty list.
        return query(null);
    }

    /**
     * The first matching row, or null when none matches.
     */
    public <T extends Model> T executeSingle() {
        List<T> rows = query("1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    public int count() {
        String sql = "SELECT COUNT(*) FROM " + tableName() + whereSql();
        return (int) DatabaseUtils.longForQuery(ActiveAndroid.getDatabase(), sql, mArgs.toArray(new String[0]));
    }

    @SuppressWarnings("unchecked")
    private <T extends Model> List<T> query(String limit) {
        List<T> rows = new ArrayList<>();
        String[] args = mArgs.toArray(new String[0]);
        if (mDelete) {
            ActiveAndroid.getDatabase().execSQL("DELETE FROM " + tableName() + whereSql(), args);
            return rows;
        }
        String sql = "SELECT * FROM " + tableName() + whereSql()
                + (mOrderBy == null ? "" : " ORDER BY " + mOrderBy) + (limit == null ? "" : " LIMIT " + limit);
        try (Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                T row = (T) mTable.getDeclaredConstructor().newInstance();
                row.loadFromCursor(cursor);
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }
}
