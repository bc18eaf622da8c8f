/*
 * Binds the views of the layout_activity_mainmenu_disponent_stats layout: both inflate methods
 * inflate that layout and pass its root to bind, and bind finds each of seven required ids below
 * the root, wraps the included tool_bar in a Toolbar2LinesBinding and hands everything to the
 * private constructor. If any id is missing bind throws, so no instance ever holds a missing view.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dd.pdmobile.R;

public final class LayoutActivityMainmenuDisponentStatsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final GridView gridView1;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final TextView textView1;

  /**
   * A nested binding built from the included tool_bar, not the view itself; the toolbar's children
   * are reached through it.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  @NonNull
  public final ViewPager viewpager;

  private LayoutActivityMainmenuDisponentStatsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgLayer, @NonNull DrawerLayout drawerLayout,
      @NonNull GridView gridView1, @NonNull ListView leftDrawer, @NonNull TextView textView1,
      @NonNull Toolbar2LinesBinding toolBar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.drawerLayout = drawerLayout;
    this.gridView1 = gridView1;
    this.leftDrawer = leftDrawer;
    this.textView1 = textView1;
    this.toolBar = toolBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMainmenuDisponentStatsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMainmenuDisponentStatsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent;
    // the parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_activity_mainmenu_disponent_stats, parent, false);
    // Requires a non-null parent in this case, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMainmenuDisponentStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // break skips the constructor call and lands on the throw, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.bg_layer;
      RelativeLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.gridView1;
      GridView gridView1 = ViewBindings.findChildViewById(rootView, id);
      if (gridView1 == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Built before viewpager is checked, so if viewpager is missing this binding is made and
      // then dropped as bind throws.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new LayoutActivityMainmenuDisponentStatsBinding((LinearLayout) rootView, bgLayer,
          drawerLayout, gridView1, leftDrawer, textView1, binding_toolBar, viewpager);
    }
    // getResourceName renders the failed id as package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
