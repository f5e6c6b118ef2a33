/*
 * Abstract data-binding base for a login dialog layout. Its constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding. It keeps seven of the views it is
 * given as public final fields for callers: the header text, username layout and input, password
 * input, logo, progress bar and info text.
 */
package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evverix.evverix.core.auth.LoginViewModel;

abstract public class LoginEetsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView infoText;

  @Bindable
  protected LoginViewModel loginViewModel;

  /**
   * _localFieldCount sets how many observable objects a concrete binding may register, one per
   * slot.
   */
  protected LoginEetsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView headerText, TextInputLayout passwordLayout,
      TextInputLayout usernameLayout, TextInputEditText usernameInput,
      TextInputEditText passwordInput, FrameLayout buttonContainer, ImageView logoImage,
      TextView loginHeader, ProgressBar progressBar, TextView infoText, TextView readMoreText,
      TextView usernameLabel, TextView passwordLabel, TextView titleText, View loginContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.usernameLayout = usernameLayout;
    this.usernameInput = usernameInput;
    this.passwordInput = passwordInput;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.infoText = infoText;
  }
}
