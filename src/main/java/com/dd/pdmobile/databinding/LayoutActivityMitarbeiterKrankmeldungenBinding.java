/*
 * Gives typed access to the views of the layout_activity_mitarbeiter_krankmeldungen layout.
 * inflate builds the view tree from that layout and hands its root to bind. bind looks up
 * seventeen views by id in a fixed order, wraps the tool_bar view in a Toolbar2LinesBinding, and
 * passes everything to the private constructor. Instances can only come from inflate or bind, and
 * every public field is final. If any looked-up id is absent, bind throws a NullPointerException
 * naming that id instead of returning a partial binding.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.models.CustomEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutActivityMitarbeiterKrankmeldungenBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is the same object passed to bind, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText DatumBisFilter;

  @NonNull
  public final CustomEditText DatumVonFilter;

  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final DrawerLayout drawerLayout;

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
  public final ImageView ivDatumBisFilter;

  @NonNull
  public final ImageView ivDatumVonFilter;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout mitarbeiter;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabHost tabhost;

  /**
   * Holds a nested binding built from the view with id tool_bar, not that view itself; the view is
   * reached through the nested binding.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  /**
   * Reached only from bind, after every lookup has returned a non-null view, so no field is set to
   * a null view.
   */
  private LayoutActivityMitarbeiterKrankmeldungenBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText DatumBisFilter, @NonNull CustomEditText DatumVonFilter,
      @NonNull RelativeLayout bgLayer, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull FloatingActionButton fabAdd, @NonNull TextView headingText,
      @NonNull ImageView ivDatumBisFilter, @NonNull ImageView ivDatumVonFilter,
      @NonNull ListView leftDrawer, @NonNull ListView list, @NonNull LinearLayout mitarbeiter,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TabHost tabhost,
      @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.DatumBisFilter = DatumBisFilter;
    this.DatumVonFilter = DatumVonFilter;
    this.bgLayer = bgLayer;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.fabAdd = fabAdd;
    this.headingText = headingText;
    this.ivDatumBisFilter = ivDatumBisFilter;
    this.ivDatumVonFilter = ivDatumVonFilter;
    this.leftDrawer = leftDrawer;
    this.list = list;
    this.mitarbeiter = mitarbeiter;
    this.swipeContainer = swipeContainer;
    this.tabhost = tabhost;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML are not turned into
   * LayoutParams and the root is left unattached.
   */
  @NonNull
  public static LayoutActivityMitarbeiterKrankmeldungenBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterKrankmeldungenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards, so the value passed to
    // bind is the layout's own root and not parent. Passing parent still lets the inflater create
    // LayoutParams that fit it.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_krankmeldungen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterKrankmeldungenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Any failed lookup leaves this labeled block through a break and falls through to the
    // exception below; reaching the return inside means all seventeen lookups succeeded.
    missingId: {
      id = R.id.DatumBisFilter;
      // findChildViewById searches the children of rootView and returns null when none has the id.
      // The order of checks decides which id is reported: if DatumBisFilter is found but
      // DatumVonFilter is not, id still equals R.id.DatumVonFilter at the break.
      CustomEditText DatumBisFilter = ViewBindings.findChildViewById(rootView, id);
      if (DatumBisFilter == null) {
        break missingId;
      }

      id = R.id.DatumVonFilter;
      CustomEditText DatumVonFilter = ViewBindings.findChildViewById(rootView, id);
      if (DatumVonFilter == null) {
        break missingId;
      }

      id = R.id.bg_layer;
      RelativeLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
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

      id = R.id.iv_datumBisFilter;
      ImageView ivDatumBisFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivDatumBisFilter == null) {
        break missingId;
      }

      id = R.id.iv_datumVonFilter;
      ImageView ivDatumVonFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivDatumVonFilter == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mitarbeiter;
      LinearLayout mitarbeiter = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiter == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Uses the platform id android.R.id.tabhost rather than an app id, so the layout has to give
      // this view that framework id for the lookup to succeed.
      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because its only use is as input to Toolbar2LinesBinding.bind,
      // which produces the typed nested binding.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, and that happens only after all lookups have passed.
      return new LayoutActivityMitarbeiterKrankmeldungenBinding((LinearLayout) rootView,
          DatumBisFilter, DatumVonFilter, bgLayer, drawerLayout, empty, empty1, empty2, fabAdd,
          headingText, ivDatumBisFilter, ivDatumVonFilter, leftDrawer, list, mitarbeiter,
          swipeContainer, tabhost, binding_toolBar);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name, so the exception message states which view is absent, for example the
    // drawer_layout entry if that lookup is the first to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
