/*
 * Binds the fragment_challenge_item_m1 layout to seven typed child views plus its LinearLayout
 * root. A caller inflates through either inflate overload or passes an existing root to bind, and
 * both paths end in bind. bind searches the root's view tree for each id in declaration order. It
 * stops at the first one missing and reports it by resource name in a NullPointerException, so a
 * binding object always has all seven fields set.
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

public final class FragmentChallengeItemM1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeChallengeText;

  @NonNull
  public final LinearLayout individualThisweekLabelArea;

  @NonNull
  public final LinearLayout individualThisweekViewAreaX;

  @NonNull
  public final LinearLayout monthlyNotjoinedArea;

  @NonNull
  public final TextView monthlyNotjoinedJoin;

  @NonNull
  public final TextView monthlyNotjoinedLabelTitle;

  @NonNull
  public final TextView monthlyNotjoinedTitle;

  /**
   * Only bind calls this, after every lookup has returned a view, so the public final fields are
   * never null.
   */
  private FragmentChallengeItemM1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView activeChallengeText, @NonNull LinearLayout individualThisweekLabelArea,
      @NonNull LinearLayout individualThisweekViewAreaX,
      @NonNull LinearLayout monthlyNotjoinedArea, @NonNull TextView monthlyNotjoinedJoin,
      @NonNull TextView monthlyNotjoinedLabelTitle, @NonNull TextView monthlyNotjoinedTitle) {
    this.rootView = rootView;
    this.activeChallengeText = activeChallengeText;
    this.individualThisweekLabelArea = individualThisweekLabelArea;
    this.individualThisweekViewAreaX = individualThisweekViewAreaX;
    this.monthlyNotjoinedArea = monthlyNotjoinedArea;
    this.monthlyNotjoinedJoin = monthlyNotjoinedJoin;
    this.monthlyNotjoinedLabelTitle = monthlyNotjoinedLabelTitle;
    this.monthlyNotjoinedTitle = monthlyNotjoinedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeItemM1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeItemM1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root, but attach stays false because with attach true
    // the inflater returns parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.fragment_challenge_item_m1, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeItemM1Binding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each of the seven lookups is preceded by setting id, so a break leaves id on the failing
    // view. For example, if active_challenge_text and individual_thisweek_label_area are found but
    // individual_thisweek_view_area_x is not, the break fires on the third check and the message
    // names that id.
    missingId: {
      id = R.id.active_challenge_text;
      TextView activeChallengeText = rootView.findViewById(id);
      if (activeChallengeText == null) {
        break missingId;
      }

      id = R.id.individual_thisweek_label_area;
      LinearLayout individualThisweekLabelArea = rootView.findViewById(id);
      if (individualThisweekLabelArea == null) {
        break missingId;
      }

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

      id = R.id.monthly_notjoined_join;
      TextView monthlyNotjoinedJoin = rootView.findViewById(id);
      if (monthlyNotjoinedJoin == null) {
        break missingId;
      }

      id = R.id.monthly_notjoined_label_title;
      TextView monthlyNotjoinedLabelTitle = rootView.findViewById(id);
      if (monthlyNotjoinedLabelTitle == null) {
        break missingId;
      }

      id = R.id.monthly_notjoined_title;
      TextView monthlyNotjoinedTitle = rootView.findViewById(id);
      if (monthlyNotjoinedTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; otherwise ClassCastException
      // is thrown here rather than the missing-view exception.
      return new FragmentChallengeItemM1Binding((LinearLayout) rootView, activeChallengeText,
          individualThisweekLabelArea, individualThisweekViewAreaX, monthlyNotjoinedArea,
          monthlyNotjoinedJoin, monthlyNotjoinedLabelTitle, monthlyNotjoinedTitle);
    }
    // Turns the saved id into a package:id/entry name, so the error points at the layout's view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
