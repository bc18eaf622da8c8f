/*
 * Gives typed access to the layout_activity_dispo_bewerber_wrapper layout, a FrameLayout root with
 * one required child FrameLayout; both inflate methods end in bind, which throws if that child is
 * missing.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityDispoBewerberWrapperBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found by the id container beneath the root during bind.
     */
    @NonNull
    public final FrameLayout container;

    private LayoutActivityDispoBewerberWrapperBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutActivityDispoBewerberWrapperBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_* attributes are not applied as layout params at
        // inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityDispoBewerberWrapperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is this layout's root; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.layout_activity_dispo_bewerber_wrapper, parent, false);
        // attachToParent true requires a non-null parent because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityDispoBewerberWrapperBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required id, so it is the only id a failure message can name.
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The cast assumes the root is a FrameLayout and throws ClassCastException otherwise.
            return new LayoutActivityDispoBewerberWrapperBinding((FrameLayout) rootView,
                    container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
