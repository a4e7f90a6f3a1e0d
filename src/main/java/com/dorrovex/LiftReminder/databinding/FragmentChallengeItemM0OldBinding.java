/*
 * Binds the fragment_challenge_item_m0_old layout to its LinearLayout root and four required
 * children: two LinearLayouts and two TextViews. The inflate overloads produce the root and pass
 * it to bind, and bind can also wrap a root inflated elsewhere. bind fills the fields only after
 * every lookup succeeds; otherwise it throws with the name of the first missing id.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentChallengeItemM0OldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout individualThisweekViewAreaX;

  @NonNull
  public final LinearLayout monthlyNotjoinedArea;

  @NonNull
  public final TextView monthlyNotjoinedTitle;

  @NonNull
  public final TextView monthlyNotjoinedView;

  /**
   * Private; callers obtain instances through bind, which ensures every argument is non-null.
   */
  private FragmentChallengeItemM0OldBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout individualThisweekViewAreaX, @NonNull LinearLayout monthlyNotjoinedArea,
      @NonNull TextView monthlyNotjoinedTitle, @NonNull TextView monthlyNotjoinedView) {
    this.rootView = rootView;
    this.individualThisweekViewAreaX = individualThisweekViewAreaX;
    this.monthlyNotjoinedArea = monthlyNotjoinedArea;
    this.monthlyNotjoinedTitle = monthlyNotjoinedTitle;
    this.monthlyNotjoinedView = monthlyNotjoinedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeItemM0OldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached, and its XML layout_
    // attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeItemM0OldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attaching, when asked for, is done by the addView
    // call below, so the returned View stays the root.
    View root = inflater.inflate(R.layout.fragment_challenge_item_m0_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeItemM0OldBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found. If
    // individual_thisweek_view_area_x is missing, the message names that id and the other three
    // are never searched.
    missingId: {
      id = R.id.individual_thisweek_view_area_x;
      LinearLayout individualThisweekViewAreaX = rootView.findViewById(id);
      if (individualThisweekViewAreaX == null) {
        break missingId;
      }

      id = R.id.monthly_notjoined_area;
      LinearLayout monthlyNotjoinedArea = rootView.findViewById(id);
      if (monthlyNotjoinedArea == null) {
        break missingId;
      }

      id = R.id.monthly_notjoined_title;
      TextView monthlyNotjoinedTitle = rootView.findViewById(id);
      if (monthlyNotjoinedTitle == null) {
        break missingId;
      }

      id = R.id.monthly_notjoined_view;
      TextView monthlyNotjoinedView = rootView.findViewById(id);
      if (monthlyNotjoinedView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new FragmentChallengeItemM0OldBinding((LinearLayout) rootView,
          individualThisweekViewAreaX, monthlyNotjoinedArea, monthlyNotjoinedTitle,
          monthlyNotjoinedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
