package com.evverix.evverix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evverix.evverix.core.auth.LoginViewModel;

/**
 * Base binding for the login form, exposing the inputs, the progress bar and the labels that
 * callers change directly.
 */
public abstract class LoginDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  /**
   * Stays null until a subclass stores a model; no setter is declared in this class.
   */
  @Bindable
  protected LoginViewModel mAuthViewModel;

  /**
   * Many views are only parameters here (formContainer, passwordLayout, loginButton, the image
   * labels and others) and cannot be reached afterwards through this binding.
   */
  protected LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout formContainer, TextView titleText, TextInputLayout passwordLayout,
      TextInputLayout usernameLayout, TextInputEditText usernameInput,
      TextInputEditText passwordInput, LinearLayout buttonContainer, FrameLayout loginButton,
      ImageView logoImage, TextView solgBron, ProgressBar progressBar, TextView footerText,
      TextView imageLabel1, TextView imageLabelTwo, TextView imageLabelThree, TextView imageLabelFour,
      View divider) {
    // localFieldCount must cover every local field id the subclass registers observables under.
    super(_bindingComponent, _root, _localFieldCount);
    // Many parameters share the type TextView, so passing them in a different order still compiles
    // and quietly stores the wrong view in titleText or footerText.
    this.buttonContainer = buttonContainer;
    this.footerText = footerText;
    this.logoImage = logoImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.usernameInput = usernameInput;
    this.usernameLayout = usernameLayout;
    this.passwordInput = passwordInput;
  }
}
