/*
 * Binds the challenge_details_fragment layout. inflate builds the view tree, and bind looks up
 * nine required views by id: two Buttons and seven TextViews. bind passes them with the
 * LinearLayout root to the private constructor. The buttons are plain Button views rather than
 * MaterialButton. If a lookup returns null, bind stops there and throws a NullPointerException
 * carrying that view's resource name, so a returned instance has every field set.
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

import com.dorrovex.LiftReminder.R;

public final class ChallengeDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain Button, so a layout that declares a subclass such as MaterialButton still matches, but
   * only Button methods are available without a cast.
   */
  @NonNull
  public final Button btLeaveChallenge;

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
   * Private, so instances exist only after bind has checked every view.
   */
  private ChallengeDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btLeaveChallenge, @NonNull TextView chNote1, @NonNull TextView chNote2,
      @NonNull TextView chNote3, @NonNull TextView chNoteBroadcast,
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

  @NonNull
  public static ChallengeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.challenge_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeDetailsFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups follow declaration order. A null result breaks out of this block with id naming that
    // view, so the message reports the first missing view only.
    missingId: {
      id = R.id.bt_leave_challenge;
      Button btLeaveChallenge = rootView.findViewById(id);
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

      // Reached only when all nine lookups have succeeded. The cast requires the layout's root to
      // be a LinearLayout.
      return new ChallengeDetailsFragmentBinding((LinearLayout) rootView, btLeaveChallenge, chNote1,
          chNote2, chNote3, chNoteBroadcast, challengeStartday, challengeTime, challengeTitle,
          mButtonInfo);
    }
    // getResourceName turns the last id tried into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
