/*
 * Runs once the AppLovin SDK has started: it marks ads as enabled on the main activity, shows the
 * consent dialog when the consent state maps to 1, and otherwise loads an interstitial at once.
 * The same class also serves as that dialog's dismiss listener, so the interstitial loads when the
 * dialog closes.
 */
package app.wish.ui;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinUserService;
import com.cytetra.genshinwishsim.view.MainActivity;

import app.runtime.NullChecks;

public final class ConsentInitListener implements AppLovinSdk.SdkInitializationListener,
AppLovinUserService.OnConsentDialogDismissListener {

    public final MainActivity activity;

    public ConsentInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        MainActivity mainActivity = this.activity;
        int flag = MainActivity.DEFAULT_FLAG;
        NullChecks.checkNotNullParameter(mainActivity, "this$0");

        mainActivity.loadInterstitialAd();
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        MainActivity mainActivity = this.activity;
        int flag = MainActivity.DEFAULT_FLAG;
        NullChecks.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.adsEnabled = true;
        AppLovinSdkConfiguration.ConsentDialogState consentDialogState = configuration.getConsentDialogState();
        // A null consent state maps to -1, which falls through to loading the ad.
        int state = consentDialogState == null ? -1 : ConsentStateSwitchMap.$SwitchMap$com$applovin$sdk$AppLovinSdkConfiguration$ConsentDialogState[consentDialogState.ordinal()];
        if (state == 1) {
            // A fresh listener is passed here, so its onDismiss loads the ad after the user
            // answers.
            AppLovinSdk.getInstance(mainActivity).getUserService().showConsentDialog(mainActivity, new ConsentInitListener(mainActivity));
        } else if (state != 2) {
            mainActivity.loadInterstitialAd();
        } else {
            mainActivity.loadInterstitialAd();
        }
    }

}
