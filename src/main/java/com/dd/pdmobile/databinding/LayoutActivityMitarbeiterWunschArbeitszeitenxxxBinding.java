/*
 * Gives typed access to the views of the layout_activity_mitarbeiter_wunsch_arbeitszeitenxxx
 * layout: a calendar view, two lists, a floating action menu with three buttons, a drawer, a tab
 * host and a two-line toolbar. Both inflate methods end in bind, which resolves every required
 * view by id. bind throws at the first absent view and otherwise builds an instance through the
 * private constructor, so no field is ever null.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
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

/**
 * Only bind creates instances, and every field is set once in the constructor.
 */
public final class LayoutActivityMitarbeiterWunschArbeitszeitenxxxBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a tree with another top type fails there after
   * all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final LinearLayout fabBgLayer;

  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout mitarbeiter;

  /**
   * It is found under the framework id android.R.id.tabhost, not an app id.
   */
  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * This is a nested binding built by Toolbar2LinesBinding.bind from the view under R.id.tool_bar.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  /**
   * The constructor only stores references, because bind has already checked each one for null.
   */
  private LayoutActivityMitarbeiterWunschArbeitszeitenxxxBinding(@NonNull LinearLayout rootView,
      @NonNull ListView bookingsListview, @NonNull CompactCalendarView compactcalendarView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout empty,
      @NonNull FloatingActionButton fab1, @NonNull FloatingActionButton fab2,
      @NonNull FloatingActionButton fab3, @NonNull LinearLayout fabBgLayer,
      @NonNull FloatingActionMenu fabMenu, @NonNull TextView headingText,
      @NonNull ListView leftDrawer, @NonNull LinearLayout mitarbeiter, @NonNull TabHost tabhost,
      @NonNull ScrollView textAreaScroller, @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.bookingsListview = bookingsListview;
    this.compactcalendarView = compactcalendarView;
    this.drawerLayout = drawerLayout;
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
  public static LayoutActivityMitarbeiterWunschArbeitszeitenxxxBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterWunschArbeitszeitenxxxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching: a non-null parent still supplies layout params, and
    // addView below attaches the root explicitly.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_wunsch_arbeitszeitenxxx, parent, false);
    // Passing true requires a non-null parent, and the root becomes its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterWunschArbeitszeitenxxxBinding bind(
      @NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // An absent view breaks to the throw after this block, while success returns from inside it.
    // Lookups run in field-name order, so if fab2 and mitarbeiter are both absent, the message
    // names fab2.
    missingId: {
      id = R.id.bookings_listview;
      // The generic result is cast to the local's type, so a view of another type under this id
      // throws ClassCastException rather than the missing-view exception.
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

      // This is kept as a plain View because only the nested binding made from it is stored.
      View toolBar;
      id = R.id.tool_bar;
      toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // The cast to LinearLayout runs only after every view was found.
      return new LayoutActivityMitarbeiterWunschArbeitszeitenxxxBinding((LinearLayout) rootView,
          bookingsListview, compactcalendarView, drawerLayout, empty, fab1, fab2, fab3, fabBgLayer,
          fabMenu, headingText, leftDrawer, mitarbeiter, tabhost, textAreaScroller, binding_toolBar);
    }
    // This runs only after a break, with id still naming the absent view. getResourceName gives it
    // in package:type/entry form, for example android:id/tabhost for the framework id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
