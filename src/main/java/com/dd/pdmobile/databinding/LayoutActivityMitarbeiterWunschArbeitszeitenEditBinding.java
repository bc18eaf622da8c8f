/*
 * Binds the edit layout for Mitarbeiter-Wunsch-Arbeitszeiten to typed fields: two CustomEditText
 * inputs, a favourites spinner, two switches with their LinearLayout rows, a date TextView, a
 * submit FloatingTextButton, a SwipeRefreshLayout, a drawer, a tab host and a nested two-line
 * toolbar binding. inflate builds the tree and passes its root to bind. bind looks up every
 * required child in a fixed order and returns a fully populated instance, or throws with the
 * resource name of the first id it could not find. The constructor is private, so bind is the only
 * way to create an instance.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.CustomEditText;

public final class LayoutActivityMitarbeiterWunschArbeitszeitenEditBinding implements ViewBinding {
  /**
   * The layout's outermost view, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText arbeitsbeginnEt;

  @NonNull
  public final CustomEditText arbeitsendeEt;

  @NonNull
  public final LinearLayout arbeitszeitFavoritenLl;

  @NonNull
  public final Spinner arbeitszeitFavoritenSpinner;

  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final FloatingTextButton btnAbsenden;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout llArbeitszeitInput;

  @NonNull
  public final LinearLayout llGanztaegig;

  @NonNull
  public final LinearLayout llNichtVerfuegbar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Switch switchGanztaegig;

  @NonNull
  public final Switch switchNichtVerfuegbar;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Holds a Toolbar2LinesBinding rather than a View; its fields expose the toolbar's children, and
   * its root is the view found under R.id.tool_bar.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  @NonNull
  public final TextView tvDatum;

  /**
   * Only bind calls this, and only after all twenty lookups have returned non-null views, so each
   * public field is always set.
   */
  private LayoutActivityMitarbeiterWunschArbeitszeitenEditBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText arbeitsbeginnEt, @NonNull CustomEditText arbeitsendeEt,
      @NonNull LinearLayout arbeitszeitFavoritenLl, @NonNull Spinner arbeitszeitFavoritenSpinner,
      @NonNull RelativeLayout bgLayer, @NonNull FloatingTextButton btnAbsenden,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView headingText1,
      @NonNull TextView headingText2, @NonNull ListView leftDrawer,
      @NonNull LinearLayout llArbeitszeitInput, @NonNull LinearLayout llGanztaegig,
      @NonNull LinearLayout llNichtVerfuegbar, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull Switch switchGanztaegig, @NonNull Switch switchNichtVerfuegbar,
      @NonNull TabHost tabhost, @NonNull ScrollView textAreaScroller,
      @NonNull Toolbar2LinesBinding toolBar, @NonNull TextView tvDatum) {
    this.rootView = rootView;
    this.arbeitsbeginnEt = arbeitsbeginnEt;
    this.arbeitsendeEt = arbeitsendeEt;
    this.arbeitszeitFavoritenLl = arbeitszeitFavoritenLl;
    this.arbeitszeitFavoritenSpinner = arbeitszeitFavoritenSpinner;
    this.bgLayer = bgLayer;
    this.btnAbsenden = btnAbsenden;
    this.drawerLayout = drawerLayout;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.leftDrawer = leftDrawer;
    this.llArbeitszeitInput = llArbeitszeitInput;
    this.llGanztaegig = llGanztaegig;
    this.llNichtVerfuegbar = llNichtVerfuegbar;
    this.swipeContainer = swipeContainer;
    this.switchGanztaegig = switchGanztaegig;
    this.switchNichtVerfuegbar = switchNichtVerfuegbar;
    this.tabhost = tabhost;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
    this.tvDatum = tvDatum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterWunschArbeitszeitenEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing the
    // returned root into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterWunschArbeitszeitenEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root instead of
    // the parent, while the parent still shapes the root's layout params. When attachToParent is
    // true, parent must be non-null, because it receives the root through addView.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_wunsch_arbeitszeiten_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterWunschArbeitszeitenEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and lands on the error path, with id left at
    // the value that failed.
    missingId: {
      id = R.id.arbeitsbeginn_et;
      // findChildViewById looks only among the views under rootView; null means no descendant
      // carries the id, while a view of the wrong class fails the implicit cast with a
      // ClassCastException.
      CustomEditText arbeitsbeginnEt = ViewBindings.findChildViewById(rootView, id);
      if (arbeitsbeginnEt == null) {
        break missingId;
      }

      id = R.id.arbeitsende_et;
      CustomEditText arbeitsendeEt = ViewBindings.findChildViewById(rootView, id);
      if (arbeitsendeEt == null) {
        break missingId;
      }

      id = R.id.arbeitszeit_favoriten_ll;
      LinearLayout arbeitszeitFavoritenLl = ViewBindings.findChildViewById(rootView, id);
      if (arbeitszeitFavoritenLl == null) {
        break missingId;
      }

      id = R.id.arbeitszeit_favoriten_spinner;
      Spinner arbeitszeitFavoritenSpinner = ViewBindings.findChildViewById(rootView, id);
      if (arbeitszeitFavoritenSpinner == null) {
        break missingId;
      }

      id = R.id.bg_layer;
      RelativeLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = R.id.btnAbsenden;
      FloatingTextButton btnAbsenden = ViewBindings.findChildViewById(rootView, id);
      if (btnAbsenden == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.heading_text1;
      TextView headingText1 = ViewBindings.findChildViewById(rootView, id);
      if (headingText1 == null) {
        break missingId;
      }

      id = R.id.heading_text2;
      TextView headingText2 = ViewBindings.findChildViewById(rootView, id);
      if (headingText2 == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.ll_arbeitszeit_input;
      LinearLayout llArbeitszeitInput = ViewBindings.findChildViewById(rootView, id);
      if (llArbeitszeitInput == null) {
        break missingId;
      }

      id = R.id.ll_ganztaegig;
      LinearLayout llGanztaegig = ViewBindings.findChildViewById(rootView, id);
      if (llGanztaegig == null) {
        break missingId;
      }

      id = R.id.ll_nicht_verfuegbar;
      LinearLayout llNichtVerfuegbar = ViewBindings.findChildViewById(rootView, id);
      if (llNichtVerfuegbar == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.switch_ganztaegig;
      Switch switchGanztaegig = ViewBindings.findChildViewById(rootView, id);
      if (switchGanztaegig == null) {
        break missingId;
      }

      id = R.id.switch_nicht_verfuegbar;
      Switch switchNichtVerfuegbar = ViewBindings.findChildViewById(rootView, id);
      if (switchNichtVerfuegbar == null) {
        break missingId;
      }

      // The tab host is looked up with the platform id android.R.id.tabhost, not with an id from
      // the app's R class.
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
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar subtree is bound here, before tv_datum is checked, so a missing toolbar child
      // throws from the nested bind, and a missing tv_datum discards the nested binding just
      // created.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      id = R.id.tv_datum;
      TextView tvDatum = ViewBindings.findChildViewById(rootView, id);
      if (tvDatum == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws a ClassCastException even though
      // every child was found.
      return new LayoutActivityMitarbeiterWunschArbeitszeitenEditBinding((LinearLayout) rootView,
          arbeitsbeginnEt, arbeitsendeEt, arbeitszeitFavoritenLl, arbeitszeitFavoritenSpinner,
          bgLayer, btnAbsenden, drawerLayout, headingText1, headingText2, leftDrawer,
          llArbeitszeitInput, llGanztaegig, llNichtVerfuegbar, swipeContainer, switchGanztaegig,
          switchNichtVerfuegbar, tabhost, textAreaScroller, binding_toolBar, tvDatum);
    }
    // getResourceName turns the failing id into a package:type/entry string. For example, a layout
    // without switch_ganztaegig produces a message ending in package:id/switch_ganztaegig, and
    // only that first missing id is reported, even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
