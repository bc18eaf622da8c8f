/*
 * Holds typed references to the views of the layout_activity_mitarbeiter_zeiterfassung_edit
 * layout, so a screen can reach its input fields, containers, drawer, tab host and toolbar without
 * its own lookups. Either inflate overload inflates the layout resource, may add it to a parent,
 * and then hands the root to bind. bind looks up each required view by id below that root and
 * passes them all to the private constructor. All fields are final and set once there, so a
 * binding has every view or is never created: the first missing id makes bind throw a
 * NullPointerException naming that id.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

public final class LayoutActivityMitarbeiterZeiterfassungEditBinding implements ViewBinding {
  /**
   * The outermost view of the bound tree; bind casts the view it receives to LinearLayout, so the
   * layout's top element must be one or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each CustomEditText here sits beside a LinearLayout field of matching name (arbeitsbeginn,
   * arbeitsende, pausebeginn, pauseende, comment, and pause with pauseMinLl), so a caller can
   * reach both the input and the row around it.
   */
  @NonNull
  public final CustomEditText arbeitsbeginnEt;

  @NonNull
  public final LinearLayout arbeitsbeginnLl;

  @NonNull
  public final CustomEditText arbeitsendeEt;

  @NonNull
  public final LinearLayout arbeitsendeLl;

  @NonNull
  public final LinearLayout arbeitszeitenLl;

  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final FloatingTextButton btnAbsenden;

  @NonNull
  public final CustomEditText commentEt;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final TextView headingText3;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final CustomEditText pauseEt;

  @NonNull
  public final LinearLayout pauseMinLl;

  @NonNull
  public final CustomEditText pausebeginnEt;

  @NonNull
  public final LinearLayout pausebeginnLl;

  @NonNull
  public final CustomEditText pauseendeEt;

  @NonNull
  public final LinearLayout pauseendeLl;

  @NonNull
  public final LinearLayout pausezeitenLl;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * A nested binding rather than a View: bind passes the view found under tool_bar to
   * Toolbar2LinesBinding.bind and stores the result.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  @NonNull
  public final TextView tvDatum;

  @NonNull
  public final TextView tvKunde;

  private LayoutActivityMitarbeiterZeiterfassungEditBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText arbeitsbeginnEt, @NonNull LinearLayout arbeitsbeginnLl,
      @NonNull CustomEditText arbeitsendeEt, @NonNull LinearLayout arbeitsendeLl,
      @NonNull LinearLayout arbeitszeitenLl, @NonNull RelativeLayout bgLayer,
      @NonNull FloatingTextButton btnAbsenden, @NonNull CustomEditText commentEt,
      @NonNull LinearLayout commentLl, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView headingText1, @NonNull TextView headingText2, @NonNull TextView headingText3,
      @NonNull ListView leftDrawer, @NonNull CustomEditText pauseEt,
      @NonNull LinearLayout pauseMinLl, @NonNull CustomEditText pausebeginnEt,
      @NonNull LinearLayout pausebeginnLl, @NonNull CustomEditText pauseendeEt,
      @NonNull LinearLayout pauseendeLl, @NonNull LinearLayout pausezeitenLl,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TabHost tabhost,
      @NonNull ScrollView textAreaScroller, @NonNull Toolbar2LinesBinding toolBar,
      @NonNull TextView tvDatum, @NonNull TextView tvKunde) {
    this.rootView = rootView;
    this.arbeitsbeginnEt = arbeitsbeginnEt;
    this.arbeitsbeginnLl = arbeitsbeginnLl;
    this.arbeitsendeEt = arbeitsendeEt;
    this.arbeitsendeLl = arbeitsendeLl;
    this.arbeitszeitenLl = arbeitszeitenLl;
    this.bgLayer = bgLayer;
    this.btnAbsenden = btnAbsenden;
    this.commentEt = commentEt;
    this.commentLl = commentLl;
    this.drawerLayout = drawerLayout;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.headingText3 = headingText3;
    this.leftDrawer = leftDrawer;
    this.pauseEt = pauseEt;
    this.pauseMinLl = pauseMinLl;
    this.pausebeginnEt = pausebeginnEt;
    this.pausebeginnLl = pausebeginnLl;
    this.pauseendeEt = pauseendeEt;
    this.pauseendeLl = pauseendeLl;
    this.pausezeitenLl = pausezeitenLl;
    this.swipeContainer = swipeContainer;
    this.tabhost = tabhost;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
    this.tvDatum = tvDatum;
    this.tvKunde = tvKunde;
  }

  /**
   * Returns the same LinearLayout bind was given, the top of the tree that all other fields point
   * into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * container.
   */
  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params of that parent's type for the root even
   * when attachToParent is false.
   */
  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent instead
    // of the new root, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_edit, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere, such as one from setContentView or a list row, as
   * long as every required id exists below rootView.
   */
  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared exit for all lookups: any break skips the return and
    // falls through to the throw, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup so that, if this lookup breaks out, the error after the block
      // reports this id rather than the previous one.
      id = R.id.arbeitsbeginn_et;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches, which is the case each check tests.
      CustomEditText arbeitsbeginnEt = ViewBindings.findChildViewById(rootView, id);
      if (arbeitsbeginnEt == null) {
        break missingId;
      }

      id = R.id.arbeitsbeginn_ll;
      LinearLayout arbeitsbeginnLl = ViewBindings.findChildViewById(rootView, id);
      if (arbeitsbeginnLl == null) {
        break missingId;
      }

      id = R.id.arbeitsende_et;
      CustomEditText arbeitsendeEt = ViewBindings.findChildViewById(rootView, id);
      if (arbeitsendeEt == null) {
        break missingId;
      }

      id = R.id.arbeitsende_ll;
      LinearLayout arbeitsendeLl = ViewBindings.findChildViewById(rootView, id);
      if (arbeitsendeLl == null) {
        break missingId;
      }

      id = R.id.arbeitszeiten_ll;
      LinearLayout arbeitszeitenLl = ViewBindings.findChildViewById(rootView, id);
      if (arbeitszeitenLl == null) {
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

      id = R.id.comment_et;
      CustomEditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_ll;
      LinearLayout commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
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

      id = R.id.heading_text3;
      TextView headingText3 = ViewBindings.findChildViewById(rootView, id);
      if (headingText3 == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.pause_et;
      CustomEditText pauseEt = ViewBindings.findChildViewById(rootView, id);
      if (pauseEt == null) {
        break missingId;
      }

      id = R.id.pauseMin_ll;
      LinearLayout pauseMinLl = ViewBindings.findChildViewById(rootView, id);
      if (pauseMinLl == null) {
        break missingId;
      }

      id = R.id.pausebeginn_et;
      CustomEditText pausebeginnEt = ViewBindings.findChildViewById(rootView, id);
      if (pausebeginnEt == null) {
        break missingId;
      }

      id = R.id.pausebeginn_ll;
      LinearLayout pausebeginnLl = ViewBindings.findChildViewById(rootView, id);
      if (pausebeginnLl == null) {
        break missingId;
      }

      id = R.id.pauseende_et;
      CustomEditText pauseendeEt = ViewBindings.findChildViewById(rootView, id);
      if (pauseendeEt == null) {
        break missingId;
      }

      id = R.id.pauseende_ll;
      LinearLayout pauseendeLl = ViewBindings.findChildViewById(rootView, id);
      if (pauseendeLl == null) {
        break missingId;
      }

      id = R.id.pausezeiten_ll;
      LinearLayout pausezeitenLl = ViewBindings.findChildViewById(rootView, id);
      if (pausezeitenLl == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // Uses the framework id, matching the tabhost field; a layout that used an app-defined id of
      // the same name would fail here.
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

      // Looked up as a plain View because the toolbar is a sub-tree whose own views are resolved
      // by Toolbar2LinesBinding.bind below.
      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      id = R.id.tv_datum;
      TextView tvDatum = ViewBindings.findChildViewById(rootView, id);
      if (tvDatum == null) {
        break missingId;
      }

      id = R.id.tv_kunde;
      TextView tvKunde = ViewBindings.findChildViewById(rootView, id);
      if (tvKunde == null) {
        break missingId;
      }

      // Reached only when all required lookups returned a view; the cast to LinearLayout is the
      // point where a root of another type fails.
      return new LayoutActivityMitarbeiterZeiterfassungEditBinding((LinearLayout) rootView,
          arbeitsbeginnEt, arbeitsbeginnLl, arbeitsendeEt, arbeitsendeLl, arbeitszeitenLl, bgLayer,
          btnAbsenden, commentEt, commentLl, drawerLayout, headingText1, headingText2, headingText3,
          leftDrawer, pauseEt, pauseMinLl, pausebeginnEt, pausebeginnLl, pauseendeEt, pauseendeLl,
          pausezeitenLl, swipeContainer, tabhost, textAreaScroller, binding_toolBar, tvDatum,
          tvKunde);
    }
    // getResourceName turns the numeric id into its package:type/name form, so for example a
    // missing tv_kunde is reported by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding, so callers never hold a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
