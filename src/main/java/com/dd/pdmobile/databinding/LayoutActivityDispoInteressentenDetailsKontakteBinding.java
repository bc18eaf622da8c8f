/*
 * Binds the views of the layout_activity_dispo_interessenten_details_kontakte layout to typed
 * final fields. The inflate overloads build the layout and hand its root to bind. bind first takes
 * the root itself as bgLayer, then looks up the seven remaining children by id, and builds the
 * binding only when all of them are present.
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

public final class LayoutActivityDispoInteressentenDetailsKontakteBinding implements ViewBinding {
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
  public final FloatingActionButton fabAdd;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ListView kontakteList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private, so a binding can only come from bind after every view was found.
   */
  private LayoutActivityDispoInteressentenDetailsKontakteBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutActivityDispoInteressentenDetailsKontakteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoInteressentenDetailsKontakteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when requested, and then
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_activity_dispo_interessenten_details_kontakte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoInteressentenDetailsKontakteBinding bind(@NonNull View rootView) {
    // Outlives the labeled block, so after a break it names the lookup that failed.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing id could be reported.
      RelativeLayout bgLayer = (RelativeLayout) rootView;

      id = R.id.empty;
      // findChildViewById returns null when no descendant has the id, and the break then skips
      // every later lookup.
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

      return new LayoutActivityDispoInteressentenDetailsKontakteBinding((RelativeLayout) rootView,
          bgLayer, empty, empty1, empty2, fabAdd, headingText, kontakteList, swipeContainer);
    }
    // For example, if kontakteList is absent, the five lookups before it succeed and id holds
    // R.id.kontakteList at the break, so its package:id/entry name ends the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
