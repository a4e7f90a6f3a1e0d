/*
 * Binds the fragment_liftlife_cprof_i_spinner layout, exposing a TextView spinner_label and a
 * Spinner spinner_value under a LinearLayout root. Instances come only from the static factories
 * because the constructor is private, and bind checks that both children exist before
 * constructing.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentLiftlifeCprofISpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerLabel;

  @NonNull
  public final Spinner spinnerValue;

  private FragmentLiftlifeCprofISpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerLabel, @NonNull Spinner spinnerValue) {
    this.rootView = rootView;
    this.spinnerLabel = spinnerLabel;
    this.spinnerValue = spinnerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiftlifeCprofISpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * bind runs after any attach, so when attachToParent is true a failure in bind leaves root
   * already added to parent.
   */
  @NonNull
  public static FragmentLiftlifeCprofISpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_liftlife_cprof_i_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiftlifeCprofISpinnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // spinner_label is looked up first and spinner_value second, and the break leaves id at
    // whichever failed. For example, a root with a label but no spinner reports spinner_value.
    missingId: {
      id = R.id.spinner_label;
      TextView spinnerLabel = rootView.findViewById(id);
      if (spinnerLabel == null) {
        break missingId;
      }

      id = R.id.spinner_value;
      Spinner spinnerValue = rootView.findViewById(id);
      if (spinnerValue == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout matches the return type of getRoot; a different root
      // class throws ClassCastException here.
      return new FragmentLiftlifeCprofISpinnerBinding((LinearLayout) rootView, spinnerLabel,
          spinnerValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
