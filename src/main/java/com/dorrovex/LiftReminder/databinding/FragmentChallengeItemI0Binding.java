/*
 * Binds the fragment_challenge_item_i0 layout: a root LinearLayout with four required children,
 * namely a RelativeLayout, a TextView, a LinearLayout and an HtmlTextView. The inflate overloads
 * create the tree, and bind checks each ID in order before building the object. The instance
 * therefore holds only views that were found.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.uiitems.HtmlTextView;

public final class FragmentChallengeItemI0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout joinByInviteArea;

  @NonNull
  public final TextView joinByInviteView;

  @NonNull
  public final LinearLayout joinByInviteViewArea;

  /**
   * Typed as HtmlTextView, so the view under text1 must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView text1;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private FragmentChallengeItemI0Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout joinByInviteArea, @NonNull TextView joinByInviteView,
      @NonNull LinearLayout joinByInviteViewArea, @NonNull HtmlTextView text1) {
    this.rootView = rootView;
    this.joinByInviteArea = joinByInviteArea;
    this.joinByInviteView = joinByInviteView;
    this.joinByInviteViewArea = joinByInviteViewArea;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeItemI0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeItemI0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_challenge_item_i0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeItemI0Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.join_by_invite_area;
      RelativeLayout joinByInviteArea = rootView.findViewById(id);
      if (joinByInviteArea == null) {
        break missingId;
      }

      id = R.id.join_by_invite_view;
      TextView joinByInviteView = rootView.findViewById(id);
      if (joinByInviteView == null) {
        break missingId;
      }

      id = R.id.join_by_invite_view_area;
      LinearLayout joinByInviteViewArea = rootView.findViewById(id);
      if (joinByInviteViewArea == null) {
        break missingId;
      }

      id = R.id.text1;
      HtmlTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // All four lookups have succeeded, and the root must be a LinearLayout for the cast.
      return new FragmentChallengeItemI0Binding((LinearLayout) rootView, joinByInviteArea,
          joinByInviteView, joinByInviteViewArea, text1);
    }
    // The break leaves id on the missing ID. For example, if join_by_invite_view is absent, the
    // first lookup passes and the message names join_by_invite_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
