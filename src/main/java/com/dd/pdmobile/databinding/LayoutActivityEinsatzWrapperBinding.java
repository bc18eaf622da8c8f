/*
 * Gives typed access to the views of a FrameLayout-rooted layout whose root also serves as the
 * wrapper and which must contain a child container. Either inflate overload builds the view tree
 * from the layout resource and passes it to bind. bind looks up the child, throws if it is absent,
 * and otherwise creates the binding. All fields are final, so a binding keeps the same references
 * for its whole life.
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

public final class LayoutActivityEinsatzWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind finds this among the root's descendants, never the root itself, because findChildViewById
   * skips the view it starts from.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout einsatzWrapper;

  private LayoutActivityEinsatzWrapperBinding(@NonNull FrameLayout rootView,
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
  public static LayoutActivityEinsatzWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityEinsatzWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false leaves attaching to
    // the step below; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_activity_einsatz_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityEinsatzWrapperBinding bind(@NonNull View rootView) {
    FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(R.id.container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root layout itself is the einsatz wrapper.
    FrameLayout einsatzWrapper = (FrameLayout) rootView;

    return new LayoutActivityEinsatzWrapperBinding(einsatzWrapper, container, einsatzWrapper);
  }
}
