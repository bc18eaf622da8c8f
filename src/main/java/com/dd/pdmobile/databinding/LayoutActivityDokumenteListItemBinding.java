/*
 * Binds one row of a document list: a date text, a text view and an icon image under a
 * LinearLayout root. Both inflate forms create the row from its layout resource and pass it to
 * bind. bind looks up the three children in order and builds the binding only when all are
 * present.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityDokumenteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView docIcon;

  @NonNull
  public final TextView text;

  private LayoutActivityDokumenteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date, @NonNull ImageView docIcon, @NonNull TextView text) {
    this.rootView = rootView;
    this.date = date;
    this.docIcon = docIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDokumenteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row; with no parent, no layout parameters come from a list container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDokumenteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_dokumente_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDokumenteListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if date and doc_icon exist but text does not, the break
    // leaves id at text and the exception names it.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.doc_icon;
      ImageView docIcon = ViewBindings.findChildViewById(rootView, id);
      if (docIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects the row's outermost view to be one.
      return new LayoutActivityDokumenteListItemBinding((LinearLayout) rootView, date, docIcon,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
