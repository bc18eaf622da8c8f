/*
 * Inflates the layout_activity_dispo_auftraege_list resource and binds its views into one holder,
 * so callers reach each child through a typed final field instead of searching the tree again.
 * Both inflate overloads end in bind, which is the only caller of the private constructor. bind
 * looks up fourteen child views in a fixed order, wraps the tool_bar view in a
 * Toolbar2LinesBinding, and stops at the first one that is absent. The root must be a
 * LinearLayout, because bind casts it without checking.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dd.pdmobile.models.CustomEditText;

public final class LayoutActivityDispoAuftraegeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText AuftragFilter;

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
  public final ImageView iconRemove;

  @NonNull
  public final LinearLayout kunden;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final ListView list;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabHost tabhost;

  /**
   * Holds a nested binding rather than a view; bind builds it by passing the view found under
   * tool_bar to Toolbar2LinesBinding.bind.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private LayoutActivityDispoAuftraegeListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText AuftragFilter, @NonNull LinearLayout bgLayer,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout empty, @NonNull TextView empty1,
      @NonNull TextView empty2, @NonNull TextView headingText, @NonNull ImageView iconRemove,
      @NonNull LinearLayout kunden, @NonNull ListView leftDrawer, @NonNull ListView list,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TabHost tabhost,
      @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.AuftragFilter = AuftragFilter;
    this.bgLayer = bgLayer;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.headingText = headingText;
    this.iconRemove = iconRemove;
    this.kunden = kunden;
    this.leftDrawer = leftDrawer;
    this.list = list;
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
  public static LayoutActivityDispoAuftraegeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes get no container to build layout params
    // from, and nothing is attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoAuftraegeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching by hand
    // below keeps the returned view the inflated root; with true, LayoutInflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.layout_activity_dispo_auftraege_list, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoAuftraegeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if drawer_layout is absent, the AuftragFilter and bg_layer lookups succeed, id
    // still equals R.id.drawer_layout at the break, and the message names it; later views are not
    // searched, so only one missing view is ever reported.
    missingId: {
      id = R.id.AuftragFilter;
      CustomEditText AuftragFilter = ViewBindings.findChildViewById(rootView, id);
      if (AuftragFilter == null) {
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

      // list and tabhost use the platform android.R.id ids, so the layout must give these views
      // the framework ids, not app ids.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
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
      // Any exception from Toolbar2LinesBinding.bind propagates out of this bind unchanged.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it runs only
      // after all fourteen lookups succeed.
      return new LayoutActivityDispoAuftraegeListBinding((LinearLayout) rootView, AuftragFilter,
          bgLayer, drawerLayout, empty, empty1, empty2, headingText, iconRemove, kunden,
          leftDrawer, list, swipeContainer, tabhost, binding_toolBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
