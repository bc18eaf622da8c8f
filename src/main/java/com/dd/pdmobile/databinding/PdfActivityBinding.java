/*
 * Binds the pdf_activity layout: a drawer layout with a side list, a floating add button, a
 * ViewPager2, and a toolbar whose own children are bound through Toolbar2LinesBinding. Both
 * inflate overloads end in bind, which resolves the five child IDs in order and then hands the
 * toolbar view to the nested binding. A complete instance therefore also guarantees the toolbar's
 * title and subtitle views. The root must be a RelativeLayout.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dd.pdmobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PdfActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final ViewPager2 pageViewPager;

  /**
   * Holds a nested binding rather than a raw view; its getRoot is the tool_bar view, and its
   * fields give the toolbar's title texts.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  private PdfActivityBinding(@NonNull RelativeLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FloatingActionButton fabAdd, @NonNull ListView leftDrawer,
      @NonNull ViewPager2 pageViewPager, @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fabAdd = fabAdd;
    this.leftDrawer = leftDrawer;
    this.pageViewPager = pageViewPager;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout params while inflate still
    // returns the root. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.pdf_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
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

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.pageViewPager;
      ViewPager2 pageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pageViewPager == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because the cast to Toolbar happens inside the nested bind
      // below.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Failures here come from Toolbar2LinesBinding.bind with its own message, which names
      // toolbar_subtitle or toolbar_title, not tool_bar. A view that is not a Toolbar fails the
      // cast there.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      return new PdfActivityBinding((RelativeLayout) rootView, drawerLayout, fabAdd, leftDrawer,
          pageViewPager, binding_toolBar);
    }
    // id holds the last ID assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
