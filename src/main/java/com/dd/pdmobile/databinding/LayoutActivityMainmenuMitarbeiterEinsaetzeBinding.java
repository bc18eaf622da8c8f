/*
 * Binds the views of the layout_activity_mainmenu_mitarbeiter_einsaetze layout to typed fields.
 * The inflate overloads create the tree and defer to bind, which checks seven required children by
 * id in a fixed order before the private constructor runs, so an instance never holds a null view.
 * Unlike the other main-menu bindings here, no fab_add is looked up, so this layout may leave it
 * out. The toolbar child is exposed as a Toolbar2LinesBinding.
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

public final class LayoutActivityMainmenuMitarbeiterEinsaetzeBinding implements ViewBinding {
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

  @NonNull
  public final Toolbar2LinesBinding toolBar;

  @NonNull
  public final ViewPager viewpager;

  private LayoutActivityMainmenuMitarbeiterEinsaetzeBinding(@NonNull LinearLayout rootView,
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
  public static LayoutActivityMainmenuMitarbeiterEinsaetzeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root without parent-derived layout params; the caller attaches getRoot
    // where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMainmenuMitarbeiterEinsaetzeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params, and the
    // separate addView keeps attachment under the caller's control.
    View root = inflater.inflate(R.layout.layout_activity_mainmenu_mitarbeiter_einsaetze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMainmenuMitarbeiterEinsaetzeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // The first failing lookup breaks here with id set to that view. For example, a layout lacking
    // left_drawer leaves R.id.left_drawer in id, and textView1 onward are never searched.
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
      // Toolbar2LinesBinding.bind runs on the found toolbar view before the viewpager check, so
      // its own exceptions take precedence.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reaching this return means all seven children were found; the cast still demands a
      // LinearLayout root or throws ClassCastException.
      return new LayoutActivityMainmenuMitarbeiterEinsaetzeBinding((LinearLayout) rootView, bgLayer,
          drawerLayout, gridView1, leftDrawer, textView1, binding_toolBar, viewpager);
    }
    // The resource name, in package:type/entry form, lets the message identify which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
