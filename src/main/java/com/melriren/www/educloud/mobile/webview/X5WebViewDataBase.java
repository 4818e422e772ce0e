/*
 * Keeps one shared X5WebViewDataBase object and the X5 WebViewDatabase obtained from a Context,
 * both in static fields. creatInstance must run before getInstance, or getInstance throws
 * WebViewDatabaseException. Both methods are synchronized on the class, so filling and reading the
 * fields never interleave.
 */
package com.melriren.www.educloud.mobile.webview;

import android.content.Context;

import com.android.tools.fd.runtime.IncrementalChange;
import com.tencent.smtt.sdk.WebViewDatabase;

/**
 * X5WebViewDataBase单例
 */
public class X5WebViewDataBase {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;

    /**
     * Filled from the first Context passed to creatInstance; contexts in later calls are ignored.
     */
    public static WebViewDatabase webViewDatabase = null;
    public static X5WebViewDataBase x5WebViewDataBase = null;

    /**
     * 使用静态工厂创建单例，第二次创建即返回当前单例变量
     */
    public static synchronized X5WebViewDataBase creatInstance(Context context) {
        if ($change != null) {
            // When $change is set, the call is handed to it with this method's signature string,
            // and its result is returned instead.
            return (X5WebViewDataBase) $change._access$dispatch("creatInstance.(Landroid/content/Context;)Lcom/melriren/www/educloud/mobile/webview/X5WebViewDataBase;", new Object[]{context});
        } else {
            if (null == webViewDatabase) {
                webViewDatabase = WebViewDatabase.getInstance(context);
            }
            // Each field is checked on its own, so a second call returns the same object.
            if (null == x5WebViewDataBase) {
                x5WebViewDataBase = new X5WebViewDataBase();
            }

            return x5WebViewDataBase;
        }
    }

    /**
     * 获取单例
     */
    public static synchronized X5WebViewDataBase getInstance() throws WebViewDatabaseException {
        if ($change != null) {
            return (X5WebViewDataBase) $change._access$dispatch("getInstance.()Lcom/melriren/www/educloud/mobile/webview/X5WebViewDataBase;", new Object[0]);
        } else {
            if (null == x5WebViewDataBase) {
                // Reached when creatInstance has not run yet.
                throw new WebViewDatabaseException();
            } else {
                return x5WebViewDataBase;
            }
        }
    }

    /**
     * 创建一个异常类
     */
    public final static class WebViewDatabaseException extends Exception {

        public static transient volatile IncrementalChange $change;

        public final static String ERROR = "Error: create a instance of X5WebViewDataBase must be done before get a instance";
        public final static long serialVersionUID = 3703565053465982274L;

        public WebViewDatabaseException() {
            super(ERROR);//调用父类构造器显示提示信息
        }
    }
}
