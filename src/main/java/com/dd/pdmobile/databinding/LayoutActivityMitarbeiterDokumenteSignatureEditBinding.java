/*
 * Binds a document list screen that combines a drawer, a pull-to-refresh list, empty-state texts,
 * a floating button and an embedded toolbar. inflate creates the tree and delegates to bind. bind
 * resolves thirteen child views by id, then wraps the toolbar view in its own ToolbarBinding
 * before building the holder. Callers reach the toolbar's children through toolBar rather than
 * through a raw view.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;
import com.dd.pdmobile.libs.floatingtextbutton.FloatingTextButton;

/**
 * Every field is required and non-null once construction succeeds; there is no optional view in
 * this layout.
 */
public final class LayoutActivityMitarbeiterDokumenteSignatureEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final ListView docList;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView headingText1;

  @NonNull
  public final ListView leftDrawer;

  @NonNull
  public final LinearLayout mitarbeiter;

  @NonNull
  public final FloatingTextButton signatureBtn;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ScrollView textAreaScroller;

  /**
   * Stored as a nested binding, not as a view, because the toolbar is its own bound layout found
   * under tool_bar.
   */
  @NonNull
  public final ToolbarBinding toolBar;

  private LayoutActivityMitarbeiterDokumenteSignatureEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull ListView docList,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout empty, @NonNull TextView empty1,
      @NonNull TextView empty2, @NonNull TextView headingText1, @NonNull ListView leftDrawer,
      @NonNull LinearLayout mitarbeiter, @NonNull FloatingTextButton signatureBtn,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull ScrollView textAreaScroller,
      @NonNull ToolbarBinding toolBar) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.docList = docList;
    this.drawerLayout = drawerLayout;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.headingText1 = headingText1;
    this.leftDrawer = leftDrawer;
    this.mitarbeiter = mitarbeiter;
    this.signatureBtn = signatureBtn;
    this.swipeContainer = swipeContainer;
    this.textAreaScroller = textAreaScroller;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteSignatureEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteSignatureEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_dokumente_signature_edit, parent, false);
    if (attachToParent) {
      // Manual attach, valid only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteSignatureEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id set to the view being sought, and the code after
    // the block reports that id. With fourteen lookups, the reported view is always the first
    // absent one in this order, for example drawer_layout if bg_layer and docList exist but it
    // does not.
    missingId: {
      id = R.id.bg_layer;
      LinearLayout bgLayer = ViewBindings.findChildViewById(rootView, id);
      if (bgLayer == null) {
        break missingId;
      }

      id = R.id.docList;
      ListView docList = ViewBindings.findChildViewById(rootView, id);
      if (docList == null) {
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

      id = R.id.heading_text1;
      TextView headingText1 = ViewBindings.findChildViewById(rootView, id);
      if (headingText1 == null) {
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

      id = R.id.signatureBtn;
      FloatingTextButton signatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (signatureBtn == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as a plain View because the typed access comes from ToolbarBinding.bind below.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the tool_bar view itself was found; anything ToolbarBinding.bind does with
      // that view happens before the outer binding exists.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      // The root is cast to LinearLayout last, so a root of another type fails with
      // ClassCastException only once all children were located.
      return new LayoutActivityMitarbeiterDokumenteSignatureEditBinding((LinearLayout) rootView,
          bgLayer, docList, drawerLayout, empty, empty1, empty2, headingText1, leftDrawer,
          mitarbeiter, signatureBtn, swipeContainer, textAreaScroller, binding_toolBar);
    }
    // Converts the id of the missing view to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
