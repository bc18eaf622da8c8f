/*
 * Binds one row of a document list: text fields for format, name, status and a creation value,
 * plus an image. inflate builds the row and passes it to bind, which requires all five child views
 * before constructing the holder. A list adapter can inflate a row with a parent and
 * attachToParent set to false, so that the row gets the list's layout params without being added
 * to it.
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

/**
 * Immutable holder; a row view bound once can be reused by reading these fields instead of looking
 * up ids again.
 */
public final class LayoutActivityMitarbeiterDokumenteSignatureListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dokumentFormat;

  @NonNull
  public final TextView dokumentName;

  @NonNull
  public final TextView dokumentStatus;

  @NonNull
  public final TextView erstelltAm;

  @NonNull
  public final ImageView imageView1;

  private LayoutActivityMitarbeiterDokumenteSignatureListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dokumentFormat, @NonNull TextView dokumentName,
      @NonNull TextView dokumentStatus, @NonNull TextView erstelltAm, @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.dokumentFormat = dokumentFormat;
    this.dokumentName = dokumentName;
    this.dokumentStatus = dokumentStatus;
    this.erstelltAm = erstelltAm;
    this.imageView1 = imageView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteSignatureListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the row root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteSignatureListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root itself; the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_dokumente_signature_list_item, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteSignatureListItemBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw, and id still names the missing view. For
    // example, if the row has no erstelltAm, the error names erstelltAm even though imageView1 is
    // never searched.
    missingId: {
      id = R.id.dokumentFormat;
      TextView dokumentFormat = ViewBindings.findChildViewById(rootView, id);
      if (dokumentFormat == null) {
        break missingId;
      }

      id = R.id.dokumentName;
      TextView dokumentName = ViewBindings.findChildViewById(rootView, id);
      if (dokumentName == null) {
        break missingId;
      }

      id = R.id.dokumentStatus;
      TextView dokumentStatus = ViewBindings.findChildViewById(rootView, id);
      if (dokumentStatus == null) {
        break missingId;
      }

      id = R.id.erstelltAm;
      TextView erstelltAm = ViewBindings.findChildViewById(rootView, id);
      if (erstelltAm == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, checked by this cast after all five children are found.
      return new LayoutActivityMitarbeiterDokumenteSignatureListItemBinding((LinearLayout) rootView,
          dokumentFormat, dokumentName, dokumentStatus, erstelltAm, imageView1);
    }
    // Gives the exception a readable resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
