/*
 * Binds a list-screen layout whose LinearLayout root holds a ListView under the platform list id,
 * a Spinner, a SwipeRefreshLayout, a nested LinearLayout with id empty and three text views.
 * inflate builds the tree, and bind resolves all seven children in order. bind constructs the
 * binding only if each child is found; otherwise it throws with the first absent id's resource
 * name.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView empty1;

  @NonNull
  public final TextView empty2;

  @NonNull
  public final TextView kundenkontakteHeadingText;

  @NonNull
  public final ListView list;

  @NonNull
  public final Spinner spinnerNews;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private LayoutActivityNewsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout empty, @NonNull TextView empty1, @NonNull TextView empty2,
      @NonNull TextView kundenkontakteHeadingText, @NonNull ListView list,
      @NonNull Spinner spinnerNews, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.empty = empty;
    this.empty1 = empty1;
    this.empty2 = empty2;
    this.kundenkontakteHeadingText = kundenkontakteHeadingText;
    this.list = list;
    this.spinnerNews = spinnerNews;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches the result nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_activity_news_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast at construction.
   */
  @NonNull
  public static LayoutActivityNewsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.kundenkontakte_heading_text;
      TextView kundenkontakteHeadingText = ViewBindings.findChildViewById(rootView, id);
      if (kundenkontakteHeadingText == null) {
        break missingId;
      }

      // android.R.id.list belongs to the platform, not the app's R class. When the view is absent,
      // getResourceName gives android:id/list, so the message reads "Missing required view with
      // ID: android:id/list".
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.spinnerNews;
      Spinner spinnerNews = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNews == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      // The generic lookup casts to SwipeRefreshLayout on assignment, so a view of another type
      // under this id throws ClassCastException rather than being reported as missing.
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new LayoutActivityNewsListBinding((LinearLayout) rootView, empty, empty1, empty2,
          kundenkontakteHeadingText, list, spinnerNews, swipeContainer);
    }
    // Example: with empty, empty1 and empty2 found but kundenkontakte_heading_text absent, the
    // message ends with the package:id/kundenkontakte_heading_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
