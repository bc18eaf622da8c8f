/*
 * Binds the views of the layout_activity_dispo_ichbraucheam_list layout to typed final fields, so
 * callers reach them without doing their own lookups. Callers either inflate the layout through
 * one of the inflate overloads, which ends in bind, or pass an already inflated root straight to
 * bind. bind resolves every required child by id in a fixed order and only then calls the private
 * constructor, so an instance exists only when all fourteen child views were found. The nested
 * tool bar is wrapped in its own Toolbar2LinesBinding rather than kept as a raw view.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityDispoIchbraucheamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout mitarbeiter;

  @NonNull
  public final TextView suchkriterienText;

  @NonNull
  public final TextView suckriterienLabel;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabHost tabhost;

  /**
   * Holds the binding of the included tool bar layout, so the tool bar's own children are reached
   * through this object and not through this class's fields.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutActivityDispoIchbraucheamListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull TextView headingText, @NonNull ListView leftDrawer, @NonNull ListView list,
      @NonNull LinearLayout mitarbeiter, @NonNull TextView suchkriterienText,
      @NonNull TextView suckriterienLabel, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TabHost tabhost, @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.headingText = headingText;
    this.leftDrawer = leftDrawer;
    this.list = list;
    this.mitarbeiter = mitarbeiter;
    this.suchkriterienText = suchkriterienText;
    this.suckriterienLabel = suckriterienLabel;
    this.swipeContainer = swipeContainer;
    this.tabhost = tabhost;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoIchbraucheamListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoIchbraucheamListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it, while false keeps it from
    // attaching; attaching happens below only on request. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_activity_dispo_ichbraucheam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoIchbraucheamListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed, for use in the error message.
    int id;
    missingId: {
      id = R.id.bg_layer;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // carries the id. Each null breaks out of missingId at once, so later ids are never looked
      // up and only the first missing one is reported.
      LinearLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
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

      // list and tabhost use framework ids from android.R, not the app's R, so the layout must
      // give those views the android namespace ids.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mitarbeiter;
      LinearLayout mitarbeiter = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiter == null) {
        break missingId;
      }

      id = R.id.suchkriterienText;
      TextView suchkriterienText = ViewBindings.findChildViewById(rootView, id);
      if (suchkriterienText == null) {
        break missingId;
      }

      id = R.id.suckriterienLabel;
      TextView suckriterienLabel = ViewBindings.findChildViewById(rootView, id);
      if (suckriterienLabel == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The tool bar's root view is handed to Toolbar2LinesBinding.bind, which binds the views
      // inside it.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // The root is cast to LinearLayout only here, after all lookups succeeded, so a root of
      // another class fails with ClassCastException at this point.
      return new LayoutActivityDispoIchbraucheamListBinding((LinearLayout) rootView, bgLayer,
          drawerLayout, empty, empty1, empty2, headingText, leftDrawer, list, mitarbeiter,
          suchkriterienText, suckriterienLabel, swipeContainer, tabhost, binding_toolBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its name, of the
    // form package:id/entry. For example, a layout without heading_text passes the first five
    // lookups, breaks with id set to R.id.heading_text, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
