/*
 * Binds the views of one row layout, layout_activity_mitarbeiter_dokumente_ausgang_list_item, to
 * typed fields: five TextViews and one ImageView under a LinearLayout root. inflate builds a row
 * and hands it to bind. bind finds the six ids in order and either returns a complete binding or
 * throws a NullPointerException naming the first one missing. Because bind works on any existing
 * root, a caller can bind a row that is already inflated instead of inflating a new one.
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

public final class LayoutActivityMitarbeiterDokumenteAusgangListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateiName;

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

  private LayoutActivityMitarbeiterDokumenteAusgangListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateiName, @NonNull TextView dokumentFormat,
      @NonNull TextView dokumentName, @NonNull TextView dokumentStatus,
      @NonNull TextView erstelltAm, @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.dateiName = dateiName;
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
  public static LayoutActivityMitarbeiterDokumenteAusgangListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityMitarbeiterDokumenteAusgangListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater. For a row meant for a ListView, pass the
    // list as parent with attachToParent false: the list adds rows itself and rejects addView.
    View root = inflater.inflate(R.layout.layout_activity_mitarbeiter_dokumente_ausgang_list_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does lookups only, with no inflation, so it can be applied to a row that already exists. Each
   * call performs up to six tree searches.
   */
  @NonNull
  public static LayoutActivityMitarbeiterDokumenteAusgangListItemBinding bind(
      @NonNull View rootView) {
    // Leaves the block at the first missing view, with its resource id in id.
    int id;
    missingId: {
      id = R.id.dateiName;
      TextView dateiName = ViewBindings.findChildViewById(rootView, id);
      if (dateiName == null) {
        break missingId;
      }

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

      // The cast to LinearLayout happens only after all six views have been found, so a root of
      // another type fails here with ClassCastException.
      return new LayoutActivityMitarbeiterDokumenteAusgangListItemBinding((LinearLayout) rootView,
          dateiName, dokumentFormat, dokumentName, dokumentStatus, erstelltAm, imageView1);
    }
    // id holds the value set just before the failing lookup. For example, it is R.id.erstelltAm
    // when the first four views were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
