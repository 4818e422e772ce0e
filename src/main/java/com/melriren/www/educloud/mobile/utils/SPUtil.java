/*
 * Stores and reads the portal URL, the portal name and a configured flag in one private
 * preferences file named SEAL. Reads fall back to the MyConstants defaults, or to false, when a
 * key was never saved. Writes use commit, which blocks until the value is written.
 */
package com.melriren.www.educloud.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {

    private static final String SP_NAME = "SEAL";

    public static void saveUrl(Context context, String url) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously and returns a success flag, which is discarded here.
        sp.edit().putString("url", url).commit();
    }

    public static String getUrl(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getString("url",MyConstants.DEFAULT_URL);
    }

    public static String getName(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        return sp.getString("name",MyConstants.DEFAULT_NAME);
    }

    public static void saveName(Context context, String name) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().putString("name", name).commit();
    }

    public static boolean isConfigured(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        // Stays false until setConfigured has stored a value.
        return sp.getBoolean("isConfigured", false);
    }

    public static void setConfigured(Context context, boolean isConfigured) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        sp.edit().putBoolean("isConfigured", isConfigured).commit();
    }
}
