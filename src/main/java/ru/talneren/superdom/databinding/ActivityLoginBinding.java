/*
 * Gives typed access to the views of the activity_login layout, whose root is a ConstraintLayout.
 * The inflate overloads build the tree and pass its root to bind, which resolves six ids in order
 * and throws on the first missing one. Otherwise bind passes the views and root to the private
 * constructor, producing an object whose fields never change.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomPinKeyboard;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot and distinct from the constraintLayout field, which is a nested view found
   * by id unless the root itself carries that id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CustomPinKeyboard customPinKeyboard;

  @NonNull
  public final ImageView editPassword;

  @NonNull
  public final LinearLayoutCompat exitLayout;

  @NonNull
  public final ImageView logoutButton;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout constraintLayout,
      @NonNull CustomPinKeyboard customPinKeyboard, @NonNull ImageView editPassword,
      @NonNull LinearLayoutCompat exitLayout, @NonNull ImageView logoutButton) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.constraintLayout = constraintLayout;
    this.customPinKeyboard = customPinKeyboard;
    this.editPassword = editPassword;
    this.exitLayout = exitLayout;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so root stays the inflated view. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step stores id before its lookup, so a null result, breaking out of this labeled block,
    // leaves the failing id for the message. With both exitLayout and logoutButton absent, only
    // exitLayout is named.
    missingId: {
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = rootView.findViewById(R.id.appCompatTextView);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.customPinKeyboard;
      CustomPinKeyboard customPinKeyboard = rootView.findViewById(R.id.customPinKeyboard);
      if (customPinKeyboard == null) {
        break missingId;
      }

      // This id is read from the ru.talneren.romantic R class, unlike the other five lookups,
      // which use this package's R.
      id = ru.talneren.romantic.R.id.editPassword;
      ImageView editPassword = rootView.findViewById(ru.talneren.romantic.R.id.editPassword);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.exitLayout;
      LinearLayoutCompat exitLayout = rootView.findViewById(R.id.exitLayout);
      if (exitLayout == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      ImageView logoutButton = rootView.findViewById(R.id.logoutButton);
      if (logoutButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, appCompatTextView,
          constraintLayout, customPinKeyboard, editPassword, exitLayout, logoutButton);
    }
    // Resolves the recorded id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
