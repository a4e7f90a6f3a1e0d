/*
 * Binds the fragment_google_fit layout, a LinearLayout with one MaterialButton and four text
 * views, to typed fields. Both inflate overloads end in bind, which can also wrap a root inflated
 * elsewhere. bind resolves the five ids in a fixed order and either constructs the binding or
 * throws for the first missing one.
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

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentGoogleFitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btConnectToGooglefit;

  @NonNull
  public final TextView challengeStartday;

  @NonNull
  public final TextView connectedLabel;

  @NonNull
  public final TextView disconnectLink;

  @NonNull
  public final TextView toConnectLabel;

  private FragmentGoogleFitBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btConnectToGooglefit, @NonNull TextView challengeStartday,
      @NonNull TextView connectedLabel, @NonNull TextView disconnectLink,
      @NonNull TextView toConnectLabel) {
    this.rootView = rootView;
    this.btConnectToGooglefit = btConnectToGooglefit;
    this.challengeStartday = challengeStartday;
    this.connectedLabel = connectedLabel;
    this.disconnectLink = disconnectLink;
    this.toConnectLabel = toConnectLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. Attaching, when
    // requested, is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_google_fit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleFitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // On the first null result, control leaves the block with id naming that view. For example, a
    // missing connected_label is reported after the button and challenge_startday were found, and
    // the last two ids are never checked.
    missingId: {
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

      id = R.id.to_connect_label;
      TextView toConnectLabel = rootView.findViewById(id);
      if (toConnectLabel == null) {
        break missingId;
      }

      // Reached only when all five views exist. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentGoogleFitBinding((LinearLayout) rootView, btConnectToGooglefit,
          challengeStartday, connectedLabel, disconnectLink, toConnectLabel);
    }
    // getResourceName converts the int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
