/*
 * Gives typed access to every view of the main_fragment layout: the wish, ten-wish, custom-wish,
 * reset and settings buttons, the details, history and pity-info image views, a pity progress bar,
 * a RecyclerView, and the text views for totals. inflate builds the tree and hands it to bind.
 * bind checks thirteen child ids in a fixed order, casts the root to ConstraintLayout, and either
 * returns a complete binding or throws for the first missing id.
 */
package com.cytetra.genshinwishsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cytetra.genshinwishsim.R;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button customWishButton;

  @NonNull
  public final ImageView detailsButton;

  @NonNull
  public final TextView dummyText;

  @NonNull
  public final ImageView historyButton;

  /**
   * This is the root layout itself. bind assigns it by casting, not by searching, so it can never
   * be reported missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar pityBar;

  @NonNull
  public final ImageView pityInfoButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final RecyclerView resultText;

  @NonNull
  public final Button settingsButton;

  @NonNull
  public final Button tenWishButton;

  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final TextView totalSpentText;

  @NonNull
  public final Button wishButton;

  private MainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button customWishButton, @NonNull ImageView detailsButton,
      @NonNull TextView dummyText, @NonNull ImageView historyButton,
      @NonNull ConstraintLayout main, @NonNull ProgressBar pityBar,
      @NonNull ImageView pityInfoButton, @NonNull Button resetButton,
      @NonNull RecyclerView resultText, @NonNull Button settingsButton,
      @NonNull Button tenWishButton, @NonNull TextView totalCountText,
      @NonNull TextView totalSpentText, @NonNull Button wishButton) {
    this.rootView = rootView;
    this.customWishButton = customWishButton;
    this.detailsButton = detailsButton;
    this.dummyText = dummyText;
    this.historyButton = historyButton;
    this.main = main;
    this.pityBar = pityBar;
    this.pityInfoButton = pityInfoButton;
    this.resetButton = resetButton;
    this.resultText = resultText;
    this.settingsButton = settingsButton;
    this.tenWishButton = tenWishButton;
    this.totalCountText = totalCountText;
    this.totalSpentText = totalSpentText;
    this.wishButton = wishButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so parent only shapes the layout parameters.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The order is custom_wish_button, details_button, dummy_text, history_button, pity_bar,
    // pity_info_button, reset_button, result_text, settings_button, ten_wish_button,
    // total_count_text, total_spent_text, wish_button. Only the first absent id is reported, so
    // after fixing it, a later missing id can surface on the next run.
    missingId: {
      id = R.id.custom_wish_button;
      Button customWishButton = rootView.findViewById(id);
      if (customWishButton == null) {
        break missingId;
      }

      id = R.id.details_button;
      ImageView detailsButton = rootView.findViewById(id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.dummy_text;
      TextView dummyText = rootView.findViewById(id);
      if (dummyText == null) {
        break missingId;
      }

      id = R.id.history_button;
      ImageView historyButton = rootView.findViewById(id);
      if (historyButton == null) {
        break missingId;
      }

      // The cast sits between history_button and pity_bar. A root of another type throws
      // ClassCastException here, before the remaining nine ids are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pity_bar;
      ProgressBar pityBar = rootView.findViewById(id);
      if (pityBar == null) {
        break missingId;
      }

      id = R.id.pity_info_button;
      ImageView pityInfoButton = rootView.findViewById(id);
      if (pityInfoButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.result_text;
      RecyclerView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.settings_button;
      Button settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.ten_wish_button;
      Button tenWishButton = rootView.findViewById(id);
      if (tenWishButton == null) {
        break missingId;
      }

      id = R.id.total_count_text;
      TextView totalCountText = rootView.findViewById(id);
      if (totalCountText == null) {
        break missingId;
      }

      id = R.id.total_spent_text;
      TextView totalSpentText = rootView.findViewById(id);
      if (totalSpentText == null) {
        break missingId;
      }

      id = R.id.wish_button;
      Button wishButton = rootView.findViewById(id);
      if (wishButton == null) {
        break missingId;
      }

      return new MainFragmentBinding((ConstraintLayout) rootView, customWishButton, detailsButton,
          dummyText, historyButton, main, pityBar, pityInfoButton, resetButton, resultText,
          settingsButton, tenWishButton, totalCountText, totalSpentText, wishButton);
    }
    // The message uses the full resource name from getResources(). For example, a missing
    // wish_button produces a message ending in ":id/wish_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
