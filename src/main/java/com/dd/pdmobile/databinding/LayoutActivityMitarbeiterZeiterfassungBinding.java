/*
 * Binds the layout layout_activity_mitarbeiter_zeiterfassung, exposing its views as typed final
 * fields: a calendar view, list views, a floating action menu with three buttons and a nested
 * toolbar binding. The inflate overloads create the tree and hand its root to bind. bind resolves
 * each view by ID in a fixed order and calls the private constructor only when every lookup
 * succeeds. Otherwise it throws a NullPointerException with the resource name of the first ID that
 * was not found.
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

public final class LayoutActivityMitarbeiterZeiterfassungBinding implements ViewBinding {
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
  public final TextView einsatzAuswahlText;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final FloatingActionButton fab1;

  @NonNull
  public final FloatingActionButton fab2;

  @NonNull
  public final FloatingActionButton fab3;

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
   * Holds a Toolbar2LinesLabelBinding, a different nested binding class from the one the
   * add-screen binding uses for the same tool_bar ID.
   */
  @NonNull
  public final Toolbar2LinesLabelBinding toolBar;

  /**
   * Private, so bind is the only way to get an instance. fab1, fab2 and fab3 share a type here, so
   * swapping their arguments would compile but wire the wrong buttons.
   */
  private LayoutActivityMitarbeiterZeiterfassungBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgLayer, @NonNull ListView bookingsListview,
      @NonNull CompactCalendarView compactcalendarView, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView einsatzAuswahlText, @NonNull LinearLayout empty,
      @NonNull FloatingActionButton fab1, @NonNull FloatingActionButton fab2,
      @NonNull FloatingActionButton fab3, @NonNull LinearLayout fabBgLayer,
      @NonNull FloatingActionMenu fabMenu, @NonNull TextView headingText,
      @NonNull ListView leftDrawer, @NonNull LinearLayout mitarbeiter, @NonNull TabHost tabhost,
      @NonNull ScrollView textAreaScroller, @NonNull Toolbar2LinesLabelBinding toolBar) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.bookingsListview = bookingsListview;
    this.compactcalendarView = compactcalendarView;
    this.drawerLayout = drawerLayout;
    this.einsatzAuswahlText = einsatzAuswahlText;
    this.empty = empty;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.fab3 = fab3;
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
  public static LayoutActivityMitarbeiterZeiterfassungBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not turned into
    // LayoutParams until the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only for LayoutParams and returns the layout's own
    // root, which is what bind must receive. A null parent combined with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The lookups run in the order written, and id is updated before each one, so after a break it
    // holds the first missing ID in this sequence. If both fab2 and mitarbeiter were missing, fab2
    // would be reported.
    missingId: {
      id = R.id.bg_layer;
      // findChildViewById searches the descendants of rootView. A view found under this ID but of
      // another class causes ClassCastException at the assignment, not a null result.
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

      id = R.id.einsatz_auswahl_text;
      TextView einsatzAuswahlText = ViewBindings.findChildViewById(rootView, id);
      if (einsatzAuswahlText == null) {
        break missingId;
      }

      // Uses the app's own R.id.empty, not the framework's android.R.id.empty, so the layout has
      // to declare that app ID.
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

      // Uses the framework's android.R.id.tabhost, so the layout must give its TabHost the
      // @android:id/tabhost ID for this lookup to succeed.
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
      // Found as a plain View because it is the root of an included layout; the nested binding
      // below takes care of its contents.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Called only after all other lookups have succeeded, so a missing view in this layout is
      // reported before any problem inside the toolbar.
      Toolbar2LinesLabelBinding binding_toolBar = Toolbar2LinesLabelBinding.bind(toolBar);

      // The cast requires the layout root to be a LinearLayout; any other view passed to bind
      // throws ClassCastException here.
      return new LayoutActivityMitarbeiterZeiterfassungBinding((LinearLayout) rootView, bgLayer,
          bookingsListview, compactcalendarView, drawerLayout, einsatzAuswahlText, empty, fab1,
          fab2, fab3, fabBgLayer, fabMenu, headingText, leftDrawer, mitarbeiter, tabhost,
          textAreaScroller, binding_toolBar);
    }
    // Reached only through a break with id still set, so the resource name in the message is the
    // one that failed. Throwing instead of returning null means every binding that is returned has
    // all its fields filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
