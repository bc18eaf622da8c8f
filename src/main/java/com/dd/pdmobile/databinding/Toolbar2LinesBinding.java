/*
 * Binds the toolbar_2_lines layout, whose root is itself a Toolbar containing a title TextView and
 * a subtitle TextView. bind checks the two texts, then exposes the root twice, as getRoot and as
 * toolbarTop, which are the same object. PdfActivityBinding reaches this class by calling bind on
 * its tool_bar view.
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

public final class Toolbar2LinesBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The same object as rootView, exposed as a public field.
   */
  @NonNull
  public final Toolbar toolbarTop;

  private Toolbar2LinesBinding(@NonNull Toolbar rootView, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTitle, @NonNull Toolbar toolbarTop) {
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
  public static Toolbar2LinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar2LinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the Toolbar root rather than parent. addView attaches the
    // root on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_2_lines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Toolbar2LinesBinding bind(@NonNull View rootView) {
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

      // This is not a lookup, because the root is the toolbar itself. The cast runs only after
      // both texts are found and throws ClassCastException if the root is not a Toolbar.
      Toolbar toolbarTop = (Toolbar) rootView;

      return new Toolbar2LinesBinding((Toolbar) rootView, toolbarSubtitle, toolbarTitle,
          toolbarTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
