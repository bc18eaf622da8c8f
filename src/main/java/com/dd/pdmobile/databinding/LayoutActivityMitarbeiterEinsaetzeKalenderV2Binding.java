/*
 * Gives typed access to the layout R.layout.layout_activity_mitarbeiter_einsaetze_kalender_v2. It
 * combines a CompactCalendarView, a bookings list, a drawer, a tab host, a floating action menu
 * with one button, and an included toolbar. The inflate overloads build the tree and pass its root
 * to bind, which resolves fourteen children by id in a fixed order. The last of these is the
 * toolbar, which bind wraps in a nested Toolbar2LinesLabelBinding. A missing child stops binding
 * with a NullPointerException naming its resource, so no instance is ever built with a null field.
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

public final class LayoutActivityMitarbeiterEinsaetzeKalenderV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike bgLayer in the document-signing binding, this is a RelativeLayout found as a child by
   * R.id.bg_layer, not the root itself.
   */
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
   * Found by the platform id android.R.id.tabhost, so the layout must declare it with the android
   * namespace.
   */
  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * A nested binding for the included toolbar layout, built in bind from the view under
   * R.id.tool_bar, not a plain View.
   */
  @NonNull
  public final Toolbar2LinesLabelBinding toolBar;

  private LayoutActivityMitarbeiterEinsaetzeKalenderV2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgLayer, @NonNull ListView bookingsListview,
      @NonNull CompactCalendarView compactcalendarView, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout empty, @NonNull FloatingActionButton fab1,
      @NonNull LinearLayout fabBgLayer, @NonNull FloatingActionMenu fabMenu,
      @NonNull TextView headingText, @NonNull ListView leftDrawer,
      @NonNull LinearLayout mitarbeiter, @NonNull TabHost tabhost,
      @NonNull ScrollView textAreaScroller, @NonNull Toolbar2LinesLabelBinding toolBar) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.bookingsListview = bookingsListview;
    this.compactcalendarView = compactcalendarView;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.fab1 = fab1;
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
  public static LayoutActivityMitarbeiterEinsaetzeKalenderV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsaetzeKalenderV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root for bind; attaching
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_einsaetze_kalender_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsaetzeKalenderV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the failed id for the message after this block;
    // only the first missing view in this order is reported.
    missingId: {
      id = R.id.bg_layer;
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

      // The toolbar is the last lookup, so reaching it means all thirteen other children were
      // found.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The found view is the root of the included layout, passed on so the toolbar is reached
      // through its own binding type.
      Toolbar2LinesLabelBinding binding_toolBar = Toolbar2LinesLabelBinding.bind(toolBar);

      // rootView is cast to LinearLayout only here, after every lookup has succeeded; a root of
      // another type fails with ClassCastException.
      return new LayoutActivityMitarbeiterEinsaetzeKalenderV2Binding((LinearLayout) rootView,
          bgLayer, bookingsListview, compactcalendarView, drawerLayout, empty, fab1, fabBgLayer,
          fabMenu, headingText, leftDrawer, mitarbeiter, tabhost, textAreaScroller,
          binding_toolBar);
    }
    // Example: if every view up to fabBgLayer exists but no child has R.id.fab_menu, id holds that
    // value and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
