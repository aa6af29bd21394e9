/*
 * When playback completes, it rewinds the media player to position 0 so the player can start again
 * from the beginning.
 */
package com.evrozo.meet.ui;

import android.media.MediaPlayer;

class CaptureCompletionListener implements MediaPlayer.OnCompletionListener {
    final CaptureActivity activity;

    CaptureCompletionListener(CaptureActivity activity) {
        this.activity = activity;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
    }
}
