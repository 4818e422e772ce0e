/*
 * Runs DataBaseUtil and DbHelper against the app's database under Robolectric, and NetworkUtils
 * against a shadowed ConnectivityManager. The first test checks the list length after its own
 * inserts, so it expects table_down to hold only its own rows when it starts. Records are built by
 * bean, written through DataBaseUtil or raw SQL, and read back by id or as a list.
 */
package com.melriren.www.educloud.mobile;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.melriren.www.educloud.mobile.download.bean.DownLoadBean;
import com.melriren.www.educloud.mobile.download.util.DataBaseUtil;
import com.melriren.www.educloud.mobile.utils.NetworkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DataBaseUtilTest {
    /**
     * Sizes are set a few bytes off whole megabytes, so any rounding in the listed values shows
     * up.
     */
    private static final long MB = 1024 * 1024;

    @Test
    public void recordsAreInsertedReadListedUpdatedAndDeleted() {
        // Record a has 5 MB plus 7 bytes with 1 MB plus 1 done; record b has 1 byte under 1 MB
        // with nothing done.
        DataBaseUtil.insertDown(bean("a", 5 * MB + 7, MB + 1));
        DataBaseUtil.insertDown(bean("b", MB - 1, 0));

        // Reading by id gives back every field unchanged, sizes in raw bytes, and null for an
        // unknown id.
        DownLoadBean a = DataBaseUtil.getDownLoadById("a");
        assertEquals("课件a", a.down_name);
        assertEquals("icon-a", a.down_icon);
        assertEquals("http://127.0.0.1/a", a.down_file_url);
        assertEquals(2, a.down_state);
        assertEquals(5 * MB + 7, a.down_file_size);
        assertEquals(MB + 1, a.down_file_size_ing);
        assertNull(DataBaseUtil.getDownLoadById("missing"));

        // The list gives sizes in whole megabytes, rounded down: 5 MB + 7 gives 5, 1 MB + 1 gives
        // 1, 1 MB - 1 gives 0. It lists the records in the order they were inserted.
        ArrayList<DownLoadBean> all = DataBaseUtil.getDownLoad();
        assertEquals(2, all.size());
        assertEquals(5, all.get(0).down_file_size);
        assertEquals(1, all.get(0).down_file_size_ing);
        assertEquals(0, all.get(1).down_file_size);

        a.down_state = 3;
        a.down_file_size_ing = 2 * MB;
        // The update is keyed on down_id and writes the changed state and progress back to the
        // row.
        DataBaseUtil.UpdateDownLoadById(a);
        DownLoadBean updated = DataBaseUtil.getDownLoadById("a");
        assertEquals(3, updated.down_state);
        assertEquals(2 * MB, updated.down_file_size_ing);

        DataBaseUtil.DeleteDownLoadById("a");
        assertNull(DataBaseUtil.getDownLoadById("a"));
        assertEquals(1, DataBaseUtil.getDownLoad().size());
        // Deleting with a null id empties the table, as the next assertion checks.
        DataBaseUtil.DeleteDownLoadById(null);
        assertTrue(DataBaseUtil.getDownLoad().isEmpty());
    }

    @Test
    public void rawSqlRunsOnTheSameDatabase() {
        // insertBySQL and updateBySQL return true when the statement runs; the row written this
        // way is readable through getDownLoadById, so both paths share one table.
        assertTrue(DataBaseUtil.insertBySQL("INSERT INTO table_down (down_id, down_state) VALUES ('s', 2)"));
        assertEquals(2, DataBaseUtil.getDownLoadById("s").down_state);
        assertTrue(DataBaseUtil.updateBySQL("UPDATE table_down SET down_state = 3 WHERE down_id = 's'"));
        // queryBySQL is true only when the query returns a row: after the update, state 3 matches
        // and state 2 matches nothing.
        assertTrue(DataBaseUtil.queryBySQL("SELECT * FROM table_down WHERE down_state = 3"));
        assertFalse(DataBaseUtil.queryBySQL("SELECT * FROM table_down WHERE down_state = 2"));

        DbHelper<DownLoadBean> helper = new DbHelper<DownLoadBean>();
        // execBatch returns 1 for a batch that ran, not the number of statements: two inserts give
        // 1.
        assertEquals(1, helper.execBatch(new String[]{
                "INSERT INTO table_down (down_id, down_state) VALUES ('b1', 4)",
                "INSERT INTO table_down (down_id, down_state) VALUES ('b2', 4)"}));
        assertEquals(4, DataBaseUtil.getDownLoadById("b2").down_state);
        // execSql on a SELECT is true only when a row comes back.
        assertTrue(helper.execSql("SELECT down_id FROM table_down WHERE down_id = 'b1'"));
        assertFalse(helper.execSql("SELECT down_id FROM table_down WHERE down_id = 'none'"));
    }

    @Test
    public void brokenStatementsGiveFalse() {
        // A missing table, a missing column and a syntax error each give false instead of
        // throwing; a null batch gives 0.
        assertFalse(DataBaseUtil.insertBySQL("INSERT INTO no_table VALUES (1)"));
        assertFalse(DataBaseUtil.updateBySQL("UPDATE table_down SET no_column = 1"));
        assertFalse(DataBaseUtil.queryBySQL("SELECT FROM"));
        assertFalse(new DbHelper<DownLoadBean>().execSql("SELECT FROM"));
        assertEquals(0, new DbHelper<DownLoadBean>().execBatch(null));
    }

    @Test
    public void networkStateFollowsConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected active network gives true, a disconnected one false, and no active network
        // at all also false.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkUtils.isConnected());
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(NetworkUtils.isConnected());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(NetworkUtils.isConnected());
    }

    private static DownLoadBean bean(String id, long size, long done) {
        DownLoadBean bean = new DownLoadBean();
        bean.down_id = id;
        bean.down_name = "课件" + id;
        bean.down_icon = "icon-" + id;
        bean.down_file_url = "http://127.0.0.1/" + id;
        bean.down_state = 2;
        bean.down_file_size = size;
        bean.down_file_size_ing = done;
        return bean;
    }
}
