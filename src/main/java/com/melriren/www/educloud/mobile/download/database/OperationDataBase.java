package com.melriren.www.educloud.mobile.download.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melriren.www.educloud.mobile.SQLiteHelperOrm;

import java.util.function.Consumer;

/**
 * Reads and writes the tables of the app's database for DataBaseUtil. Each instance opens the
 * database of SQLiteHelperOrm, where ORMLite creates table_down; the caller closes it after use.
 */
public class OperationDataBase extends SQLiteHelperOrm {

    /**
     * Adds one row; values[i] goes to columns[i], bound as a parameter.
     */
    public void insert(boolean inTransaction, String table, String[] columns, String[] values) {
        ContentValues row = new ContentValues();
        for (int i = 0; i < columns.length; i++) {
            row.put(columns[i], values[i]);
        }
        write(inTransaction, db -> db.insert(table, null, row));
    }

    public Cursor select(String table, String[] columns, String selection, String[] selectionArgs,
                         String groupBy, String having, String orderBy, String limit) {
        return getReadableDatabase().query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }

    /**
     * Removes the rows that whereClause matches; a null whereClause removes every row.
     */
    public void delete(boolean inTransaction, String table, String whereClause, String[] whereArgs) {
        write(inTransaction, db -> db.delete(table, whereClause, whereArgs));
    }

    private void write(boolean inTransaction, Consumer<SQLiteDatabase> statement) {
        SQLiteDatabase db = getWritableDatabase();
        if (inTransaction) {
            db.beginTransaction();
        }
        try {
            statement.accept(db);
            if (inTransaction) {
                db.setTransactionSuccessful();
            }
        } finally {
            if (inTransaction) {
                db.endTransaction();
            }
        }
    }
}
