/*
 * Binds a detail-screen layout whose LinearLayout root holds four text views, two image views, a
 * nested LinearLayout and a scroll view. The inflate overloads inflate the layout and pass the
 * root to bind. bind looks up all eight children by id and constructs the binding only if every
 * one exists, so a returned instance has no null fields; otherwise it throws, naming the first
 * absent id.
 */
package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivityNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConfirmCancel;

  @NonNull
  public final ImageView ivConfirmTick;

  @NonNull
  public final LinearLayout llConfirmInfo;

  @NonNull
  public final TextView newsContent;

  @NonNull
  public final TextView newsDate;

  @NonNull
  public final TextView newsHeadline;

  @NonNull
  public final ScrollView textAreaScroller;

  @NonNull
  public final TextView tvConfirmInfo;

  /**
   * Private; bind is the only caller and supplies views already checked for null.
   */
  private LayoutActivityNewsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivConfirmCancel, @NonNull ImageView ivConfirmTick,
      @NonNull LinearLayout llConfirmInfo, @NonNull TextView newsContent,
      @NonNull TextView newsDate, @NonNull TextView newsHeadline,
      @NonNull ScrollView textAreaScroller, @NonNull TextView tvConfirmInfo) {
    this.rootView = rootView;
    this.ivConfirmCancel = ivConfirmCancel;
    this.ivConfirmTick = ivConfirmTick;
    this.llConfirmInfo = llConfirmInfo;
    this.newsContent = newsContent;
    this.newsDate = newsDate;
    this.newsHeadline = newsHeadline;
    this.textAreaScroller = textAreaScroller;
    this.tvConfirmInfo = tvConfirmInfo;
  }

  /**
   * Returns the same root given to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params; attachToRoot is false so the result is
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_activity_news_details, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at construction throws ClassCastException; only
   * the first absent id is reported.
   */
  @NonNull
  public static LayoutActivityNewsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_confirm_cancel;
      ImageView ivConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmCancel == null) {
        break missingId;
      }

      id = R.id.iv_confirm_tick;
      ImageView ivConfirmTick = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmTick == null) {
        break missingId;
      }

      id = R.id.ll_confirm_info;
      LinearLayout llConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmInfo == null) {
        break missingId;
      }

      id = R.id.newsContent;
      TextView newsContent = ViewBindings.findChildViewById(rootView, id);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.newsDate;
      TextView newsDate = ViewBindings.findChildViewById(rootView, id);
      if (newsDate == null) {
        break missingId;
      }

      id = R.id.newsHeadline;
      TextView newsHeadline = ViewBindings.findChildViewById(rootView, id);
      if (newsHeadline == null) {
        break missingId;
      }

      id = R.id.textAreaScroller;
      ScrollView textAreaScroller = ViewBindings.findChildViewById(rootView, id);
      if (textAreaScroller == null) {
        break missingId;
      }

      id = R.id.tv_confirm_info;
      TextView tvConfirmInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmInfo == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new LayoutActivityNewsDetailsBinding((LinearLayout) rootView, ivConfirmCancel,
          ivConfirmTick, llConfirmInfo, newsContent, newsDate, newsHeadline, textAreaScroller,
          tvConfirmInfo);
    }
    // Example: if iv_confirm_tick is absent, iv_confirm_cancel has already been found and id holds
    // R.id.iv_confirm_tick, so the message ends with the package:id/iv_confirm_tick form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
