/*
 * Binds the fragment_chall_individual_item layout, rooted in a RelativeLayout, to six typed view
 * fields: one ImageView, one LinearLayout and four TextViews. The inflate overloads build the tree
 * from the layout resource and delegate to bind, which alone creates instances. bind looks the six
 * ids up in a fixed order, stops at the first one that is absent and reports it by resource name
 * in a NullPointerException; otherwise it passes every view to the private constructor, so each
 * field is set once and never null.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentChallIndividualItemBinding implements ViewBinding {
    /**
     * Root handed to bind; getRoot returns this same view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView avatarChallenge;

    @NonNull
    public final LinearLayout bgImage;

    @NonNull
    public final TextView idChallengeSessions;

    @NonNull
    public final TextView idName;

    @NonNull
    public final TextView idNumber;

    @NonNull
    public final TextView idTeam;

    private FragmentChallIndividualItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView avatarChallenge, @NonNull LinearLayout bgImage,
            @NonNull TextView idChallengeSessions, @NonNull TextView idName,
            @NonNull TextView idNumber, @NonNull TextView idTeam) {
        this.rootView = rootView;
        this.avatarChallenge = avatarChallenge;
        this.bgImage = bgImage;
        this.idChallengeSessions = idChallengeSessions;
        this.idName = idName;
        this.idNumber = idNumber;
        this.idTeam = idTeam;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallIndividualItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChallIndividualItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given: the parent only shapes the root's
        // layout params, and addView attaches it afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_chall_individual_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChallIndividualItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.avatar_challenge;
            // Each assignment casts the found view to the declared type, so a view with this id
            // but of another class throws ClassCastException rather than breaking out.
            ImageView avatarChallenge = rootView.findViewById(id);
            if (avatarChallenge == null) {
                break missingId;
            }

            id = R.id.bg_image;
            LinearLayout bgImage = rootView.findViewById(id);
            if (bgImage == null) {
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

            // Reached only when all six lookups succeeded; the cast fails unless the root is a
            // RelativeLayout.
            return new FragmentChallIndividualItemBinding((RelativeLayout) rootView, avatarChallenge,
                    bgImage, idChallengeSessions, idName, idNumber, idTeam);
        }
        // The lookup order decides which id is reported: with both avatar_challenge and id_team
        // missing, the message names avatar_challenge.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
