/*
 * Dialog that lists the items passed in its "chartableItems" argument, plus BannerItem.None, and
 * stores the chosen one as the chart course for the current banner. A choice goes two ways: it is
 * posted into the EntryViewModel's selection LiveData and written to shared preferences under a
 * key built from the banner id. Every exit path, including empty input and a gone activity, ends
 * with refresh(false, false). The view model must already hold a banner, or both the adapter setup
 * and the save throw.
 */
package app.wish.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ChartItemAdapter;
import app.base.BaseDialogFragment;
import app.callbacks.ChartItemClickCallback;
import app.callbacks.FragmentOwnerProducer;
import app.collections.CollectionUtils;
import app.core.LazyHolder;
import app.core.LazyValue;
import app.items.BannerItems;
import app.loadout.Banner;
import app.loadout.BannerItem;
import app.owners.OwnerProducer;
import app.runtime.NullChecks;
import app.runtime.Reflection;
import app.ui.EntryViewModel;
import app.views.ViewFinder;
import app.wish.repository.WishDao;

import java.util.ArrayList;

public final class ChartCourseFragment extends BaseDialogFragment {

    /**
     * Holds the root, recycler and text view built in F; it is null until F runs, and O
     * dereferences it.
     */
    public WishDao binding;
    public final androidx.lifecycle.a0_2 viewModel;

    public ChartCourseFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this, 5);
        LazyHolder owner = com.bumptech.glide.e_2.A(new OwnerProducer(ownerProducer, 2));
        // The store, extras and factory producers all take the same lazy owner holder, so the
        // EntryViewModel comes from that owner.
        this.viewModel = com.bumptech.glide.f_2.l(this, Reflection.classOf(EntryViewModel.class), new LazyStoreProducer(owner, 1), new LazyExtrasProducer(owner, 1), new LazyFactoryProducer(this, owner, 1));
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup group) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558446, group, false);
        // intValue always holds the id being looked up, so the exception below names the view that
        // was missing.
        int intValue = 2131362321;
        RecyclerView recycler = (RecyclerView) ViewFinder.findById(intValue, view);
        if (recycler != null) {
            intValue = 2131362457;
            TextView textView = (TextView) ViewFinder.findById(intValue, view);
            if (textView != null) {
                ConstraintLayout root = (ConstraintLayout) view;
                this.binding = new WishDao(root, root, recycler, textView);
                NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(intValue)));
    }

    @Override
    public final void O(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        Bundle bundle = h;
        int[] intArray = bundle != null ? bundle.getIntArray("chartableItems") : null;
        // A missing argument or an empty array leaves nothing to choose, so the method calls
        // refresh and returns.
        if (intArray == null || intArray.length == 0) {
            refresh(false, false);
            return;
        }
        ArrayList arrayList = new ArrayList(intArray.length);
        for (int itemId : intArray) {
            BannerItem.Companion.getClass();
            arrayList.add(BannerItems.fromId(itemId));
        }
        ArrayList items = CollectionUtils.toMutableList(arrayList);
        // None is appended last, so the list always offers clearing the course.
        items.add(BannerItem.None);
        WishDao wishDao = this.binding;
        NullChecks.checkNotNull(wishDao);
        RecyclerView recyclerView = (RecyclerView) wishDao.recyclerView;
        Banner banner = ((EntryViewModel)viewModel.getValue()).repository;
        if (banner != null) {
            boolean featured = banner.isFeatured();
            ChartItemClickCallback callback = new ChartItemClickCallback(this, 2);
            // The adapter gets the banner's isFeatured flag along with the items and a click
            // callback into this fragment.
            recyclerView.setAdapter(new ChartItemAdapter(featured, items, callback));
        } else {
            NullChecks.throwUninitializedPropertyAccessException("banner");
            throw null;
        }
    }

    public static final int sentinelIndex = 0;

    public final void saveChartCourse(int itemId) {
        Activity activity = m();
        // Without a live activity nothing is saved; the call only runs refresh.
        if (!(activity != null && !activity.isDestroyed() && !activity.isFinishing())) {
            refresh(false, false);
            return;
        }
        LazyValue selection = ((EntryViewModel) viewModel.getValue()).selectionState;
        // Id 0 maps straight to BannerItem.None instead of going through BannerItems.fromId.
        if (itemId == 0) {
            ((androidx.lifecycle.E_2) selection.getValue()).e(BannerItem.None);
        } else {
            androidx.lifecycle.E_2 liveData = (androidx.lifecycle.E_2) selection.getValue();
            BannerItem.Companion.getClass();
            liveData.e(BannerItems.fromId(itemId));
        }
        SharedPreferences sharedPreferences = R().getSharedPreferences("GENSHINWISHSIM", 0);
        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Banner banner = ((EntryViewModel) viewModel.getValue()).repository;
        if (banner != null) {
            // Example: banner id 7 and item 12 store 12 under "CHART_COURSE_7"; apply writes
            // asynchronously, so the refresh below does not wait for the disk write.
            edit.putInt("CHART_COURSE_" + banner.id, itemId);
            edit.apply();
            refresh(false, false);
            return;
        }
        NullChecks.throwUninitializedPropertyAccessException("banner");
        throw null;
    }
}
