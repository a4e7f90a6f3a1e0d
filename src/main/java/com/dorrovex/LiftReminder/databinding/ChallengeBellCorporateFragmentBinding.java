/*
 * Binds the challenge_bell_corporate_fragment layout, whose root is a RelativeLayout. inflate
 * builds the view tree, and bind looks up nine required views by id: three MaterialButtons, four
 * TextViews, a plain View and a ShapeableImageView. bind calls the private constructor only when
 * all nine are found, so every public field is non-null on a returned instance. The first missing
 * view stops the search and is reported by resource name in a NullPointerException.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorrovex.LiftReminder.R;

public final class ChallengeBellCorporateFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btCreateTeam;

  @NonNull
  public final MaterialButton btJoinIndividual;

  @NonNull
  public final MaterialButton btJoinTeam;

  @NonNull
  public final TextView dateId;

  @NonNull
  public final TextView idLater;

  @NonNull
  public final TextView idNojoin;

  @NonNull
  public final TextView idTitleType;

  /**
   * Typed as a plain View, so the layout may use any view class for this id. Callers must cast it
   * to use anything beyond View methods.
   */
  @NonNull
  public final View imageProfile;

  @NonNull
  public final ShapeableImageView splashImageId;

  /**
   * Private, so bind is the only path that creates an instance.
   */
  private ChallengeBellCorporateFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btCreateTeam, @NonNull MaterialButton btJoinIndividual,
      @NonNull MaterialButton btJoinTeam, @NonNull TextView dateId, @NonNull TextView idLater,
      @NonNull TextView idNojoin, @NonNull TextView idTitleType, @NonNull View imageProfile,
      @NonNull ShapeableImageView splashImageId) {
    this.rootView = rootView;
    this.btCreateTeam = btCreateTeam;
    this.btJoinIndividual = btJoinIndividual;
    this.btJoinTeam = btJoinTeam;
    this.dateId = dateId;
    this.idLater = idLater;
    this.idNojoin = idNojoin;
    this.idTitleType = idTitleType;
    this.imageProfile = imageProfile;
    this.splashImageId = splashImageId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Declared as RelativeLayout, so callers get that layout's methods without a cast.
    return rootView;
  }

  @NonNull
  public static ChallengeBellCorporateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeBellCorporateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and done by addView below instead. That step requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.challenge_bell_corporate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeBellCorporateFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Views are checked in declaration order. A null result jumps past the return with id naming
    // that view.
    missingId: {
      id = R.id.bt_create_team;
      MaterialButton btCreateTeam = rootView.findViewById(id);
      if (btCreateTeam == null) {
        break missingId;
      }

      id = R.id.bt_join_individual;
      MaterialButton btJoinIndividual = rootView.findViewById(id);
      if (btJoinIndividual == null) {
        break missingId;
      }

      id = R.id.bt_join_team;
      MaterialButton btJoinTeam = rootView.findViewById(id);
      if (btJoinTeam == null) {
        break missingId;
      }

      id = R.id.date_id;
      TextView dateId = rootView.findViewById(id);
      if (dateId == null) {
        break missingId;
      }

      id = R.id.id_later;
      TextView idLater = rootView.findViewById(id);
      if (idLater == null) {
        break missingId;
      }

      id = R.id.id_nojoin;
      TextView idNojoin = rootView.findViewById(id);
      if (idNojoin == null) {
        break missingId;
      }

      id = R.id.id_title_type;
      TextView idTitleType = rootView.findViewById(id);
      if (idTitleType == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      // Any view class matches this lookup, so it can fail only when the id is absent, not because
      // of the view's type.
      View imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.splash_image_id;
      ShapeableImageView splashImageId = rootView.findViewById(id);
      if (splashImageId == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException after all nine lookups have passed.
      return new ChallengeBellCorporateFragmentBinding((RelativeLayout) rootView, btCreateTeam,
          btJoinIndividual, btJoinTeam, dateId, idLater, idNojoin, idTitleType, imageProfile,
          splashImageId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
