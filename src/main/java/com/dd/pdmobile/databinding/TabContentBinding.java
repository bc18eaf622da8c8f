/*
 * Binds the tab_content layout, a LinearLayout root with one required TextView, built either
 * through the inflate overloads or by calling bind on an existing root.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class TabContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabContentText;

  private TabContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tabContentText) {
    this.rootView = rootView;
    this.tabContentText = tabContentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the root itself, while parent, when given, still
    // supplies layout params. addView attaches the root only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabContentBinding bind(@NonNull View rootView) {
    // There is a single lookup, so the missing-view message names R.id.tabContent_text directly.
    TextView tabContentText = ViewBindings.findChildViewById(rootView, R.id.tabContent_text);
    if (tabContentText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tabContent_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new TabContentBinding((LinearLayout) rootView, tabContentText);
  }
}
