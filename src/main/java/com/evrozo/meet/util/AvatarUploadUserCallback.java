/*
 * Receives the reply of the user avatar upload sent by HttpRequests.uploadUserAvatar. onSuccess
 * casts it to String, and onAvatarUploaded logs the unpacked text and forwards it to the user
 * fragment's handleUploadResponse.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.user.fragment.UserFragme;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>头像上传</p>
 */
final class AvatarUploadUserCallback extends CallbackAdapter {
    /**
     * The fragment that is told of both outcomes: the unpacked reply, or showUploadFailure.
     */
    final UserFragme fragment;

    AvatarUploadUserCallback(final UserFragme fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final Object result) {
        onAvatarUploaded((String) result);
    }

    /**
     * Base handling runs before the fragment gets the unpacked reply. A network error calls
     * showUploadFailure instead.
     */
    public void onAvatarUploaded(final String result) {
        super.onSuccess(result);
        AppLogger.log("上传头像=" + CommonUtil.unpackPayload(result));
        fragment.handleUploadResponse(CommonUtil.unpackPayload(result));
    }

    @Override
    public void onError(final Throwable ex, final boolean isOnCallback) {
        super.onError(ex, isOnCallback);
        fragment.showUploadFailure();
    }
}
