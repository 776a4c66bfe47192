/*
 * Gives typed access to the views of the details_bottomsheet layout: a bar image and text fields
 * for cost, five- and four-star counts, primogems, starglitter and wish. inflate creates the view
 * tree and hands it to bind. bind resolves every child id and either returns a fully populated
 * binding or throws.
 */
package com.cytetra.genshinwishsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytetra.genshinwishsim.R;

public final class DetailsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bar;

  @NonNull
  public final TextView cost;

  @NonNull
  public final TextView fiveStarCount;

  @NonNull
  public final TextView fourStarCount;

  /**
   * This is the root layout under a second name. bind assigns it by casting the root, not by
   * searching, so it is never missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView primogems;

  @NonNull
  public final TextView starglitter;

  @NonNull
  public final TextView wish;

  private DetailsBottomsheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bar,
      @NonNull TextView cost, @NonNull TextView fiveStarCount, @NonNull TextView fourStarCount,
      @NonNull ConstraintLayout main, @NonNull TextView primogems, @NonNull TextView starglitter,
      @NonNull TextView wish) {
    this.rootView = rootView;
    this.bar = bar;
    this.cost = cost;
    this.fiveStarCount = fiveStarCount;
    this.fourStarCount = fourStarCount;
    this.main = main;
    this.primogems = primogems;
    this.starglitter = starglitter;
    this.wish = wish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so parent only shapes the layout parameters.
    // Attaching happens below, and only for a non-null parent.
    View root = inflater.inflate(R.layout.details_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The ids are checked in a fixed order: bar, cost, fiveStarCount, fourStarCount, primogems,
    // starglitter, then wish. Only the first absent one is reported. For example, if both cost and
    // wish are missing, the message names cost.
    missingId: {
      id = R.id.bar;
      ImageView bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.fiveStarCount;
      TextView fiveStarCount = rootView.findViewById(id);
      if (fiveStarCount == null) {
        break missingId;
      }

      id = R.id.fourStarCount;
      TextView fourStarCount = rootView.findViewById(id);
      if (fourStarCount == null) {
        break missingId;
      }

      // The cast runs after the four lookups before it. A root that is not a ConstraintLayout
      // therefore throws ClassCastException, and any later missing id, such as primogems, goes
      // unreported.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.primogems;
      TextView primogems = rootView.findViewById(id);
      if (primogems == null) {
        break missingId;
      }

      id = R.id.starglitter;
      TextView starglitter = rootView.findViewById(id);
      if (starglitter == null) {
        break missingId;
      }

      id = R.id.wish;
      TextView wish = rootView.findViewById(id);
      if (wish == null) {
        break missingId;
      }

      return new DetailsBottomsheetBinding((ConstraintLayout) rootView, bar, cost, fiveStarCount,
          fourStarCount, main, primogems, starglitter, wish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
