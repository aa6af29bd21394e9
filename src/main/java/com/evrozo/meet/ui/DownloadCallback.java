/*
 * Tracks a file download for a BaseActivity. Progress is shown in the given ProgressDialog, a
 * finished file triggers the activity's installApk, and an error cancels the dialog and shows a
 * download_failed toast.
 */
package com.evrozo.meet.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.evrozo.meet.http.FileCallback;
import com.evrozo.meet.util.MessageUtil;

import java.io.File;
import com.evrozo.meet.R;

class DownloadCallback extends FileCallback {
    final BaseActivity activity;
    final ProgressDialog progressDialog;

    DownloadCallback(BaseActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    public void onSuccess(Object o) {
        onDownloaded((File) o);
    }

    public void onDownloaded(File file) {
        super.onSuccess(file);
        this.activity.installApk();
    }

    public void onStarted() {
        super.onStarted();
    }

    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        this.progressDialog.cancel();
        MessageUtil.showToastById(this.activity.activity, R.string.download_failed, Toast.LENGTH_SHORT);
    }

    public void onLoading(long total, long current, boolean isDownloading) {
        super.onLoading(total, current, isDownloading);
        // The max is reset only when the reported total changes. For example, a 5,000,000-byte
        // file sets max to 5000000 once, and later calls only move the progress. Both values are
        // cast to int, so totals above Integer.MAX_VALUE would wrap.
        if (this.progressDialog.getMax() != total) {
            this.progressDialog.setMax((int) total);
        }
        this.progressDialog.setProgress((int) current);
    }
}
