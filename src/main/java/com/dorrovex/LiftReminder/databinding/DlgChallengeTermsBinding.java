/*
 * Binds the dlg_challenge_terms layout, exposing only its LinearLayout root, once as rootView and
 * once as customDialogLayoutDesignUserInput. The inflate overloads end in bind, which rejects
 * null. Otherwise bind always returns a binding, since no child view is required.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class DlgChallengeTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customDialogLayoutDesignUserInput;

  private DlgChallengeTermsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customDialogLayoutDesignUserInput) {
    this.rootView = rootView;
    this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgChallengeTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgChallengeTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. When attachToParent is true, it is added to parent here,
    // which must not be null.
    View root = inflater.inflate(R.layout.dlg_challenge_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgChallengeTermsBinding bind(@NonNull View rootView) {
    // Without any findViewById call, a null root would otherwise pass through the cast and into
    // the constructor unchecked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

    // Both arguments are the same object, and the cast requires a LinearLayout root.
    return new DlgChallengeTermsBinding((LinearLayout) rootView, customDialogLayoutDesignUserInput);
  }
}
