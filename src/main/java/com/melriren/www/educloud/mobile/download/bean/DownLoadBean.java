package com.melriren.www.educloud.mobile.download.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "table_down")
public class DownLoadBean implements Comparable<DownLoadBean>{

    public static final long serialVersionUID = 0L;

    /**
     * ORMLite fills this in on insert, but DataBaseUtil neither reads nor writes it and keys every
     * row by down_id.
     */
    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField
    public String down_id;

    @DatabaseField
    public String down_name;

    @DatabaseField
    public String down_abstract;

    @DatabaseField
    public String down_details;

    /**
     * Starts at -1 until a state is set; DataBaseUtil.getDownLoad rewrites 1 or 4 to 3.
     */
    @DatabaseField
    public int down_state = -1;

    @DatabaseField
    public String down_icon;

    @DatabaseField
    public String down_file_url;

    @DatabaseField
    public long down_file_size = 0;

    @DatabaseField
    public long down_file_size_ing = 0;

    @DatabaseField
    public String down_store_name;



    @Override
    public int compareTo(DownLoadBean another) {
        return 0;
    }


}
