/*
 * Binds the layout_activity_dispo_dokumente_signed screen. Its LinearLayout root holds a ListView,
 * a SwipeRefreshLayout, an empty-state group (empty, empty1, empty2), a heading, a hint layout and
 * a share icon. Both inflate overloads end in bind, which casts the root first, then looks up
 * eight child ids and builds the binding. Unlike the other fields, bgLayer is not looked up; it
 * receives the root view itself, so bgLayer and getRoot() return the same LinearLayout.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityDispoDokumenteSignedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, as set up in bind. Changes made through either reference affect the
   * one root view.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final ListView docList;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final LinearLayout hintLl;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private LayoutActivityDispoDokumenteSignedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull ListView docList, @NonNull LinearLayout empty,
      @NonNull TextView empty1, @NonNull TextView empty2, @NonNull TextView headingText,
      @NonNull LinearLayout hintLl, @NonNull ImageView iconShare,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.docList = docList;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.headingText = headingText;
    this.hintLl = hintLl;
    this.iconShare = iconShare;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoDokumenteSignedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoDokumenteSignedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so bind gets the new root rather than the parent. A
    // true attachToParent then calls addView on parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_activity_dispo_dokumente_signed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoDokumenteSignedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rootView2 is the cast root and is later passed as bgLayer. No lookup is made for a
      // bg_layer id, so the layout needs no child with that id. Because this cast comes before any
      // lookup, a root of another type fails with ClassCastException even when every child id is
      // present.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.docList;
      ListView docList = ViewBindings.findChildViewById(rootView, id);
      if (docList == null) {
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

      // The ids hint_ll and icon_share are looked up one after the other. If both are absent, the
      // message names hint_ll, because its break skips the icon_share lookup.
      id = R.id.hint_ll;
      LinearLayout hintLl = ViewBindings.findChildViewById(rootView, id);
      if (hintLl == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as bgLayer. The cast
      // here repeats the one already done for rootView2, so it cannot fail at this point.
      return new LayoutActivityDispoDokumenteSignedBinding((LinearLayout) rootView, rootView2,
          docList, empty, empty1, empty2, headingText, hintLl, iconShare, swipeContainer);
    }
    // Reached only after a break from one of the eight lookups. The cast of rootView2 has already
    // succeeded by then, so a wrong root type never produces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
