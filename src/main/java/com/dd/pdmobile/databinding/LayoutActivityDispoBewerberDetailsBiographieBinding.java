/*
 * Binds the layout_activity_dispo_bewerber_details_biographie tree: a LinearLayout root, a
 * ListView, an empty-state container with two TextViews, a heading and a SwipeRefreshLayout.
 * inflate creates the tree, optionally adds it to a parent and hands it to bind, which builds the
 * binding or throws an exception naming the first required id it cannot find.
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

public final class LayoutActivityDispoBewerberDetailsBiographieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the root itself, so bgLayer and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final ListView biographieList;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private LayoutActivityDispoBewerberDetailsBiographieBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull ListView biographieList,
      @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull TextView headingText, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.biographieList = biographieList;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.headingText = headingText;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoBewerberDetailsBiographieBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoBewerberDetailsBiographieBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; adding is done below, so the returned root is
    // always this layout, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_dispo_bewerber_details_biographie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six id lookups run in order under the root, and a null from any of them ends the labeled block
   * with that id stored. Example: if empty1 is missing, biographieList and empty are found first
   * and the message names empty1.
   */
  @NonNull
  public static LayoutActivityDispoBewerberDetailsBiographieBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here rather than a missing-id error.
      LinearLayout bgLayer = (LinearLayout) rootView;

      id = R.id.biographieList;
      ListView biographieList = ViewBindings.findChildViewById(rootView, id);
      if (biographieList == null) {
        break missingId;
      }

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

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only when all six children were found.
      return new LayoutActivityDispoBewerberDetailsBiographieBinding((LinearLayout) rootView,
          bgLayer, biographieList, empty, empty1, empty2, headingText, swipeContainer);
    }
    // Resolves the last assigned id, the one whose lookup failed, to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
