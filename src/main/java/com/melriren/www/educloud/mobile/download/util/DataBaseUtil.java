/*
 * Stores and reads download records in table_down through the OperationDataBase handle returned by
 * App, mapping rows to and from DownLoadBean by down_id. On its normal path, each method fetches
 * that handle, does its work and closes the handle before returning. No connection is kept between
 * calls. Every method except updateBySQL is static synchronized, so those methods run one at a
 * time on the class lock.
 */
package com.melriren.www.educloud.mobile.download.util;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.melriren.www.educloud.mobile.App;
import com.melriren.www.educloud.mobile.download.bean.DownLoadBean;
import com.melriren.www.educloud.mobile.download.database.OperationDataBase;
import com.melriren.www.educloud.mobile.download.executors.DownLoadManager;

import java.util.ArrayList;

public class DataBaseUtil {
	public static final long serialVersionUID = 0L;
    /**
     * 插入一条课程数据
     * 
     * @param down
     */
    public synchronized static void insertDown(DownLoadBean down) {
        /* table name */
        String tableName = "table_down";
        /* data */
        OperationDataBase seadb = App.getOperationDataBase();
        // Only these seven columns are written, so down_abstract, down_details and down_store_name
        // stay empty in the new row.
        String[] titles = new String[] { "down_id", "down_name", "down_icon", "down_file_url", "down_state", "down_file_size", "down_file_size_ing" };
        // Text fields go in as they are, so an unset one is stored as NULL; numbers are stored as
        // their decimal text.
        String[] values = new String[] { down.down_id, down.down_name, down.down_icon, down.down_file_url, "" + down.down_state, "" + down.down_file_size, "" + down.down_file_size_ing };
        seadb.insert(/* transaction? */true,
        /* table name */
        tableName,
        /* titles */
        titles,
        /* values */
        values);
        seadb.close();
    }

    public synchronized static DownLoadBean getDownLoadById(String DownloadID) {
        DownLoadBean down = null;
        OperationDataBase seadb = App.getOperationDataBase();
        // Only the first row the cursor returns is used, so duplicate down_id rows yield just one
        // bean, and no match returns null.
        Cursor cursor = seadb.select("table_down",
                new String[] { "*" },
                "down_id = ? ",
                new String[] { DownloadID },
                null, null,
                null, null);
        if (cursor.moveToNext()) {
            down = new DownLoadBean();
            // The generated id, down_abstract, down_details and down_store_name are not read and
            // keep their field defaults.
            down.down_id = cursor.getString(cursor.getColumnIndex("down_id"));
            down.down_name = cursor.getString(cursor.getColumnIndex("down_name"));
            down.down_icon = cursor.getString(cursor.getColumnIndex("down_icon"));
            down.down_file_url = cursor.getString(cursor.getColumnIndex("down_file_url"));
            down.down_state = cursor.getInt(cursor.getColumnIndex("down_state"));
            down.down_file_size = cursor.getLong(cursor.getColumnIndex("down_file_size"));
            down.down_file_size_ing = cursor.getLong(cursor.getColumnIndex("down_file_size_ing"));
        }
        cursor.close();
        seadb.close();
        return down;
    }

    
    public synchronized static ArrayList<DownLoadBean> getDownLoad() {
        ArrayList<DownLoadBean> downs = new ArrayList<DownLoadBean>();
        OperationDataBase seadb = App.getOperationDataBase();
        // Reads every row in table order; unlike getDownLoadById, down_icon is not copied here.
        Cursor cursor = seadb.select("table_down",
                new String[] { "*" }, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            DownLoadBean down = new DownLoadBean();
            down.down_id = cursor.getString(cursor.getColumnIndex("down_id"));
            down.down_name = cursor.getString(cursor.getColumnIndex("down_name"));
            down.down_file_url = cursor.getString(cursor.getColumnIndex("down_file_url"));
            down.down_state = cursor.getInt(cursor.getColumnIndex("down_state"));
            // Integer division by 1,048,576 truncates, so a stored 5,242,880 becomes 5 and
            // anything under 1,048,576 becomes 0; these divided values exist only in the returned
            // beans.
            down.down_file_size = cursor.getLong(cursor.getColumnIndex("down_file_size"))/(1024*1024);
            down.down_file_size_ing = cursor.getLong(cursor.getColumnIndex("down_file_size_ing"))/(1024*1024);
            //根据状态值图标状态以及文件大小进行处理
            //如果状态是正在下载的状态，但是下载任务没有下载，就把状态手动设置为下载暂停
            if(down.down_state == 1||down.down_state == 4){
            	// A bean in state 1 or 4 whose down_id the manager does not report as running is
            	// changed to 3 in the returned bean.
            	DownLoadManager manager = DownLoadManager.getInstance();
            	if(!manager.isTaskRunning(down.down_id)){
            		Log.w("SEAL", "状态为正在下载，而下载任务却没有启动");
            		//把下载状态设置为暂停状态
            		down.down_state = 3;
            		//保存对于课程信息
    				ContentValues values = new ContentValues();
    				values.put("down_state", 3);
    				// The same change goes straight to the row through the writable database while
    				// the select cursor is still being walked, so later reads also see state 3.
    				SQLiteDatabase db = seadb.getWritableDatabase();
    				db.update("table_down",
    						values, "down_id = ?",
    						new String[] { down.down_id });
            	}
            }
            downs.add(down);
        }
        cursor.close();
        seadb.close();
        return downs;
    }
    
    /**
     * 更新下载状态
     * @param downLoadBean
     */
    public synchronized static void UpdateDownLoadById(DownLoadBean downLoadBean){
    	OperationDataBase seadb = App.getOperationDataBase();
    	SQLiteDatabase db = seadb.getWritableDatabase();
    	// If the database is null or closed, the update is skipped without any signal, but the
    	// handle is still closed.
    	if(db != null && db.isOpen()){
			ContentValues values = new ContentValues();
			values.put("down_state",downLoadBean.down_state);
			values.put("down_file_size", downLoadBean.down_file_size);
			values.put("down_file_size_ing", downLoadBean.down_file_size_ing);
			// Only the state and the two sizes change; name, URL and icon keep their stored
			// values, and a down_id with no row updates nothing.
			db.update("table_down",
					values,"down_id=?",
					new String[] { downLoadBean.down_id });
    	}
    	seadb.close();
    }

    
    /***
     * 根据UUId删除下载信息
     * @param UUId
     * null 删除全部
     */
    public synchronized static void DeleteDownLoadById(String UUId){
    	OperationDataBase seadb = App.getOperationDataBase();
		// A null or empty id takes the else branch, which deletes every row in the table.
		if (!TextUtils.isEmpty(UUId)) {
			seadb.delete(/* transaction? */true,
			/* table name */
			"table_down",
			/* title */
			"down_id =? ",
			/* value */
			new String[] { UUId });
		} else {
			seadb.delete(/* transaction? */true,
			/* table name */
			"table_down",
			/* whereClause */
			null,
			/* whereArgs */
			null);
		}
		seadb.close();
    }

    

    public static synchronized DownLoadBean getqueryDownloadDataFromDB(String taskuuid, Object s) {
        DownLoadBean downLoad = null;
        OperationDataBase seadb = App.getOperationDataBase();
        // A null or empty id skips the query, and the handle is closed either way.
        if (!TextUtils.isEmpty(taskuuid)) {
            seadb.select("table_down",
                    new String[] { "*" }, "down_id=?",
                    new String[] { taskuuid },
                    null,
                    null,
                    null,
                    null).close();
        }
        seadb.close();
        return downLoad;
    }
    
    
    public static synchronized boolean insertBySQL(String sql){
    	boolean result = true;
    	try {
    		OperationDataBase dataBase = App.getOperationDataBase();
        	SQLiteDatabase db = dataBase.getWritableDatabase();
        	// The result stays true when the database is closed and no SQL runs; only an
        	// SQLException, including one raised while opening the database, makes it false.
        	if(db!=null){
        		if(db.isOpen()){
        			db.execSQL(sql);
        		}else{
        			db.close();
        		}
            }	
    		dataBase.close();
		} catch (SQLException exception) {
			result = false;
		}
		return result;
    }
    
    public static synchronized boolean queryBySQL(String sql){
    	boolean result = false;
    	try {
    		OperationDataBase dataBase = App.getOperationDataBase();
    		SQLiteDatabase db = dataBase.getWritableDatabase();
    		if(db!=null){
    			if(db.isOpen()){
    				// The result is true when the query yields at least one row, so this works as
    				// an existence test; a closed database leaves it false.
    				Cursor cursor = db.rawQuery(sql, null);
        			if(cursor!=null && cursor.moveToNext()){
        				result = true;
        			}else{
        				result = false;
        			}
        			cursor.close();
    			}else{
    				db.close();
    			}
    		}
    		dataBase.close();
		} catch (SQLException e) {
			result = false;
			e.printStackTrace();
		}
		return result;
    }
    
    /**
     * Follows the same flow as insertBySQL but is not synchronized, so it is not serialized with
     * the other methods of this class.
     */
    public static boolean updateBySQL(String updateSql){
    	boolean result = true;
    	try {
    		OperationDataBase dataBase = App.getOperationDataBase();
    		SQLiteDatabase db = dataBase.getWritableDatabase();
    		if(db!=null){
    			if(db.isOpen()){
    				db.execSQL(updateSql);
    			}else{
    				db.close();
    			}
    		}
    		dataBase.close();
		} catch (SQLException e) {
			result = false;
		}
		return result;
	}
}
