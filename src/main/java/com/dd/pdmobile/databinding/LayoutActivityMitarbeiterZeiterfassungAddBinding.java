/*
 * Turns one inflated layout resource into an object whose public final fields hold its views,
 * already cast to their concrete types. Control enters through either inflate overload, which
 * builds the view tree and passes its root to bind, or through bind directly on a tree that
 * already exists. bind looks up every required view by ID in a fixed order and calls the private
 * constructor only once all of them are found. The first missing view ends the lookup and raises a
 * NullPointerException naming that ID. The toolbar slot holds a nested binding built from the
 * included view, not the raw view.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.CustomEditText;

public final class LayoutActivityMitarbeiterZeiterfassungAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as LinearLayout because bind casts the root to that class
   * before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText arbeitsbeginnEt;

  @NonNull
  public final LinearLayout arbeitsbeginnLl;

  @NonNull
  public final CustomEditText arbeitsendeEt;

  @NonNull
  public final LinearLayout arbeitsendeLl;

  @NonNull
  public final LinearLayout arbeitszeitenLl;

  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final ListView bookingsListview;

  @NonNull
  public final FloatingTextButton btnAbsenden;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CustomEditText einsatzbereichEt;

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout llArbeitszeitInput;

  @NonNull
  public final CustomEditText pauseEt;

  @NonNull
  public final LinearLayout pauseMinLl;

  @NonNull
  public final CustomEditText pausebeginnEt;

  @NonNull
  public final LinearLayout pausebeginnLl;

  @NonNull
  public final CustomEditText pauseendeEt;

  @NonNull
  public final LinearLayout pauseendeLl;

  @NonNull
  public final LinearLayout pausezeitenLl;

  @NonNull
  public final Spinner spinnerEinsatz;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Holds the nested binding of the included toolbar layout, not the include's root View, so
   * callers reach the toolbar's own views through this object's fields.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed all
   * lookups. The parameter order must match the argument list in bind exactly, because several
   * parameters share a type and a swap would still compile.
   */
  private LayoutActivityMitarbeiterZeiterfassungAddBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText arbeitsbeginnEt, @NonNull LinearLayout arbeitsbeginnLl,
      @NonNull CustomEditText arbeitsendeEt, @NonNull LinearLayout arbeitsendeLl,
      @NonNull LinearLayout arbeitszeitenLl, @NonNull RelativeLayout bgLayer,
      @NonNull ListView bookingsListview, @NonNull FloatingTextButton btnAbsenden,
      @NonNull DrawerLayout drawerLayout, @NonNull CustomEditText einsatzbereichEt,
      @NonNull TextView headingText1, @NonNull TextView headingText2, @NonNull ListView leftDrawer,
      @NonNull LinearLayout llArbeitszeitInput, @NonNull CustomEditText pauseEt,
      @NonNull LinearLayout pauseMinLl, @NonNull CustomEditText pausebeginnEt,
      @NonNull LinearLayout pausebeginnLl, @NonNull CustomEditText pauseendeEt,
      @NonNull LinearLayout pauseendeLl, @NonNull LinearLayout pausezeitenLl,
      @NonNull Spinner spinnerEinsatz, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TabHost tabhost, @NonNull ScrollView textAreaScroller,
      @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.arbeitsbeginnEt = arbeitsbeginnEt;
    this.arbeitsbeginnLl = arbeitsbeginnLl;
    this.arbeitsendeEt = arbeitsendeEt;
    this.arbeitsendeLl = arbeitsendeLl;
    this.arbeitszeitenLl = arbeitszeitenLl;
    this.bgLayer = bgLayer;
    this.bookingsListview = bookingsListview;
    this.btnAbsenden = btnAbsenden;
    this.drawerLayout = drawerLayout;
    this.einsatzbereichEt = einsatzbereichEt;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.leftDrawer = leftDrawer;
    this.llArbeitszeitInput = llArbeitszeitInput;
    this.pauseEt = pauseEt;
    this.pauseMinLl = pauseMinLl;
    this.pausebeginnEt = pausebeginnEt;
    this.pausebeginnLl = pausebeginnLl;
    this.pauseendeEt = pauseendeEt;
    this.pauseendeLl = pauseendeLl;
    this.pausezeitenLl = pausezeitenLl;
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
  public static LayoutActivityMitarbeiterZeiterfassungAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build the root's LayoutParams from it. The false
    // keeps the inflater from attaching, so inflate returns the layout's own root rather than
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_add, parent, false);
    // Precondition: with attachToParent true, parent must be non-null, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching works because the lookups search below root, whatever root's parent
    // is.
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each ID is assigned before its lookup, and the checks run in this order, so the first
      // missing view in this order is the one reported. If both arbeitsende_et and pause_et were
      // absent, the exception would name arbeitsende_et, because its check comes earlier.
      id = R.id.arbeitsbeginn_et;
      // findChildViewById searches rootView's descendants. The target type is inferred from the
      // variable, so a view of another class under this ID fails with ClassCastException at this
      // assignment instead of returning null.
      CustomEditText arbeitsbeginnEt = ViewBindings.findChildViewById(rootView, id);
      if (arbeitsbeginnEt == null) {
        break missingId;
      }

      id = R.id.arbeitsbeginn_ll;
      LinearLayout arbeitsbeginnLl = ViewBindings.findChildViewById(rootView, id);
      if (arbeitsbeginnLl == null) {
        break missingId;
      }

      id = R.id.arbeitsende_et;
      CustomEditText arbeitsendeEt = ViewBindings.findChildViewById(rootView, id);
      if (arbeitsendeEt == null) {
        break missingId;
      }

      id = R.id.arbeitsende_ll;
      LinearLayout arbeitsendeLl = ViewBindings.findChildViewById(rootView, id);
      if (arbeitsendeLl == null) {
        break missingId;
      }

      id = R.id.arbeitszeiten_ll;
      LinearLayout arbeitszeitenLl = ViewBindings.findChildViewById(rootView, id);
      if (arbeitszeitenLl == null) {
        break missingId;
      }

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

      id = R.id.btnAbsenden;
      FloatingTextButton btnAbsenden = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.heading_text2;
      TextView headingText2 = ViewBindings.findChildViewById(rootView, id);
      if (headingText2 == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.ll_arbeitszeit_input;
      LinearLayout llArbeitszeitInput = ViewBindings.findChildViewById(rootView, id);
      if (llArbeitszeitInput == null) {
        break missingId;
      }

      id = R.id.pause_et;
      CustomEditText pauseEt = ViewBindings.findChildViewById(rootView, id);
      if (pauseEt == null) {
        break missingId;
      }

      id = R.id.pauseMin_ll;
      LinearLayout pauseMinLl = ViewBindings.findChildViewById(rootView, id);
      if (pauseMinLl == null) {
        break missingId;
      }

      id = R.id.pausebeginn_et;
      CustomEditText pausebeginnEt = ViewBindings.findChildViewById(rootView, id);
      if (pausebeginnEt == null) {
        break missingId;
      }

      id = R.id.pausebeginn_ll;
      LinearLayout pausebeginnLl = ViewBindings.findChildViewById(rootView, id);
      if (pausebeginnLl == null) {
        break missingId;
      }

      id = R.id.pauseende_et;
      CustomEditText pauseendeEt = ViewBindings.findChildViewById(rootView, id);
      if (pauseendeEt == null) {
        break missingId;
      }

      id = R.id.pauseende_ll;
      LinearLayout pauseendeLl = ViewBindings.findChildViewById(rootView, id);
      if (pauseendeLl == null) {
        break missingId;
      }

      id = R.id.pausezeiten_ll;
      LinearLayout pausezeitenLl = ViewBindings.findChildViewById(rootView, id);
      if (pausezeitenLl == null) {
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

      // Uses the framework's android.R.id.tabhost, not the app's R, so the layout must declare its
      // TabHost with the @android:id/tabhost ID.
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
      // Looked up as a plain View because it is the root of an included layout; its concrete class
      // is dealt with by the nested binding.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after every other lookup has succeeded, so a missing view in this layout is
      // reported before any failure inside the toolbar's own binding.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when a
      // view from another layout is passed to bind.
      return new LayoutActivityMitarbeiterZeiterfassungAddBinding((LinearLayout) rootView,
          arbeitsbeginnEt, arbeitsbeginnLl, arbeitsendeEt, arbeitsendeLl, arbeitszeitenLl, bgLayer,
          bookingsListview, btnAbsenden, drawerLayout, einsatzbereichEt, headingText1, headingText2,
          leftDrawer, llArbeitszeitInput, pauseEt, pauseMinLl, pausebeginnEt, pausebeginnLl,
          pauseendeEt, pauseendeLl, pausezeitenLl, spinnerEinsatz, swipeContainer, tabhost,
          textAreaScroller, binding_toolBar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, so the message reads like "Missing required view with ID:
    // package:id/pause_et" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the rule that every binding returned from
    // bind or inflate is complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
