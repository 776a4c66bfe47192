/*
 * Maps the item_archive_banner layout, a FrameLayout root with a banner image inside a card and an
 * unarchive group of icon and text, to typed fields. It is built either by inflate, which creates
 * the tree and calls bind, or by calling bind on an existing item view. bind fails fast with the
 * resource name of the first child it cannot find.
 */
package com.cytetra.genshinwishsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytetra.genshinwishsim.R;

public final class ItemArchiveBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final MaterialCardView bannerImageCard;

  @NonNull
  public final LinearLayout unarchiveGroup;

  @NonNull
  public final ImageView unarchiveIcon;

  @NonNull
  public final TextView unarchiveText;

  private ItemArchiveBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView bannerImage,
      @NonNull MaterialCardView bannerImageCard, @NonNull LinearLayout unarchiveGroup,
      @NonNull ImageView unarchiveIcon, @NonNull TextView unarchiveText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.bannerImageCard = bannerImageCard;
    this.unarchiveGroup = unarchiveGroup;
    this.unarchiveIcon = unarchiveIcon;
    this.unarchiveText = unarchiveText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and parent only supplies layout parameters. Passing
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_archive_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchiveBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run in a fixed order: bannerImage, bannerImageCard, unarchiveGroup, unarchiveIcon,
    // unarchiveText. The first null stops the search, so only one missing id is ever reported.
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.bannerImageCard;
      MaterialCardView bannerImageCard = rootView.findViewById(id);
      if (bannerImageCard == null) {
        break missingId;
      }

      id = R.id.unarchiveGroup;
      LinearLayout unarchiveGroup = rootView.findViewById(id);
      if (unarchiveGroup == null) {
        break missingId;
      }

      id = R.id.unarchiveIcon;
      ImageView unarchiveIcon = rootView.findViewById(id);
      if (unarchiveIcon == null) {
        break missingId;
      }

      id = R.id.unarchiveText;
      TextView unarchiveText = rootView.findViewById(id);
      if (unarchiveText == null) {
        break missingId;
      }

      // Only the root is cast, and to FrameLayout. Any other root type throws ClassCastException
      // even when all five children are present.
      return new ItemArchiveBannerBinding((FrameLayout) rootView, bannerImage, bannerImageCard,
          unarchiveGroup, unarchiveIcon, unarchiveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
