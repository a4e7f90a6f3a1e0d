/*
 * Wraps the fragment_dbmyprofilesetyesno layout, whose root must be a LinearLayout, in an object
 * that exposes its name text view and its two radio buttons as typed fields. Both inflate
 * overloads end in bind, which looks up each child by ID in order and builds the binding only when
 * all three exist. Otherwise bind throws a NullPointerException naming the first absent ID, so a
 * returned binding never holds a null view.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbmyprofilesetyesnoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatRadioButton radioNo;

  @NonNull
  public final AppCompatRadioButton radioYes;

  private FragmentDbmyprofilesetyesnoBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull AppCompatRadioButton radioNo, @NonNull AppCompatRadioButton radioYes) {
    this.rootView = rootView;
    this.name = name;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbmyprofilesetyesnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbmyprofilesetyesnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from
    // parent without adding the view. Attaching is done by hand just below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dbmyprofilesetyesno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbmyprofilesetyesnoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still set to the ID that failed; if
    // radio_no is absent, for example, id equals R.id.radio_no at the throw.
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.radio_no;
      AppCompatRadioButton radioNo = rootView.findViewById(id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radio_yes;
      AppCompatRadioButton radioYes = rootView.findViewById(id);
      if (radioYes == null) {
        break missingId;
      }

      return new FragmentDbmyprofilesetyesnoBinding((LinearLayout) rootView, name, radioNo,
          radioYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
