/*
 * Inflates selectitem_dialog_container, a ConstraintLayout root with one Spinner at
 * selectitem_spinner, and wraps both in a binding that only bind can build, after the Spinner is
 * found.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class SelectitemDialogContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner selectitemSpinner;

  private SelectitemDialogContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner selectitemSpinner) {
    this.rootView = rootView;
    this.selectitemSpinner = selectitemSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectitemDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectitemDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters that match that
    // parent. addView below attaches it on request and throws a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.selectitem_dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectitemDialogContainerBinding bind(@NonNull View rootView) {
    // If the view with this ID is not a Spinner, the implicit cast of findViewById's generic
    // result throws a ClassCastException here.
    Spinner selectitemSpinner = rootView.findViewById(R.id.selectitem_spinner);
    if (selectitemSpinner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.selectitem_spinner)));
    }

    return new SelectitemDialogContainerBinding((ConstraintLayout) rootView, selectitemSpinner);
  }
}
