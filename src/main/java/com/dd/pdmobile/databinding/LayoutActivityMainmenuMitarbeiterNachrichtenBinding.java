/*
 * Binds the views of the layout_activity_mainmenu_mitarbeiter_nachrichten layout to typed fields.
 * Construction goes from inflate to bind to the private constructor. bind looks up eight required
 * children by id, including the fab_add button, and builds the holder only when all are present,
 * so no field is ever null. A missing child stops binding with a NullPointerException naming its
 * id, and the tool_bar child is exposed through its own Toolbar2LinesBinding.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutActivityMainmenuMitarbeiterNachrichtenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLayer;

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

  private LayoutActivityMainmenuMitarbeiterNachrichtenBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgLayer, @NonNull DrawerLayout drawerLayout,
      @NonNull FloatingActionButton fabAdd, @NonNull GridView gridView1,
      @NonNull ListView leftDrawer, @NonNull TextView textView1,
      @NonNull Toolbar2LinesBinding toolBar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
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
  public static LayoutActivityMainmenuMitarbeiterNachrichtenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment; the caller adds getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMainmenuMitarbeiterNachrichtenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over the parent with attach false gives the root layout params from that parent, and
    // attaching afterwards is left to the branch below.
    View root = inflater.inflate(R.layout.layout_activity_mainmenu_mitarbeiter_nachrichten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMainmenuMitarbeiterNachrichtenBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Checks run in field order and stop at the first null. For example, with bg_layer,
    // drawer_layout and fab_add present but gridView1 absent, the block exits with id equal to
    // R.id.gridView1.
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
      // The toolbar view is bound as its own layout before viewpager is searched, so an exception
      // from the nested binding is thrown first.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed; a different root type
      // throws ClassCastException at this point.
      return new LayoutActivityMainmenuMitarbeiterNachrichtenBinding((LinearLayout) rootView, bgLayer,
          drawerLayout, fabAdd, gridView1, leftDrawer, textView1, binding_toolBar, viewpager);
    }
    // The full resource name, such as com.dd.pdmobile:id/gridView1, is appended to the message so
    // the absent child can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
