/*
 * Gives typed access to the fragment_chall_team_mdetails layout, a LinearLayout root holding
 * fourteen needed child views, among them two Buttons, a RecyclerView and a SwipeRefreshLayout.
 * The inflate methods create the tree and funnel it into bind, the only path to the private
 * constructor. bind resolves the fourteen ids in alphabetical order, leaves its labelled block at
 * the first lookup that returns null, and turns that id into its resource name for the thrown
 * NullPointerException. A returned binding therefore has every field filled, and the fields stay
 * tied to the one view tree that was bound.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentChallTeamMdetailsBinding implements ViewBinding {
    /**
     * The LinearLayout passed to bind, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field here, final and set only in the constructor, so it refers to the
     * same view for the binding's lifetime.
     */
    @NonNull
    public final ImageView avatarChallenge;

    @NonNull
    public final LinearLayout bgImage;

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
    public final TextView idTeam;

    @NonNull
    public final LinearLayout idToHide;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SwipeRefreshLayout swItems;

    @NonNull
    public final TextView teamColumn;

    /**
     * Private, so instances come only from bind, after each argument has been checked for null.
     */
    private FragmentChallTeamMdetailsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView avatarChallenge, @NonNull LinearLayout bgImage,
            @NonNull LinearLayout btArea, @NonNull Button btOverall, @NonNull Button btWeek,
            @NonNull TextView challengeTitle, @NonNull TextView idChallengeSessions,
            @NonNull TextView idName, @NonNull TextView idNumber, @NonNull TextView idTeam,
            @NonNull LinearLayout idToHide, @NonNull RecyclerView list,
            @NonNull SwipeRefreshLayout swItems, @NonNull TextView teamColumn) {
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
        this.idTeam = idTeam;
        this.idToHide = idToHide;
        this.list = list;
        this.swItems = swItems;
        this.teamColumn = teamColumn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallTeamMdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent layout params, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChallTeamMdetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // which is the view bind must search; the parent, if any, only supplies layout params, and
        // addView then attaches when asked, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_chall_team_mdetails, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChallTeamMdetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.avatar_challenge;
            // findViewById also matches the root or a view at any depth below it; the result is
            // cast to ImageView on assignment.
            ImageView avatarChallenge = rootView.findViewById(id);
            if (avatarChallenge == null) {
                break missingId;
            }

            id = R.id.bg_image;
            LinearLayout bgImage = rootView.findViewById(id);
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
            // R.id.list is checked after id_to_hide and before sw_items, keeping the alphabetical
            // order that decides which missing id gets reported.
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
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

            // Reached only after all fourteen checks; the cast requires the root to be a
            // LinearLayout, or ClassCastException is thrown.
            return new FragmentChallTeamMdetailsBinding((LinearLayout) rootView, avatarChallenge,
                    bgImage, btArea, btOverall, btWeek, challengeTitle, idChallengeSessions, idName,
                    idNumber, idTeam, idToHide, list, swItems, teamColumn);
        }
        // id holds the last id tried, which is the missing one: if bt_overall is absent, lookups
        // stop there and the message reports bt_overall even if later views are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
