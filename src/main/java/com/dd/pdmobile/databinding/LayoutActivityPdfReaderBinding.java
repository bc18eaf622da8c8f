/*
 * Binds a PDF reader layout whose LinearLayout root holds a PhotoView with id show_pdf. bind casts
 * the root, looks up the PhotoView, and either returns a binding or throws naming show_pdf. The
 * root object is stored as both rootView and layoutActivityPdfReader, so both fields refer to one
 * view.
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

import com.dd.pdmobile.R;
import com.dd.pdmobile.libs.photoView.PhotoView;

public final class LayoutActivityPdfReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutActivityPdfReader;

  @NonNull
  public final PhotoView showPdf;

  private LayoutActivityPdfReaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutActivityPdfReader, @NonNull PhotoView showPdf) {
    this.rootView = rootView;
    this.layoutActivityPdfReader = layoutActivityPdfReader;
    this.showPdf = showPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the call returns the reader root that bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.layout_activity_pdf_reader, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityPdfReaderBinding bind(@NonNull View rootView) {
    // The root itself is the reader layout; breaks out with the id of the missing view.
    int id;
    missingId: {
      // This cast comes before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      LinearLayout layoutActivityPdfReader = (LinearLayout) rootView;

      id = R.id.show_pdf;
      // The generic lookup casts to PhotoView, so a show_pdf view of another class throws
      // ClassCastException here.
      PhotoView showPdf = ViewBindings.findChildViewById(rootView, id);
      if (showPdf == null) {
        break missingId;
      }

      // The same root fills both rootView and layoutActivityPdfReader.
      return new LayoutActivityPdfReaderBinding((LinearLayout) rootView, layoutActivityPdfReader,
          showPdf);
    }
    // show_pdf is the only lookup, so id is always R.id.show_pdf when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
