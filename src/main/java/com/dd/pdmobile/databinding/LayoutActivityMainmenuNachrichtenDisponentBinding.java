/*
 * Binds the views of the layout_activity_mainmenu_nachrichten_disponent layout to typed fields.
 * The inflate overloads build the tree and pass it to bind, which resolves seven required children
 * in order. bind calls the private constructor only when every one exists, so all fields are
 * non-null. This layout has no bg_layer lookup, so drawer_layout is the first id checked, and the
 * tool_bar child is wrapped in a Toolbar2LinesBinding.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dd.pdmobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutActivityMainmenuNachrichtenDisponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final GridView gridView1;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final Toolbar2LinesBinding toolBar;

  @NonNull
  public final ViewPager viewpager;

  private LayoutActivityMainmenuNachrichtenDisponentBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull FloatingActionButton fabAdd,
      @NonNull GridView gridView1, @NonNull ListView leftDrawer, @NonNull TextView textView1,
      @NonNull Toolbar2LinesBinding toolBar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fabAdd = fabAdd;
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
  public static LayoutActivityMainmenuNachrichtenDisponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent-derived layout params; the caller must place
    // getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMainmenuNachrichtenDisponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attachment happens
    // separately below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_mainmenu_nachrichten_disponent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMainmenuNachrichtenDisponentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still naming that view. If drawer_layout is
    // missing, the very first check exits and nothing else is searched.
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fab_add;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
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
      // The nested toolbar binding is created before the viewpager check, so an exception from it
      // comes before any missing-viewpager error.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Success also requires a LinearLayout root; another root type throws ClassCastException
      // here.
      return new LayoutActivityMainmenuNachrichtenDisponentBinding((LinearLayout) rootView,
          drawerLayout, fabAdd, gridView1, leftDrawer, textView1, binding_toolBar, viewpager);
    }
    // The id becomes its package:type/entry resource name for the message, for example
    // com.dd.pdmobile:id/drawer_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
