/*
 * Wraps the fragment_ch_team_item layout, whose root is a RelativeLayout, in an object with one
 * final field per needed child view. Both inflate overloads create the view tree and pass its root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind checks four ids in turn
 * and builds the object only when each is found, so no field is ever null.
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

public final class FragmentChTeamItemBinding implements ViewBinding {
    /**
     * The view bind received, cast to RelativeLayout; getRoot hands it back.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout bgImage;

    @NonNull
    public final TextView idChallengeSessions;

    @NonNull
    public final TextView idNumber;

    @NonNull
    public final TextView idTeam;

    private FragmentChTeamItemBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout bgImage, @NonNull TextView idChallengeSessions,
            @NonNull TextView idNumber, @NonNull TextView idTeam) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.idChallengeSessions = idChallengeSessions;
        this.idNumber = idNumber;
        this.idTeam = idTeam;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChTeamItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params; attaching
        // happens below, and a true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_ch_team_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChTeamItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bg_image;
            // findViewById looks at the root and at any depth below it, and the generic result is
            // cast on assignment, so a view of another type throws ClassCastException.
            LinearLayout bgImage = rootView.findViewById(id);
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

            return new FragmentChTeamItemBinding((RelativeLayout) rootView, bgImage,
                    idChallengeSessions, idNumber, idTeam);
        }
        // id still holds the failed lookup: if only id_team is absent, the message names
        // id/id_team.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
