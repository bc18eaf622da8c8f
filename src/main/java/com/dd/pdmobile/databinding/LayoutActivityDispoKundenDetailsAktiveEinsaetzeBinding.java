/*
 * Binds a screen section rooted at a LinearLayout that holds a ListView, a SwipeRefreshLayout, a
 * heading, and an empty-state LinearLayout with two TextViews. inflate builds the view tree and
 * delegates to bind. bind resolves each child by id and stops at the first missing one. bgLayer
 * and the private root field point to the same view, so changes made through either field show up
 * in both.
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

public final class LayoutActivityDispoKundenDetailsAktiveEinsaetzeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView aktiveEinsaetzeList;

  /**
   * Refers to the root view itself, not to a child, so it has no lookup or null check of its own
   * in bind.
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
  public final SwipeRefreshLayout swipeContainer;

  private LayoutActivityDispoKundenDetailsAktiveEinsaetzeBinding(@NonNull LinearLayout rootView,
      @NonNull ListView aktiveEinsaetzeList, @NonNull LinearLayout bgLayer,
      @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull TextView headingText, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.aktiveEinsaetzeList = aktiveEinsaetzeList;
    this.bgLayer = bgLayer;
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
  public static LayoutActivityDispoKundenDetailsAktiveEinsaetzeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoKundenDetailsAktiveEinsaetzeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so it, not the parent, comes back for binding. The
    // parent only supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_dispo_kunden_details_aktive_einsaetze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoKundenDetailsAktiveEinsaetzeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.aktiveEinsaetzeList;
      ListView aktiveEinsaetzeList = ViewBindings.findChildViewById(rootView, id);
      if (aktiveEinsaetzeList == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById searches only below the given view
      // and could not find the root by its own id. The cast runs after the first lookup: a
      // non-LinearLayout root lacking aktiveEinsaetzeList gets the missing-view exception, but one
      // that has it gets ClassCastException here.
      LinearLayout bgLayer = (LinearLayout) rootView;

      id = R.id.empty;
      // Typed as LinearLayout by this assignment; a view with this id but another class throws
      // ClassCastException instead of breaking out.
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

      // Every lookup succeeded, so each argument is non-null; rootView is passed a second time
      // after bgLayer was taken from it.
      return new LayoutActivityDispoKundenDetailsAktiveEinsaetzeBinding((LinearLayout) rootView,
          aktiveEinsaetzeList, bgLayer, empty, empty1, empty2, headingText, swipeContainer);
    }
    // id holds the first id whose lookup returned null; getResourceName turns it into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
