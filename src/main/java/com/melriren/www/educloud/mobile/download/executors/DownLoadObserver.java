/*
 * Callback contract for download lifecycle events; each of its seven methods receives the
 * DownLoadBean that the event concerns, covering preparation, start, stop, progress, finish, error
 * and deletion.
 */
package com.melriren.www.educloud.mobile.download.executors;

import com.melriren.www.educloud.mobile.download.bean.DownLoadBean;

public interface DownLoadObserver {

    /**
     * 准备就绪
     */
    void onPrepare(DownLoadBean model);

    /**
     * 开始下载
     */
    void onStart(DownLoadBean model);

    /**
     * 停止下载
     */
    void onStop(DownLoadBean model);

    /**
     * 下载进度
     */
    void onProgress(DownLoadBean model);

    /**
     * 下载完成
     */
    void onFinish(DownLoadBean model);

    /**
     * 下载出错
     */
    void onError(DownLoadBean model);

    /**
     * 删除任务
     */
    void onDelete(DownLoadBean model);

}
