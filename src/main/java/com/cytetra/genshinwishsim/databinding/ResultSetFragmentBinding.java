/*
 * Holds typed references to the views of the result_set_fragment layout, whose root is a
 * ConstraintLayout. Both inflate overloads create that layout and pass the root to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find.
 * bind can also be called directly on a view inflated elsewhere, and the root is exposed twice,
 * through getRoot() and through the main field.
 */
package com.cytetra.genshinwishsim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cytetra.genshinwishsim.R;

public final class ResultSetFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout linearLayout;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView skipInstructionsText;

    @NonNull
    public final VideoView videoView;

    @NonNull
    public final ImageView wishBackground;

    private ResultSetFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout linearLayout, @NonNull ConstraintLayout main,
            @NonNull TextView skipInstructionsText, @NonNull VideoView videoView,
            @NonNull ImageView wishBackground) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.main = main;
        this.skipInstructionsText = skipInstructionsText;
        this.videoView = videoView;
        this.wishBackground = wishBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultSetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root gets no layout params from a container
        // and is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultSetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching always happens through the explicit addView below, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.result_set_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultSetFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.linearLayout;
            FrameLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            // main needs no lookup because it is the root view itself, cast to ConstraintLayout. A
            // root of any other type throws ClassCastException here instead of reaching the
            // missing-id path.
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

            id = R.id.wishBackground;
            ImageView wishBackground = rootView.findViewById(id);
            if (wishBackground == null) {
                break missingId;
            }

            return new ResultSetFragmentBinding((ConstraintLayout) rootView, linearLayout, main,
                    skipInstructionsText, videoView, wishBackground);
        }
        // Reached only after a break, when id still holds the last id tried. For example, if
        // videoView is absent, the message carries the resource name of R.id.videoView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
