/*
 * Binds seven child views of the layout_activity_disponent_dokumente_done_signature_list_item
 * layout, six TextViews and one ImageView, plus its LinearLayout root. inflate produces the layout
 * and calls bind. bind checks each ID in turn and creates the instance through the private
 * constructor only if all are present; otherwise it throws, naming the first missing ID.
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

public final class LayoutActivityDisponentDokumenteDoneSignatureListItemBinding implements ViewBinding {
  /**
   * Root of the item, returned by getRoot. It must be a LinearLayout because bind casts it.
   */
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
  public final ImageView imageView1;

  @NonNull
  public final TextView signiertAm;

  /**
   * Private, and bind is the only caller. Several parameters are TextViews of the same type, so
   * their order must match the call in bind exactly.
   */
  private LayoutActivityDisponentDokumenteDoneSignatureListItemBinding(
      @NonNull LinearLayout rootView, @NonNull TextView betrifftTv, @NonNull TextView dokArtTv,
      @NonNull TextView dokumentFormat, @NonNull TextView dokumentName,
      @NonNull TextView dokumentStatus, @NonNull ImageView imageView1,
      @NonNull TextView signiertAm) {
    this.rootView = rootView;
    this.betrifftTv = betrifftTv;
    this.dokArtTv = dokArtTv;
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
  public static LayoutActivityDisponentDokumenteDoneSignatureListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means layout_* attributes on the item root are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDisponentDokumenteDoneSignatureListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.layout_activity_disponent_dokumente_done_signature_list_item, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDisponentDokumenteDoneSignatureListItemBinding bind(
      @NonNull View rootView) {
    // Each lookup breaks out on the first missing view, whose ID is then reported.
    int id;
    missingId: {
      // Lookup order is betrifft_tv, dokArt_tv, dokumentFormat, dokumentName, dokumentStatus,
      // imageView1, signiertAm. The first one absent is the one reported.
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

      return new LayoutActivityDisponentDokumenteDoneSignatureListItemBinding((LinearLayout) rootView,
          betrifftTv, dokArtTv, dokumentFormat, dokumentName, dokumentStatus, imageView1,
          signiertAm);
    }
    // id still holds the failed lookup. If dokumentName and signiertAm are both absent, the block
    // stops at the fourth lookup, and only dokumentName is reported, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
