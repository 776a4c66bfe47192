/*
 * Binds the wish_history_bottomsheet layout, exposing its bar image, title text and a RecyclerView
 * named result alongside the ConstraintLayout root. Either inflate overload builds the hierarchy
 * and delegates to bind. bind checks the children by id in the order bar, result, title and throws
 * a NullPointerException naming the first missing one. The ids match those of the details sheet,
 * so binding that layout fails on the type of result rather than on a missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cytetra.genshinwishsim.R;

public final class WishHistoryBottomsheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView bar;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RecyclerView result;

    @NonNull
    public final TextView title;

    private WishHistoryBottomsheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bar, @NonNull ConstraintLayout main,
            @NonNull RecyclerView result, @NonNull TextView title) {
        this.rootView = rootView;
        this.bar = bar;
        this.main = main;
        this.result = result;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WishHistoryBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WishHistoryBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, parent contributes layout params and addView attaches only
        // when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.wish_history_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WishHistoryBottomsheetBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bar;
            ImageView bar = rootView.findViewById(id);
            if (bar == null) {
                break missingId;
            }

            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.result;
            // The assignment casts to RecyclerView, so a result view of another class throws
            // ClassCastException instead of breaking out.
            RecyclerView result = rootView.findViewById(id);
            if (result == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new WishHistoryBottomsheetBinding((ConstraintLayout) rootView, bar, main, result,
                    title);
        }
        // Builds the message from the id that triggered the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
