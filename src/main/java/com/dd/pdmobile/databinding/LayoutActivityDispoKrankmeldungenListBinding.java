/*
 * Holds typed references to the views of the layout_activity_dispo_krankmeldungen_list layout.
 * inflate creates the view tree and passes its root to bind, which finds each required child by
 * ID, binds the nested toolbar and fills the private constructor. Any missing ID aborts with a
 * NullPointerException naming it, so every public field of an instance is non-null.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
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

public final class LayoutActivityDispoKrankmeldungenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CustomEditText, so the element with this ID must be that class or a
   * subclass; any other view class there makes bind fail with ClassCastException. The field name
   * keeps the ID's leading capital.
   */
  @NonNull
  public final CustomEditText DatumBisFilter;

  @NonNull
  public final CustomEditText DatumVonFilter;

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
  public final ImageView ivDatumBisFilter;

  @NonNull
  public final ImageView ivDatumVonFilter;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout mitarbeiter;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabHost tabhost;

  /**
   * Holds a nested binding built from the tool_bar view rather than the view itself.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  private LayoutActivityDispoKrankmeldungenListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText DatumBisFilter, @NonNull CustomEditText DatumVonFilter,
      @NonNull LinearLayout bgLayer, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull TextView headingText, @NonNull ImageView ivDatumBisFilter,
      @NonNull ImageView ivDatumVonFilter, @NonNull ListView leftDrawer, @NonNull ListView list,
      @NonNull LinearLayout mitarbeiter, @NonNull Spinner spinnerStatus,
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
    this.headingText = headingText;
    this.ivDatumBisFilter = ivDatumBisFilter;
    this.ivDatumVonFilter = ivDatumVonFilter;
    this.leftDrawer = leftDrawer;
    this.list = list;
    this.mitarbeiter = mitarbeiter;
    this.spinnerStatus = spinnerStatus;
    this.swipeContainer = swipeContainer;
    this.tabhost = tabhost;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoKrankmeldungenListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false for the inflater so that it returns the layout root; when
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutActivityDispoKrankmeldungenListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_dispo_krankmeldungen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so after a break out of missingId it names the first absent
   * view. For example, if the spinnerStatus lookup returned null, the thrown message would carry
   * the resource name of R.id.spinnerStatus.
   */
  @NonNull
  public static LayoutActivityDispoKrankmeldungenListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // Uses the platform ID android.R.id.list rather than an app ID, so the ListView must be
      // declared with @android:id/list in the layout; the same holds for tabhost with
      // android.R.id.tabhost.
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

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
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
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; the binding
      // object, not the view, is passed on.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // The root is cast to LinearLayout only here, after every lookup has succeeded, so a wrong
      // root type shows up as ClassCastException at this point.
      return new LayoutActivityDispoKrankmeldungenListBinding((LinearLayout) rootView,
          DatumBisFilter, DatumVonFilter, bgLayer, drawerLayout, empty, empty1, empty2, headingText,
          ivDatumBisFilter, ivDatumVonFilter, leftDrawer, list, mitarbeiter, spinnerStatus,
          swipeContainer, tabhost, binding_toolBar);
    }
    // Converts the failing numeric ID into its readable resource name so the exception message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
