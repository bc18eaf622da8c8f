/*
 * Binds a filter screen layout and gives typed access to a drawer with its list, a tab host, three
 * spinners, a date field, its icon, a heading, a show-entries button, a mitarbeiter container and
 * an included toolbar. Unlike the other screen bindings shown, bgLayer here is a separate child
 * found by the id bg_layer, not the root itself. The toolbar is not stored as a view. Its view is
 * found by id and then wrapped in its own Toolbar2LinesBinding, and that binding is the field. As
 * in the other bindings, bind either returns a complete object or throws, naming the first missing
 * id.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.CustomEditText;

public final class LayoutActivityDispoIchbraucheamFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised name of its id, DatumFilter, unlike the camel-case fields
   * around it.
   */
  @NonNull
  public final CustomEditText DatumFilter;

  /**
   * A child view distinct from rootView, looked up by bg_layer.
   */
  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final FloatingTextButton btnShowEntries;

  /**
   * drawerLayout and leftDrawer are both found as descendants of the LinearLayout root, so the
   * drawer is nested inside the root rather than being the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ImageView iconStartDate;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout mitarbeiter;

  @NonNull
  public final Spinner spinnerFilialen;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final Spinner spinnerTaetigkeiten;

  @NonNull
  public final TabHost tabhost;

  /**
   * Holds the nested binding for the included toolbar, so callers reach toolbar children through
   * this object rather than through a View.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  /**
   * Private, and called only by bind once every lookup and the toolbar binding have succeeded.
   */
  private LayoutActivityDispoIchbraucheamFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText DatumFilter, @NonNull LinearLayout bgLayer,
      @NonNull FloatingTextButton btnShowEntries, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView headingText, @NonNull ImageView iconStartDate, @NonNull ListView leftDrawer,
      @NonNull LinearLayout mitarbeiter, @NonNull Spinner spinnerFilialen,
      @NonNull Spinner spinnerStatus, @NonNull Spinner spinnerTaetigkeiten,
      @NonNull TabHost tabhost, @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.DatumFilter = DatumFilter;
    this.bgLayer = bgLayer;
    this.btnShowEntries = btnShowEntries;
    this.drawerLayout = drawerLayout;
    this.headingText = headingText;
    this.iconStartDate = iconStartDate;
    this.leftDrawer = leftDrawer;
    this.mitarbeiter = mitarbeiter;
    this.spinnerFilialen = spinnerFilialen;
    this.spinnerStatus = spinnerStatus;
    this.spinnerTaetigkeiten = spinnerTaetigkeiten;
    this.tabhost = tabhost;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static LayoutActivityDispoIchbraucheamFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. The view is added by hand only when attachToParent
   * is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutActivityDispoIchbraucheamFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_dispo_ichbraucheam_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoIchbraucheamFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks follow the field order, starting with DatumFilter and ending with tool_bar. The id of
    // the first failure is what the exception reports.
    missingId: {
      id = R.id.DatumFilter;
      CustomEditText DatumFilter = ViewBindings.findChildViewById(rootView, id);
      if (DatumFilter == null) {
        break missingId;
      }

      // bg_layer is searched for like any other child; if the layout drops it, bind fails here
      // instead of falling back to the root.
      id = R.id.bg_layer;
      LinearLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = R.id.btnShowEntries;
      FloatingTextButton btnShowEntries = ViewBindings.findChildViewById(rootView, id);
      if (btnShowEntries == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.icon_startDate;
      ImageView iconStartDate = ViewBindings.findChildViewById(rootView, id);
      if (iconStartDate == null) {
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

      id = R.id.spinnerFilialen;
      Spinner spinnerFilialen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFilialen == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.spinnerTaetigkeiten;
      Spinner spinnerTaetigkeiten = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTaetigkeiten == null) {
        break missingId;
      }

      // This id comes from the platform's own id set rather than the app's, so the layout must
      // give the TabHost that platform id.
      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because the included layout is handled by its own binding class
      // rather than by a type known here.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing tool_bar is reported by this method under its
      // own id before the nested bind is attempted.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails only when every child was found.
      return new LayoutActivityDispoIchbraucheamFilterBinding((LinearLayout) rootView, DatumFilter,
          bgLayer, btnShowEntries, drawerLayout, headingText, iconStartDate, leftDrawer, mitarbeiter,
          spinnerFilialen, spinnerStatus, spinnerTaetigkeiten, tabhost, binding_toolBar);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
