package com.dd.pdmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dd.pdmobile.R;

public final class LayoutActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgLayer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ToolbarBinding toolBar;

  @NonNull
  public final TextView tvCopyright;

  private LayoutActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgLayer, @NonNull ImageView ivLogo, @NonNull ToolbarBinding toolBar,
      @NonNull TextView tvCopyright) {
    this.rootView = rootView;
    this.bgLayer = bgLayer;
    this.ivLogo = ivLogo;
    this.toolBar = toolBar;
    this.tvCopyright = tvCopyright;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only through the explicit addView below; the inflater uses parent just for layout
    // parameters.
    View rootView = inflater.inflate(R.layout.layout_activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutActivitySplashBinding bind(@NonNull View rootView) {
    // The root view itself serves as bgLayer.
    RelativeLayout bgLayer = (RelativeLayout) rootView;

    // bgLayer is taken from the root because the child lookups below search only views under the
    // root, never the root itself.
    int id;
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      return new LayoutActivitySplashBinding((RelativeLayout) rootView, bgLayer, ivLogo,
          binding_toolBar, tvCopyright);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
