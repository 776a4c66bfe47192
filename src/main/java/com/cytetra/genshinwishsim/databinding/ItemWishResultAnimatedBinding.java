/*
 * Binds the item_wish_result_animated layout to typed fields: background, element, an alignment
 * view, shimmer, splash, five star images, a text label and a wish_result container. inflate
 * creates the tree and passes it to bind. bind searches for all twelve child ids in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. The binding itself never
 * reads or changes these views.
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

public final class ItemWishResultAnimatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView element;

  /**
   * Typed as a plain View, so any widget type in the layout passes the lookup, and callers can use
   * only View methods on it.
   */
  @NonNull
  public final View elementAlign;

  @NonNull
  public final ImageView shimmer;

  @NonNull
  public final ImageView splash;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView text;

  /**
   * Unlike the main fields of the other bindings, this layout is found by id search, not taken
   * from the root cast. An absent wish_result id is therefore reported like any other missing
   * child.
   */
  @NonNull
  public final ConstraintLayout wishResult;

  private ItemWishResultAnimatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageView element, @NonNull View elementAlign,
      @NonNull ImageView shimmer, @NonNull ImageView splash, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull TextView text, @NonNull ConstraintLayout wishResult) {
    this.rootView = rootView;
    this.background = background;
    this.element = element;
    this.elementAlign = elementAlign;
    this.shimmer = shimmer;
    this.splash = splash;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.text = text;
    this.wishResult = wishResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishResultAnimatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishResultAnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent only shapes the layout parameters. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_wish_result_animated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishResultAnimatedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Twelve lookups run in order: background, element, elementAlign, shimmer, splash, star1 to
    // star5, text, wish_result. The first absent id ends the search. For example, if star3 and
    // text are both missing, only star3 is named.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.element;
      ImageView element = rootView.findViewById(id);
      if (element == null) {
        break missingId;
      }

      id = R.id.elementAlign;
      View elementAlign = rootView.findViewById(id);
      if (elementAlign == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ImageView shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.splash;
      ImageView splash = rootView.findViewById(id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on. If the root itself carries this id,
      // wishResult is the root rather than a descendant.
      id = R.id.wish_result;
      ConstraintLayout wishResult = rootView.findViewById(id);
      if (wishResult == null) {
        break missingId;
      }

      // The root is cast only once every lookup has succeeded. A non-ConstraintLayout root
      // therefore throws ClassCastException only after all ids are confirmed present.
      return new ItemWishResultAnimatedBinding((ConstraintLayout) rootView, background, element,
          elementAlign, shimmer, splash, star1, star2, star3, star4, star5, text, wishResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
