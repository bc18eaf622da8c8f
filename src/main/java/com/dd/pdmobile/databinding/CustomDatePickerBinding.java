/*
 * Binds the custom_date_picker layout, a LinearLayout root whose required children are two
 * TimePickers, two TextViews and a ScrollView, to public final fields. The inflate overloads build
 * the layout and hand its root to bind. bind checks the five ids in a fixed order, constructs the
 * binding only when all are present, and otherwise throws a NullPointerException naming the first
 * absent id.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class CustomDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two TimePicker fields are looked up separately, and bind fails if either id is missing
   * from the layout.
   */
  @NonNull
  public final TimePicker dpEndTime;

  @NonNull
  public final TimePicker dpStartTime;

  @NonNull
  public final TextView heading1;

  @NonNull
  public final TextView heading2;

  @NonNull
  public final ScrollView textAreaScroller;

  private CustomDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TimePicker dpEndTime, @NonNull TimePicker dpStartTime, @NonNull TextView heading1,
      @NonNull TextView heading2, @NonNull ScrollView textAreaScroller) {
    this.rootView = rootView;
    this.dpEndTime = dpEndTime;
    this.dpStartTime = dpStartTime;
    this.heading1 = heading1;
    this.heading2 = heading2;
    this.textAreaScroller = textAreaScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the explicit addView below handles attaching. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDatePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The five lookups run in the order dpEndTime, dpStartTime, heading1, heading2,
    // textAreaScroller. If dpStartTime and heading2 are both absent, the break fires with id at
    // R.id.dpStartTime, so only that id appears in the error.
    missingId: {
      id = R.id.dpEndTime;
      TimePicker dpEndTime = ViewBindings.findChildViewById(rootView, id);
      if (dpEndTime == null) {
        break missingId;
      }

      id = R.id.dpStartTime;
      TimePicker dpStartTime = ViewBindings.findChildViewById(rootView, id);
      if (dpStartTime == null) {
        break missingId;
      }

      id = R.id.heading1;
      TextView heading1 = ViewBindings.findChildViewById(rootView, id);
      if (heading1 == null) {
        break missingId;
      }

      id = R.id.heading2;
      TextView heading2 = ViewBindings.findChildViewById(rootView, id);
      if (heading2 == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast throws a ClassCastException if the root
      // is not a LinearLayout.
      return new CustomDatePickerBinding((LinearLayout) rootView, dpEndTime, dpStartTime, heading1,
          heading2, textAreaScroller);
    }
    // Resolves the failing id to its package-qualified resource name, such as
    // com.dd.pdmobile:id/heading2, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
