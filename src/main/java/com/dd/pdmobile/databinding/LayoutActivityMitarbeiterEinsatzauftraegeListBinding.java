/*
 * Binds the list screen layout layout_activity_mitarbeiter_einsatzauftraege_list: a LinearLayout
 * root holding a drawer, two list views, a swipe-refresh container, a tab host, empty-state views
 * and an included toolbar. The inflate overloads produce the view tree and call bind. bind
 * resolves twelve children in a fixed order, throws at the first missing one, and otherwise calls
 * the private constructor. The toolbar is stored as a Toolbar2LinesBinding built from its included
 * view, not as a plain View.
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

public final class LayoutActivityMitarbeiterEinsatzauftraegeListBinding implements ViewBinding {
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
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabHost tabhost;

  /**
   * The included toolbar, kept as its own binding so callers reach its views through toolBar.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private LayoutActivityMitarbeiterEinsatzauftraegeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull TextView headingText, @NonNull ListView leftDrawer, @NonNull ListView list,
      @NonNull LinearLayout mitarbeiter, @NonNull SwipeRefreshLayout swipeContainer,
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
    this.swipeContainer = swipeContainer;
    this.tabhost = tabhost;
    this.toolBar = toolBar;
  }

  /**
   * Typed as LinearLayout, matching the cast applied to the root in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzauftraegeListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzauftraegeListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating against parent without attaching yields LayoutParams from parent, while the
    // returned view stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_einsatzauftraege_list, parent, false);
    // attachToRoot true requires a non-null parent, or addView throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsatzauftraegeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves the ID that failed.
    // Example: if everything up to heading_text is found but left_drawer is not, id is
    // R.id.left_drawer and list, tabhost and the rest are never searched.
    missingId: {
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

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      // This is a framework ID from android.R, not the app's R, so the layout must declare the
      // view with @android:id/list for the lookup to succeed.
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

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // This is also a framework ID, so the tab host must use @android:id/tabhost.
      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Fetched as a plain View because it is the root of an included layout. The next line turns
      // it into a Toolbar2LinesBinding.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the include root is found, so Toolbar2LinesBinding.bind never receives
      // null from this path.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // All twelve lookups have succeeded here. A root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new LayoutActivityMitarbeiterEinsatzauftraegeListBinding(
          (LinearLayout) rootView, bgLayer, drawerLayout, empty, empty1, empty2, headingText,
          leftDrawer, list, mitarbeiter, swipeContainer, tabhost, binding_toolBar);
    }
    // Turns the failed numeric ID into its package:type/entry name for the exception message.
    // Framework IDs such as android.R.id.list resolve under the android package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
