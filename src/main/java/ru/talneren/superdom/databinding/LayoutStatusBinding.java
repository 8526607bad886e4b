/*
 * Binds an included status layout from its root view: bind requires both child views and throws,
 * naming the first missing id, in the same way as ActivityNewPasswordRegistrationBinding.bind.
 */
package ru.talneren.superdom.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.UpdateButton;

/**
 * Binding for layout_status, the progress and error layout that screens include.
 */
public final class LayoutStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final UpdateButton updateButton;

  private LayoutStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progressLayout, @NonNull UpdateButton updateButton) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Checks run in field order; a break skips to the throw below, with id still naming the view
    // just looked up.
    missingId: {
      id = R.id.progressLayout;
      // BaseActivity also looks up progressLayout by this id to toggle its visibility.
      RelativeLayout progressLayout = rootView.findViewById(R.id.progressLayout);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.updateButton;
      UpdateButton updateButton = rootView.findViewById(R.id.updateButton);
      if (updateButton == null) {
        break missingId;
      }

      // The view passed in must itself be a RelativeLayout, or this cast throws ClassCastException
      // instead of the missing-view error.
      return new LayoutStatusBinding((RelativeLayout) rootView, progressLayout, updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
