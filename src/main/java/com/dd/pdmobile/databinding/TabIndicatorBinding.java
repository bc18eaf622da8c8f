/*
 * Binds the tab_indicator layout, pairing an ImageView and a TextView under a LinearLayout root.
 * The inflate overloads build the tree and call bind. bind looks up both children in order and
 * either builds the binding or throws NullPointerException naming the first one absent.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class TabIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconTabTitle;

  @NonNull
  public final TextView textViewTabTitle;

  /**
   * Only bind calls this, with both views already found.
   */
  private TabIndicatorBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconTabTitle,
      @NonNull TextView textViewTabTitle) {
    this.rootView = rootView;
    this.iconTabTitle = iconTabTitle;
    this.textViewTabTitle = textViewTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the root, and parent only provides layout params here.
    // Attaching through addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.tab_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If icon_tab_title is missing, the break happens before id moves on, so the message names it
   * even when text_view_tab_title is missing as well.
   */
  @NonNull
  public static TabIndicatorBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    missingId: {
      id = R.id.icon_tab_title;
      ImageView iconTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconTabTitle == null) {
        break missingId;
      }

      id = R.id.text_view_tab_title;
      TextView textViewTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTabTitle == null) {
        break missingId;
      }

      return new TabIndicatorBinding((LinearLayout) rootView, iconTabTitle, textViewTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
