/*
 * Mutes each prepared player by setting its left and right volume to zero.
 */
package app.wish.ui;

import android.media.MediaPlayer;

public final class MediaPrepareListener implements MediaPlayer.OnPreparedListener {

	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {

		mediaPlayer.setVolume(0.0f, 0.0f);

	}

}
