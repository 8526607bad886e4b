/*
 * Gives typed access to the views of the activity_new_password_registration layout. inflate builds
 * the layout without a parent and hands its root to bind. bind looks up every required view by id
 * and either returns a binding holding them all or throws, naming the first one that is missing;
 * the included status layout's own views are then checked by LayoutStatusBinding.bind.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

/**
 * Binding for activity_new_password_registration. statusLayout binds the included layout_status.
 */
public final class ActivityNewPasswordRegistrationBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to FrameLayout, so a root of
   * any other type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button createPasswordButton;

  @NonNull
  public final AppCompatEditText firstPasswordEditText;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Button sendAgainButton;

  @NonNull
  public final AppCompatImageView showHideFirstPassword;

  @NonNull
  public final LayoutStatusBinding statusLayout;

  private ActivityNewPasswordRegistrationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull Button createPasswordButton,
      @NonNull AppCompatEditText firstPasswordEditText, @NonNull FrameLayout fragmentContainer,
      @NonNull Button sendAgainButton, @NonNull AppCompatImageView showHideFirstPassword,
      @NonNull LayoutStatusBinding statusLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.createPasswordButton = createPasswordButton;
    this.firstPasswordEditText = firstPasswordEditText;
    this.fragmentContainer = fragmentContainer;
    this.sendAgainButton = sendAgainButton;
    this.showHideFirstPassword = showHideFirstPassword;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached here and the root's layout_ attributes are not
    // turned into LayoutParams until the caller adds the root to a parent.
    return bind(inflater.inflate(R.layout.activity_new_password_registration, null, false));
  }

  @NonNull
  public static ActivityNewPasswordRegistrationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block ends in the success return; every break lands after it, at the code that
    // throws.
    missingId: {
      // id is set before each lookup, so after a break it names the view that failed; when several
      // are missing, the first in this order is reported.
      id = R.id.contentLayout;
      // findViewById searches the whole tree under rootView, so a view deeper in a nested layout
      // with the same id also passes this check.
      LinearLayout contentLayout = rootView.findViewById(R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.createPasswordButton;
      Button createPasswordButton = rootView.findViewById(R.id.createPasswordButton);
      if (createPasswordButton == null) {
        break missingId;
      }

      id = R.id.firstPasswordEditText;
      AppCompatEditText firstPasswordEditText = rootView.findViewById(R.id.firstPasswordEditText);
      if (firstPasswordEditText == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.sendAgainButton;
      Button sendAgainButton = rootView.findViewById(R.id.sendAgainButton);
      if (sendAgainButton == null) {
        break missingId;
      }

      id = R.id.showHideFirstPassword;
      AppCompatImageView showHideFirstPassword = rootView.findViewById(R.id.showHideFirstPassword);
      if (showHideFirstPassword == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      // This finds the included layout's root; LayoutStatusBinding.bind then requires that
      // layout's own children and throws its own exception if one is absent.
      View statusLayout = rootView.findViewById(R.id.statusLayout);
      if (statusLayout == null) {
        break missingId;
      }
      LayoutStatusBinding binding_statusLayout = LayoutStatusBinding.bind(statusLayout);

      return new ActivityNewPasswordRegistrationBinding((FrameLayout) rootView, contentLayout,
          createPasswordButton, firstPasswordEditText, fragmentContainer, sendAgainButton,
          showHideFirstPassword, binding_statusLayout);
    }
    // getResourceName gives the full package:id/name form, so a missing send-again button is
    // reported ending in id/sendAgainButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
