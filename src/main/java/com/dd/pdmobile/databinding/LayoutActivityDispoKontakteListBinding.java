/*
 * Binds the views of the dispo contact list layout to typed fields, so callers reach each child
 * without their own findViewById calls. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up every required child by id in a fixed order and builds the binding
 * only when all of them are present. The first child that is not found ends the search with a
 * NullPointerException naming that id's resource. bgLayer is never searched for: it is the root
 * LinearLayout itself, so it and getRoot return the same view.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.models.CustomEditText;

public final class LayoutActivityDispoKontakteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText DatumBisFilter;

  @NonNull
  public final CustomEditText DatumVonFilter;

  @NonNull
  public final CustomEditText WVFilter;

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
  public final ImageView iconRemove;

  /**
   * Found under the platform id android.R.id.list rather than an app id, so the layout must give
   * its ListView that framework id for bind to succeed.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final Spinner spinnerBearbeiter;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutActivityDispoKontakteListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText DatumBisFilter, @NonNull CustomEditText DatumVonFilter,
      @NonNull CustomEditText WVFilter, @NonNull LinearLayout bgLayer,
      @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull TextView headingText, @NonNull ImageView iconRemove, @NonNull ListView list,
      @NonNull Spinner spinnerBearbeiter, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.DatumBisFilter = DatumBisFilter;
    this.DatumVonFilter = DatumVonFilter;
    this.WVFilter = WVFilter;
    this.bgLayer = bgLayer;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.headingText = headingText;
    this.iconRemove = iconRemove;
    this.list = list;
    this.spinnerBearbeiter = spinnerBearbeiter;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoKontakteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and has no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoKontakteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true. With attachToRoot true,
    // LayoutInflater.inflate returns the parent rather than the layout root, and bind needs the
    // layout root. The parent is passed only so the root gets matching layout params, and the
    // optional add happens next.
    View root = inflater.inflate(R.layout.layout_activity_dispo_kontakte_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoKontakteListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the lookup that
    // failed. For example, if DatumVonFilter is absent, id equals R.id.DatumVonFilter, and the
    // lookups after it never run.
    missingId: {
      id = R.id.DatumBisFilter;
      CustomEditText DatumBisFilter = ViewBindings.findChildViewById(rootView, id);
      if (DatumBisFilter == null) {
        break missingId;
      }

      id = R.id.DatumVonFilter;
      CustomEditText DatumVonFilter = ViewBindings.findChildViewById(rootView, id);
      if (DatumVonFilter == null) {
        break missingId;
      }

      id = R.id.WVFilter;
      CustomEditText WVFilter = ViewBindings.findChildViewById(rootView, id);
      if (WVFilter == null) {
        break missingId;
      }

      // The cast root becomes bgLayer. A root that is not a LinearLayout throws ClassCastException
      // at this point, before the remaining children are checked.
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

      id = R.id.icon_remove;
      ImageView iconRemove = ViewBindings.findChildViewById(rootView, id);
      if (iconRemove == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.spinnerBearbeiter;
      Spinner spinnerBearbeiter = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBearbeiter == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Reached only when all eleven searched children were found.
      return new LayoutActivityDispoKontakteListBinding((LinearLayout) rootView, DatumBisFilter,
          DatumVonFilter, WVFilter, bgLayer, empty, empty1, empty2, headingText, iconRemove, list,
          spinnerBearbeiter, swipeContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers of bind and inflate always get a binding
    // with every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
