/*
 * Inflates or wraps the corporate_google_fit_fragment layout, a ConstraintLayout screen, and holds
 * typed references to its seven required children: two MaterialButtons, four text views and one
 * ImageView. Both inflate overloads end in bind, which looks each child up by id in a fixed order
 * and throws on the first one absent. A holder is built only after every lookup succeeds, so each
 * public field is non-null for its lifetime.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class CorporateGoogleFitFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btConnectToGooglefit;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final TextView challengeStartday;

  @NonNull
  public final TextView connectTitle;

  @NonNull
  public final TextView connectedLabel;

  @NonNull
  public final ImageView splashImageId;

  @NonNull
  public final TextView toConnectLabel;

  /**
   * Private; bind calls it only after all seven lookups have returned views.
   */
  private CorporateGoogleFitFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btConnectToGooglefit, @NonNull MaterialButton btNext,
      @NonNull TextView challengeStartday, @NonNull TextView connectTitle,
      @NonNull TextView connectedLabel, @NonNull ImageView splashImageId,
      @NonNull TextView toConnectLabel) {
    this.rootView = rootView;
    this.btConnectToGooglefit = btConnectToGooglefit;
    this.btNext = btNext;
    this.challengeStartday = challengeStartday;
    this.connectTitle = connectTitle;
    this.connectedLabel = connectedLabel;
    this.splashImageId = splashImageId;
    this.toConnectLabel = toConnectLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorporateGoogleFitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorporateGoogleFitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new layout rather than the parent; attaching is a
    // separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.corporate_google_fit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorporateGoogleFitFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each break exits this block past the return, leaving id set to the view that was not found.
    missingId: {
      id = R.id.bt_connect_to_googlefit;
      // findViewById matches the root itself as well as its descendants; if the matching view is
      // not a MaterialButton, the assignment throws ClassCastException.
      MaterialButton btConnectToGooglefit = rootView.findViewById(id);
      if (btConnectToGooglefit == null) {
        break missingId;
      }

      id = R.id.bt_next;
      MaterialButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.challenge_startday;
      TextView challengeStartday = rootView.findViewById(id);
      if (challengeStartday == null) {
        break missingId;
      }

      id = R.id.connect_title;
      TextView connectTitle = rootView.findViewById(id);
      if (connectTitle == null) {
        break missingId;
      }

      id = R.id.connected_label;
      TextView connectedLabel = rootView.findViewById(id);
      if (connectedLabel == null) {
        break missingId;
      }

      id = R.id.splash_image_id;
      ImageView splashImageId = rootView.findViewById(id);
      if (splashImageId == null) {
        break missingId;
      }

      id = R.id.to_connect_label;
      TextView toConnectLabel = rootView.findViewById(id);
      if (toConnectLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a ConstraintLayout.
      return new CorporateGoogleFitFragmentBinding((ConstraintLayout) rootView,
          btConnectToGooglefit, btNext, challengeStartday, connectTitle, connectedLabel,
          splashImageId, toConnectLabel);
    }
    // Converts the int id to a name such as "com.dorrovex.LiftReminder:id/bt_next" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, the same type the simpler bindings throw
    // for a null root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
