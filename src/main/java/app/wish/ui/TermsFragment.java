package app.wish.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import app.base.BaseDialogFragment;
import app.databinding.TermsBinding;
import app.listeners.SwitchListener;
import app.runtime.NullChecks;
import app.views.ViewFinder;

public final class TermsFragment extends BaseDialogFragment {

    /**
     * Null until F runs; the click listeners dereference it.
     */
    public TermsBinding binding;
    /**
     * Read by TermsClickListener to finish or save; it stays null when the context is not a
     * TermsHost.
     */
    public TermsHost host;

    @Override
    public final void D(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.D(context);
        if (context instanceof TermsHost) {
            host = (TermsHost)context;
        }
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131558467, container, false);
        // id holds the id being looked up, so the exception names the missing view.
        int id = 2131361985;
        Button button = (Button) ViewFinder.findById(id, inflate);
        if (button != null) {
            id = 2131361997;
            CheckBox checkBox = (CheckBox) ViewFinder.findById(id, inflate);
            if (checkBox != null) {
                id = 2131362063;
                // These three text views must exist, but they are not kept in the binding.
                if (((TextView) ViewFinder.findById(id, inflate)) != null) {
                    id = 2131362064;
                    if (((TextView) ViewFinder.findById(id, inflate)) != null) {
                        id = 2131362065;
                        if (((TextView) ViewFinder.findById(id, inflate)) != null) {
                            id = 2131362066;
                            TextView textView = (TextView) ViewFinder.findById(id, inflate);
                            if (textView != null) {
                                ScrollView scrollView = (ScrollView) inflate;
                                id = 2131362250;
                                TextView textView2 = (TextView) ViewFinder.findById(id, inflate);
                                if (textView2 != null) {
                                    id = 2131362315;
                                    Button button2 = (Button) ViewFinder.findById(id, inflate);
                                    if (button2 != null) {
                                        id = 2131362457;
                                        TextView textView3 = (TextView) ViewFinder.findById(id, inflate);
                                        if (textView3 != null) {
                                            // The scroll view is both the returned root and the
                                            // first binding argument.
                                            this.binding = new TermsBinding(scrollView, button, checkBox, textView, textView2, button2);
                                            NullChecks.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                                            return scrollView;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void I() {
        super.I();
        // Cleared after super.I, so listeners that fire later find no host and skip finishing or
        // saving.
        host = null;
    }

    @Override
    public final void O(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        TermsBinding binding1 = binding;
        NullChecks.checkNotNull(binding1);
        TextView textView = binding1.termsLink;
        // OR-ing in 8, Paint.UNDERLINE_TEXT_FLAG, underlines the link and keeps the existing paint
        // flags.
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        textView.setOnClickListener(new TermsClickListener(this, 0));
        TermsBinding binding2 = binding;
        NullChecks.checkNotNull(binding2);
        binding2.declineButton.setOnClickListener(new TermsClickListener(this, 1));
        TermsBinding binding3 = binding;
        NullChecks.checkNotNull(binding3);
        // The agree box gets its own listener; the accept button re-reads the checked state on
        // each click.
        binding3.agreeCheckBox.setOnCheckedChangeListener(new SwitchListener(this, 2));
        TermsBinding binding4 = binding;
        NullChecks.checkNotNull(binding4);
        binding4.acceptButton.setOnClickListener(new TermsClickListener(this, 2));
    }

    public static final int sentinelIndex = 0;
}
