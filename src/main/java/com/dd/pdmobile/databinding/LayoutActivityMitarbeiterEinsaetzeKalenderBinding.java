/*
 * Gives typed access to the layout R.layout.layout_activity_mitarbeiter_einsaetze_kalender. It
 * holds two CustomGridView grids, a drawer with its list, a tab host, a swipe-refresh container,
 * empty-state views and an included toolbar. The inflate overloads build the tree, and bind fills
 * every field by looking up fourteen children by id. Binding stops at the first missing child with
 * a NullPointerException that names it. The toolbar is kept as a nested Toolbar2LinesBinding, so
 * its own views are reached through toolBar rather than through fields here.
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
import com.dd.pdmobile.adapters.CustomGridView;

public final class LayoutActivityMitarbeiterEinsaetzeKalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGridView calendar;

  @NonNull
  public final LinearLayout calendarLL;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ListView leftDrawer;

  /**
   * Looked up with the platform id android.R.id.list rather than an app id, so the layout must
   * declare it with the android namespace.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final TextView listHeadingText;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Like list, found by the platform id android.R.id.tabhost.
   */
  @NonNull
  public final TabHost tabhost;

  /**
   * Holds a nested binding for the included toolbar layout rather than a plain View; bind creates
   * it from the view found under R.id.tool_bar.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  @NonNull
  public final CustomGridView weekdays;

  private LayoutActivityMitarbeiterEinsaetzeKalenderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGridView calendar, @NonNull LinearLayout calendarLL,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout empty, @NonNull TextView empty1,
      @NonNull TextView empty2, @NonNull ImageView iconShare, @NonNull ListView leftDrawer,
      @NonNull ListView list, @NonNull TextView listHeadingText,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TabHost tabhost,
      @NonNull Toolbar2LinesBinding toolBar, @NonNull CustomGridView weekdays) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.calendarLL = calendarLL;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.iconShare = iconShare;
    this.leftDrawer = leftDrawer;
    this.list = list;
    this.listHeadingText = listHeadingText;
    this.swipeContainer = swipeContainer;
    this.tabhost = tabhost;
    this.toolBar = toolBar;
    this.weekdays = weekdays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsaetzeKalenderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsaetzeKalenderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned for bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_einsaetze_kalender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterEinsaetzeKalenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any break, control leaves this block with id still holding the lookup that failed, and
    // the code after the block turns it into the error message.
    missingId: {
      id = R.id.calendar;
      CustomGridView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendarLL;
      LinearLayout calendarLL = ViewBindings.findChildViewById(rootView, id);
      if (calendarLL == null) {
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

      id = R.id.icon_share;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_heading_text;
      TextView listHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (listHeadingText == null) {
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
      // Found as a plain View because it is the root of the included layout, which is then passed
      // to Toolbar2LinesBinding.bind to build the nested binding.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // weekdays is checked after the toolbar is bound, so a missing weekdays view is reported
      // only once every earlier view, the toolbar included, was found.
      id = R.id.weekdays;
      CustomGridView weekdays = ViewBindings.findChildViewById(rootView, id);
      if (weekdays == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all fourteen lookups have succeeded.
      return new LayoutActivityMitarbeiterEinsaetzeKalenderBinding((LinearLayout) rootView, calendar,
          calendarLL, drawerLayout, empty, empty1, empty2, iconShare, leftDrawer, list,
          listHeadingText, swipeContainer, tabhost, binding_toolBar, weekdays);
    }
    // Example: if calendar and calendarLL exist but no child has R.id.drawer_layout, id holds that
    // value here and the message ends in a name such as ":id/drawer_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
