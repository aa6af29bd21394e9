/*
 * Receives the reply of the nurse avatar multipart upload sent by HttpRequests.uploadNurseAvatar.
 * onSuccess casts the reply to String, so a non-String result throws ClassCastException.
 * onNurseAvatarUploaded then logs the unpacked text and hands it to the fragment.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.nurse.fragment.NurseFragme;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>头像上传(护士)</p>
 */
final class AvatarUploadNurseCallback extends CallbackAdapter {
    /**
     * The single target for both the upload result and the failure notice.
     */
    final NurseFragme fragment;

    AvatarUploadNurseCallback(final NurseFragme fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final Object result) {
        onNurseAvatarUploaded((String) result);
    }

    /**
     * Base handling runs before the fragment gets the unpacked reply. A network error calls
     * showUploadFailed instead.
     */
    public void onNurseAvatarUploaded(final String result) {
        super.onSuccess(result);
        AppLogger.log("上传头像=" + CommonUtil.unpackPayload(result));
        fragment.handleUploadResponse(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(final Throwable ex, final boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        fragment.showUploadFailed();
    }
}
