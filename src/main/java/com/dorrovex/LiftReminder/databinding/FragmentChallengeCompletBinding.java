/*
 * Exposes the five needed child views of the fragment_challenge_complet layout, rooted in a
 * LinearLayout, as final typed fields. Either inflate overload builds the tree and hands it to
 * bind; bind resolves challenge_title, list, m_buttonInfo, total_participants and
 * weekoverall_sessions in that order, returning a binding only when all five exist and otherwise
 * throwing a NullPointerException that names the first absent id.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentChallengeCompletBinding implements ViewBinding {
    /**
     * Set from the view passed to bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView challengeTitle;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final Button mButtonInfo;

    @NonNull
    public final TextView totalParticipants;

    @NonNull
    public final TextView weekoverallSessions;

    private FragmentChallengeCompletBinding(@NonNull LinearLayout rootView,
            @NonNull TextView challengeTitle, @NonNull RecyclerView list,
            @NonNull Button mButtonInfo, @NonNull TextView totalParticipants,
            @NonNull TextView weekoverallSessions) {
        this.rootView = rootView;
        this.challengeTitle = challengeTitle;
        this.list = list;
        this.mButtonInfo = mButtonInfo;
        this.totalParticipants = totalParticipants;
        this.weekoverallSessions = weekoverallSessions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengeCompletBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChallengeCompletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root rather than the parent; the
        // parent, when given, only informs layout params, and addView needs it non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_challenge_complet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChallengeCompletBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.challenge_title;
            TextView challengeTitle = rootView.findViewById(id);
            if (challengeTitle == null) {
                break missingId;
            }

            id = R.id.list;
            // R.id.list is searched for only within this root's subtree, so other view trees using
            // the same id are not involved; the result is cast to RecyclerView on assignment.
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.m_buttonInfo;
            Button mButtonInfo = rootView.findViewById(id);
            if (mButtonInfo == null) {
                break missingId;
            }

            id = R.id.total_participants;
            TextView totalParticipants = rootView.findViewById(id);
            if (totalParticipants == null) {
                break missingId;
            }

            id = R.id.weekoverall_sessions;
            TextView weekoverallSessions = rootView.findViewById(id);
            if (weekoverallSessions == null) {
                break missingId;
            }

            // Only reached when none of the five lookups broke out; the root must be a
            // LinearLayout for the cast to succeed.
            return new FragmentChallengeCompletBinding((LinearLayout) rootView, challengeTitle, list,
                    mButtonInfo, totalParticipants, weekoverallSessions);
        }
        // With list missing, the block exits after the second lookup and the message carries
        // list's resource name, whatever the state of the remaining three views.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
