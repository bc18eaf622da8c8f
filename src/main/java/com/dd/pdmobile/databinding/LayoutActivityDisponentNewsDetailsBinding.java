/*
 * Gives typed access to the views of a news detail screen: a headline, a date, content text, a
 * ScrollView, and a confirmation area made of a LinearLayout, an info text and two image views.
 * The static inflate methods build this tree from its layout resource and defer to bind. bind
 * finds the eight views one after another and stops at the first missing one. Only a full set
 * reaches the private constructor, so every public field is non-null afterwards.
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

public final class LayoutActivityDisponentNewsDetailsBinding implements ViewBinding {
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

  private LayoutActivityDisponentNewsDetailsBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityDisponentNewsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityDisponentNewsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters without
    // adding the view. The addView below attaches it when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_activity_disponent_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityDisponentNewsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each assigns id first; if iv_confirm_cancel and
    // iv_confirm_tick are found but ll_confirm_info is not, the break leaves id at ll_confirm_info
    // and that name is reported.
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

      return new LayoutActivityDisponentNewsDetailsBinding((LinearLayout) rootView, ivConfirmCancel,
          ivConfirmTick, llConfirmInfo, newsContent, newsDate, newsHeadline, textAreaScroller,
          tvConfirmInfo);
    }
    // Resolves the failing ID to its resource name and throws, so a layout lacking any of the
    // eight views fails here rather than at a later field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
