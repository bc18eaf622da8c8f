/*
 * Gives typed access to the views of the layout_activity_mitarbeiter_disponent_kommunikation
 * layout, whose root is a RelativeLayout. inflate builds the tree and passes its root to bind.
 * bind checks seven child ids in order and constructs the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id. bgLayer is not searched
 * for at all: it is the root view itself.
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

public final class LayoutActivityMitarbeiterDisponentKommunikationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final ListView eingangList;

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
  public final SwipeRefreshLayout swipeContainer;

  private LayoutActivityMitarbeiterDisponentKommunikationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayer, @NonNull ListView eingangList, @NonNull LinearLayout empty,
      @NonNull TextView empty1, @NonNull TextView empty2, @NonNull FloatingActionButton fabAdd,
      @NonNull TextView headingText, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.eingangList = eingangList;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.fabAdd = fabAdd;
    this.headingText = headingText;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterDisponentKommunikationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDisponentKommunikationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so bind receives the layout's root rather than parent,
    // while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_disponent_kommunikation, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDisponentKommunikationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource id in id.
    int id;
    missingId: {
      // The root itself serves as bgLayer. A root that is not a RelativeLayout therefore fails
      // here with ClassCastException before any child is looked up, and no missing-id message is
      // produced for it.
      RelativeLayout bgLayer = (RelativeLayout) rootView;

      id = R.id.eingangList;
      ListView eingangList = ViewBindings.findChildViewById(rootView, id);
      if (eingangList == null) {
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

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bgLayer.
      return new LayoutActivityMitarbeiterDisponentKommunikationBinding((RelativeLayout) rootView,
          bgLayer, eingangList, empty, empty1, empty2, fabAdd, headingText, swipeContainer);
    }
    // Only a break reaches this line, so id names the first view that came back null; for example,
    // R.id.fab_add when the list and the three empty views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
