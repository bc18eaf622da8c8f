/*
 * Binds a contact-list section rooted at a LinearLayout. It holds a ListView, a
 * SwipeRefreshLayout, a heading TextView, and an empty-state LinearLayout with two TextViews.
 * inflate creates the tree and passes its root to bind. bind checks the six required children in
 * order and either builds the instance or throws naming the first missing id.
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

public final class LayoutActivityDispoKundenDetailsAnsprechpartnerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ansprechpartnerList;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView heading2Text;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Only bind calls this, after all six lookups succeeded, so every stored field is non-null.
   */
  private LayoutActivityDispoKundenDetailsAnsprechpartnerBinding(@NonNull LinearLayout rootView,
      @NonNull ListView ansprechpartnerList, @NonNull LinearLayout empty, @NonNull TextView empty1,
      @NonNull TextView empty2, @NonNull TextView heading2Text,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.ansprechpartnerList = ansprechpartnerList;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.heading2Text = heading2Text;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoKundenDetailsAnsprechpartnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoKundenDetailsAnsprechpartnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned root is the layout's own LinearLayout
    // for bind. When attachToParent is true, the parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.layout_activity_dispo_kunden_details_ansprechpartner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoKundenDetailsAnsprechpartnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Six lookups in fixed order. If empty1 and swipeContainer are both absent, id is R.id.empty1
    // at the break, and that is the only name reported.
    missingId: {
      id = R.id.ansprechpartnerList;
      ListView ansprechpartnerList = ViewBindings.findChildViewById(rootView, id);
      if (ansprechpartnerList == null) {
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

      // The resource id is heading2_text while the field is heading2Text; a layout that renames
      // the id fails here.
      id = R.id.heading2_text;
      TextView heading2Text = ViewBindings.findChildViewById(rootView, id);
      if (heading2Text == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the root is not a LinearLayout, even after all
      // six children were found.
      return new LayoutActivityDispoKundenDetailsAnsprechpartnerBinding((LinearLayout) rootView,
          ansprechpartnerList, empty, empty1, empty2, heading2Text, swipeContainer);
    }
    // getResourceName maps the numeric id to a name such as com.dd.pdmobile:id/heading2_text for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
