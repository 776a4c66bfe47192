package app.wish.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityScopeProducer;
import app.coroutines.Launcher;
import app.runtime.NullChecks;
import app.runtime.Reflection;
import app.scopes.ViewModelScopes;
import app.ui.UiState;
import app.views.ViewFinder;

public final class LoadingFragment extends androidx.fragment.app.b_2 {

    public final androidx.lifecycle.a0_2 viewModel;
    public com.google.android.material.datepicker.c_2 binding;
    /**
     * Set in D only when the context implements LoadingHost; otherwise it stays null.
     */
    public LoadingHost host;

    public LoadingFragment() {
        super();
        this.viewModel = com.bumptech.glide.f_2.l(this, Reflection.classOf(UiState.class),
                new ActivityScopeProducer(4, this), new ActivityExtrasProducer(this, 1), new ActivityScopeProducer(5, this));
    }

    @Override
    public final void D(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.D(context);
        if (context instanceof LoadingHost) {
            host = (LoadingHost)context;
        }
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131558468, container, false);
        // id tracks the lookup in progress, so the thrown message names the missing view.
        int id = 2131362006;
        Button button = (Button) ViewFinder.findById(id, inflate);
        if (button != null) {
            id = 2131362070;
            View view = ViewFinder.findById(id, inflate);
            if (view != null) {
                id = 2131362080;
                TextView textView = (TextView) ViewFinder.findById(id, inflate);
                if (textView != null) {
                    id = 2131362183;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findById(id, inflate);
                    if (progressBar != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        id = 2131362326;
                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findById(id, inflate);
                        if (recyclerView != null) {
                            id = 2131362457;
                            TextView textView2 = (TextView) ViewFinder.findById(id, inflate);
                            if (textView2 != null) {
                                // Kind 2 is passed last; the switch below reads binding2.a and
                                // takes b as the root in every case.
                                binding = new com.google.android.material.datepicker.c_2(constraintLayout, button, view, textView, progressBar, constraintLayout, recyclerView, textView2, 2);
                                // Clicks on the button go to a listener built from this fragment
                                // and 7.
                                button.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 7));
                                com.google.android.material.datepicker.c_2 binding2 = binding;
                                NullChecks.checkNotNull(binding2);
                                int kind = binding2.a;
                                Object root;
                                switch (kind) {
                                    case 2 -> root = binding2.b;
                                    default -> root = binding2.b;
                                }
                                NullChecks.checkNotNullExpressionValue((ConstraintLayout) root, "getRoot(...)");
                                return (ConstraintLayout) root;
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
        // Sets E and drops host, so the fragment keeps no reference to the context stored in D.
        E = true;
        host = null;
    }

    @Override
    public final void O(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        com.google.android.material.datepicker.c_2 binding2 = binding;
        NullChecks.checkNotNull(binding2);
        ProgressBar progressBar = (ProgressBar) binding2.f;
        NullChecks.checkNotNullExpressionValue(progressBar, "loadingCircle");
        // 0 is View.VISIBLE, so the circle shows while the coroutine runs.
        progressBar.setVisibility(0);
        // The coroutine runs in the view model's scope and receives this fragment.
        Launcher.launch(ViewModelScopes.scopeOf((UiState)viewModel.getValue()), null, new LoadingCoroutine(this, null), 3);
    }

    public static final int sentinelIndex = 0;
}
