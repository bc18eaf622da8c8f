/*
 * Turns the layout layout_activity_mitarbeiter_dokumente_bu into an object of typed view
 * references. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up seven required children in a fixed order and hands them to the private constructor. If any
 * one is absent, bind throws a NullPointerException naming the first absent id, so callers only
 * ever hold a fully populated instance. Views are reached through the public final fields and the
 * whole tree through getRoot().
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

public final class LayoutActivityMitarbeiterDokumenteBuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView docList;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView heading2Text;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private, so bind is the only way to get an instance; every field is set once here and never
   * reassigned.
   */
  private LayoutActivityMitarbeiterDokumenteBuBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView docList, @NonNull LinearLayout empty, @NonNull TextView empty1,
      @NonNull TextView empty2, @NonNull TextView heading2Text, @NonNull ImageView iconShare,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.docList = docList;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.heading2Text = heading2Text;
    this.iconShare = iconShare;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteBuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root that takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteBuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it while still
    // returning the layout's own root, which bind needs. addView then attaches the root
    // afterwards. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_dokumente_bu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteBuBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.docList;
      // A null result means no view with this id sits below rootView; the typed local also
      // requires the found view to be a ListView.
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

      id = R.id.heading2_text;
      TextView heading2Text = ViewBindings.findChildViewById(rootView, id);
      if (heading2Text == null) {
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

      // All seven views exist at this point, but the cast still requires the layout's root to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new LayoutActivityMitarbeiterDokumenteBuBinding((RelativeLayout) rootView, docList,
          empty, empty1, empty2, heading2Text, iconShare, swipeContainer);
    }
    // Reached only by a break, with id holding the first failed lookup. If docList and empty are
    // both absent, only docList is named, in a string like com.dd.pdmobile:id/docList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
