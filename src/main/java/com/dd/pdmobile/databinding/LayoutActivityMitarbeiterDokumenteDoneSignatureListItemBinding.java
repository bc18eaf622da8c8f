/*
 * Wraps the row layout layout_activity_mitarbeiter_dokumente_done_signature_list_item, which has a
 * LinearLayout root and five required children: four TextViews and an ImageView. inflate builds
 * the row, and bind resolves the children in declaration order. bind fails on the first absent id
 * with a NullPointerException that carries its resource name. Otherwise the private constructor
 * stores the views in public final fields for callers to fill.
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

public final class LayoutActivityMitarbeiterDokumenteDoneSignatureListItemBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dokumentFormat;

  @NonNull
  public final TextView dokumentName;

  @NonNull
  public final TextView dokumentStatus;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView signiertAm;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private LayoutActivityMitarbeiterDokumenteDoneSignatureListItemBinding(
      @NonNull LinearLayout rootView, @NonNull TextView dokumentFormat,
      @NonNull TextView dokumentName, @NonNull TextView dokumentStatus,
      @NonNull ImageView imageView1, @NonNull TextView signiertAm) {
    this.rootView = rootView;
    this.dokumentFormat = dokumentFormat;
    this.dokumentName = dokumentName;
    this.dokumentStatus = dokumentStatus;
    this.imageView1 = imageView1;
    this.signiertAm = signiertAm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteDoneSignatureListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a container: the row gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteDoneSignatureListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than passed on, so the value returned is always the
    // row's own root and not the parent. Attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_dokumente_done_signature_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteDoneSignatureListItemBinding bind(
      @NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dokumentFormat;
      // The result is cast to the declared local type, so a dokumentFormat view of another class
      // fails here with ClassCastException rather than at a later use.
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

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.signiertAm;
      TextView signiertAm = ViewBindings.findChildViewById(rootView, id);
      if (signiertAm == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class throws ClassCastException at this
      // cast.
      return new LayoutActivityMitarbeiterDokumenteDoneSignatureListItemBinding((LinearLayout) rootView,
          dokumentFormat, dokumentName, dokumentStatus, imageView1, signiertAm);
    }
    // For example, a layout missing only signiertAm passes the first four checks and leaves with
    // id = R.id.signiertAm, giving a message that ends in :id/signiertAm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
