/*
 * Binds the views of the layout_activity_mitarbeiter_wunsch_arbeitszeiten_add layout to typed
 * fields that are guaranteed non-null. Control runs from either inflate overload into bind. bind
 * resolves twenty ids one after another beneath the root and builds the object through the private
 * constructor only when none is missing. The two-line toolbar is exposed as a nested
 * Toolbar2LinesBinding rather than a raw view, and the root itself is exposed through getRoot().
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

public final class LayoutActivityMitarbeiterWunschArbeitszeitenAddBinding implements ViewBinding {
  /**
   * Private root of the layout. It is typed as LinearLayout because bind casts the supplied root
   * to that class, and getRoot() hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own CustomEditText, so the view in the layout under arbeitsbeginn_et must
   * be that class or a subclass of it.
   */
  @NonNull
  public final CustomEditText arbeitsbeginnEt;

  @NonNull
  public final CustomEditText arbeitsendeEt;

  @NonNull
  public final LinearLayout arbeitszeitFavoritenLl;

  @NonNull
  public final Spinner arbeitszeitFavoritenSpinner;

  /**
   * Unlike some sibling layouts, bg_layer here is bound as a RelativeLayout, so the XML element
   * with this id must match that type.
   */
  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final ListView bookingsListview;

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
   * Nested binding for the tool_bar view, built by Toolbar2LinesBinding.bind. Access its own
   * fields for the toolbar's children.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  private LayoutActivityMitarbeiterWunschArbeitszeitenAddBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText arbeitsbeginnEt, @NonNull CustomEditText arbeitsendeEt,
      @NonNull LinearLayout arbeitszeitFavoritenLl, @NonNull Spinner arbeitszeitFavoritenSpinner,
      @NonNull RelativeLayout bgLayer, @NonNull ListView bookingsListview,
      @NonNull FloatingTextButton btnAbsenden, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView headingText1, @NonNull TextView headingText2, @NonNull ListView leftDrawer,
      @NonNull LinearLayout llArbeitszeitInput, @NonNull LinearLayout llGanztaegig,
      @NonNull LinearLayout llNichtVerfuegbar, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull Switch switchGanztaegig, @NonNull Switch switchNichtVerfuegbar,
      @NonNull TabHost tabhost, @NonNull ScrollView textAreaScroller, @NonNull Toolbar2LinesBinding toolBar) {
    this.rootView = rootView;
    this.arbeitsbeginnEt = arbeitsbeginnEt;
    this.arbeitsendeEt = arbeitsendeEt;
    this.arbeitszeitFavoritenLl = arbeitszeitFavoritenLl;
    this.arbeitszeitFavoritenSpinner = arbeitszeitFavoritenSpinner;
    this.bgLayer = bgLayer;
    this.bookingsListview = bookingsListview;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add getRoot() to a
   * container or hand it to setContentView.
   */
  @NonNull
  public static LayoutActivityMitarbeiterWunschArbeitszeitenAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always receives attach=false, and addView is called separately when
   * attachToParent is set. A non-null parent still supplies layout params during inflation.
   * attachToParent=true with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static LayoutActivityMitarbeiterWunschArbeitszeitenAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_wunsch_arbeitszeiten_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view whose hierarchy contains all twenty ids, not only a freshly inflated one.
   * The first missing id in declaration order wins. For example, if both arbeitsbeginn_et and
   * tool_bar are missing, arbeitsbeginn_et is checked first, so only that name appears in the
   * message.
   */
  @NonNull
  public static LayoutActivityMitarbeiterWunschArbeitszeitenAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view leaves the block and is reported by that id.
    int id;
    missingId: {
      id = R.id.arbeitsbeginn_et;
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

      // The spinner and its enclosing arbeitszeit_favoriten_ll are separate lookups, so each must
      // carry its own id in the layout even though one sits inside the other.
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

      id = R.id.bookings_listview;
      ListView bookingsListview = ViewBindings.findChildViewById(rootView, id);
      if (bookingsListview == null) {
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

      // swipeContainer comes from the androidx swiperefreshlayout library, so that dependency must
      // be on the classpath for this lookup's type to resolve.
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

      // The framework id android.R.id.tabhost is used here and not an app id, so a TabHost
      // declared with an app-defined id would not be found.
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

      // The toolbar is looked up as a plain View first. Its concrete type does not matter here
      // because it is only passed on to the nested binding.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      // The cast to LinearLayout happens only after every lookup has succeeded. A root of another
      // class therefore fails with ClassCastException, not with the missing-view exception below.
      return new LayoutActivityMitarbeiterWunschArbeitszeitenAddBinding((LinearLayout) rootView,
          arbeitsbeginnEt, arbeitsendeEt, arbeitszeitFavoritenLl, arbeitszeitFavoritenSpinner,
          bgLayer, bookingsListview, btnAbsenden, drawerLayout, headingText1, headingText2,
          leftDrawer, llArbeitszeitInput, llGanztaegig, llNichtVerfuegbar, swipeContainer,
          switchGanztaegig, switchNichtVerfuegbar, tabhost, textAreaScroller, binding_toolBar);
    }
    // Only a break from the labelled block reaches this line, and id still holds the lookup that
    // failed. getResourceName turns that number into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so code that wants to recover from an incomplete layout
    // has to catch that type specifically.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
