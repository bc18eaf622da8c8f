/*
 * Binds the toolbar_2_lines_label layout: a Toolbar root with a subtitle TextView and two title
 * TextViews. bind checks the three texts in order, then casts the root to Toolbar for both getRoot
 * and toolbarTop, so the two refer to the same object. Both inflating and binding an existing root
 * go through bind.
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

public final class Toolbar2LinesLabelBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTitle2;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Called only from bind, after all three text lookups succeed.
   */
  private Toolbar2LinesLabelBinding(@NonNull Toolbar rootView, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTitle, @NonNull TextView toolbarTitle2, @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitle2 = toolbarTitle2;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar2LinesLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar2LinesLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the Toolbar root, and parent only supplies layout params.
    // addView, used when attachToParent is true, needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_2_lines_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with toolbar_subtitle and toolbar_title present but toolbar_title2 absent, the break
   * leaves id at R.id.toolbar_title2 for the message.
   */
  @NonNull
  public static Toolbar2LinesLabelBinding bind(@NonNull View rootView) {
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

      id = R.id.toolbar_title2;
      TextView toolbarTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle2 == null) {
        break missingId;
      }

      // The cast happens after the lookups, so a missing text is reported before a root of the
      // wrong type can raise ClassCastException.
      Toolbar toolbarTop = (Toolbar) rootView;

      return new Toolbar2LinesLabelBinding((Toolbar) rootView, toolbarSubtitle, toolbarTitle,
          toolbarTitle2, toolbarTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
