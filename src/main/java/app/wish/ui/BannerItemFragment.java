package app.wish.ui;

import app.loadout.Banner;
import colors.ColorResolver;
import hosts.ArchiveHost;
import hosts.BannerHost;
import listeners.BannerClickListener;
import tint.ViewTint;
import views.ViewFinder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class BannerItemFragment extends androidx.fragment.app.b_2 {

   /**
    * Stays null when the arguments carry no non-empty "Banner" string.
    */
   public Banner banner;
   public boolean isArchived;
   public BannerHost bannerHost;
   public ArchiveHost archiveHost;

   @Override
   public final void D(Context context) {
      super.D(context);
      if (context instanceof BannerHost) {
         this.bannerHost = (BannerHost)context;
      }

      // Checked separately from the banner host, so one context can fill both fields.
      if (context instanceof ArchiveHost) {
         this.archiveHost = (ArchiveHost)context;
      }

   }

   @Override
   public final void E(Bundle savedInstanceState) {
      super.E(savedInstanceState);
      Bundle args = this.h;
      String bannerName;
      // Missing arguments and a missing key both fall through to the empty string, which skips the
      // lookup below.
      if (args == null || (bannerName = args.getString("Banner")) == null) {
         bannerName = "";
      }

      if (bannerName.length() > 0) {
         // valueOf throws IllegalArgumentException for a name that matches no Banner constant.
         this.banner = Banner.valueOf(bannerName);
      }

      Bundle args2 = this.h;
      this.isArchived = args2 != null ? args2.getBoolean("Archive") : false;
   }

   @Override
   public final View F(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(2131558443, container, false);
      // Holds the id being looked up, so the exception at the end names the first required view
      // that was not found.
      int missingId = 2131362140;
      ImageButton archiveIcon = (ImageButton)ViewFinder.find(2131362140, view);
      if (archiveIcon != null) {
         missingId = 2131362154;
         ImageView bannerTypeIcon = (ImageView)ViewFinder.find(2131362154, view);
         if (bannerTypeIcon != null) {
            RelativeLayout root = (RelativeLayout)view;
            com.bumptech.glide.q_2 requestManager = com.bumptech.glide.b_2.e(this);
            Banner currentBanner = this.banner;
            requestManager.l(currentBanner != null ? Integer.valueOf(currentBanner.iconRes) : null).t(bannerTypeIcon);
            if (this.isArchived) {
               // 8 is View.GONE and 0 is View.VISIBLE, so an archived banner's button takes no
               // layout space.
               archiveIcon.setVisibility(8);
            } else {
               archiveIcon.setVisibility(0);
               Banner activeBanner = this.banner;
               // Without a banner the button is shown, but it gets no listeners and no tint.
               if (activeBanner != null) {
                  archiveIcon.setOnClickListener(new BannerClickListener(this, activeBanner, 2));
                  archiveIcon.setOnLongClickListener(new ArchiveLongClickListener(this, activeBanner));
                  ViewTint.setTint(archiveIcon, ColorStateList.valueOf(ColorResolver.getColor(archiveIcon.getContext(), activeBanner.style.colorRes)));
               }
            }

            return root;
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void I() {
      E = true;
      this.bannerHost = null;
      this.archiveHost = null;
   }
}
