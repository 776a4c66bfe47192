/*
 * Builds the settings screen. F inflates the layout, binds every required view into a
 * SettingsBinding, hides the ad and developer-message sections when their delegated values say so,
 * and fills three TextViews with tappable link text through buildLinkedText. O then restores the
 * ad switch and the theme choice from the GENSHINWISHSIM shared preferences before attaching their
 * change listeners, and toggles the theme section when the fragment's bundle asks for it. D keeps
 * the context as listener when it implements SettingsListener. The binding field is set in F and
 * read by O, so F must have run first.
 */
package app.wish.ui;

import K1.w2_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callbacks.SwitchListener;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import databinding.SettingsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

// Fragment for Settings and information
public final class SettingsFragment extends androidx.fragment.app.b_2 {
    public static final int DEFAULT_INDEX;
    /**
     * Set only in F, after every required view has been found; null before that.
     */
    public SettingsBinding binding;
    /**
     * Stays null unless D receives a context that implements SettingsListener.
     */
    public SettingsListener listener;
    public boolean pendingRestore;
    /**
     * Read only through getValue(): the ads value as a Boolean that decides whether the ad views
     * stay visible, the developer message as a String whose emptiness hides its section.
     */
    public final E3.h_2 adsEnabled$delegate;
    public final E3.h_2 developerMessage$delegate;
    /**
     * Drawables that toggleSection puts on a section title: checked when the section was visible
     * before the toggle, unchecked otherwise.
     */
    public final E3.h_2 checkedIcon$delegate;
    public final E3.h_2 uncheckedIcon$delegate;

    static {
        DEFAULT_INDEX = 0;
    }

    public SettingsFragment() {
        DefaultValueFactory factory = DefaultValueFactory.ADS_ENABLED;
        this.adsEnabled$delegate = new E3.h_2(factory);
        factory = DefaultValueFactory.DEVELOPER_MESSAGE;
        this.developerMessage$delegate = new E3.h_2(factory);
        this.checkedIcon$delegate = new E3.h_2(new LinkLambda(this, 1));
        this.uncheckedIcon$delegate = new E3.h_2(new LinkLambda(this, 0));
    }

    // Bit 4 of the mask resets the text, bit 8 selects a line break as the separator
    public static SpannableString buildLinkedText(SettingsFragment fragment, List labels, List actions, String text,
            String separator, int mask) {
        // A null text is only allowed when bit 4 is set, because text.length() is read below; F
        // passes null only with masks 12 and 4.
        if ((mask & 4) != 0) {
            text = "";
        }
        // Masks used by F: 12 sets both bits, so the store text is built from its labels with a
        // line break as separator; 4 resets the text and keeps the given ", " for credits; 8 keeps
        // the disclaimer text, so the separator is unused unless that text is empty.
        String joinSeparator = (mask & 8) != 0 ? "\n" : separator;
        SpannableString result;
        // Labels and actions pair by position, so unequal sizes give empty text instead of links
        // tied to the wrong action.
        if (labels.size() != actions.size()) {
            result = new SpannableString("");
        } else {
            // Only an empty text is rebuilt from the labels and the chosen separator; a non-empty
            // text is kept and its labels are located inside it.
            if (text.length() == 0) {
                text = F3.n_2.m0((Iterable) labels, joinSeparator, null, null, null, 62);
            }
            result = new SpannableString(text);
            int index = 0;
            for (String label : (List<String>) labels) {
                // The span covers label.length() characters from the start found for the label in
                // text, and its LinkSpan gets the label's position i together with the whole
                // actions list.
                int start = W3.g_2.m0(text, label, 0, false, 6);
                int end = label.length() + start;
                result.setSpan(new LinkSpan(index, actions), start, end, 33);
                index++;
            }
        }
        return result;
    }

    @Override
    public final void D(Context context) {
        // Runs the superclass method first, then keeps the context as listener only if it
        // implements SettingsListener; otherwise listener keeps its earlier value.
        super.D(context);
        if (context instanceof SettingsListener) {
            this.listener = (SettingsListener) context;
        }
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558428, container, false);
        // id holds the ID of the lookup in progress, so after any break it names the view that was
        // missing for the exception below.
        int id = 2131361863;
        SettingsBinding created = null;
        // Binds the inflated layout, stopping at the first missing view
        lookup:
        {
            TextView adDescription = (TextView) Y3.z_2.r(2131361863, view);
            if (adDescription == null) break lookup;
            id = 2131361864;
            TextView adTitle = (TextView) Y3.z_2.r(2131361864, view);
            if (adTitle == null) break lookup;
            id = 2131361865;
            SwitchMaterial adToggle = (SwitchMaterial) Y3.z_2.r(2131361865, view);
            if (adToggle == null) break lookup;
            id = 2131362006;
            Button actionButton = (Button) Y3.z_2.r(2131362006, view);
            if (actionButton == null) break lookup;
            id = 2131362023;
            TextView creditsLinks = (TextView) Y3.z_2.r(2131362023, view);
            if (creditsLinks == null) break lookup;
            id = 2131362024;
            TextView detailText = (TextView) Y3.z_2.r(2131362024, view);
            if (detailText == null) break lookup;
            id = 2131362025;
            TextView noteText = (TextView) Y3.z_2.r(2131362025, view);
            if (noteText == null) break lookup;
            id = 2131362026;
            TextView creditsTitle = (TextView) Y3.z_2.r(2131362026, view);
            if (creditsTitle == null) break lookup;
            id = 2131362027;
            TextView storeLinks = (TextView) Y3.z_2.r(2131362027, view);
            if (storeLinks == null) break lookup;
            id = 2131362053;
            TextView developerMessageDescription = (TextView) Y3.z_2.r(2131362053, view);
            if (developerMessageDescription == null) break lookup;
            id = 2131362054;
            TextView developerMessageTitle = (TextView) Y3.z_2.r(2131362054, view);
            if (developerMessageTitle == null) break lookup;
            id = 2131362062;
            TextView headerText = (TextView) Y3.z_2.r(2131362062, view);
            if (headerText == null) break lookup;
            id = 2131362063;
            TextView subheaderText = (TextView) Y3.z_2.r(2131362063, view);
            if (subheaderText == null) break lookup;
            id = 2131362064;
            TextView captionText = (TextView) Y3.z_2.r(2131362064, view);
            if (captionText == null) break lookup;
            id = 2131362066;
            TextView privacyPolicyText = (TextView) Y3.z_2.r(2131362066, view);
            if (privacyPolicyText == null) break lookup;
            id = 2131362067;
            TextView infoText = (TextView) Y3.z_2.r(2131362067, view);
            if (infoText == null) break lookup;
            id = 2131362070;
            // This view and the one looked up last are required to exist but are not kept in the
            // binding.
            if (Y3.z_2.r(2131362070, view) == null) break lookup;
            id = 2131362184;
            TextView disclaimerText = (TextView) Y3.z_2.r(2131362184, view);
            if (disclaimerText == null) break lookup;
            id = 2131362185;
            TextView footerLink = (TextView) Y3.z_2.r(2131362185, view);
            if (footerLink == null) break lookup;
            // The inflated view itself becomes the binding's root, so the layout's top view must
            // be a ConstraintLayout or this cast throws.
            ConstraintLayout root = (ConstraintLayout) view;
            id = 2131362451;
            MaterialRadioButton themeDarkButton = (MaterialRadioButton) Y3.z_2.r(2131362451, view);
            if (themeDarkButton == null) break lookup;
            id = 2131362452;
            MaterialRadioButton themeDefaultButton = (MaterialRadioButton) Y3.z_2.r(2131362452, view);
            if (themeDefaultButton == null) break lookup;
            id = 2131362453;
            MaterialRadioButton themeLightButton = (MaterialRadioButton) Y3.z_2.r(2131362453, view);
            if (themeLightButton == null) break lookup;
            id = 2131362454;
            RadioGroup themeRadioGroup = (RadioGroup) Y3.z_2.r(2131362454, view);
            if (themeRadioGroup == null) break lookup;
            id = 2131362455;
            TextView themeTitle = (TextView) Y3.z_2.r(2131362455, view);
            if (themeTitle == null) break lookup;
            id = 2131362457;
            if ((TextView) Y3.z_2.r(2131362457, view) == null) break lookup;
            created = new SettingsBinding(root, adDescription, adTitle, adToggle, actionButton, creditsLinks,
                    detailText, noteText, creditsTitle, storeLinks, developerMessageDescription,
                    developerMessageTitle, headerText, subheaderText, captionText, privacyPolicyText, infoText,
                    disclaimerText, footerLink, themeDarkButton, themeDefaultButton, themeLightButton,
                    themeRadioGroup, themeTitle);
        }
        // created stays null only when a lookup broke out; the resource name of id turns that into
        // a readable NullPointerException.
        if (created == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = created;

        // With ads disabled the title, description and switch are all set to GONE (8); O still
        // sets the switch state, but it is not shown.
        if (!(Boolean) this.adsEnabled$delegate.getValue()) {
            View adTitle = this.binding.adTitle;
            adTitle.setVisibility(8);
            View adDescription = this.binding.adDescription;
            adDescription.setVisibility(8);
            View adToggle = this.binding.adToggle;
            adToggle.setVisibility(8);
        }
        E3.h_2 developerMessage$delegate = this.developerMessage$delegate;
        String developerMessage = (String) developerMessage$delegate.getValue();
        // An empty message hides both developer-message views; otherwise only the description gets
        // the message and the title keeps its layout text.
        if (developerMessage.length() == 0) {
            View developerMessageTitle = this.binding.developerMessageTitle;
            developerMessageTitle.setVisibility(8);
            View developerMessageDescription = this.binding.developerMessageDescription;
            developerMessageDescription.setVisibility(8);
        } else {
            TextView developerMessageDescription = this.binding.developerMessageDescription;
            String message = (String) developerMessage$delegate.getValue();
            developerMessageDescription.setText(message);
        }

        TextView privacyPolicyText = this.binding.privacyPolicyText;
        // ORs 8 into the view's current paint flags, so flags already set on it are kept.
        privacyPolicyText.setPaintFlags(this.binding.privacyPolicyText.getPaintFlags() | 8);

        // Label IDs and their actions are listed in the same order; the two-item store lists and
        // the eight-item credit lists must stay equal in length, or buildLinkedText returns empty
        // text.
        Iterable storeLabelIds = (Iterable) w2_2.M(new Integer[]{2131951869, 2131951830});
        ArrayList storeLabels = new ArrayList<>(F3.k_2.h0(storeLabelIds));
        for (Number labelId : (Iterable<Number>) storeLabelIds) {
            // Each ID is turned into a string through t and appended, so storeLabels follows the
            // order of storeLabelIds.
            storeLabels.add(this.t(labelId.intValue()));
        }
        List storeActions = w2_2.M(new P3.a_2[]{new LinkLambda(this, 11), new LinkLambda(this, 12)});
        // LinkMovementMethod is what lets a TextView pass taps on to clickable spans in its text,
        // so each link view gets it.
        this.binding.storeLinks.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString storeText = buildLinkedText(this, storeLabels, storeActions, null, null, 12);
        this.binding.storeLinks.setText(storeText);

        Iterable creditLabelIds = (Iterable) w2_2.M(
                new Integer[]{2131951911, 2131951914, 2131951915, 2131951910, 2131951913, 2131951908, 2131951912, 2131951909});
        ArrayList creditLabels = new ArrayList<>(F3.k_2.h0(creditLabelIds));
        for (Number labelId : (Iterable<Number>) creditLabelIds) {
            creditLabels.add(this.t(labelId.intValue()));
        }
        List creditActions = w2_2.M(new P3.a_2[]{new LinkLambda(this, 3), new LinkLambda(this, 4),
                new LinkLambda(this, 5), new LinkLambda(this, 6), new LinkLambda(this, 7),
                new LinkLambda(this, 8), new LinkLambda(this, 9), new LinkLambda(this, 10)});
        this.binding.creditsLinks.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString creditsText = buildLinkedText(this, creditLabels, creditActions, null, ", ", 4);
        this.binding.creditsLinks.setText(creditsText);

        String disclaimerShort = this.t(2131951855);
        // disclaimerShort is passed to u for the full text and is also the only label, so
        // buildLinkedText looks for it inside disclaimerFull to place the single link.
        String disclaimerFull = this.u(2131951907, disclaimerShort);
        this.binding.disclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString disclaimerText = buildLinkedText(this, w2_2.L(disclaimerShort),
                w2_2.L(new LinkLambda(this, 2)), disclaimerFull, null, 8);
        this.binding.disclaimerText.setText(disclaimerText);

        // Each ClickHandler gets this fragment and a distinct index from 0 to 7, one per tappable
        // view.
        this.binding.infoText.setOnClickListener(new ClickHandler(this, 0));
        this.binding.creditsTitle.setOnClickListener(new ClickHandler(this, 1));
        this.binding.footerLink.setOnClickListener(new ClickHandler(this, 2));
        this.binding.adTitle.setOnClickListener(new ClickHandler(this, 3));
        this.binding.privacyPolicyText.setOnClickListener(new ClickHandler(this, 4));
        this.binding.themeTitle.setOnClickListener(new ClickHandler(this, 5));
        this.binding.developerMessageTitle.setOnClickListener(new ClickHandler(this, 6));
        this.binding.actionButton.setOnClickListener(new ClickHandler(this, 7));
        ConstraintLayout root = this.binding.root;
        return root;
    }

    @Override
    public final void O(View view) {
        SettingsBinding current = this.binding;
        // The switch starts from SHOW_ADS, true when never saved; it is set before its listener is
        // attached so restoring the saved state does not reach SwitchListener.
        current.adToggle.setChecked(this.S()
                .getSharedPreferences("GENSHINWISHSIM", 0)
                .getBoolean("SHOW_ADS", true));
        current = this.binding;
        current.adToggle.setOnCheckedChangeListener(new SwitchListener(this, 1));
        SharedPreferences pref = this.S().getSharedPreferences("GENSHINWISHSIM", 0);
        RadioGroup themeGroup;
        // DISPLAY_THEME 1 checks the light button and 2 the dark one; any other value, including
        // the -1 read when the key is missing, checks the default button.
        switch (pref.getInt("DISPLAY_THEME", -1)) {
            case 1:
                current = this.binding;
                themeGroup = current.themeRadioGroup;
                current = this.binding;
                themeGroup.check(current.themeLightButton.getId());
                break;
            case 2:
                current = this.binding;
                themeGroup = current.themeRadioGroup;
                current = this.binding;
                themeGroup.check(current.themeDarkButton.getId());
                break;
            default:
                current = this.binding;
                themeGroup = current.themeRadioGroup;
                current = this.binding;
                themeGroup.check(current.themeDefaultButton.getId());
                break;
        }
        current = this.binding;
        // Attached only after the saved choice is checked, for the same reason as the ad switch.
        current.themeRadioGroup.setOnCheckedChangeListener(new ThemeCheckListener(this));
        Bundle arguments = this.h;
        // Only a bundle in h with DisplayTheme set to true toggles the theme section, once; a
        // missing bundle or key leaves it as laid out.
        if (arguments != null && arguments.getBoolean("DisplayTheme", false)) {
            current = this.binding;
            TextView themeTitle = current.themeTitle;
            SettingsBinding sections = this.binding;
            this.toggleSection(themeTitle, w2_2.L(sections.themeRadioGroup));
        }
    }

    public final void openUrl(String url) {
        X(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    public final void toggleSection(TextView title, List views) {
        // An empty list returns at once, so neither the icon nor any visibility changes.
        if (views.isEmpty()) {
            return;
        }
        if (views.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        int visibility = 0;
        // The first view alone decides the state; the others follow it even if their own
        // visibility differed.
        boolean expanded = ((View) views.get(0)).getVisibility() == 0;
        // The icon reflects the state before the toggle: a visible first view gives checkedIcon,
        // an INVISIBLE or GONE one gives uncheckedIcon.
        T.o_2.g(title, null, null,
                expanded ? (Drawable) checkedIcon$delegate.getValue() : (Drawable) uncheckedIcon$delegate.getValue(), null);
        // Example: if the first view is visible and the second is GONE, every view becomes GONE;
        // if the first is INVISIBLE or GONE, every view becomes VISIBLE.
        if (expanded) {
            visibility = 8;
        }
        for (View section : (List<View>) views) {
            section.setVisibility(visibility);
        }
    }
}
