/*
 * Wraps layout_activity_mitarbeiter_dokumente_edit, which has a LinearLayout root and fifteen
 * required children. These include a DrawerLayout, a TabHost, a Spinner, three FloatingTextButton
 * views, a CustomEditText and an included toolbar. inflate creates the tree, and bind resolves
 * each id in turn, stopping at the first absent one with a NullPointerException that names it. The
 * included tool_bar is not stored as a plain View: bind wraps it with ToolbarBinding.bind, so
 * callers reach it through the toolBar field. Every other field holds the found view directly.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public final class LayoutActivityMitarbeiterDokumenteEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final FloatingTextButton btnAbsenden;

  @NonNull
  public final FloatingTextButton btnBrowse;

  @NonNull
  public final FloatingTextButton btnCamera;

  @NonNull
  public final CustomEditText docNameTv;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout mitarbeiter;

  @NonNull
  public final ImageView previewIv;

  @NonNull
  public final Spinner spinnerKategorie;

  @NonNull
  public final TabHost tabhost;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Holds the result of ToolbarBinding.bind on the view found under R.id.tool_bar, not that view
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  /**
   * Private and reached only from bind, so all sixteen references, the root included, are non-null
   * once an instance exists.
   */
  private LayoutActivityMitarbeiterDokumenteEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull FloatingTextButton btnAbsenden,
      @NonNull FloatingTextButton btnBrowse, @NonNull FloatingTextButton btnCamera,
      @NonNull CustomEditText docNameTv, @NonNull DrawerLayout drawerLayout,
      @NonNull TextView headingText, @NonNull ImageView iconIv, @NonNull ListView leftDrawer,
      @NonNull LinearLayout mitarbeiter, @NonNull ImageView previewIv,
      @NonNull Spinner spinnerKategorie, @NonNull TabHost tabhost,
      @NonNull ScrollView textAreaScroller, @NonNull ToolbarBinding toolBar) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.btnAbsenden = btnAbsenden;
    this.btnBrowse = btnBrowse;
    this.btnCamera = btnCamera;
    this.docNameTv = docNameTv;
    this.drawerLayout = drawerLayout;
    this.headingText = headingText;
    this.iconIv = iconIv;
    this.leftDrawer = leftDrawer;
    this.mitarbeiter = mitarbeiter;
    this.previewIv = previewIv;
    this.spinnerKategorie = spinnerKategorie;
    this.tabhost = tabhost;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no container: the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the returned view is this layout's root, not
    // parent. Attachment is done by addView afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_dokumente_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteEditBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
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

      id = R.id.btnBrowse;
      FloatingTextButton btnBrowse = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      FloatingTextButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.doc_name_tv;
      // CustomEditText and FloatingTextButton are app classes. The typed locals require the layout
      // to declare views of those classes, or a ClassCastException is thrown at assignment.
      CustomEditText docNameTv = ViewBindings.findChildViewById(rootView, id);
      if (docNameTv == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView headingText = ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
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

      id = R.id.preview_iv;
      ImageView previewIv = ViewBindings.findChildViewById(rootView, id);
      if (previewIv == null) {
        break missingId;
      }

      id = R.id.spinnerKategorie;
      Spinner spinnerKategorie = ViewBindings.findChildViewById(rootView, id);
      if (spinnerKategorie == null) {
        break missingId;
      }

      // This id comes from the platform R rather than the app's, so the layout must give the
      // TabHost the android-namespace tabhost id for it to be found.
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
      // Kept as a plain View because it is passed to ToolbarBinding.bind below instead of being
      // cast.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after tool_bar was found; the wrapped binding, not the raw view, goes to the
      // constructor.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutActivityMitarbeiterDokumenteEditBinding((LinearLayout) rootView, bgLayer,
          btnAbsenden, btnBrowse, btnCamera, docNameTv, drawerLayout, headingText, iconIv,
          leftDrawer, mitarbeiter, previewIv, spinnerKategorie, tabhost, textAreaScroller,
          binding_toolBar);
    }
    // id still holds the lookup that failed. If both drawer_layout and tool_bar are absent,
    // drawer_layout is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
