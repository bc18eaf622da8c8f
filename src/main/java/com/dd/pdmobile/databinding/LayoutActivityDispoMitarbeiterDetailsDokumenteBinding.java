/*
 * Binds the layout_activity_dispo_mitarbeiter_details_dokumente resource to typed view references:
 * inflate builds the tree, bind looks up each required child beneath the root in a fixed order,
 * and the private constructor stores them in public final fields. Any missing ID aborts binding
 * with a NullPointerException naming that ID, so an instance always has every field set.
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

/**
 * Here the top-level view is a RelativeLayout, so getRoot, rootView and bgLayer all share that
 * type and point at the same object.
 */
public final class LayoutActivityDispoMitarbeiterDetailsDokumenteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final ListView notizenList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private LayoutActivityDispoMitarbeiterDetailsDokumenteBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutActivityDispoMitarbeiterDetailsDokumenteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoMitarbeiterDetailsDokumenteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so bind always gets this layout's own root; a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_activity_dispo_mitarbeiter_details_dokumente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoMitarbeiterDetailsDokumenteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as bgLayer; a layout whose top element is not a RelativeLayout fails here
      // with ClassCastException before any child is checked.
      RelativeLayout bgLayer = (RelativeLayout) rootView;

      // Lookups run in the order empty, empty1, empty2, headingText, iconShare, llHint,
      // notizenList, swipeContainer; if empty1 and notizenList were both absent, the error would
      // name only empty1.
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

      // Reached only after all eight lookups return non-null views.
      return new LayoutActivityDispoMitarbeiterDetailsDokumenteBinding((RelativeLayout) rootView,
          bgLayer, empty, empty1, empty2, headingText, iconShare, llHint, notizenList,
          swipeContainer);
    }
    // Builds the message from the ID left by the failing lookup, resolved to its resource name
    // through the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
