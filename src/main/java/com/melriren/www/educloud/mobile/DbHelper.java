/*
 * Runs raw SQL statements against the database that SQLiteHelperOrm opens, either one at a time
 * through execSql or as a sequence through execBatch, which calls execSql once per string. Each
 * execSql call builds its own helper and closes it when done, so no database state is shared
 * between calls. Every public method and the no-argument constructor first read the static $change
 * field. When an IncrementalChange is installed there, the call goes to it and the local body is
 * skipped.
 */
package com.melriren.www.educloud.mobile;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class DbHelper<T> {
    /**
     * Replacement slot read at the start of each method, where null means the code in this class
     * runs as written. Because it is volatile, a value set by another thread is seen by the next
     * call.
     */
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0;

    DbHelper(Object[] objArr, InstantReloadException instantReloadException) {
        initFromArgs(objArr, instantReloadException);
    }

    /**
     * Does nothing unless $change is set. Otherwise it asks the change object for constructor
     * arguments and runs initFromArgs on them. It then puts this instance into slot 0 of the inner
     * array before passing that array to the replacement constructor body.
     */
    private void initInstance() {
        IncrementalChange change = $change;
        if (change != null) {
            Object[] init$args = (Object[]) change._access$dispatch("init$args.([Lcom/melriren/www/educloud/mobile/DbHelper;[Ljava/lang/Object;)Ljava/lang/Object;", new Object[]{null, new Object[0]});
            Object[] objArr = (Object[]) init$args[0];
            initFromArgs(init$args, null);
            objArr[0] = this;
            change._access$dispatch("init$body.(Lcom/melriren/www/educloud/mobile/DbHelper;[Ljava/lang/Object;)V", objArr);
        }
    }

    public DbHelper() {
        initInstance();
    }

    public boolean execSql(String sql) {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("execSql.(Ljava/lang/String;)Z", new Object[]{this, sql})).booleanValue();
        }
        // res stays false unless the statement yields at least one row, so true means the query
        // returned data, not merely that it ran. A statement with no result rows, or one that
        // throws SQLException, returns false.
        boolean res = false;
        SQLiteDatabase db = null;
        // A fresh helper is made on every call, and the finally block closes it whether the query
        // succeeds or throws.
        SQLiteHelperOrm helper = new SQLiteHelperOrm();
        try {
            db = helper.getWritableDatabase();
            if (db != null) {
                if (db.isOpen()) {
                    Cursor cursor = db.rawQuery(sql, null);
                    // On a new cursor, moveToNext is true only when a first row exists. Both
                    // branches close the cursor before the helper is closed.
                    if (cursor == null || !cursor.moveToNext()) {
                        cursor.close();
                    } else {
                        cursor.close();
                        res = true;
                    }
                } else {
                    // A database that is not open is closed here. An open one is closed with its
                    // helper below.
                    db.close();
                }
            }
        } catch (SQLException e) {
            // Only SQLException is caught here, which prints it and returns false. Any other
            // runtime exception passes out to the caller, such as execBatch.
            e.printStackTrace();
        } finally {
            helper.close();
        }
        return res;
    }

    /**
     * Returns 1 once every statement has been passed to execSql, even if some of them returned
     * false. For example, three statements where the second hits an SQLException still give 1,
     * because execSql handles that exception itself. Any other exception stops the loop, leaves
     * the remaining statements unrun and gives 0. A null array throws inside the try and also
     * gives 0, and an empty array gives 1.
     */
    public int execBatch(String[] sqls) {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Number) change._access$dispatch("execBatch.([Ljava/lang/String;)I", new Object[]{this, sqls})).intValue();
        }
        try {
            for (String sql : sqls) {
                execSql(sql);
            }
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // Picks the constructor chain from the signature hash passed in by Instant Run
    private void initFromArgs(Object[] objArr, InstantReloadException instantReloadException) {
        // objArr[1] holds a signature string, and its hashCode picks the branch. An unknown hash
        // throws InstantReloadException, with the string, its hash and this class in the message.
        String str = (String) objArr[1];
        switch (str.hashCode()) {
            case -1968665286:
                break;
            case -1887187883:
                initInstance();
                break;
            default:
                throw rethrow(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/melriren/www/educloud/mobile/DbHelper")));
        }
    }

    // Lets patched code reach the Object methods of this instance
    public static Object access$super(DbHelper dbHelper, String str, Object... objArr) {
        // Matches str.hashCode against one hash per Object method and calls the matching super
        // wrapper on dbHelper. The void methods give null, and int and boolean results are boxed.
        // Any throwable passes through rethrow unchanged, including the InstantReloadException for
        // an unmatched name.
        try {
            Object result;
            switch (str.hashCode()) {
                case -2128160755:
                    result = dbHelper.superToString();
                    break;
                case -1554832987:
                    dbHelper.superFinalize();
                    result = null;
                    break;
                case -1021472056:
                    dbHelper.superWait(((Number) objArr[0]).longValue());
                    result = null;
                    break;
                case 201261558:
                    result = dbHelper.superGetClass();
                    break;
                case 1403628309:
                    result = new Integer(dbHelper.superHashCode());
                    break;
                case 1814730534:
                    result = new Boolean(dbHelper.superEquals(objArr[0]));
                    break;
                case 2025021518:
                    result = dbHelper.superClone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", str, Integer.valueOf(str.hashCode()), "com/melriren/www/educloud/mobile/DbHelper"));
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast is unchecked and erased, so the throwable is thrown as it is. The declared
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (E) thrown;
    }

    /**
     * Each super wrapper calls Object's own implementation on this instance so that access$super
     * can reach it.
     */
    private String superToString() {
        return super.toString();
    }

    private void superFinalize() throws Throwable {
        super.finalize();
    }

    private void superWait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class superGetClass() {
        return super.getClass();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private boolean superEquals(Object other) {
        return super.equals(other);
    }

    private Object superClone() throws CloneNotSupportedException {
        return super.clone();
    }
}
