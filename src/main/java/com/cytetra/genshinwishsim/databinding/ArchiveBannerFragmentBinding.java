/*
 * Holds typed references to the views of the archive_banner_fragment layout so callers need no
 * lookups of their own. A caller either calls inflate, which builds the view tree and passes it to
 * bind, or calls bind directly on a tree that already exists. bind finds each required view by id
 * and stops at the first one that is absent, throwing with that id's resource name.
 */
package com.cytetra.genshinwishsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cytetra.genshinwishsim.R;

public final class ArchiveBannerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final Button closeButton;

  /**
   * This is the root view itself. bind takes it by casting the root rather than by searching, so
   * it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView title;

  private ArchiveBannerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bannerList, @NonNull Button closeButton,
      @NonNull ConstraintLayout main, @NonNull TextView title) {
    this.rootView = rootView;
    this.bannerList = bannerList;
    this.closeButton = closeButton;
    this.main = main;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArchiveBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, and parent only supplies layout parameters. When
   * attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static ArchiveBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.archive_banner_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveBannerFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.bannerList;
      RecyclerView bannerList = rootView.findViewById(id);
      if (bannerList == null) {
        break missingId;
      }

      id = R.id.closeButton;
      Button closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a ConstraintLayout throws
      // ClassCastException here, before title is ever checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ArchiveBannerFragmentBinding((ConstraintLayout) rootView, bannerList, closeButton,
          main, title);
    }
    // getResourceName gives the full resource name, so a missing title produces a message ending
    // in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
