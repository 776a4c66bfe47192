/*
 * Serves the settings screen as a Function0 whose result depends on kind. Kinds 0 and 1 load a
 * checkmark drawable and a close drawable from the fragment's context. Every other kind opens a
 * web page through SettingsFragment.openUrl and returns Unit, and openLink picks that page from a
 * fixed table keyed by kind.
 */
package app.wish.ui;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.cytetra.genshinwishsim.R;

import compat.ContextResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinkLambda extends Lambda implements Function0 {

    public final int kind;
    public final SettingsFragment fragment;

    public LinkLambda(SettingsFragment fragment, int i) {
        super(0);

        this.kind = i;
        this.fragment = fragment;
    }

    public final void openLink() {

        String s;

        // Only kinds other than 0 and 1 reach this switch; kinds 2 to 11 each map to their own
        // page, and any value above 11 or below 0 falls to the default page.
        switch(kind) {
            case 2:

                s = "https://translations.example/repository";
                break;

            case 3:

                s = "https://contributor-one.example";
                break;

            case 4:

                s = "https://contributor-two.example";
                break;

            case 5:

                s = "https://contributor-three.example";
                break;

            case 6:

                s = "https://contributor-four.example";
                break;

            case 7:

                s = "https://contributor-five.example";
                break;

            case 8:

                s = "https://contributor-six.example";
                break;

            case 9:

                s = "https://contributor-seven.example";
                break;

            case 10:

                s = "https://contributor-eight.example";
                break;

            case 11:

                s = "https://genshin.honeyhunterworld.com";
                break;

            default:

                s = "https://genshin-impact.fandom.com/wiki/Genshin_Impact_Wiki";
                break;

        }

        fragment.openUrl(s);

    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;

        Fragment owner = this.fragment;

        int current = this.kind;

        switch (current) {
            case 0: {
                // requireContext() throws IllegalStateException when the fragment is detached, so
                // the drawable kinds must be invoked while it is attached.
                Drawable drawable = ContextResources.getDrawable(owner.requireContext(), R.drawable.checkmark_blue);
                return drawable;
            }

            case 1: {
                Drawable drawable = ContextResources.getDrawable(owner.requireContext(), R.drawable.close_red);
                return drawable;
            }

            default:
                openLink();
                return unit;
        }
    }

}
