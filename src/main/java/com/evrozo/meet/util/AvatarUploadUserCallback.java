package com.evrozo.meet.util;

import com.evrozo.meet.user.fragment.UserFragme;
import com.evrozo.meet.http.CallbackAdapter;

/**
 * <p>头像上传</p>
 */
final class AvatarUploadUserCallback extends CallbackAdapter {
    final UserFragme fragment;

    AvatarUploadUserCallback(final UserFragme q) {
        super();
        this.fragment = q;
    }

    @Override
    public void onSuccess(final Object p) {
        String result = (String) p;
        onAvatarUploaded(result);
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
    public void onError(final Throwable t, final boolean f) {
        super.onError(t, f);
        fragment.showUploadFailure();
    }
}
