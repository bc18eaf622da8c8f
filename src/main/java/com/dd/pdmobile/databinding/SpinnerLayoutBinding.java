/*
 * Binds the spinner_layout layout: a LinearLayout root with a headline container, a text shown
 * before the spinner, and the spinner itself. The inflate overloads create the view tree and hand
 * its root to bind. bind looks up the three children in order and fails with the name of the first
 * missing one.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class SpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final TextView pretextText;

  @NonNull
  public final Spinner spinner;

  /**
   * Called only from bind, after all three lookups have returned non-null views.
   */
  private SpinnerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headline,
      @NonNull TextView pretextText, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.headline = headline;
    this.pretextText = pretextText;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the new root, with parent only contributing
    // layout params. addView attaches the root when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if headline and pretext_text are found but spinner is not, the block is left with id
   * equal to R.id.spinner, and the exception names that resource.
   */
  @NonNull
  public static SpinnerLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.pretext_text;
      TextView pretextText = ViewBindings.findChildViewById(rootView, id);
      if (pretextText == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new SpinnerLayoutBinding((LinearLayout) rootView, headline, pretextText, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
