/*
 * Opens the app's SQLite database through ORMLite, using the application context from App and the
 * name and version from MyConstants. onCreate builds the tables. When the version changes,
 * onUpgrade drops the DownLoadBean table and calls onCreate again, so its rows are discarded
 * rather than migrated.
 */
package com.melriren.www.educloud.mobile;

import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.melriren.www.educloud.mobile.download.bean.DownLoadBean;
import com.melriren.www.educloud.mobile.utils.MyConstants;

public class SQLiteHelperOrm extends OrmLiteSqliteOpenHelper {
    public SQLiteHelperOrm() {
        super(App.getInstance().getApplicationContext(), MyConstants.DATABASE_NAME, null, MyConstants.DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        try {
            // If this first createTable throws, control jumps to the empty catch, so the next
            // table is not created either.
            TableUtils.createTable(connectionSource, DownLoadBean.class);
            TableUtils.createTable(connectionSource, MenuItem.class);
        } catch (Exception e) {

        }
}

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag asks ORMLite to ignore errors from the drop itself, such as the table
            // not existing.
            TableUtils.dropTable(connectionSource, DownLoadBean.class, true);
            onCreate(sqLiteDatabase, connectionSource);
        } catch (Exception e) {

        }
    }
}
