/*
 * Pre-draw listener whose kind picks the target and the work. Kind 0 calls p(0) on a
 * CoordinatorLayout. Kind 1 waits until a weakly held view target yields a usable size, then hands
 * it to the target's pending callbacks. Any other kind tracks a rotation value. Every branch
 * returns true, so drawing always goes ahead.
 */
package coordinator.behavior;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import c1.e_2;
import c1.g_2;
import e2.k_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    /**
     * Sets kind 1 and wraps the target in a WeakReference, so the listener does not keep it alive;
     * once it is collected the branch does nothing.
     */
    public PreDrawListener(g_2 viewTarget) {
        this.kind = 1;
        this.target = new WeakReference<>(viewTarget);
    }

    @Override
    public final boolean onPreDraw() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((CoordinatorLayout) obj).p(0);
                return true;
            case 1:
                if (Log.isLoggable("ViewTarget", 2)) {
                    Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
                }
                g_2 viewTarget = (g_2) ((WeakReference) obj).get();
                if (viewTarget != null) {
                    ArrayList<e_2> arrayList = viewTarget.b;
                    // Nothing is measured while no callbacks are waiting.
                    if (!arrayList.isEmpty()) {
                        View view = viewTarget.a;
                        int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Width and height come from the target's a(), given the view's current
                        // size, the layout params size (0 when params are missing) and the summed
                        // padding on that axis.
                        int width = viewTarget.a(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingRight);
                        int paddingBottom = view.getPaddingBottom() + view.getPaddingTop();
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int height = viewTarget.a(view.getHeight(), layoutParams2 != null ? layoutParams2.height : 0, paddingBottom);
                        // Integer.MIN_VALUE stands for the original size
                        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                            // Callbacks run over a copy of the list, so one that changes the list
                            // during the loop cannot break the iteration.
                            for (e_2 callback : new ArrayList<>(arrayList)) {
                                ((b1.g_2) callback).m(width, height);
                            }
                            // After a usable size is reported, the target's listener c is removed
                            // from a live observer and cleared along with the list, so each
                            // waiting callback is called once.
                            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                            if (viewTreeObserver.isAlive()) {
                                viewTreeObserver.removeOnPreDrawListener(viewTarget.c);
                            }
                            viewTarget.c = null;
                            arrayList.clear();
                        }
                    }
                }
                return true;
            default:
                k_2 rotationDelegate = (k_2) obj;
                float rotation = rotationDelegate.t.getRotation();
                // q runs only when the rotation read from t differs from the stored p, which is
                // updated first.
                if (rotationDelegate.p != rotation) {
                    rotationDelegate.p = rotation;
                    rotationDelegate.q();
                }
                return true;
        }
    }

    public PreDrawListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
