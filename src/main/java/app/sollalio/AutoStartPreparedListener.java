/*
 * Starts playback as soon as a MediaPlayer prepared with prepareAsync reports that it is ready.
 */
package app.sollalio;

import android.media.MediaPlayer;

public final class AutoStartPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
