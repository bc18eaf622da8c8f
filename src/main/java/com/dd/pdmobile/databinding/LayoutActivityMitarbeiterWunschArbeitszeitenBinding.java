/*
 * Binds the Mitarbeiter-Wunsch-Arbeitszeiten layout to typed fields: a calendar view, two list
 * views, a drawer, a tab host, a scroll area, a floating action menu with four buttons and a
 * nested two-line toolbar binding. Both inflate overloads build the view tree and hand its root to
 * bind. bind resolves each required child by id in a fixed order and either returns an instance
 * whose fields are all set or throws, naming the first id it could not find. Instances exist only
 * through bind, because the constructor is private.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.libs.compactcalendarview.CompactCalendarView;
import com.dd.pdmobile.libs.fab.FloatingActionButton;
import com.dd.pdmobile.libs.fab.FloatingActionMenu;

public final class LayoutActivityMitarbeiterWunschArbeitszeitenBinding implements ViewBinding {
  /**
   * The outermost view of the layout, exposed only through getRoot; bind passes it in already cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final ListView bookingsListview;

  @NonNull
  public final CompactCalendarView compactcalendarView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final FloatingActionButton fab1;

  @NonNull
  public final FloatingActionButton fab2;

  @NonNull
  public final FloatingActionButton fab3;

  @NonNull
  public final FloatingActionButton fab4;

  @NonNull
  public final LinearLayout fabBgLayer;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout mitarbeiter;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final Toolbar2LinesLabelBinding toolBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever left
   * null.
   */
  private LayoutActivityMitarbeiterWunschArbeitszeitenBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgLayer, @NonNull ListView bookingsListview,
      @NonNull CompactCalendarView compactcalendarView, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout empty, @NonNull FloatingActionButton fab1,
      @NonNull FloatingActionButton fab2, @NonNull FloatingActionButton fab3,
      @NonNull FloatingActionButton fab4, @NonNull LinearLayout fabBgLayer,
      @NonNull FloatingActionMenu fabMenu, @NonNull TextView headingText,
      @NonNull ListView leftDrawer, @NonNull LinearLayout mitarbeiter, @NonNull TabHost tabhost,
      @NonNull ScrollView textAreaScroller, @NonNull Toolbar2LinesLabelBinding toolBar) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.bookingsListview = bookingsListview;
    this.compactcalendarView = compactcalendarView;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.fab3 = fab3;
    this.fab4 = fab4;
    this.fabBgLayer = fabBgLayer;
    this.fabMenu = fabMenu;
    this.headingText = headingText;
    this.leftDrawer = leftDrawer;
    this.mitarbeiter = mitarbeiter;
    this.tabhost = tabhost;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterWunschArbeitszeitenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterWunschArbeitszeitenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent still supplies layout params. attachToParent set to true requires a
    // non-null parent, which then receives the root through addView.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_wunsch_arbeitszeiten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterWunschArbeitszeitenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.bg_layer;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id; a view of an unexpected type fails the implicit cast with a ClassCastException
      // instead.
      RelativeLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = R.id.bookings_listview;
      ListView bookingsListview = ViewBindings.findChildViewById(rootView, id);
      if (bookingsListview == null) {
        break missingId;
      }

      id = R.id.compactcalendar_view;
      CompactCalendarView compactcalendarView = ViewBindings.findChildViewById(rootView, id);
      if (compactcalendarView == null) {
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

      id = R.id.fab1;
      FloatingActionButton fab1 = ViewBindings.findChildViewById(rootView, id);
      if (fab1 == null) {
        break missingId;
      }

      id = R.id.fab2;
      FloatingActionButton fab2 = ViewBindings.findChildViewById(rootView, id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.fab3;
      FloatingActionButton fab3 = ViewBindings.findChildViewById(rootView, id);
      if (fab3 == null) {
        break missingId;
      }

      id = R.id.fab4;
      FloatingActionButton fab4 = ViewBindings.findChildViewById(rootView, id);
      if (fab4 == null) {
        break missingId;
      }

      id = R.id.fab_bg_layer;
      LinearLayout fabBgLayer = ViewBindings.findChildViewById(rootView, id);
      if (fabBgLayer == null) {
        break missingId;
      }

      id = R.id.fab_menu;
      FloatingActionMenu fabMenu = ViewBindings.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.mitarbeiter;
      LinearLayout mitarbeiter = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiter == null) {
        break missingId;
      }

      // This is the platform id android.R.id.tabhost, not an id from the app's own R class.
      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on the toolbar's subtree and may throw its own
      // missing-view exception.
      Toolbar2LinesLabelBinding binding_toolBar = Toolbar2LinesLabelBinding.bind(toolBar);

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws a ClassCastException here.
      return new LayoutActivityMitarbeiterWunschArbeitszeitenBinding((LinearLayout) rootView,
          bgLayer, bookingsListview, compactcalendarView, drawerLayout, empty, fab1, fab2, fab3,
          fab4, fabBgLayer, fabMenu, headingText, leftDrawer, mitarbeiter, tabhost,
          textAreaScroller, binding_toolBar);
    }
    // Reached only through a break. For example, if bookings_listview is absent, id still holds
    // R.id.bookings_listview, and the message ends with a name of the form
    // package:id/bookings_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
