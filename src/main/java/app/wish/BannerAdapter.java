/*
 * Shows one row per banner, loaded from BannerSource at construction. onCreateViewHolder inflates
 * the row layout and wraps its root in a BannerViewHolder, which binds the child views again
 * itself. onBindViewHolder fills the icon, the title and the rarity color from the Banner at that
 * position. It also attaches a ClickDispatchListener of kind 0, which reports that banner to the
 * listener given to the constructor. The banner list is set once in the constructor, so the item
 * count follows that list.
 */
package app.wish;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.c_2;
import com.cytetra.genshinwishsim.GenshinApp;

import java.util.ArrayList;
import java.util.Arrays;

import banners.BannerSource;
import host.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import listener.BannerClickListener;
import app.loadout.Banner;
import views.ViewFinder;

public final class BannerAdapter extends RecyclerView.Adapter {
    /**
     * Receives the Banner of a tapped row through ClickDispatchListener kind 0; it is checked for
     * null in the constructor and again on each bind.
     */
    public final BannerClickListener clickListener;
    public final ArrayList banners;

    public BannerAdapter(HostActivity activity, BannerClickListener bannerClickListener) {
        super();
        Intrinsics.checkNotNullParameter(bannerClickListener, "onClickListener");
        this.clickListener = bannerClickListener;
        this.banners = BannerSource.load(activity);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.banners.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(bannerViewHolder, "holder");
        Banner banner = (Banner) this.banners.get(position);
        Intrinsics.checkNotNullParameter(banner, "banner");
        BannerClickListener bannerClickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(bannerClickListener, "onClickListener");
        c_2 wishBinding = bannerViewHolder.binding;
        ((ImageView) wishBinding.d).setImageResource(banner.iconResId);
        TextView textView = (TextView) wishBinding.f;
        // name() gives the enum constant name, not the localized title; only its digits are used,
        // as a suffix after the title.
        String name = banner.name();
        // Keep only the digits of the enum name
        StringBuilder sb = new StringBuilder();
        int length = name.length();
        for (int index = 0; index < length; index++) {
            char charAt = name.charAt(index);
            if (Character.isDigit(charAt)) {
                sb.append(charAt);
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        GenshinApp app = GenshinApp.instance;
        Context context = com.bumptech.glide.d_2.r();
        // The localized title comes from nameResId with an empty argument array, so the string
        // resource is used without format values.
        String string = context.getString(banner.nameResId, Arrays.copyOf(new Object[0], 0));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The digits are appended after a space and trim drops that space when there are none: a
        // constant name with no digits gives just the title, and one containing 2 then 0 gives the
        // title followed by " 20".
        textView.setText(StringsKt.trim(string + " " + sb2).toString());
        ImageView imageView = (ImageView) wishBinding.h;
        // The rarity color is resolved with the tinted image's context and used both as the text
        // color and as the image tint, so both follow banner.rarity.
        int color = ContextCompat.getColor(imageView.getContext(), banner.rarity.colorResId);
        ((TextView) wishBinding.i).setTextColor(color);
        ViewFinder.setImageTint(imageView, ColorStateList.valueOf(color));
        ((LinearLayout) wishBinding.g).setOnClickListener(new ClickDispatchListener(bannerClickListener, banner, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself; only the
        // root FrameLayout is passed on, and BannerViewHolder binds the child views again from it.
        FrameLayout frameLayout = (FrameLayout) c_2.a(from.inflate(2131558469, viewGroup, false)).b;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
        return new BannerViewHolder(frameLayout);
    }
}
