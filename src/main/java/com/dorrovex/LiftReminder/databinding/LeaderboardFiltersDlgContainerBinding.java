/*
 * Binds the leaderboard_filters_dlg_container layout: a FrameLayout root and four
 * AppCompatRadioButtons found inside it. The root is exposed twice, through getRoot and as
 * heightPickerContainer. bind looks up the radio buttons in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The inflate overloads inflate the
 * layout and then call bind.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class LeaderboardFiltersDlgContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; it is taken from the root in bind rather than looked up by id.
   */
  @NonNull
  public final FrameLayout heightPickerContainer;

  @NonNull
  public final AppCompatRadioButton radioAthlets;

  @NonNull
  public final AppCompatRadioButton radioOwerall;

  @NonNull
  public final AppCompatRadioButton radioTeams;

  @NonNull
  public final AppCompatRadioButton radioThisWeek;

  private LeaderboardFiltersDlgContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout heightPickerContainer, @NonNull AppCompatRadioButton radioAthlets,
      @NonNull AppCompatRadioButton radioOwerall, @NonNull AppCompatRadioButton radioTeams,
      @NonNull AppCompatRadioButton radioThisWeek) {
    this.rootView = rootView;
    this.heightPickerContainer = heightPickerContainer;
    this.radioAthlets = radioAthlets;
    this.radioOwerall = radioOwerall;
    this.radioTeams = radioTeams;
    this.radioThisWeek = radioThisWeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardFiltersDlgContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardFiltersDlgContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added with a direct
    // addView call below.
    View root = inflater.inflate(R.layout.leaderboard_filters_dlg_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardFiltersDlgContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast comes before any lookup and does not touch id. A root that is not a FrameLayout
      // throws ClassCastException here, before any missing-id check can run.
      FrameLayout heightPickerContainer = (FrameLayout) rootView;

      // From here each lookup sets id first, so a null result breaks out with the failing radio
      // button's id. For example, if radio_teams is absent, the first two lookups succeed and the
      // error names radio_teams.
      id = R.id.radio_athlets;
      AppCompatRadioButton radioAthlets = rootView.findViewById(id);
      if (radioAthlets == null) {
        break missingId;
      }

      id = R.id.radio_owerall;
      AppCompatRadioButton radioOwerall = rootView.findViewById(id);
      if (radioOwerall == null) {
        break missingId;
      }

      id = R.id.radio_teams;
      AppCompatRadioButton radioTeams = rootView.findViewById(id);
      if (radioTeams == null) {
        break missingId;
      }

      id = R.id.radio_this_week;
      AppCompatRadioButton radioThisWeek = rootView.findViewById(id);
      if (radioThisWeek == null) {
        break missingId;
      }

      return new LeaderboardFiltersDlgContainerBinding((FrameLayout) rootView, heightPickerContainer,
          radioAthlets, radioOwerall, radioTeams, radioThisWeek);
    }
    // The name of the id left by the failed lookup becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
