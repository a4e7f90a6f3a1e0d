/*
 * Binds the google_fit_fragment layout: a ConstraintLayout root with a MaterialButton, an
 * ImageView and five TextViews. The inflate overloads build the tree and hand it to bind. bind
 * looks up the seven children by ID in a fixed order and passes them to the private constructor,
 * so all fields are set once. If any child is missing, bind throws NullPointerException naming the
 * first absent ID, and no binding is returned.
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

public final class GoogleFitFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btConnectToGooglefit;

  @NonNull
  public final TextView challengeStartday;

  @NonNull
  public final TextView connectTitle;

  @NonNull
  public final TextView connectedLabel;

  @NonNull
  public final TextView disconnectLink;

  @NonNull
  public final ImageView splashImageId;

  @NonNull
  public final TextView toConnectLabel;

  /**
   * Only bind calls this constructor, and only after all seven lookups have returned non-null
   * views.
   */
  private GoogleFitFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btConnectToGooglefit, @NonNull TextView challengeStartday,
      @NonNull TextView connectTitle, @NonNull TextView connectedLabel,
      @NonNull TextView disconnectLink, @NonNull ImageView splashImageId,
      @NonNull TextView toConnectLabel) {
    this.rootView = rootView;
    this.btConnectToGooglefit = btConnectToGooglefit;
    this.challengeStartday = challengeStartday;
    this.connectTitle = connectTitle;
    this.connectedLabel = connectedLabel;
    this.disconnectLink = disconnectLink;
    this.splashImageId = splashImageId;
    this.toConnectLabel = toConnectLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleFitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attachment, so the root gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleFitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attachment is done by hand below. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.google_fit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleFitFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and
    // identifies the failed lookup.
    int id;
    missingId: {
      // Order of lookups: bt_connect_to_googlefit, challenge_startday, connect_title,
      // connected_label, disconnect_link, splash_image_id, to_connect_label. For example, if
      // disconnect_link is absent, the first four succeed, the last two are skipped, and the
      // message names R.id.disconnect_link.
      id = R.id.bt_connect_to_googlefit;
      MaterialButton btConnectToGooglefit = rootView.findViewById(id);
      if (btConnectToGooglefit == null) {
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

      id = R.id.disconnect_link;
      TextView disconnectLink = rootView.findViewById(id);
      if (disconnectLink == null) {
        break missingId;
      }

      // The lookup result is assigned to an ImageView, so this ID must refer to an ImageView or a
      // subclass; a different view type fails with ClassCastException.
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

      // The root is cast to ConstraintLayout, so a layout with another root type fails here with
      // ClassCastException rather than the missing-ID exception.
      return new GoogleFitFragmentBinding((ConstraintLayout) rootView, btConnectToGooglefit,
          challengeStartday, connectTitle, connectedLabel, disconnectLink, splashImageId,
          toConnectLabel);
    }
    // Runs only after a break. getResourceName maps the stored numeric ID to its
    // package:type/entry name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
