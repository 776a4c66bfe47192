/*
 * Base class for per-child behaviors attached through LayoutParams. Every hook here does nothing,
 * and each boolean hook returns false, so a subclass overrides only the events it handles. Both
 * constructors do nothing.
 */
package coordinator.behavior;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class LayoutBehavior {
    public LayoutBehavior() {
    }

    public boolean getInsetRect(View view, Rect rect) {
        return false;
    }

    public boolean layoutDependsOn(View view, View view2) {
        return false;
    }

    public void onAttachedToLayoutParams(LayoutParams lp) {
    }

    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, int i, int i8, int i9) {
        return false;
    }

    public boolean blocksInteractionBelow(View view) {
        return false;
    }

    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i8, int[] iArr, int i9) {
    }

    /**
     * The default adds the second and third int arguments into slots 0 and 1 of the array, so the
     * array must have at least two elements.
     */
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View view, int i, int i8, int i9, int[] iArr) {
        iArr[0] = iArr[0] + i8;
        iArr[1] = iArr[1] + i9;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View view) {
    }

    public void onRestoreInstanceState(View child, Parcelable state) {
    }

    public Parcelable onSaveInstanceState(View child) {
        // Returning EMPTY_STATE instead of null gives callers a non-null Parcelable to store even
        // when there is nothing to save.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onMeasureChild(View child, int parentWidthMeasureSpec, int widthUsed) {
        return false;
    }

    public void onNestedScrollStopped(View child, View target, int type) {
    }

    public boolean onTouchEvent(View child, MotionEvent ev) {
        return false;
    }

    /**
     * The int argument is ignored; this constructor behaves like the no-argument one.
     */
    public LayoutBehavior(int ignored) {
    }
}
