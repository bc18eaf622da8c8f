/*
 * Binds layout_activity_dispo_bewerber_details_dokumente, whose root is a RelativeLayout, exposing
 * an empty-state container with two TextViews, a heading, a share icon, a hint container, a
 * ListView and a SwipeRefreshLayout. Instances come only from bind, called directly or through
 * inflate, and exist only once all eight child ids are found under the root.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class LayoutActivityDispoBewerberDetailsDokumenteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled with the root itself in bind, so it is the same RelativeLayout that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final LinearLayout llHint;

  /**
   * Bound from R.id.notizenList; the notes layout uses the same id name, but the lookup is limited
   * to this root, so each binding gets its own list.
   */
  @NonNull
  public final ListView notizenList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private LayoutActivityDispoBewerberDetailsDokumenteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayer, @NonNull LinearLayout empty, @NonNull TextView empty1,
      @NonNull TextView empty2, @NonNull TextView headingText, @NonNull ImageView iconShare,
      @NonNull LinearLayout llHint, @NonNull ListView notizenList,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.headingText = headingText;
    this.iconShare = iconShare;
    this.llHint = llHint;
    this.notizenList = notizenList;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoBewerberDetailsDokumenteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoBewerberDetailsDokumenteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; adding happens below, so the returned root is
    // always this layout, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_dispo_bewerber_details_dokumente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eight lookups run in order beneath the root, and the first null breaks out with its id stored.
   * Example: if icon_share is missing, empty, empty1, empty2 and heading_text are found first and
   * the exception names icon_share.
   */
  @NonNull
  public static LayoutActivityDispoBewerberDetailsDokumenteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of a missing-id error.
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

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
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

      // Reached only when every lookup above returned a view.
      return new LayoutActivityDispoBewerberDetailsDokumenteBinding((RelativeLayout) rootView,
          bgLayer, empty, empty1, empty2, headingText, iconShare, llHint, notizenList,
          swipeContainer);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
