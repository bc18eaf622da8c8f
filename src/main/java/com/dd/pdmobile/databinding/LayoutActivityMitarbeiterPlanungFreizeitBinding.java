/*
 * Binds layout_activity_mitarbeiter_planung_freizeit to typed fields. These include two
 * CustomEditText filters, each paired with an ImageView, alongside list, drawer, tab host and tool
 * bar views. Calls always go through bind: the inflate overloads create the tree and delegate, and
 * bind resolves each id under the root in declaration order. The first id it cannot find stops the
 * work with a NullPointerException naming that id, so a returned binding never holds a null field.
 * The tool_bar include is not stored as a view; it is wrapped in its own Toolbar2LinesBinding.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dd.pdmobile.models.CustomEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutActivityMitarbeiterPlanungFreizeitBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a LinearLayout, or the cast in bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CustomEditText. findChildViewById hands back its result as the requested
   * type, so a different widget class under this id fails with a ClassCastException in bind rather
   * than returning null.
   */
  @NonNull
  public final CustomEditText DatumBisFilter;

  @NonNull
  public final CustomEditText DatumVonFilter;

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
  public final TextView headingText;

  @NonNull
  public final ImageView ivDatumBisFilter;

  @NonNull
  public final ImageView ivDatumVonFilter;

  @NonNull
  public final ListView leftDrawer;

  /**
   * Looked up through the app's R.id.list. The tab host below uses the framework id
   * android.R.id.tabhost instead.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout mitarbeiter;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabHost tabhost;

  /**
   * Holds a nested binding over the included tool bar layout, not the raw view.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  private LayoutActivityMitarbeiterPlanungFreizeitBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText DatumBisFilter, @NonNull CustomEditText DatumVonFilter,
      @NonNull RelativeLayout bgLayer, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull FloatingActionButton fabAdd, @NonNull TextView headingText,
      @NonNull ImageView ivDatumBisFilter, @NonNull ImageView ivDatumVonFilter,
      @NonNull ListView leftDrawer, @NonNull ListView list, @NonNull LinearLayout mitarbeiter,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TabHost tabhost,
      @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.DatumBisFilter = DatumBisFilter;
    this.DatumVonFilter = DatumVonFilter;
    this.bgLayer = bgLayer;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.fabAdd = fabAdd;
    this.headingText = headingText;
    this.ivDatumBisFilter = ivDatumBisFilter;
    this.ivDatumVonFilter = ivDatumVonFilter;
    this.leftDrawer = leftDrawer;
    this.list = list;
    this.mitarbeiter = mitarbeiter;
    this.swipeContainer = swipeContainer;
    this.tabhost = tabhost;
    this.toolBar = toolBar;
  }

  /**
   * Returns the same instance on every call. This is the view to install or attach when using the
   * binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout parameters and nothing is
   * attached.
   */
  @NonNull
  public static LayoutActivityMitarbeiterPlanungFreizeitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterPlanungFreizeitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when a parent is given, so the parent only shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_planung_freizeit, parent,
        false);
    // Attaching is a separate step. It needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view that was inflated elsewhere, as long as the required ids lie below it.
   */
  @NonNull
  public static LayoutActivityMitarbeiterPlanungFreizeitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return and falls through to the exception. The return
    // is reached only if none of the lookups failed.
    missingId: {
      // The id is stored before each search so that, after a break, it still names the view that
      // was missing.
      id = R.id.DatumBisFilter;
      CustomEditText DatumBisFilter = ViewBindings.findChildViewById(rootView, id);
      if (DatumBisFilter == null) {
        break missingId;
      }

      id = R.id.DatumVonFilter;
      CustomEditText DatumVonFilter = ViewBindings.findChildViewById(rootView, id);
      if (DatumVonFilter == null) {
        break missingId;
      }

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

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.iv_datumBisFilter;
      ImageView ivDatumBisFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivDatumBisFilter == null) {
        break missingId;
      }

      id = R.id.iv_datumVonFilter;
      ImageView ivDatumVonFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivDatumVonFilter == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.list;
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

      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Searched as a plain View and bound afterwards. A missing include is reported through the
      // same missingId path as any other view.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // The cast assumes the root element of the layout is a LinearLayout.
      return new LayoutActivityMitarbeiterPlanungFreizeitBinding((LinearLayout) rootView,
          DatumBisFilter, DatumVonFilter, bgLayer, drawerLayout, empty, empty1, empty2, fabAdd,
          headingText, ivDatumBisFilter, ivDatumVonFilter, leftDrawer, list, mitarbeiter,
          swipeContainer, tabhost, binding_toolBar);
    }
    // Example: if DatumBisFilter is present but DatumVonFilter is missing, id holds
    // R.id.DatumVonFilter. getResourceName then turns it into text such as
    // com.dd.pdmobile:id/DatumVonFilter for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
