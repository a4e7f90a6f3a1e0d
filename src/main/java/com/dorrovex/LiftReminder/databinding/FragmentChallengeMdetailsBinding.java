/*
 * Inflates the fragment_challenge_mdetails layout and collects twelve of its views into final
 * public fields, so callers can reach them without their own findViewById calls. Both inflate
 * overloads lead into bind, which resolves each id in a fixed order and passes the results to the
 * private constructor. bind can also be called on a tree inflated elsewhere. Once built, the
 * binding holds only the references captured at that moment, and getRoot returns the same
 * LinearLayout that was bound.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentChallengeMdetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose LinearLayout return type narrows the plain
   * View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarChallenge;

  @NonNull
  public final RelativeLayout bgImage;

  @NonNull
  public final LinearLayout btArea;

  @NonNull
  public final Button btOverall;

  @NonNull
  public final Button btWeek;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final TextView idChallengeSessions;

  @NonNull
  public final TextView idName;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swItems;

  @NonNull
  public final TextView viewResultLabel;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the parameter order must stay in step with the call at the end of bind.
   */
  private FragmentChallengeMdetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarChallenge, @NonNull RelativeLayout bgImage,
      @NonNull LinearLayout btArea, @NonNull Button btOverall, @NonNull Button btWeek,
      @NonNull TextView challengeTitle, @NonNull TextView idChallengeSessions,
      @NonNull TextView idName, @NonNull TextView idNumber, @NonNull RecyclerView list,
      @NonNull SwipeRefreshLayout swItems, @NonNull TextView viewResultLabel) {
    this.rootView = rootView;
    this.avatarChallenge = avatarChallenge;
    this.bgImage = bgImage;
    this.btArea = btArea;
    this.btOverall = btOverall;
    this.btWeek = btWeek;
    this.challengeTitle = challengeTitle;
    this.idChallengeSessions = idChallengeSessions;
    this.idName = idName;
    this.idNumber = idNumber;
    this.list = list;
    this.swItems = swItems;
    this.viewResultLabel = viewResultLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeMdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied and the tree
    // starts detached; use the three-argument form when those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeMdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment is fixed at false so the
    // inflater returns the layout's own root instead of the parent, and the optional addView below
    // does any attaching.
    View root = inflater.inflate(R.layout.fragment_challenge_mdetails, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeMdetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported by name.
    int id;
    missingId: {
      // Lookups search rootView and its descendants in this order and stop at the first null; if
      // both bt_overall and list were absent, only bt_overall would be named in the error.
      id = R.id.avatar_challenge;
      ImageView avatarChallenge = rootView.findViewById(id);
      if (avatarChallenge == null) {
        break missingId;
      }

      id = R.id.bg_image;
      RelativeLayout bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bt_area;
      LinearLayout btArea = rootView.findViewById(id);
      if (btArea == null) {
        break missingId;
      }

      id = R.id.bt_overall;
      Button btOverall = rootView.findViewById(id);
      if (btOverall == null) {
        break missingId;
      }

      id = R.id.bt_week;
      Button btWeek = rootView.findViewById(id);
      if (btWeek == null) {
        break missingId;
      }

      id = R.id.challenge_title;
      TextView challengeTitle = rootView.findViewById(id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.id_challenge_sessions;
      TextView idChallengeSessions = rootView.findViewById(id);
      if (idChallengeSessions == null) {
        break missingId;
      }

      id = R.id.id_name;
      TextView idName = rootView.findViewById(id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.id_number;
      TextView idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sw_items;
      SwipeRefreshLayout swItems = rootView.findViewById(id);
      if (swItems == null) {
        break missingId;
      }

      id = R.id.view_result_label;
      TextView viewResultLabel = rootView.findViewById(id);
      if (viewResultLabel == null) {
        break missingId;
      }

      // Reached only when all twelve views exist; the cast then requires the bound view itself to
      // be a LinearLayout, and any other type fails here with ClassCastException rather than the
      // missing-view error.
      return new FragmentChallengeMdetailsBinding((LinearLayout) rootView, avatarChallenge, bgImage,
          btArea, btOverall, btWeek, challengeTitle, idChallengeSessions, idName, idNumber, list,
          swItems, viewResultLabel);
    }
    // getResourceName gives the package:type/entry form, such as one ending in
    // id/view_result_label, and throwing keeps bind's @NonNull promise because a partly filled
    // binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
