/*
 * Binds layout_activity_dispo_bewerber_details_notizen: a LinearLayout root holding an empty-state
 * container with two TextViews, a heading, a ListView and a SwipeRefreshLayout. bind finds the six
 * children under the root and builds the binding, while inflate creates the tree, optionally adds
 * it to a parent and then calls bind.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityDispoBewerberDetailsNotizenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled with the root itself in bind, so it and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ListView notizenList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private LayoutActivityDispoBewerberDetailsNotizenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull LinearLayout empty, @NonNull TextView empty1,
      @NonNull TextView empty2, @NonNull TextView headingText, @NonNull ListView notizenList,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.headingText = headingText;
    this.notizenList = notizenList;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoBewerberDetailsNotizenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoBewerberDetailsNotizenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; adding happens below, so the returned root is always
    // this layout, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_dispo_bewerber_details_notizen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in order under the root, and the first null stops the block with its id
   * stored. Example: if swipeContainer is missing, the five earlier lookups succeed and the
   * exception names swipeContainer.
   */
  @NonNull
  public static LayoutActivityDispoBewerberDetailsNotizenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout bgLayer = (LinearLayout) rootView;

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty1;
      TextView empty1 = ViewBindings.findChildViewById(rootView, id);
      if (empty1 == null) {
        break missingId;
      }

      id = R.id.empty2;
      TextView empty2 = ViewBindings.findChildViewById(rootView, id);
      if (empty2 == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.notizenList;
      ListView notizenList = ViewBindings.findChildViewById(rootView, id);
      if (notizenList == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only when all six children were found.
      return new LayoutActivityDispoBewerberDetailsNotizenBinding((LinearLayout) rootView, bgLayer,
          empty, empty1, empty2, headingText, notizenList, swipeContainer);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
