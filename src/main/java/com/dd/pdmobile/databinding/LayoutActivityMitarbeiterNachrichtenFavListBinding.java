/*
 * Binds the views of a list screen, whose root is a LinearLayout, to typed final fields. These
 * include a ListView, an empty-state group with two texts, a pull-to-refresh container and a
 * two-line toolbar. inflate loads the layout and passes its root to bind. bind resolves thirteen
 * children by ID in a fixed order, wraps the toolbar child in Toolbar2LinesBinding, and calls the
 * private constructor. The first absent child ends binding with a NullPointerException naming its
 * resource. The list and the tab host use android.R IDs, so the layout must declare those
 * framework IDs for binding to succeed.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutActivityMitarbeiterNachrichtenFavListBinding implements ViewBinding {
  /**
   * Root of the bound tree; bgLayer is a separate RelativeLayout found inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout mitarbeiter;

  @NonNull
  public final TextView nachrichtenHeadingText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabHost tabhost;

  /**
   * A nested binding for the two-line toolbar rather than a View; its inner views are reached
   * through its own fields.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  private LayoutActivityMitarbeiterNachrichtenFavListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bgLayer, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull FloatingActionButton fabAdd, @NonNull ListView leftDrawer, @NonNull ListView list,
      @NonNull LinearLayout mitarbeiter, @NonNull TextView nachrichtenHeadingText,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TabHost tabhost,
      @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.fabAdd = fabAdd;
    this.leftDrawer = leftDrawer;
    this.list = list;
    this.mitarbeiter = mitarbeiter;
    this.nachrichtenHeadingText = nachrichtenHeadingText;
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
   * Inflates with no parent, so the root is not attached and receives no container layout params.
   */
  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenFavListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenFavListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is this layout's root, not the parent, which
    // bind requires.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_nachrichten_fav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the thirteen children in order and stops at the first missing one; the root must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenFavListBinding bind(@NonNull View rootView) {
    // Last ID tried, read by the error path to name the child that was not found.
    int id;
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

      // The empty-state group and its two texts are separate required lookups, so each of the
      // three must exist even when the list has items.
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

      // Framework list ID from android.R rather than the app's R; a list declared under an app ID
      // would not be found.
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

      id = R.id.nachrichten_heading_text;
      TextView nachrichtenHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (nachrichtenHeadingText == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Also a framework ID, so the tab host must be declared with android's tabhost ID.
      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View and handed to Toolbar2LinesBinding below, which binds the
      // toolbar's inner views.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate unchanged and do not go through this method's
      // missing-ID message.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // All lookups succeeded; the root cast happens only now, so missing children are reported
      // before a wrong root type.
      return new LayoutActivityMitarbeiterNachrichtenFavListBinding((LinearLayout) rootView,
          bgLayer, drawerLayout, empty, empty1, empty2, fabAdd, leftDrawer, list, mitarbeiter,
          nachrichtenHeadingText, swipeContainer, tabhost, binding_toolBar);
    }
    // Maps the last ID to its resource name; for a missing swipeContainer the message ends in the
    // package:id/swipeContainer form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
