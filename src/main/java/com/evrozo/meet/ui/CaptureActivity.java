package com.evrozo.meet.ui;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrozo.meet.R;
import com.evrozo.meet.util.AppLogger;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * QR scanner opened by LoginActivity for the inviter's code. Each preview frame asked for is
 * decoded on a worker thread; the first code found is returned with result 101 under "code".
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback,
        Camera.PreviewCallback, Handler.Callback {
    static final int RESTART_PREVIEW = 1;
    static final int DECODE_SUCCEEDED = 2;

    @Bind(R.id.sv_preview)
    SurfaceView svPreview;

    Camera camera;
    boolean hasSurface;
    MediaPlayer mediaPlayer;
    Handler handler = new Handler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        ButterKnife.bind(this);
        svPreview.getHolder().addCallback(this);
        // null when the sound cannot be loaded; the scan then stays silent.
        mediaPlayer = MediaPlayer.create(this, R.raw.beep);
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new CaptureCompletionListener(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            AppLogger.log("camera: " + e);
            return;
        }
        camera.setDisplayOrientation(90);
        if (hasSurface) {
            startPreview(svPreview.getHolder());
        }
        // The first frame is asked for at once; the preview runs as soon as the surface exists.
        camera.setOneShotPreviewCallback(this);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacksAndMessages(null);
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            AppLogger.log("camera: " + e);
        }
    }

    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (camera != null) {
            startPreview(holder);
        }
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    /**
     * Called on the thread that opened the camera with one NV21 frame of the preview size.
     */
    public void onPreviewFrame(final byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        new Thread() {
            @Override
            public void run() {
                decode(data, width, height);
            }
        }.start();
    }

    /**
     * Worker thread: reads the luminance plane of the frame. A frame without a readable code
     * asks for the next one.
     */
    void decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                0, 0, width, height, false);
        try {
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)))
                    .getText();
            handler.obtainMessage(DECODE_SUCCEEDED, text).sendToTarget();
        } catch (ReaderException e) {
            handler.post(new CaptureDelayedStarter(this));
        }
    }

    /**
     * Asks the camera for the next frame to decode after the given delay in milliseconds.
     */
    public void sendRestartPreview(long delay) {
        handler.sendEmptyMessageDelayed(RESTART_PREVIEW, delay);
    }

    public boolean handleMessage(Message msg) {
        switch (msg.what) {
        case RESTART_PREVIEW:
            if (camera != null) {
                camera.setOneShotPreviewCallback(this);
            }
            return true;
        case DECODE_SUCCEEDED:
            handleDecode((String) msg.obj);
            return true;
        default:
            return false;
        }
    }

    void handleDecode(String text) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        Intent data = new Intent();
        data.putExtra("code", text);
        setResult(101, data);
        finish();
    }

    /**
     * The back control in the title bar.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
