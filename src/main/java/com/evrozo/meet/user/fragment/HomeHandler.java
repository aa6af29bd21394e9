/*
 * Handler that, for message code 500, moves the home fragment's pager to the page stored in
 * pageIndex; it ignores every other message code.
 */
package com.evrozo.meet.user.fragment;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {
    final HomeFragment fragment;

    HomeHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 500:
                fragment.vp.setCurrentItem(fragment.pageIndex);
                break;
            default:
                break;
        }
    }
}
