/*
 * Binds the fragment_challenge_details layout to typed, final fields, so callers reach its nine
 * child views without looking up IDs themselves. Both inflate overloads end in bind, which
 * searches the inflated tree for every required ID and builds the object only when all of them are
 * present. The private constructor sets every field once. getRoot() returns the layout's top
 * LinearLayout, so the binding keeps pointing at the tree it was bound to.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentChallengeDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, reachable only through getRoot(). It is typed as LinearLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btLeaveChallenge;

  @NonNull
  public final TextView chNote1;

  @NonNull
  public final TextView chNote2;

  @NonNull
  public final TextView chNote3;

  @NonNull
  public final TextView chNoteBroadcast;

  @NonNull
  public final TextView challengeStartday;

  @NonNull
  public final TextView challengeTime;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final Button mButtonInfo;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found in the tree.
   */
  private FragmentChallengeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btLeaveChallenge, @NonNull TextView chNote1,
      @NonNull TextView chNote2, @NonNull TextView chNote3, @NonNull TextView chNoteBroadcast,
      @NonNull TextView challengeStartday, @NonNull TextView challengeTime,
      @NonNull TextView challengeTitle, @NonNull Button mButtonInfo) {
    this.rootView = rootView;
    this.btLeaveChallenge = btLeaveChallenge;
    this.chNote1 = chNote1;
    this.chNote2 = chNote2;
    this.chNote3 = chNote3;
    this.chNoteBroadcast = chNoteBroadcast;
    this.challengeStartday = challengeStartday;
    this.challengeTime = challengeTime;
    this.challengeTitle = challengeTitle;
    this.mButtonInfo = mButtonInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. This is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static FragmentChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is
    // always false here, so the root joins the parent only through the explicit addView below, and
    // only when asked. The result goes through bind in both cases.
    View root = inflater.inflate(R.layout.fragment_challenge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.bt_leave_challenge;
      // findViewById searches rootView and its descendants, and the assignment casts the result. A
      // view with this ID but of a class other than MaterialButton throws ClassCastException
      // rather than yielding null.
      MaterialButton btLeaveChallenge = rootView.findViewById(id);
      if (btLeaveChallenge == null) {
        break missingId;
      }

      id = R.id.ch_note_1;
      TextView chNote1 = rootView.findViewById(id);
      if (chNote1 == null) {
        break missingId;
      }

      id = R.id.ch_note_2;
      TextView chNote2 = rootView.findViewById(id);
      if (chNote2 == null) {
        break missingId;
      }

      id = R.id.ch_note_3;
      TextView chNote3 = rootView.findViewById(id);
      if (chNote3 == null) {
        break missingId;
      }

      id = R.id.ch_note_broadcast;
      TextView chNoteBroadcast = rootView.findViewById(id);
      if (chNoteBroadcast == null) {
        break missingId;
      }

      id = R.id.challenge_startday;
      TextView challengeStartday = rootView.findViewById(id);
      if (challengeStartday == null) {
        break missingId;
      }

      id = R.id.challenge_time;
      TextView challengeTime = rootView.findViewById(id);
      if (challengeTime == null) {
        break missingId;
      }

      id = R.id.challenge_title;
      TextView challengeTitle = rootView.findViewById(id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.m_buttonInfo;
      Button mButtonInfo = rootView.findViewById(id);
      if (mButtonInfo == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires rootView itself to be a
      // LinearLayout; any other root class fails here with ClassCastException.
      return new FragmentChallengeDetailsBinding((LinearLayout) rootView, btLeaveChallenge,
          chNote1, chNote2, chNote3, chNoteBroadcast, challengeStartday, challengeTime,
          challengeTitle, mButtonInfo);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null. For
    // example, if ch_note_2 is absent, the first two lookups pass and the third breaks, so the
    // message names ch_note_2 by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
