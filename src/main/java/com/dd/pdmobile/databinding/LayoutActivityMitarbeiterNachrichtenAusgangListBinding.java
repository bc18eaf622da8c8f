/*
 * Gives typed access to the views of the layout_activity_mitarbeiter_nachrichten_ausgang_list
 * layout. inflate creates the tree and passes its root to bind, which looks up thirteen views by
 * id in order. The tool_bar view is wrapped in a Toolbar2LinesBinding before construction. Two
 * lookups use framework ids: android.R.id.list for list and android.R.id.tabhost for tabhost. Any
 * id that cannot be found ends binding with a NullPointerException naming it.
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

public final class LayoutActivityMitarbeiterNachrichtenAusgangListBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout there, and returned unchanged by getRoot.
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

  /**
   * Found through the framework id android.R.id.list, not an app-defined id.
   */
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
   * Nested binding made from the tool_bar view; the view itself is not kept as a separate field.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  /**
   * Only bind calls this, once every looked-up view is non-null.
   */
  private LayoutActivityMitarbeiterNachrichtenAusgangListBinding(@NonNull LinearLayout rootView,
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
   * Uses no parent, so nothing is attached and the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenAusgangListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenAusgangListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The manual addView below does
    // the attaching, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_nachrichten_ausgang_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterNachrichtenAusgangListBinding bind(
      @NonNull View rootView) {
    // Tracks the id of the current lookup; after a break it is the id reported in the exception.
    int id;
    // A break from any check skips the return and lands on the throw below. For example, if empty1
    // is found but empty2 is not, id equals R.id.empty2 when the block is left.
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

      // The layout must give this ListView the framework id @android:id/list, or the lookup
      // returns null and binding fails with that id.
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

      // Also a framework id, android.R.id.tabhost, so the layout must use that id on its TabHost.
      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Kept as a plain View because it only serves as input to Toolbar2LinesBinding.bind.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // The cast requires a LinearLayout root; any other type throws ClassCastException after all
      // lookups pass.
      return new LayoutActivityMitarbeiterNachrichtenAusgangListBinding((LinearLayout) rootView,
          bgLayer, drawerLayout, empty, empty1, empty2, fabAdd, leftDrawer, list, mitarbeiter,
          nachrichtenHeadingText, swipeContainer, tabhost, binding_toolBar);
    }
    // Runs only after a break and resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
