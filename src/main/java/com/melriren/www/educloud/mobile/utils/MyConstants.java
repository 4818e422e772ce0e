/*
 * Shared constants: database settings, the fallback portal name and URL that SPUtil uses, and a
 * video folder path.
 */
package com.melriren.www.educloud.mobile.utils;

import com.melriren.www.educloud.mobile.App;

@SuppressWarnings("WeakerAccess")
public class MyConstants {

    public static final String DATABASE_NAME = "emeeting";
    public static final int DATABASE_VERSION = 12;

    public static final String DEFAULT_NAME = "示例门户";
    public static final String DEFAULT_URL = "http://203.0.113.10:8782/mobilestart.jspx";

    /**
     * Built at class load, so App.getInstance() must already return an instance before MyConstants
     * is first touched.
     */
    public static final String MICRO_VIDEO = App.getInstance().getFilesDir() + "/kemi/video/";
}
