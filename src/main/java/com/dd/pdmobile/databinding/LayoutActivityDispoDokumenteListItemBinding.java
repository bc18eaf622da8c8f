/*
 * Binds the row layout layout_activity_dispo_dokumente_list_item, which has a LinearLayout root
 * with five TextViews and one ImageView. inflate creates the row and forwards it to bind. bind
 * looks up all six children in order, stops at the first missing one, and otherwise passes them to
 * the private constructor. The binding keeps only final references to views, so it is valid only
 * for the view tree it was bound to.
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

public final class LayoutActivityDispoDokumenteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dokumentFormat;

  @NonNull
  public final TextView dokumentKategorie;

  @NonNull
  public final TextView dokumentName;

  @NonNull
  public final TextView erstelltAm;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView vorhanden;

  private LayoutActivityDispoDokumenteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dokumentFormat, @NonNull TextView dokumentKategorie,
      @NonNull TextView dokumentName, @NonNull TextView erstelltAm, @NonNull ImageView imageView1,
      @NonNull TextView vorhanden) {
    this.rootView = rootView;
    this.dokumentFormat = dokumentFormat;
    this.dokumentKategorie = dokumentKategorie;
    this.dokumentName = dokumentName;
    this.erstelltAm = erstelltAm;
    this.imageView1 = imageView1;
    this.vorhanden = vorhanden;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDispoDokumenteListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets inflation use the parent's layout parameters
   * without adding the row. Passing true adds the row right away and needs a non-null parent.
   */
  @NonNull
  public static LayoutActivityDispoDokumenteListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_activity_dispo_dokumente_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks with id set to that view's id. The exception therefore names the
   * first missing child in the order dokumentFormat, dokumentKategorie, dokumentName, erstelltAm,
   * imageView1, vorhanden.
   */
  @NonNull
  public static LayoutActivityDispoDokumenteListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dokumentFormat;
      TextView dokumentFormat = ViewBindings.findChildViewById(rootView, id);
      if (dokumentFormat == null) {
        break missingId;
      }

      id = R.id.dokumentKategorie;
      TextView dokumentKategorie = ViewBindings.findChildViewById(rootView, id);
      if (dokumentKategorie == null) {
        break missingId;
      }

      id = R.id.dokumentName;
      TextView dokumentName = ViewBindings.findChildViewById(rootView, id);
      if (dokumentName == null) {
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

      id = R.id.vorhanden;
      TextView vorhanden = ViewBindings.findChildViewById(rootView, id);
      if (vorhanden == null) {
        break missingId;
      }

      // The cast assumes the row root is a LinearLayout. Any other root type fails here with
      // ClassCastException, even though every lookup has passed.
      return new LayoutActivityDispoDokumenteListItemBinding((LinearLayout) rootView,
          dokumentFormat, dokumentKategorie, dokumentName, erstelltAm, imageView1, vorhanden);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
