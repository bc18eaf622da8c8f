/*
 * Binds a RelativeLayout-rooted layout holding the kontakteList ListView, a swipe-refresh
 * container, a heading, an add button and an empty block with two texts. inflate creates the
 * hierarchy and hands it to bind. bind checks each required child in turn and throws a
 * NullPointerException naming the first missing ID.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutActivityDispoAnsprechpartnerDetailsKontakteBinding implements ViewBinding {
  /**
   * Same object as bgLayer, since bind assigns the root to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgLayer;

  /**
   * LinearLayout found by the ID empty; empty1 and empty2 are looked up separately and are each
   * required as well.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ListView kontakteList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private LayoutActivityDispoAnsprechpartnerDetailsKontakteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayer, @NonNull LinearLayout empty, @NonNull TextView empty1,
      @NonNull TextView empty2, @NonNull FloatingActionButton fabAdd, @NonNull TextView headingText,
      @NonNull ListView kontakteList, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.fabAdd = fabAdd;
    this.headingText = headingText;
    this.kontakteList = kontakteList;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoAnsprechpartnerDetailsKontakteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoAnsprechpartnerDetailsKontakteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_dispo_ansprechpartner_details_kontakte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoAnsprechpartnerDetailsKontakteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails at once
      // with ClassCastException, before any missing-ID check runs.
      RelativeLayout bgLayer = (RelativeLayout) rootView;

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

      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.kontakteList;
      ListView kontakteList = ViewBindings.findChildViewById(rootView, id);
      if (kontakteList == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached after all seven lookups passed; the first two constructor arguments are the same
      // view.
      return new LayoutActivityDispoAnsprechpartnerDetailsKontakteBinding((RelativeLayout) rootView,
          bgLayer, empty, empty1, empty2, fabAdd, headingText, kontakteList, swipeContainer);
    }
    // id still holds the last ID tried, which is the first one not found below the root. For
    // example, a layout without fab_add reports fab_add, and heading_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
