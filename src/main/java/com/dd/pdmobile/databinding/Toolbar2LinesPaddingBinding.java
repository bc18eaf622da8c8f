/*
 * Binds the toolbar_2_lines_padding layout, a Toolbar root with title and subtitle TextViews. Its
 * shape matches Toolbar2LinesBinding and differs only in the layout resource it inflates. bind
 * checks the subtitle, then the title, and uses the root itself for both getRoot and toolbarTop.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class Toolbar2LinesPaddingBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Reached only from bind, so every argument is non-null, and rootView and toolbarTop receive the
   * same object.
   */
  private Toolbar2LinesPaddingBinding(@NonNull Toolbar rootView,
      @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle,
      @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar2LinesPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar2LinesPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent lend layout params while inflate still returns the Toolbar root.
    // addView then attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_2_lines_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar2LinesPaddingBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up; this throws ClassCastException if the root is not
      // a Toolbar.
      Toolbar toolbarTop = (Toolbar) rootView;

      return new Toolbar2LinesPaddingBinding((Toolbar) rootView, toolbarSubtitle, toolbarTitle,
          toolbarTop);
    }
    // id names whichever of the two text IDs was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
