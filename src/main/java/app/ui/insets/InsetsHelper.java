/*
 * Static wrappers that forward insets to a WindowInsets.Builder, set a view's transition
 * visibility, and record styleable attribute data on a CoordinatorLayout or ViewPager2. Each
 * method makes one platform call and keeps no state, so the caller decides the order in which
 * builder values are set.
 */
package app.ui.insets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Helper functions for window insets, transition visibility and styleable attribute data.
 */
public abstract class InsetsHelper {

  public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemGestureInsets(insets);
  }

  public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setMandatorySystemGestureInsets(insets);
  }

  public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setTappableElementInsets(insets);
  }

  /**
   * The value comes first and the view second here, the reverse of the other methods, which take
   * their target first.
   */
  public static void applyTransitionVisibility(int transitionVisibility, View view) {
    view.setTransitionVisibility(transitionVisibility);
  }

  public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemWindowInsets(insets);
  }

  public static void saveCoordinatorAttributes(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet set, TypedArray array) {
    // The fifth argument is the default style attribute resource id.
    layout.saveAttributeDataForStyleable(context, attrs, set, array, 2130968948, 0);
  }

  public static void savePagerAttributes(ViewPager2 viewPager, Context context, int[] attrs, AttributeSet set, TypedArray array) {
    // Both style arguments are zero, so no default style attribute or resource is recorded, unlike
    // the coordinator variant above.
    viewPager.saveAttributeDataForStyleable(context, attrs, set, array, 0, 0);
  }

  public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setStableInsets(insets);
  }
}
