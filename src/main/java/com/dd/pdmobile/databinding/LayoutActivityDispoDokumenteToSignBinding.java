/*
 * Wraps the inflated layout for a screen and gives typed access to its heading, document list,
 * empty-state views, hint row, share icon and swipe-refresh container. Both inflate methods end in
 * bind, which can also take a view the caller already has. bind resolves every required child by
 * id and throws if any one is absent, so a binding never holds a null view. The root view is
 * stored twice, as rootView for getRoot and as bgLayer, so both names refer to the same
 * LinearLayout. All fields are final and set once in the private constructor.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityDispoDokumenteToSignBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as bgLayer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayer;

  @NonNull
  public final ListView docList;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final LinearLayout hintLl;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private LayoutActivityDispoDokumenteToSignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayer, @NonNull ListView docList, @NonNull LinearLayout empty,
      @NonNull TextView empty1, @NonNull TextView empty2, @NonNull TextView headingText,
      @NonNull LinearLayout hintLl, @NonNull ImageView iconShare,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.docList = docList;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.headingText = headingText;
    this.hintLl = hintLl;
    this.iconShare = iconShare;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, which leaves the root without parent-supplied layout
   * parameters.
   */
  @NonNull
  public static LayoutActivityDispoDokumenteToSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the parent still supplies layout parameters,
   * then adds the view itself when asked. parent must be non-null whenever attachToParent is true,
   * because addView is called on it directly.
   */
  @NonNull
  public static LayoutActivityDispoDokumenteToSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_dispo_dokumente_to_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDispoDokumenteToSignBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The root is cast to LinearLayout before any lookup, so a root of another type fails with
    // ClassCastException even when every child exists.
    missingId: {
      // The root view itself serves as the background layer.
      LinearLayout bgLayer = (LinearLayout) rootView;

      // Lookups run in a fixed order, so if both docList and empty were missing, the exception
      // would name docList, the first one checked.
      id = R.id.docList;
      ListView docList = ViewBindings.findChildViewById(rootView, id);
      if (docList == null) {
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

      id = R.id.hint_ll;
      LinearLayout hintLl = ViewBindings.findChildViewById(rootView, id);
      if (hintLl == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The first argument is the same root object that was just stored as bgLayer.
      return new LayoutActivityDispoDokumenteToSignBinding((LinearLayout) rootView, bgLayer,
          docList, empty, empty1, empty2, headingText, hintLl, iconShare, swipeContainer);
    }
    // Reached only through a break, so id still holds the failed lookup. getResourceName turns
    // that number into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
