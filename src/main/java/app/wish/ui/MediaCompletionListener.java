/*
 * Starts the splash dialog's reveal step as soon as media playback reaches its end.
 */
package app.wish.ui;

import android.media.MediaPlayer;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {

	public final WishSplashDialog owner;

	public MediaCompletionListener(WishSplashDialog owner) {

		this.owner = owner;

	}

	@Override
	public final void onCompletion(MediaPlayer mediaPlayer) {

		WishSplashDialog dialog = owner;

		dialog.startReveal();

	}

}
