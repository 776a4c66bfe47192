/*
 * Plays a sound after a dialog is dismissed. onDismiss first runs the stored callback. Then, only
 * if the fragment's stats view model has sound enabled, it picks a raw sound resource from the
 * ordinal of the highest rarity. It replaces the fragment's shared MediaPlayer with a new one for
 * that sound and starts it, silenced when the stored mute preference is set.
 */
package app.wish.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.loadout.Rarity;

public final class DismissSoundListener implements DialogInterface.OnDismissListener {
    /**
     * Runs on every dismissal, before any sound work and whether or not sound is enabled.
     */
    public final Function0 onDismissCallback;
    public final BaseWishFragment fragment;
    public final Rarity highestStar;

    public DismissSoundListener(Z.b_2 function0, BaseWishFragment baseWishFragment, Rarity rarity) {
        this.onDismissCallback = function0;
        this.fragment = baseWishFragment;
        this.highestStar = rarity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = BaseWishFragment.STUB_VALUE;
        Function0 function0 = this.onDismissCallback;
        // These Kotlin checks throw NullPointerException if the listener was built with a null
        // argument.
        Intrinsics.checkNotNullParameter(function0, "$onDismiss");
        BaseWishFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Rarity rarity = this.highestStar;
        Intrinsics.checkNotNullParameter(rarity, "$highestStar");

        function0.invoke();

        if (fragment.getStatsViewModel().soundEnabled) {
            int soundResId;
            // Ordinals 0, 1 and 2 each map to their own sound resource; any other ordinal throws,
            // so a new rarity constant needs a branch here.
            int ordinal = rarity.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    soundResId = 2131886088;
                } else {
                    if (ordinal != 2) {
                        throw new g0.u_2();
                    }
                    soundResId = 2131886085;
                }
            } else {
                soundResId = 2131886092;
            }

            // The previous player is stopped and released before the field is overwritten, so the
            // fragment holds at most one player at a time.
            MediaPlayer mediaPlayer = fragment.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
            fragment.mediaPlayer = null;
            Context context = fragment.o();
            // MediaPlayer.create returns null when the resource cannot be prepared, hence the null
            // checks below.
            fragment.mediaPlayer = MediaPlayer.create(context, soundResId);
            FragmentActivity requireActivity = fragment.requireActivity();
            SharedPreferences sharedPreferences = requireActivity.getSharedPreferences("GENSHINWISHSIM", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            // Muting sets both channels to zero volume but still starts playback.
            if (sharedPreferences.getBoolean("MUTE_SOUNDS", false)) {
                MediaPlayer mediaPlayer2 = fragment.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.setVolume(0f, 0f);
                }
            }
            MediaPlayer mediaPlayer3 = fragment.mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.start();
            }
        }
    }
}
