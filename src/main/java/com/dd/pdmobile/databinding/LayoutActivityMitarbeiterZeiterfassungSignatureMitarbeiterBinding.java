/*
 * Gives typed, non-null access to the views of one screen layout, among them a drawer, a tab host,
 * two list views, a canvas container, two buttons, several text views and an embedded two-line
 * toolbar. Both inflate overloads end in bind, and bind can also be called directly on a root
 * inflated elsewhere. bind resolves every required child id in a fixed order and wraps the toolbar
 * view in its own binding. Only then does it run the private constructor, so an instance never
 * holds a null field. All fields are final and set once, and nothing in the class reads or changes
 * the views afterwards.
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

public final class LayoutActivityMitarbeiterZeiterfassungSignatureMitarbeiterBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, kept as a LinearLayout because bind casts it;
   * getRoot returns this instance.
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
   * Holds a nested binding rather than a raw view, so the toolbar's children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  @NonNull
  public final TextView zeitraumLabel;

  @NonNull
  public final TextView zeitraumTxt;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the body only stores the references.
   */
  private LayoutActivityMitarbeiterZeiterfassungSignatureMitarbeiterBinding(
      @NonNull LinearLayout rootView, @NonNull ListView bookingsListview,
      @NonNull Button btnReset, @NonNull Button btnSave, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView estLabel, @NonNull TextView estTxt, @NonNull TextView headingText1,
      @NonNull TextView headingText2, @NonNull TextView headingText3, @NonNull TextView jobTxt,
      @NonNull TextView kundeTxt, @NonNull ListView leftDrawer, @NonNull LinearLayout llCanvas,
      @NonNull TabHost tabhost, @NonNull ScrollView textAreaScroller, @NonNull Toolbar2LinesBinding toolBar,
      @NonNull TextView zeitraumLabel, @NonNull TextView zeitraumTxt) {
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

  /**
   * Declares the concrete LinearLayout return type, narrowing the View of the ViewBinding
   * interface, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungSignatureMitarbeiterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent layout params, and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungSignatureMitarbeiterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so it can build layout params for the root. attachToRoot stays
    // false so the inflater returns the inflated root itself rather than the parent, and attaching
    // is done separately afterwards.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_zeiterfassung_signature_mitarbeiter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at construction throws ClassCastException.
   * Lookups stop at the first absent id, so only that one is reported even when several are
   * absent.
   */
  @NonNull
  public static LayoutActivityMitarbeiterZeiterfassungSignatureMitarbeiterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw with id still set to the failed lookup.
    missingId: {
      id = R.id.bookings_listview;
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

      // This is a platform id from android.R, not from the app's R class; getResourceName still
      // resolves it, giving android:id/tabhost when the view is absent.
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
      // Looked up as a plain View since only presence is checked here; typed access comes from the
      // nested binding built next.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Any exception thrown inside Toolbar2LinesBinding.bind propagates from here, ahead of the
      // two remaining lookups, instead of going through the missing-id message below.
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

      // Reached only when all 18 lookups found a view; the toolbar slot receives the wrapped
      // binding, not the raw view.
      return new LayoutActivityMitarbeiterZeiterfassungSignatureMitarbeiterBinding((LinearLayout) rootView,
          bookingsListview, btnReset, btnSave, drawerLayout, estLabel, estTxt, headingText1,
          headingText2, headingText3, jobTxt, kundeTxt, leftDrawer, llCanvas, tabhost,
          textAreaScroller, binding_toolBar, zeitraumLabel, zeitraumTxt);
    }
    // Example: if btnSave is absent, the two earlier lookups have passed and id holds
    // R.id.btnSave, so the message ends with the full resource name in package:id/btnSave form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads never hand out a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
