/*
 * Holds typed references to the views of one list row that shows a document's subject, type,
 * format, name, status, creation date and an image. Callers get an instance through one of the two
 * inflate methods, which build the row from its layout resource, or through bind when the view
 * tree already exists. Both paths end in bind, which looks up all seven children before the
 * private constructor stores them. No instance exists with a missing view, because bind throws
 * instead of returning.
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

public final class LayoutActivityDisponentDokumenteSignatureListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betrifftTv;

  @NonNull
  public final TextView dokArtTv;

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

  private LayoutActivityDisponentDokumenteSignatureListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView betrifftTv, @NonNull TextView dokArtTv, @NonNull TextView dokumentFormat,
      @NonNull TextView dokumentName, @NonNull TextView dokumentStatus,
      @NonNull TextView erstelltAm, @NonNull ImageView imageView1) {
    this.rootView = rootView;
    this.betrifftTv = betrifftTv;
    this.dokArtTv = dokArtTv;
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
  public static LayoutActivityDisponentDokumenteSignatureListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDisponentDokumenteSignatureListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below; passing
    // parent still lets the inflater take layout parameters from it. With attachToParent true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_activity_disponent_dokumente_signature_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDisponentDokumenteSignatureListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id names the first
    // absent view; for example, if betrifft_tv is found but dokArt_tv is not, the exception
    // reports dokArt_tv.
    missingId: {
      id = R.id.betrifft_tv;
      TextView betrifftTv = ViewBindings.findChildViewById(rootView, id);
      if (betrifftTv == null) {
        break missingId;
      }

      id = R.id.dokArt_tv;
      TextView dokArtTv = ViewBindings.findChildViewById(rootView, id);
      if (dokArtTv == null) {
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

      // Reached only when all seven lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new LayoutActivityDisponentDokumenteSignatureListItemBinding((LinearLayout) rootView,
          betrifftTv, dokArtTv, dokumentFormat, dokumentName, dokumentStatus, erstelltAm,
          imageView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
