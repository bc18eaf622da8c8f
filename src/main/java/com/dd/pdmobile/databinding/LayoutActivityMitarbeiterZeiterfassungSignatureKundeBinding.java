/*
 * Gives typed access to eighteen views of the
 * layout_activity_mitarbeiter_zeiterfassung_signature_kunde layout, under a LinearLayout root:
 * list views, buttons, text fields, a drawer, a TabHost, a scroller and a nested toolbar. inflate
 * loads the layout and passes the root to bind. bind looks up each required view by id in a fixed
 * order and builds the object only if all are present, otherwise throwing with the first absent
 * id. The included toolbar is not stored as a plain View. Its view is wrapped in a
 * Toolbar2LinesBinding, so callers reach the toolbar's children through that nested binding.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityMitarbeiterZeiterfassungSignatureKundeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView bookingsListview;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView estLabel;

  @NonNull
  public final TextView estTxt;

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final TextView headingText2;

  @NonNull
  public final TextView headingText3;

  @NonNull
  public final TextView jobTxt;

  @NonNull
  public final TextView kundeTxt;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout llCanvas;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Holds a nested binding built from the view with id tool_bar, not the view itself; that view is
   * reachable through the nested binding's own root.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  @NonNull
  public final TextView zeitraumLabel;

  @NonNull
  public final TextView zeitraumTxt;

  /**
   * Only bind calls this, after every lookup has succeeded and the toolbar binding has been built.
   */
  private LayoutActivityMitarbeiterZeiterfassungSignatureKundeBinding(
      @NonNull LinearLayout rootView, @NonNull ListView bookingsListview,
      @NonNull Button btnReset, @NonNull Button btnSave, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView estLabel, @NonNull TextView estTxt, @NonNull TextView headingText1,
      @NonNull TextView headingText2, @NonNull TextView headingText3, @NonNull TextView jobTxt,
      @NonNull TextView kundeTxt, @NonNull ListView leftDrawer, @NonNull LinearLayout llCanvas,
      @NonNull TabHost tabhost, @NonNull ScrollView textAreaScroller,
      @NonNull Toolbar2LinesBinding toolBar, @NonNull TextView zeitraumLabel,
      @NonNull TextView zeitraumTxt) {
    this.rootView = rootView;
    this.bookingsListview = bookingsListview;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.drawerLayout = drawerLayout;
    this.estLabel = estLabel;
    this.estTxt = estTxt;
    this.headingText1 = headingText1;
    this.headingText2 = headingText2;
    this.headingText3 = headingText3;
    this.jobTxt = jobTxt;
    this.kundeTxt = kundeTxt;
    this.leftDrawer = leftDrawer;
    this.llCanvas = llCanvas;
    this.tabhost = tabhost;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
    this.zeitraumLabel = zeitraumLabel;
    this.zeitraumTxt = zeitraumTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungSignatureKundeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungSignatureKundeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root, not the parent, which is what
    // bind must receive. Attaching happens separately below through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_signature_kunde, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungSignatureKundeBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block and ends in the exception below.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id names the view that was missing;
      // the first absent view in this order is the one reported.
      id = R.id.bookings_listview;
      // findChildViewById searches only the descendants of rootView and returns null when the id
      // is absent.
      ListView bookingsListview = ViewBindings.findChildViewById(rootView, id);
      if (bookingsListview == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.est_label;
      TextView estLabel = ViewBindings.findChildViewById(rootView, id);
      if (estLabel == null) {
        break missingId;
      }

      id = R.id.est_txt;
      TextView estTxt = ViewBindings.findChildViewById(rootView, id);
      if (estTxt == null) {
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

      id = R.id.job_txt;
      TextView jobTxt = ViewBindings.findChildViewById(rootView, id);
      if (jobTxt == null) {
        break missingId;
      }

      id = R.id.kunde_txt;
      TextView kundeTxt = ViewBindings.findChildViewById(rootView, id);
      if (kundeTxt == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.llCanvas;
      LinearLayout llCanvas = ViewBindings.findChildViewById(rootView, id);
      if (llCanvas == null) {
        break missingId;
      }

      // This id comes from the platform's android.R rather than the app's R, so the layout must
      // give its TabHost that platform id.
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
      // Looked up as a plain View, because the field stores a binding for this subtree rather than
      // the view.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside Toolbar2LinesBinding.bind
      // surfaces from there, ahead of the checks for zeitraumLabel and zeitraumTxt.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      id = R.id.zeitraum_label;
      TextView zeitraumLabel = ViewBindings.findChildViewById(rootView, id);
      if (zeitraumLabel == null) {
        break missingId;
      }

      id = R.id.zeitraum_txt;
      TextView zeitraumTxt = ViewBindings.findChildViewById(rootView, id);
      if (zeitraumTxt == null) {
        break missingId;
      }

      // Passes binding_toolBar, not the raw toolbar view. The cast to LinearLayout throws
      // ClassCastException if the root is of another type, even after all eighteen lookups
      // succeeded.
      return new LayoutActivityMitarbeiterZeiterfassungSignatureKundeBinding((LinearLayout) rootView,
          bookingsListview, btnReset, btnSave, drawerLayout, estLabel, estTxt, headingText1,
          headingText2, headingText3, jobTxt, kundeTxt, leftDrawer, llCanvas, tabhost,
          textAreaScroller, binding_toolBar, zeitraumLabel, zeitraumTxt);
    }
    // Resolves the failing id to its full resource name for the message. For example, if only
    // est_txt is absent, five lookups succeed, the sixth breaks with id set to R.id.est_txt, and
    // the message ends with est_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
