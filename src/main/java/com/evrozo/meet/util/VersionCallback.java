/*
 * After the adapter's own success handling, casts a successful result to String, unpacks it with
 * CommonUtil.unpackPayload and gives it to the BaseActivity's handleVersion.
 */
package com.evrozo.meet.util;

import com.evrozo.meet.http.CallbackAdapter;
import com.evrozo.meet.ui.BaseActivity;

/**
 * <p>版本检查回调</p>
 */
final class VersionCallback extends CallbackAdapter {
    final BaseActivity activity;

    VersionCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        super.onSuccess(result);
        activity.handleVersion(CommonUtil.unpackPayload((String) result));
    }
}
