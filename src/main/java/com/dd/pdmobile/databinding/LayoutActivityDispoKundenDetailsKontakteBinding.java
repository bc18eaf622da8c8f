/*
 * Binds the views of R.layout.layout_activity_dispo_kunden_details_kontakte to final fields, with
 * a RelativeLayout root that is also exposed as bgLayer. inflate builds the tree and passes it to
 * bind. bind checks seven child IDs in a fixed order and either constructs the binding or throws
 * with the first missing ID.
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

public final class LayoutActivityDispoKundenDetailsKontakteBinding implements ViewBinding {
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

  /**
   * Typed as the Material Components FloatingActionButton, so the layout must use that class for
   * fab_add; any other view class with that ID makes bind fail with ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ListView kontakteList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private LayoutActivityDispoKundenDetailsKontakteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayer, @NonNull LinearLayout empty, @NonNull TextView empty1,
      @NonNull TextView empty2, @NonNull FloatingActionButton fabAdd,
      @NonNull TextView headingText, @NonNull ListView kontakteList,
      @NonNull SwipeRefreshLayout swipeContainer) {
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
  public static LayoutActivityDispoKundenDetailsKontakteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoKundenDetailsKontakteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards so bind always receives the layout root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_dispo_kunden_details_kontakte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoKundenDetailsKontakteBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The root is cast directly because findChildViewById never looks at the root itself. This
      // cast also means a root of another type fails before any ID is checked.
      RelativeLayout bgLayer = (RelativeLayout) rootView;

      // id is updated before each lookup. For example, if fab_add is missing, the block exits with
      // id equal to R.id.fab_add and the message names it.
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

      // rootView and bgLayer receive the same object.
      return new LayoutActivityDispoKundenDetailsKontakteBinding((RelativeLayout) rootView, bgLayer,
          empty, empty1, empty2, fabAdd, headingText, kontakteList, swipeContainer);
    }
    // Reached only when a lookup returned null; getResourceName turns the id into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
