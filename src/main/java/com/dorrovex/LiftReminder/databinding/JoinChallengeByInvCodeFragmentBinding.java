/*
 * Binds the join_challenge_by_inv_code_fragment layout: a ScrollView root holding a
 * MaterialButton, an EditText and a SwipeRefreshLayout. The inflate overloads inflate the layout
 * and call bind. bind resolves the three children in a fixed order. If one lookup fails, it throws
 * a NullPointerException naming that id, so an instance never carries a null view.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class JoinChallengeByInvCodeFragmentBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the view passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btJoinChallenge;

  @NonNull
  public final EditText challengeCode;

  @NonNull
  public final SwipeRefreshLayout swNoitems;

  private JoinChallengeByInvCodeFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btJoinChallenge, @NonNull EditText challengeCode,
      @NonNull SwipeRefreshLayout swNoitems) {
    this.rootView = rootView;
    this.btJoinChallenge = btJoinChallenge;
    this.challengeCode = challengeCode;
    this.swNoitems = swNoitems;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinChallengeByInvCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinChallengeByInvCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToParent true, the addView call below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.join_challenge_by_inv_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinChallengeByInvCodeFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups are ordered button, text field, refresh layout; a failure at any step skips the rest
    // and jumps past the block with id still set to the one not found.
    missingId: {
      id = R.id.bt_join_challenge;
      MaterialButton btJoinChallenge = rootView.findViewById(id);
      if (btJoinChallenge == null) {
        break missingId;
      }

      id = R.id.challenge_code;
      EditText challengeCode = rootView.findViewById(id);
      if (challengeCode == null) {
        break missingId;
      }

      id = R.id.sw_noitems;
      SwipeRefreshLayout swNoitems = rootView.findViewById(id);
      if (swNoitems == null) {
        break missingId;
      }

      // The ScrollView cast runs only once all three children were found. A root of another type
      // throws ClassCastException instead of the missing-view error.
      return new JoinChallengeByInvCodeFragmentBinding((ScrollView) rootView, btJoinChallenge,
          challengeCode, swNoitems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
