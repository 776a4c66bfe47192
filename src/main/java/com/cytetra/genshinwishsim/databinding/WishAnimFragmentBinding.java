/*
 * Holds typed references to the views of the wish animation layout: the root ConstraintLayout, a
 * skip-instructions TextView and a VideoView. Callers use inflate, which creates the layout and
 * hands its root to bind, or pass an already inflated root to bind directly. bind looks up each
 * child by id and throws if one is absent.
 */
package com.cytetra.genshinwishsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytetra.genshinwishsim.R;

public final class WishAnimFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself rather than looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView skipInstructionsText;

  @NonNull
  public final VideoView videoView;

  private WishAnimFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull TextView skipInstructionsText,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.main = main;
    this.skipInstructionsText = skipInstructionsText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishAnimFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishAnimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. The root is added afterwards only when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wish_anim_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishAnimFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view for the error below.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.skipInstructionsText;
      TextView skipInstructionsText = rootView.findViewById(id);
      if (skipInstructionsText == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new WishAnimFragmentBinding((ConstraintLayout) rootView, main, skipInstructionsText,
          videoView);
    }
    // Turns the numeric id into its resource name so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
