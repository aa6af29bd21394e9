/*
 * Gives every ProgressCallback method an empty body on top of CallbackAdapter, so a download
 * callback subclass overrides only the events it needs.
 */
package com.evrozo.meet.http;

import org.xutils.common.Callback;

/**
 * xutils 下载回调适配器
 */
public class FileCallback<ResultType> extends CallbackAdapter<ResultType> implements Callback.ProgressCallback<ResultType> {
    public FileCallback() {

    }

    @Override
    public void onWaiting() {

    }

    @Override
    public void onStarted() {

    }

    /**
     * Receives the total and current progress figures, but this body ignores them, so progress is
     * shown only if a subclass overrides it.
     */
    @Override
    public void onLoading(long total, long current, boolean isDownloading) {

    }
}
