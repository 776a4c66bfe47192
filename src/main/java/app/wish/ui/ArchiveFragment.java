/*
 * Shows the archived past banners in a list and lets the user unarchive them. The view-building
 * method inflates the layout, checks its four required views, stores them in a ConfigProvider and
 * returns the root. The method that runs afterwards attaches a PastBannersAdapter to the list.
 * unarchiveBanner removes a banner's name from the archive kept in preferences. It then either
 * removes that row from the adapter or, when nothing is left archived, asks the host MainActivity
 * to close the archive and refresh its banners.
 */
package app.wish.ui;

import util.EventLogger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cytetra.genshinwishsim.R;
import com.cytetra.genshinwishsim.view.MainActivity;

import adapters.PastBannersAdapter;
import analytics.Analytics;
import listeners.ArchiveListener;
import prefs.Prefs;
import runtime.NullChecks;
import support.HostActivity;
import views.ViewFinder;
import collect.CollectionUtils;
import binding.ConfigProvider;
import app.loadout.Banner;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArchiveFragment extends androidx.fragment.app.b_2 implements ArchiveListener {
    public static final int DEFAULT_INDEX;
    /**
     * Set only when the passed Context implements ActivityHost, and cleared again by I();
     * unarchiveBanner skips the host calls while it is null.
     */
    public ActivityHost listener;
    /**
     * Filled by F only after every required view is found; O and unarchiveBanner assert it is
     * non-null, so they must run after F.
     */
    public ConfigProvider binding;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void D(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        super.D(context);
        if (context instanceof ActivityHost)
            listener = (ActivityHost) context;
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        View view_ = inflater.inflate(R.layout.archive, container, false);
        // missingId_ is moved to each id just before its lookup, so a failed lookup leaves it
        // naming that view; for example, a layout without resetArchiveButton fails with that
        // resource name.
        int missingId_ = R.id.pastBannersList;
        RecyclerView pastBannersList_ = (RecyclerView) ViewFinder.findView(R.id.pastBannersList, view_);
        if (pastBannersList_ != null) {
            missingId_ = R.id.resetArchiveButton;
            Button resetArchiveButton_ = (Button) ViewFinder.findView(R.id.resetArchiveButton, view_);
            if (resetArchiveButton_ != null) {
                missingId_ = R.id.summaryTap;
                View summaryTap_ = ViewFinder.findView(R.id.summaryTap, view_);
                if (summaryTap_ != null) {
                    ConstraintLayout root_ = (ConstraintLayout) view_;
                    missingId_ = R.id.text_title;
                    TextView summaryText_ = (TextView) ViewFinder.findView(R.id.text_title, view_);
                    if (summaryText_ != null) {
                        binding = new ConfigProvider(root_, pastBannersList_, resetArchiveButton_, summaryTap_, root_, summaryText_, 6);
                        resetArchiveButton_.setOnClickListener(new com.applovin.mediation.nativeAds.a_2(this, 5));
                        ConfigProvider config_ = this.binding;
                        NullChecks.checkNotNull(config_);
                        ConstraintLayout rootLayout_;
                        // Both branches return the same root, so the type value does not change
                        // the result.
                        switch (config_.type) {
                            default:
                                rootLayout_ = (ConstraintLayout) config_.root;
                                break;
                            case 6:
                                rootLayout_ = (ConstraintLayout) config_.root;
                                break;
                        }
                        NullChecks.checkNotNullExpressionValue(rootLayout_, "getRoot(...)");
                        return rootLayout_;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId_ then holds the id of the first
        // missing view.
        Resources resources_ = view_.getResources();
        final String resourceName_ = resources_.getResourceName(missingId_);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName_));
    }

    @Override
    public final void I() {
        super.E = true;
        // After this, an unarchive that empties the archive still updates preferences but no
        // longer closes the archive in the host.
        listener = null;
    }

    @Override
    public final void O(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        // This fragment, the ArchiveListener implementation here, is passed to the adapter
        // together with R().
        PastBannersAdapter pastAdapter_ = new PastBannersAdapter(R(), this);
        ConfigProvider config_ = this.binding;
        NullChecks.checkNotNull(config_);
        ((RecyclerView) config_.primaryView).setAdapter(pastAdapter_);
    }

    @Override
    public final void unarchiveBanner(Banner b_) {
        NullChecks.checkNotNullParameter(b_, "b");
        // Returns before touching preferences when m() gives null or an activity that is already
        // destroyed.
        HostActivity context_ = m();
        if (context_ == null || context_.isDestroyed())
            return;
            
        // Removal is by the banner's name; a name that is not in the list leaves it unchanged, and
        // the list is still written back.
        ArrayList selected_ = Prefs.getArchivedBanners(context_);
        if (selected_.contains(b_.name()))
            selected_.remove(b_.name());
        
        SharedPreferences.Editor edit_ = Prefs.getPreferences(context_).edit();
        // The remaining names are saved as one comma-joined string, so removing A from the names A
        // and B stores just B.
        edit_.putString("ARCHIVE_PAST_BANNERS", CollectionUtils.joinToString(selected_, ",", null, null, null, 62));
        edit_.apply();
        
        // The list is read again after the write; when it is empty the host closes the archive and
        // refreshes instead of the row being removed, and no analytics event is logged.
        if (Prefs.getArchivedBanners(context_).isEmpty()) {
            final ActivityHost listener1_ = this.listener;
            if (listener1_ != null) {
                // The host must be a MainActivity here, or the cast throws.
                MainActivity mainActivity_ = (MainActivity) listener1_;
                mainActivity_.closeArchive();
                mainActivity_.refreshBanners();
            }
            return;
        }
        
        ConfigProvider config_ = this.binding;
        NullChecks.checkNotNull(config_);
        RecyclerView banners_ = (RecyclerView) config_.primaryView;
        PastBannersAdapter pastAdapter_ = (PastBannersAdapter) banners_.getAdapter();
        if (pastAdapter_ == null)
            return;
            
        // The search compares by reference (==), not equals; position_ stays -1 when the adapter
        // holds no such object, and then nothing is removed or notified.
        ArrayList pastBanners_ = pastAdapter_.items;
        int position_ = -1;
        Iterator it_ = pastBanners_.iterator();
        
        for (int index_ = 0; it_.hasNext(); index_++) {
            if ((Banner) it_.next() == b_) {
                position_ = index_;
                break;
            }
        }
        
        if (position_ != -1) {
            pastBanners_.remove(b_);
            // Notifying just the found index lets the RecyclerView update that one row instead of
            // rebinding the whole list.
            pastAdapter_.notifyItemRemoved(position_);
        }
        
        // Logged only when entries remain archived and the list has an adapter.
        EventLogger.logEvent(Analytics.getInstance(), "UnarchiveTap");
    }
}
