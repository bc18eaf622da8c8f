/*
 * Holds typed references to every view the dispo interessenten list layout declares, so callers
 * reach them as fields instead of looking them up. inflate builds the tree from the layout
 * resource and hands its root to bind, and bind can also be given a tree that already exists. bind
 * checks each required id in a fixed order and builds the object only when all are present;
 * otherwise it throws for the first id it could not find. The nested tool bar is exposed through
 * its own Toolbar2LinesBinding rather than as a plain view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.models.CustomEditText;

/**
 * Every field is final and set only by the private constructor, which bind reaches once all
 * lookups succeed, so a built instance never holds a null view.
 */
public final class LayoutActivityDispoInteressentenListBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; it is typed LinearLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText KundenFilter;

  @NonNull
  public final CustomEditText PlzOrtFilter;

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
  public final ImageView iconLocation;

  @NonNull
  public final ImageView iconRemove;

  @NonNull
  public final LinearLayout kunden;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final ListView list;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final Spinner spinnerUmkreis;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabHost tabhost;

  /**
   * A binding built by Toolbar2LinesBinding.bind from the view found under R.id.tool_bar, so code
   * reaches the tool bar's children through toolBar rather than through this class.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  private LayoutActivityDispoInteressentenListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText KundenFilter, @NonNull CustomEditText PlzOrtFilter,
      @NonNull LinearLayout bgLayer, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull TextView headingText, @NonNull ImageView iconLocation, @NonNull ImageView iconRemove,
      @NonNull LinearLayout kunden, @NonNull ListView leftDrawer, @NonNull ListView list,
      @NonNull Spinner spinnerStatus, @NonNull Spinner spinnerUmkreis,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TabHost tabhost,
      @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.KundenFilter = KundenFilter;
    this.PlzOrtFilter = PlzOrtFilter;
    this.bgLayer = bgLayer;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.headingText = headingText;
    this.iconLocation = iconLocation;
    this.iconRemove = iconRemove;
    this.kunden = kunden;
    this.leftDrawer = leftDrawer;
    this.list = list;
    this.spinnerStatus = spinnerStatus;
    this.spinnerUmkreis = spinnerUmkreis;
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
   * Uses no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static LayoutActivityDispoInteressentenListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException after inflation has already run.
   */
  @NonNull
  public static LayoutActivityDispoInteressentenListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the layout params derived from parent, yet
    // hands bind the layout's own root; LayoutInflater.inflate with attach true would return
    // parent instead.
    View root = inflater.inflate(R.layout.layout_activity_dispo_interessenten_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only the subtrees under rootView's children, not
   * rootView itself, and takes the first match in child order when an id repeats. A root that is
   * not a ViewGroup makes every lookup return null, so the error names KundenFilter; a ViewGroup
   * root of a class other than LinearLayout passes all lookups and then throws ClassCastException
   * at the constructor call. With empty1 and empty2 both absent, empty1 is checked first and is
   * the one reported.
   */
  @NonNull
  public static LayoutActivityDispoInteressentenListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.KundenFilter;
      CustomEditText KundenFilter = ViewBindings.findChildViewById(rootView, id);
      if (KundenFilter == null) {
        break missingId;
      }

      id = R.id.PlzOrtFilter;
      CustomEditText PlzOrtFilter = ViewBindings.findChildViewById(rootView, id);
      if (PlzOrtFilter == null) {
        break missingId;
      }

      id = R.id.bg_layer;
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

      id = R.id.icon_location;
      ImageView iconLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconLocation == null) {
        break missingId;
      }

      id = R.id.icon_remove;
      ImageView iconRemove = ViewBindings.findChildViewById(rootView, id);
      if (iconRemove == null) {
        break missingId;
      }

      id = R.id.kunden;
      LinearLayout kunden = ViewBindings.findChildViewById(rootView, id);
      if (kunden == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      // list and tabhost use the platform's android.R.id rather than the app's R.id, so the layout
      // must declare them with the @android:id prefix or these lookups return null.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.spinnerUmkreis;
      Spinner spinnerUmkreis = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUmkreis == null) {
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
      // The child binding is made only after the null check, so an absent tool bar is reported
      // here by its tool_bar id; anything Toolbar2LinesBinding.bind throws passes straight out of
      // this method.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      return new LayoutActivityDispoInteressentenListBinding((LinearLayout) rootView, KundenFilter,
          PlzOrtFilter, bgLayer, drawerLayout, empty, empty1, empty2, headingText, iconLocation,
          iconRemove, kunden, leftDrawer, list, spinnerStatus, spinnerUmkreis, swipeContainer,
          tabhost, binding_toolBar);
    }
    // Reached only through a break, with id still holding the value set just before the failed
    // lookup; getResourceName turns it into a package:type/entry name, so a failed PlzOrtFilter
    // lookup yields a message ending in id/PlzOrtFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
