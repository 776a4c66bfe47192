/*
 * Binds the banner_image_view_fragment layout, a RelativeLayout root holding a hide button and an
 * image, to typed fields. inflate builds the tree and delegates to bind. bind checks both ids in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package com.cytetra.genshinwishsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cytetra.genshinwishsim.R;

public final class BannerImageViewFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton hideButton;

  @NonNull
  public final ImageView image;

  private BannerImageViewFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton hideButton, @NonNull ImageView image) {
    this.rootView = rootView;
    this.hideButton = hideButton;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerImageViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerImageViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent is used only for layout parameters. The tree is added
    // by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_image_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerImageViewFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.hideButton;
      ImageButton hideButton = rootView.findViewById(id);
      if (hideButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException even when both children exist.
      return new BannerImageViewFragmentBinding((RelativeLayout) rootView, hideButton, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
