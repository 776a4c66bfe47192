/*
 * Per-child layout parameters for a coordinator layout. Besides margins and size, they hold
 * gravity, anchor, keyline and inset-edge settings, scratch state such as the anchor view and
 * blocking flags, and an optional LayoutBehavior. The XML constructor reads these from styled
 * attributes, creates the behavior by reflection from a class name, and then calls the behavior's
 * onAttachedToLayoutParams. The other constructors set only the defaults.
 */
package coordinator.behavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorId;
    public int keyline;
    public View anchorView;
    public View dodgeView;
    public boolean didBlockInteraction;
    public boolean blockingTouch;
    public boolean blockingNestedScroll;
    public boolean didChangeAnchor;
    /**
     * True when the XML declared a behavior attribute, even if its value was empty and no behavior
     * was created.
     */
    public boolean hasBehavior = false;
    public int gravity;
    public int anchorGravity;
    /**
     * -1 when no keyline is set; read from attribute index 6.
     */
    public int keylineIndex;
    /**
     * -1 when no anchor resource id is given.
     */
    public int anchorResId;
    public int insetEdge;
    public int dodgeInsetEdge;
    public final Rect tempRect;
    public LayoutBehavior behavior;

    public LayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keylineIndex = -1;
        this.anchorResId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdge = 0;
        this.tempRect = new Rect();
    }

    /**
     * Type 0 returns the touch blocking flag, type 1 the nested scroll flag, and any other type
     * false.
     */
    public final boolean isBlockingInteraction(int type) {
        if (type != 0) {
            if (type != 1) {
                return false;
            }
            return this.blockingNestedScroll;
        }
        return this.blockingTouch;
    }

    public LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keylineIndex = -1;
        this.anchorResId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdge = 0;
        this.tempRect = new Rect();
        // Attributes are read by index: 0 gravity, 1 anchor id, 2 anchor gravity, 3 behavior
        // class, 4 dodge inset edge, 5 inset edge, 6 keyline.
        TypedArray a = context.obtainStyledAttributes(attrs, B.a_2.b);
        this.gravity = a.getInteger(0, 0);
        this.anchorResId = a.getResourceId(1, -1);
        this.anchorGravity = a.getInteger(2, 0);
        this.keylineIndex = a.getInteger(6, -1);
        this.insetEdge = a.getInt(5, 0);
        this.dodgeInsetEdge = a.getInt(4, 0);
        boolean hasValue = a.hasValue(3);
        this.hasBehavior = hasValue;
        if (hasValue) {
            String name = a.getString(3);
            LayoutBehavior parsed;
            // An empty class name leaves the behavior null.
            if (TextUtils.isEmpty(name)) {
                parsed = null;
            } else {
                // A leading dot is relative to the app package, a bare name to the widget package
                if (name.startsWith(".")) {
                    // For example ".MyBehavior" in package a.b becomes "a.b.MyBehavior"; a name
                    // with an inner dot is used unchanged.
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    String widgetPackage = CoordinatorLayout.v;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        name = widgetPackage + "." + name;
                    }
                }
                try {
                    // Constructors are cached in a per-thread map keyed by the resolved name, so
                    // each class is looked up by reflection only once per thread.
                    ThreadLocal constructorCache = CoordinatorLayout.x;
                    Map map = (Map) constructorCache.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructorCache.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(name);
                    if (constructor == null) {
                        // forName is called with initialize false, so the class's static
                        // initializers are deferred until newInstance first runs.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.w);
                        constructor.setAccessible(true);
                        map.put(name, constructor);
                    }
                    parsed = (LayoutBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    // Any failure, such as a missing class or constructor, is rethrown as a
                    // RuntimeException naming the class.
                    throw new RuntimeException(A.i_2.b("Could not inflate Behavior subclass ", name), e);
                }
            }
            this.behavior = parsed;
        }
        // The TypedArray is recycled once all attributes are read, and only then is the behavior
        // attached.
        a.recycle();
        LayoutBehavior behavior = this.behavior;
        if (behavior != null) {
            behavior.onAttachedToLayoutParams(this);
        }
    }

    public LayoutParams(LayoutParams p) {
        super((ViewGroup.MarginLayoutParams) p);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keylineIndex = -1;
        this.anchorResId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdge = 0;
        this.tempRect = new Rect();
    }

    public LayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keylineIndex = -1;
        this.anchorResId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdge = 0;
        this.tempRect = new Rect();
    }

    public LayoutParams(ViewGroup.LayoutParams p) {
        super(p);
        this.gravity = 0;
        this.anchorGravity = 0;
        this.keylineIndex = -1;
        this.anchorResId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdge = 0;
        this.tempRect = new Rect();
    }
}
