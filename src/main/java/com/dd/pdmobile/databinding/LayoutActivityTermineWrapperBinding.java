/*
 * Binds the wrapper layout: a FrameLayout root holding a child FrameLayout with the ID container.
 * inflate builds the tree, and bind checks that child before constructing the binding.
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

public final class LayoutActivityTermineWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout einsatzWrapper;

  private LayoutActivityTermineWrapperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout einsatzWrapper) {
    this.rootView = rootView;
    this.container = container;
    this.einsatzWrapper = einsatzWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityTermineWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityTermineWrapperBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. parent supplies only layout parameters unless attachToParent triggers
    // addView.
    View rootView = inflater.inflate(R.layout.layout_activity_termine_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutActivityTermineWrapperBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its resource name.
    int id;
    // Only container is looked up, so it is the only ID this block can report as missing.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root view itself serves as einsatzWrapper.
      FrameLayout einsatzWrapper = (FrameLayout) rootView;

      // einsatzWrapper comes from the root rather than from a lookup, because findChildViewById
      // searches below the root, not the root itself.
      return new LayoutActivityTermineWrapperBinding((FrameLayout) rootView, container,
          einsatzWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
