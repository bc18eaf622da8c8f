/*
 * Binds the views of the layout_activity_mitarbeiter_stundenerfassung_kalender layout. inflate
 * creates the tree and calls bind. bind resolves pager, tabs and the tool_bar include by ID and
 * then builds the instance, or throws a NullPointerException that names the first missing ID.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dd.pdmobile.R;
import com.dd.pdmobile.classes.SlidingTabLayout;

public final class LayoutActivityMitarbeiterStundenerfassungKalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final LayoutToolbarBinding toolBar;

  private LayoutActivityMitarbeiterStundenerfassungKalenderBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pager, @NonNull LinearLayout parent, @NonNull SlidingTabLayout tabs,
      @NonNull LayoutToolbarBinding toolBar) {
    this.rootView = rootView;
    this.pager = pager;
    this.parent = parent;
    this.tabs = tabs;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterStundenerfassungKalenderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterStundenerfassungKalenderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added below only on request. If the flag is true and parent
    // is null, addView throws.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_stundenerfassung_kalender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterStundenerfassungKalenderBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Taken from the root itself instead of looked up, so it can never be missing and id is not
      // updated for it. A root that is not a LinearLayout fails here with a ClassCastException
      // before tabs is checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Wraps the included toolbar root so its children are reached through a
      // LayoutToolbarBinding.
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      return new LayoutActivityMitarbeiterStundenerfassungKalenderBinding((LinearLayout) rootView,
          pager, parent, tabs, binding_toolBar);
    }
    // For example, if tabs is missing, id still holds R.id.tabs, and the message ends with a
    // resource name such as com.dd.pdmobile:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
