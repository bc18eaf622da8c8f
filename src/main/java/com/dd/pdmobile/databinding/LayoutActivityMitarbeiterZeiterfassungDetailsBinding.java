/*
 * Wraps the time-entry details screen, whose root is a LinearLayout, exposing fourteen views: five
 * CustomEditText inputs, a submit button, a DrawerLayout with a ListView, a Spinner, a
 * SwipeRefreshLayout, a TabHost, a ScrollView, a heading and a nested two-line toolbar binding.
 * Both inflate overloads build the tree and end in bind. bind looks up each view by id in a fixed
 * order and stops at the first one missing. The toolbar is not stored as a view but bound again
 * through its own binding class, so its inner views are reached through that nested object.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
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

public final class LayoutActivityMitarbeiterZeiterfassungDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText arbeitsbeginnEt;

  @NonNull
  public final CustomEditText arbeitsendeEt;

  @NonNull
  public final Button btnAbsenden;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CustomEditText einsatzbereichEt;

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final CustomEditText pauseEt;

  @NonNull
  public final CustomEditText selectedDate;

  @NonNull
  public final Spinner spinnerEinsatz;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Holds the nested binding produced by Toolbar2LinesBinding.bind, not the toolbar view itself.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  private LayoutActivityMitarbeiterZeiterfassungDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText arbeitsbeginnEt, @NonNull CustomEditText arbeitsendeEt,
      @NonNull Button btnAbsenden, @NonNull DrawerLayout drawerLayout,
      @NonNull CustomEditText einsatzbereichEt, @NonNull TextView headingText1,
      @NonNull ListView leftDrawer, @NonNull CustomEditText pauseEt,
      @NonNull CustomEditText selectedDate, @NonNull Spinner spinnerEinsatz,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TabHost tabhost,
      @NonNull ScrollView textAreaScroller, @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.arbeitsbeginnEt = arbeitsbeginnEt;
    this.arbeitsendeEt = arbeitsendeEt;
    this.btnAbsenden = btnAbsenden;
    this.drawerLayout = drawerLayout;
    this.einsatzbereichEt = einsatzbereichEt;
    this.headingText1 = headingText1;
    this.leftDrawer = leftDrawer;
    this.pauseEt = pauseEt;
    this.selectedDate = selectedDate;
    this.spinnerEinsatz = spinnerEinsatz;
    this.swipeContainer = swipeContainer;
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
  public static LayoutActivityMitarbeiterZeiterfassungDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the root without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to derive layout params; attaching happens by hand below, so root is
    // always this layout's own root.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_details, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The lookups run in this fixed order and stop at the first missing view, so a layout
      // lacking both arbeitsende_et and pause_et is reported only for arbeitsende_et.
      id = R.id.arbeitsbeginn_et;
      CustomEditText arbeitsbeginnEt = ViewBindings.findChildViewById(rootView, id);
      if (arbeitsbeginnEt == null) {
        break missingId;
      }

      id = R.id.arbeitsende_et;
      CustomEditText arbeitsendeEt = ViewBindings.findChildViewById(rootView, id);
      if (arbeitsendeEt == null) {
        break missingId;
      }

      id = R.id.btnAbsenden;
      Button btnAbsenden = ViewBindings.findChildViewById(rootView, id);
      if (btnAbsenden == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.einsatzbereich_et;
      CustomEditText einsatzbereichEt = ViewBindings.findChildViewById(rootView, id);
      if (einsatzbereichEt == null) {
        break missingId;
      }

      id = R.id.heading_text1;
      TextView headingText1 = ViewBindings.findChildViewById(rootView, id);
      if (headingText1 == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.pause_et;
      CustomEditText pauseEt = ViewBindings.findChildViewById(rootView, id);
      if (pauseEt == null) {
        break missingId;
      }

      id = R.id.selected_date;
      CustomEditText selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.spinnerEinsatz;
      Spinner spinnerEinsatz = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEinsatz == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // This is a platform id rather than one of the app's own, so a missing tab host is reported
      // as android:id/tabhost instead of under com.dd.pdmobile.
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
      // Fetched as a plain View, since its concrete type matters only to the nested binding it is
      // passed to.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind does its own lookups; if it throws, that exception leaves this method
      // directly and the missing-id report below is never reached.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // The root view must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutActivityMitarbeiterZeiterfassungDetailsBinding((LinearLayout) rootView,
          arbeitsbeginnEt, arbeitsendeEt, btnAbsenden, drawerLayout, einsatzbereichEt,
          headingText1, leftDrawer, pauseEt, selectedDate, spinnerEinsatz, swipeContainer, tabhost,
          textAreaScroller, binding_toolBar);
    }
    // A missing start-time field, for example, gives the message "Missing required view with ID:
    // com.dd.pdmobile:id/arbeitsbeginn_et".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
