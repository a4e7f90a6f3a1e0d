/*
 * Binds the gender_dialog_container layout: a FrameLayout root, a RadioGroup, four
 * AppCompatRadioButton views and an EditText with ID selfdesc. The inflate overloads build the
 * tree and call bind, which looks up each child by ID in a fixed order. heightPickerContainer is
 * not a child: bind sets it to the root itself, so it and getRoot() return the same FrameLayout. A
 * missing child makes bind throw NullPointerException naming the first absent ID.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class GenderDialogContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This holds the same object as rootView, set in bind without a lookup, so changes made through
   * either reference affect one view.
   */
  @NonNull
  public final FrameLayout heightPickerContainer;

  @NonNull
  public final AppCompatRadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton radioMale;

  @NonNull
  public final AppCompatRadioButton radioOther;

  @NonNull
  public final AppCompatRadioButton radioSelfdesc;

  @NonNull
  public final EditText selfdesc;

  /**
   * Only bind calls this constructor. It receives the root twice, once as rootView and once as
   * heightPickerContainer.
   */
  private GenderDialogContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout heightPickerContainer, @NonNull AppCompatRadioButton radioFemale,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton radioMale,
      @NonNull AppCompatRadioButton radioOther, @NonNull AppCompatRadioButton radioSelfdesc,
      @NonNull EditText selfdesc) {
    this.rootView = rootView;
    this.heightPickerContainer = heightPickerContainer;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.radioSelfdesc = radioSelfdesc;
    this.selfdesc = selfdesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderDialogContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gender_dialog_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderDialogContainerBinding bind(@NonNull View rootView) {
    // id holds the last resource ID tried, so after a break it names the child that was not found.
    int id;
    missingId: {
      // The root is reused as heightPickerContainer without a lookup or null check, so this step
      // cannot break out of the block; a root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout heightPickerContainer = (FrameLayout) rootView;

      // Lookups run radio_female, radio_group, radio_male, radio_other, radio_selfdesc, selfdesc.
      // For example, if radio_male is absent, the first two succeed, the rest are skipped, and the
      // message names R.id.radio_male.
      id = R.id.radio_female;
      AppCompatRadioButton radioFemale = rootView.findViewById(id);
      if (radioFemale == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so this finds the RadioGroup wherever it sits
      // under the root. Whether the buttons are inside it depends on the layout, not on this code.
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_male;
      AppCompatRadioButton radioMale = rootView.findViewById(id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radio_other;
      AppCompatRadioButton radioOther = rootView.findViewById(id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.radio_selfdesc;
      AppCompatRadioButton radioSelfdesc = rootView.findViewById(id);
      if (radioSelfdesc == null) {
        break missingId;
      }

      id = R.id.selfdesc;
      EditText selfdesc = rootView.findViewById(id);
      if (selfdesc == null) {
        break missingId;
      }

      // The root is cast to FrameLayout again for the rootView argument, so both fields refer to
      // the same view.
      return new GenderDialogContainerBinding((FrameLayout) rootView, heightPickerContainer,
          radioFemale, radioGroup, radioMale, radioOther, radioSelfdesc, selfdesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
