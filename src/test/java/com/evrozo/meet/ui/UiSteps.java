package com.evrozo.meet.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evrozo.meet.AppHarness;
import com.evrozo.meet.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** Steps the ui job tests share: a login with an inviter, a scan through CaptureActivity. */
final class UiSteps {

    private UiSteps() {
    }

    /** Signs a patient in with the inviter's code typed in and returns the main screen. */
    static Activity loginInvited(String mobile, String inviter) throws Exception {
        Activity login = AppHarness.startLogin();
        AppHarness.enterCode(login, mobile);
        AppHarness.type(login, R.id.ad_invite, inviter);
        AppHarness.click(login, R.id.tv_login);
        return AppHarness.follow();
    }

    /**
     * Taps the scan icon of the login screen and shows CaptureActivity's camera one 640x480 NV21
     * frame holding the QR code of the text; the scanner's result goes back to the login screen.
     */
    static void scan(Activity login, String text) throws Exception {
        AppHarness.click(login, R.id.iv_code);
        Intent intent = AppHarness.nextStarted();
        CaptureActivity capture = (CaptureActivity) AppHarness.start(intent);
        int w = 640;
        int h = 480;
        byte[] frame = new byte[w * h * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int cx = x - (w - 400) / 2;
                int cy = y - (h - 400) / 2;
                boolean dark = cx >= 0 && cy >= 0 && cx < 400 && cy < 400 && code.get(cx, cy);
                frame[y * w + x] = (byte) (dark ? 0 : 255);
            }
        }
        shadowOf(capture.camera).invokePreviewCallback(frame);
        AppHarness.waitFor("the scanner to close", capture::isFinishing);
        shadowOf(login).receiveResult(intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }
}
