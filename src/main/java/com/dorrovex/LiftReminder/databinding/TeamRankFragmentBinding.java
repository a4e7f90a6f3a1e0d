/*
 * Binds the team_rank_fragment layout. Ten required children are resolved once and kept as public
 * final fields beside the private root: a background RelativeLayout, text labels, a nested
 * LinearLayout, a RecyclerView, a Button, a CardView and a SwipeRefreshLayout. Callers reach the
 * binding through inflate, which builds the view tree and delegates to bind, or by calling bind on
 * a view that is already inflated. getRoot returns the same LinearLayout that bind received.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

/**
 * View binding for the team_rank_fragment layout, with a
 * {@link LinearLayout} as <em>root</em>.
 */
@SuppressWarnings("unused")
public final class TeamRankFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bgImage;

  @NonNull
  public final TextView idChallengeSessions;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final TextView idTeam;

  @NonNull
  public final LinearLayout idToHide;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Button showMenu;

  @NonNull
  public final CardView signupCard;

  @NonNull
  public final SwipeRefreshLayout swItems;

  @NonNull
  public final TextView teamColumn;

  private TeamRankFragmentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bgImage,
      @NonNull TextView idChallengeSessions, @NonNull TextView idNumber, @NonNull TextView idTeam,
      @NonNull LinearLayout idToHide, @NonNull RecyclerView list, @NonNull Button showMenu,
      @NonNull CardView signupCard, @NonNull SwipeRefreshLayout swItems,
      @NonNull TextView teamColumn) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.idChallengeSessions = idChallengeSessions;
    this.idNumber = idNumber;
    this.idTeam = idTeam;
    this.idToHide = idToHide;
    this.list = list;
    this.showMenu = showMenu;
    this.signupCard = signupCard;
    this.swItems = swItems;
    this.teamColumn = teamColumn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent forced to false returns the layout root
    // itself rather than the parent. bind needs that root because it casts the view to
    // LinearLayout, and the explicit addView then does the attaching.
    @NonNull View root = inflater.inflate(R.layout.team_rank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRankFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The ten lookups run in the order listed and stop at the first miss. For example, if both
    // id_team and list are absent, id still holds the id_team id at the break, so only that name
    // appears in the exception.
    missingId: {
      id = R.id.bg_image;
      RelativeLayout bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.id_challenge_sessions;
      TextView idChallengeSessions = rootView.findViewById(id);
      if (idChallengeSessions == null) {
        break missingId;
      }

      id = R.id.id_number;
      TextView idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.id_team;
      TextView idTeam = rootView.findViewById(id);
      if (idTeam == null) {
        break missingId;
      }

      id = R.id.id_to_hide;
      LinearLayout idToHide = rootView.findViewById(id);
      if (idToHide == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.showMenu;
      Button showMenu = rootView.findViewById(id);
      if (showMenu == null) {
        break missingId;
      }

      id = R.id.signupCard;
      CardView signupCard = rootView.findViewById(id);
      if (signupCard == null) {
        break missingId;
      }

      id = R.id.sw_items;
      SwipeRefreshLayout swItems = rootView.findViewById(id);
      if (swItems == null) {
        break missingId;
      }

      id = R.id.team_column;
      TextView teamColumn = rootView.findViewById(id);
      if (teamColumn == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the view given to bind is a
      // LinearLayout; any other view type throws ClassCastException here, after the lookups have
      // already passed.
      return new TeamRankFragmentBinding((LinearLayout) rootView, bgImage, idChallengeSessions,
          idNumber, idTeam, idToHide, list, showMenu, signupCard, swItems, teamColumn);
    }
    // getResourceName returns the full package:type/entry form, so a missing bg_image is reported
    // with its package prefix and the id type, not just the bare name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
