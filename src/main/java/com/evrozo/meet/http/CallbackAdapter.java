/*
 * Implements all four xUtils CommonCallback methods with empty bodies, so a subclass overrides
 * only the events it needs and the rest are ignored.
 */
package com.evrozo.meet.http;

import org.xutils.common.Callback;
import org.xutils.common.Callback.CancelledException;

/**
 * xutils 回调适配器
 */
public class CallbackAdapter<ResultType> implements Callback.CommonCallback<ResultType> {
    public CallbackAdapter() {
        
    }

    @Override
    public void onSuccess(ResultType result) {
    	
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    	
    }

    @Override
    public void onCancelled(CancelledException cex) {
    	
    }

    @Override
    public void onFinished() {
    	
    }
}
