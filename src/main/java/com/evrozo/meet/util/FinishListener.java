package com.evrozo.meet.util;

/**
 * 倒计时辅助结束监听
 */
public interface FinishListener {
    /**
     * 倒计时辅助结束
     */
    void onFinished();
}
