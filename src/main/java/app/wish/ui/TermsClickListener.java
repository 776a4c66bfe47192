/*
 * Click handler shared by the terms dialog, with actionId choosing the action: 0 opens the terms
 * page, 1 declines and finishes the host activity, and any other value accepts. Accepting needs
 * the agree box to be checked; the dialog is then refreshed and AGREED_TO_TERMS is saved as true,
 * and otherwise the must-agree error is shown.
 */
package app.wish.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.cytetra.genshinwishsim.view.MainActivity;

import app.databinding.TermsBinding;
import app.runtime.NullChecks;

public final class TermsClickListener implements View.OnClickListener {

    public final int actionId;
    public final TermsFragment owner;

    public TermsClickListener(TermsFragment owner, int id) {
        this.actionId = id;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        TermsFragment termsFragment = this.owner;
        switch (actionId) {
            case 0 -> {
                int index = TermsFragment.sentinelIndex;
                NullChecks.checkNotNullParameter(termsFragment, "this$0");
                // ACTION_VIEW on a fixed web address, started through the fragment's X.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://terms.example/view"));
                termsFragment.X(intent);
                return;
            }
            case 1 -> {
                int index = TermsFragment.sentinelIndex;
                NullChecks.checkNotNullParameter(termsFragment, "this$0");
                termsFragment.refresh(false, false);
                TermsHost termsHost = termsFragment.host;
                if (termsHost != null) {
                    // The host is cast to MainActivity, so a host of any other type throws
                    // ClassCastException here.
                    MainActivity mainActivity = (MainActivity) termsHost;
                    mainActivity.finish();
                }
                return;
            }
            default -> {
                int index = TermsFragment.sentinelIndex;
                NullChecks.checkNotNullParameter(termsFragment, "this$0");
                TermsBinding termsBinding = termsFragment.binding;
                NullChecks.checkNotNull(termsBinding);
                if (termsBinding.agreeCheckBox.isChecked()) {
                    termsFragment.refresh(false, false);
                    TermsHost termsHost2 = termsFragment.host;
                    // The agreement is stored only when a host is attached; without one the dialog
                    // is still refreshed but nothing is saved.
                    if (termsHost2 != null) {
                        MainActivity mainActivity2 = (MainActivity) termsHost2;
                        SharedPreferences sharedPreferences = mainActivity2.getSharedPreferences("GENSHINWISHSIM", 0);
                        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("AGREED_TO_TERMS", true);
                        editor.apply();
                    }
                } else {
                    TermsBinding termsBinding2 = termsFragment.binding;
                    NullChecks.checkNotNull(termsBinding2);
                    View errorView = termsBinding2.mustAgreeError;
                    NullChecks.checkNotNullExpressionValue(errorView, "mustAgreeError");
                    // 0 is View.VISIBLE; refresh is not called on this path.
                    errorView.setVisibility(0);
                    return;
                }
            }
        }
    }
}
