package com.melriren.www.educloud.mobile;

import android.app.Application;

import com.melriren.www.educloud.mobile.download.database.OperationDataBase;

/**
 * The application: holds the running instance that MyConstants, NetworkUtils and the database
 * helpers read.
 */
public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * A new helper on the app's database each time; the caller closes it.
     */
    public static OperationDataBase getOperationDataBase() {
        return new OperationDataBase();
    }
}
