/*
 * Binds the main_activity layout to typed fields: a ViewPager2 for banner images, a container
 * FrameLayout, a text view, a TabLayout and a tab line view. inflate creates the tree and
 * delegates to bind. bind searches for each of the five ids in order and throws a
 * NullPointerException with the resource name of the first one absent.
 */
package com.cytetra.genshinwishsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cytetra.genshinwishsim.R;

public final class MainActivityBinding implements ViewBinding {
  /**
   * Typed as a plain View, so the root is stored without any cast. Unlike the other bindings, any
   * root type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewPager2 bannerImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView dummyText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabLine;

  private MainActivityBinding(@NonNull View rootView, @NonNull ViewPager2 bannerImage,
      @NonNull FrameLayout container, @NonNull TextView dummyText, @NonNull TabLayout tabLayout,
      @NonNull View tabLine) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.container = container;
    this.dummyText = dummyText;
    this.tabLayout = tabLayout;
    this.tabLine = tabLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout parameters. It is
    // attached by hand only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.banner_image;
      ViewPager2 bannerImage = rootView.findViewById(id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dummy_text;
      TextView dummyText = rootView.findViewById(id);
      if (dummyText == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_line;
      View tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      // rootView is passed through uncast, so the only way bind can fail is a missing child id,
      // never a wrong root type.
      return new MainActivityBinding(rootView, bannerImage, container, dummyText, tabLayout,
          tabLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
