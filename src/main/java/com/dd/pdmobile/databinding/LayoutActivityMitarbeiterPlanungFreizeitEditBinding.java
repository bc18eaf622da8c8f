/*
 * Gives typed, non-null references to the views of the
 * layout_activity_mitarbeiter_planung_freizeit_edit layout, whose root is a LinearLayout. A caller
 * either calls inflate, which builds that layout and hands the new tree to bind, or calls bind
 * directly on a tree that already exists. bind finds each required view by id in a fixed order,
 * wraps the tool_bar view in a nested Toolbar2LinesBinding, and passes everything to the private
 * constructor. Every field is final and set once, so an instance stays tied to the one view tree
 * it was bound to. When any required view is absent, bind throws instead of returning a partial
 * binding.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.CustomEditText;

public final class LayoutActivityMitarbeiterPlanungFreizeitEditBinding implements ViewBinding {
  /**
   * The root view that bind received, narrowed to LinearLayout by a cast in bind, so a tree with
   * any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingTextButton absendenBtn;

  @NonNull
  public final CustomEditText beginnEt;

  @NonNull
  public final LinearLayout bemerkungAreaLl;

  @NonNull
  public final CustomEditText bemerkungTv;

  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CustomEditText endeEt;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final ImageView ivDatumBisFilter;

  @NonNull
  public final ImageView ivDatumVonFilter;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final FloatingTextButton signaturePlanungBtn;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Holds a nested binding, not a View: tool_bar is looked up as a plain View and its own children
   * are resolved by Toolbar2LinesBinding.bind.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  private LayoutActivityMitarbeiterPlanungFreizeitEditBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingTextButton absendenBtn, @NonNull CustomEditText beginnEt,
      @NonNull LinearLayout bemerkungAreaLl, @NonNull CustomEditText bemerkungTv,
      @NonNull RelativeLayout bgLayer, @NonNull DrawerLayout drawerLayout,
      @NonNull CustomEditText endeEt, @NonNull TextView headingText,
      @NonNull TextView headingText2, @NonNull ImageView ivDatumBisFilter,
      @NonNull ImageView ivDatumVonFilter, @NonNull ListView leftDrawer,
      @NonNull FloatingTextButton signaturePlanungBtn, @NonNull Spinner spinnerStatus,
      @NonNull TabHost tabhost, @NonNull ScrollView textAreaScroller,
      @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.absendenBtn = absendenBtn;
    this.beginnEt = beginnEt;
    this.bemerkungAreaLl = bemerkungAreaLl;
    this.bemerkungTv = bemerkungTv;
    this.bgLayer = bgLayer;
    this.drawerLayout = drawerLayout;
    this.endeEt = endeEt;
    this.headingText = headingText;
    this.headingText2 = headingText2;
    this.ivDatumBisFilter = ivDatumBisFilter;
    this.ivDatumVonFilter = ivDatumVonFilter;
    this.leftDrawer = leftDrawer;
    this.signaturePlanungBtn = signaturePlanungBtn;
    this.spinnerStatus = spinnerStatus;
    this.tabhost = tabhost;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind was given, so attaching this view shows the whole
    // bound tree.
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterPlanungFreizeitEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root's layout_ attributes get no parent to be applied
    // against and the tree stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterPlanungFreizeitEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and then adds the root by hand below, because inflating
    // with true would return the parent rather than the layout's own root, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_planung_freizeit_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, despite the
      // @Nullable on parent.
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception is
    // thrown while the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterPlanungFreizeitEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // The lookups stop at the first miss: if absendenBtn is found but beginn_et is not, id is
      // left at R.id.beginn_et and no later view is searched.
      id = R.id.absendenBtn;
      FloatingTextButton absendenBtn = ViewBindings.findChildViewById(rootView, id);
      if (absendenBtn == null) {
        break missingId;
      }

      id = R.id.beginn_et;
      CustomEditText beginnEt = ViewBindings.findChildViewById(rootView, id);
      if (beginnEt == null) {
        break missingId;
      }

      id = R.id.bemerkung_area_ll;
      LinearLayout bemerkungAreaLl = ViewBindings.findChildViewById(rootView, id);
      if (bemerkungAreaLl == null) {
        break missingId;
      }

      id = R.id.bemerkung_tv;
      CustomEditText bemerkungTv = ViewBindings.findChildViewById(rootView, id);
      if (bemerkungTv == null) {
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

      id = R.id.ende_et;
      CustomEditText endeEt = ViewBindings.findChildViewById(rootView, id);
      if (endeEt == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.heading_text2;
      TextView headingText2 = ViewBindings.findChildViewById(rootView, id);
      if (headingText2 == null) {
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

      id = R.id.signaturePlanungBtn;
      FloatingTextButton signaturePlanungBtn = ViewBindings.findChildViewById(rootView, id);
      if (signaturePlanungBtn == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      // Uses the platform id android.R.id.tabhost rather than an id from the app's R, so the
      // TabHost in the layout must be declared with that framework id.
      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Only the nested binding needs tool_bar's children, so it is found as a plain View with no
      // narrower type.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after tool_bar itself was found; the toolbar's inner views are checked by that
      // class, not by the lookups above.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // The cast to LinearLayout happens only after all seventeen lookups have succeeded.
      return new LayoutActivityMitarbeiterPlanungFreizeitEditBinding((LinearLayout) rootView,
          absendenBtn, beginnEt, bemerkungAreaLl, bemerkungTv, bgLayer, drawerLayout, endeEt,
          headingText, headingText2, ivDatumBisFilter, ivDatumVonFilter, leftDrawer,
          signaturePlanungBtn, spinnerStatus, tabhost, textAreaScroller, binding_toolBar);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into a "package:id/name" string, for example ending in "id/beginn_et". An id unknown to
    // these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never gets a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
