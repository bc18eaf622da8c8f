/*
 * Holds typed references to the views of layout_activity_dispo_kontakt_edit, so the code that uses
 * this layout reads and fills them through fields. These include the spinners, the CustomEditText
 * inputs, the drawer list and the FloatingTextButton. inflate builds the view tree from the layout
 * resource and hands its root to bind, and bind can also be called on its own with an existing
 * tree. bind checks all required ids under the root in a fixed order and wraps the included
 * toolbar in its own nested binding. It builds the object only when every lookup has succeeded, so
 * no field is ever null. A missing id stops binding with a NullPointerException that names it.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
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
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;
import com.dd.pdmobile.models.CustomEditText;

public final class LayoutActivityDispoKontaktEditBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the root to LinearLayout, so the layout's top element
   * must be one. The drawer_layout found below is a descendant of this root, not the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final FloatingTextButton btnAbsenden;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView inhaltAltHeadlineTv;

  @NonNull
  public final LinearLayout inhaltAltLl;

  @NonNull
  public final CustomEditText inhaltAltTv;

  @NonNull
  public final TextView inhaltHeadlineTv;

  @NonNull
  public final CustomEditText inhaltTv;

  @NonNull
  public final TextView kundenNameText;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout mitarbeiter;

  @NonNull
  public final ImageButton speakIv;

  @NonNull
  public final Spinner spinnerAnsprechpartner;

  @NonNull
  public final Spinner spinnerBearbeitungsstand;

  @NonNull
  public final Spinner spinnerBetreff;

  @NonNull
  public final Spinner spinnerDisponenten;

  @NonNull
  public final Spinner spinnerThema;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final TextView textAnsprechpartner;

  @NonNull
  public final ScrollView textAreaScroller;

  @NonNull
  public final CustomEditText textBetreff;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view, and the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final Toolbar2LinesBinding toolBar;

  @NonNull
  public final CustomEditText wvDatumEt;

  @NonNull
  public final LinearLayout wvLl;

  @NonNull
  public final CustomEditText wvUhrzeitEt;

  /**
   * Private, so bind is the only creator, and it calls this only after each argument has passed
   * its null check.
   */
  private LayoutActivityDispoKontaktEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull FloatingTextButton btnAbsenden,
      @NonNull DrawerLayout drawerLayout, @NonNull TextView inhaltAltHeadlineTv,
      @NonNull LinearLayout inhaltAltLl, @NonNull CustomEditText inhaltAltTv,
      @NonNull TextView inhaltHeadlineTv, @NonNull CustomEditText inhaltTv,
      @NonNull TextView kundenNameText, @NonNull ListView leftDrawer,
      @NonNull LinearLayout mitarbeiter, @NonNull ImageButton speakIv,
      @NonNull Spinner spinnerAnsprechpartner, @NonNull Spinner spinnerBearbeitungsstand,
      @NonNull Spinner spinnerBetreff, @NonNull Spinner spinnerDisponenten,
      @NonNull Spinner spinnerThema, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TabHost tabhost, @NonNull TextView textAnsprechpartner,
      @NonNull ScrollView textAreaScroller, @NonNull CustomEditText textBetreff,
      @NonNull Toolbar2LinesBinding toolBar, @NonNull CustomEditText wvDatumEt,
      @NonNull LinearLayout wvLl, @NonNull CustomEditText wvUhrzeitEt) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.btnAbsenden = btnAbsenden;
    this.drawerLayout = drawerLayout;
    this.inhaltAltHeadlineTv = inhaltAltHeadlineTv;
    this.inhaltAltLl = inhaltAltLl;
    this.inhaltAltTv = inhaltAltTv;
    this.inhaltHeadlineTv = inhaltHeadlineTv;
    this.inhaltTv = inhaltTv;
    this.kundenNameText = kundenNameText;
    this.leftDrawer = leftDrawer;
    this.mitarbeiter = mitarbeiter;
    this.speakIv = speakIv;
    this.spinnerAnsprechpartner = spinnerAnsprechpartner;
    this.spinnerBearbeitungsstand = spinnerBearbeitungsstand;
    this.spinnerBetreff = spinnerBetreff;
    this.spinnerDisponenten = spinnerDisponenten;
    this.spinnerThema = spinnerThema;
    this.swipeContainer = swipeContainer;
    this.tabhost = tabhost;
    this.textAnsprechpartner = textAnsprechpartner;
    this.textAreaScroller = textAreaScroller;
    this.textBetreff = textBetreff;
    this.toolBar = toolBar;
    this.wvDatumEt = wvDatumEt;
    this.wvLl = wvLl;
    this.wvUhrzeitEt = wvUhrzeitEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoKontaktEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDispoKontaktEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root rather than
    // parent; parent, when given, still supplies layout params. With attachToParent true, a
    // non-null parent is required because addView is called on it.
    View root = inflater.inflate(R.layout.layout_activity_dispo_kontakt_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoKontaktEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_layer;
      LinearLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.inhalt_alt_headline_tv;
      TextView inhaltAltHeadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (inhaltAltHeadlineTv == null) {
        break missingId;
      }

      id = R.id.inhalt_alt_ll;
      LinearLayout inhaltAltLl = ViewBindings.findChildViewById(rootView, id);
      if (inhaltAltLl == null) {
        break missingId;
      }

      id = R.id.inhalt_alt_tv;
      CustomEditText inhaltAltTv = ViewBindings.findChildViewById(rootView, id);
      if (inhaltAltTv == null) {
        break missingId;
      }

      id = R.id.inhalt_headline_tv;
      TextView inhaltHeadlineTv = ViewBindings.findChildViewById(rootView, id);
      if (inhaltHeadlineTv == null) {
        break missingId;
      }

      id = R.id.inhalt_tv;
      CustomEditText inhaltTv = ViewBindings.findChildViewById(rootView, id);
      if (inhaltTv == null) {
        break missingId;
      }

      id = R.id.kunden_name_text;
      TextView kundenNameText = ViewBindings.findChildViewById(rootView, id);
      if (kundenNameText == null) {
        break missingId;
      }

      id = R.id.left_drawer;
      ListView leftDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftDrawer == null) {
        break missingId;
      }

      id = R.id.mitarbeiter;
      LinearLayout mitarbeiter = ViewBindings.findChildViewById(rootView, id);
      if (mitarbeiter == null) {
        break missingId;
      }

      id = R.id.speak_iv;
      ImageButton speakIv = ViewBindings.findChildViewById(rootView, id);
      if (speakIv == null) {
        break missingId;
      }

      id = R.id.spinnerAnsprechpartner;
      Spinner spinnerAnsprechpartner = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAnsprechpartner == null) {
        break missingId;
      }

      id = R.id.spinnerBearbeitungsstand;
      Spinner spinnerBearbeitungsstand = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBearbeitungsstand == null) {
        break missingId;
      }

      id = R.id.spinnerBetreff;
      Spinner spinnerBetreff = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBetreff == null) {
        break missingId;
      }

      id = R.id.spinnerDisponenten;
      Spinner spinnerDisponenten = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDisponenten == null) {
        break missingId;
      }

      id = R.id.spinnerThema;
      Spinner spinnerThema = ViewBindings.findChildViewById(rootView, id);
      if (spinnerThema == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The tab host uses the framework id android.R.id.tabhost rather than one from the app's R,
      // so the layout declares it with the @android:id prefix. A missing tab host is reported by
      // the name android:id/tabhost.
      id = android.R.id.tabhost;
      TabHost tabhost = ViewBindings.findChildViewById(rootView, id);
      if (tabhost == null) {
        break missingId;
      }

      id = R.id.textAnsprechpartner;
      TextView textAnsprechpartner = ViewBindings.findChildViewById(rootView, id);
      if (textAnsprechpartner == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.textBetreff;
      CustomEditText textBetreff = ViewBindings.findChildViewById(rootView, id);
      if (textBetreff == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Found as a plain View because this id marks an included layout, and the typed children
      // live inside it.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Toolbar2LinesBinding.bind does the lookups for the toolbar's own views. Only the outer
      // tool_bar id goes through the labeled block here, so ids missing inside the toolbar are not
      // reported by this method's exception.
      Toolbar2LinesBinding binding_toolBar = Toolbar2LinesBinding.bind(toolBar);

      id = R.id.wvDatum_et;
      CustomEditText wvDatumEt = ViewBindings.findChildViewById(rootView, id);
      if (wvDatumEt == null) {
        break missingId;
      }

      id = R.id.wv_ll;
      LinearLayout wvLl = ViewBindings.findChildViewById(rootView, id);
      if (wvLl == null) {
        break missingId;
      }

      id = R.id.wvUhrzeit_et;
      CustomEditText wvUhrzeitEt = ViewBindings.findChildViewById(rootView, id);
      if (wvUhrzeitEt == null) {
        break missingId;
      }

      // Reached only after all twenty-six checks passed. The cast to LinearLayout throws
      // ClassCastException if the root is another view type. The toolbar is passed as its binding,
      // not as the raw view.
      return new LayoutActivityDispoKontaktEditBinding((LinearLayout) rootView, bgLayer, btnAbsenden,
          drawerLayout, inhaltAltHeadlineTv, inhaltAltLl, inhaltAltTv, inhaltHeadlineTv, inhaltTv,
          kundenNameText, leftDrawer, mitarbeiter, speakIv, spinnerAnsprechpartner,
          spinnerBearbeitungsstand, spinnerBetreff, spinnerDisponenten, spinnerThema, swipeContainer,
          tabhost, textAnsprechpartner, textAreaScroller, textBetreff, binding_toolBar, wvDatumEt,
          wvLl, wvUhrzeitEt);
    }
    // Converts the failing numeric id to its resource name, for example com.dd.pdmobile:id/wv_ll,
    // so the message states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
