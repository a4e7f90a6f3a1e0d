/*
 * Gives typed access to the fragment_challenge_details3 layout: a LinearLayout root and nine
 * needed child views, a MaterialButton, seven TextViews and a plain Button. Both inflate overloads
 * inflate the resource and pass its root to bind, which alone builds instances. bind searches the
 * nine ids in a fixed order and returns a binding holding all of them, or throws a
 * NullPointerException naming the first id it could not find, so callers never get a binding with
 * a null field.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentChallengeDetails3Binding implements ViewBinding {
    /**
     * Root given to bind and returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * MaterialButton found under R.id.bt_leave_challenge; bind checks it first.
     */
    @NonNull
    public final MaterialButton btLeaveChallenge;

    @NonNull
    public final TextView chNote1;

    @NonNull
    public final TextView chNote2;

    @NonNull
    public final TextView chNote3;

    @NonNull
    public final TextView chNoteBroadcast;

    @NonNull
    public final TextView challengeStartday;

    @NonNull
    public final TextView challengeTime;

    @NonNull
    public final TextView challengeTitle;

    /**
     * Typed as Button, unlike the MaterialButton field, and resolved last from R.id.m_buttonInfo.
     */
    @NonNull
    public final Button mButtonInfo;

    /**
     * Private; bind passes the nine views only after each lookup returned non-null.
     */
    private FragmentChallengeDetails3Binding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btLeaveChallenge, @NonNull TextView chNote1,
            @NonNull TextView chNote2, @NonNull TextView chNote3,
            @NonNull TextView chNoteBroadcast, @NonNull TextView challengeStartday,
            @NonNull TextView challengeTime, @NonNull TextView challengeTitle,
            @NonNull Button mButtonInfo) {
        this.rootView = rootView;
        this.btLeaveChallenge = btLeaveChallenge;
        this.chNote1 = chNote1;
        this.chNote2 = chNote2;
        this.chNote3 = chNote3;
        this.chNoteBroadcast = chNoteBroadcast;
        this.challengeStartday = challengeStartday;
        this.challengeTime = challengeTime;
        this.challengeTitle = challengeTitle;
        this.mButtonInfo = mButtonInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengeDetails3Binding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: no parent-derived layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChallengeDetails3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root, not the parent; the parent
        // only supplies layout params, and when attachToParent is true addView attaches the root,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_challenge_details3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChallengeDetails3Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bt_leave_challenge;
            // Assignment casts the found view to MaterialButton, so a view with this id of another
            // class throws ClassCastException instead of breaking out.
            MaterialButton btLeaveChallenge = rootView.findViewById(id);
            if (btLeaveChallenge == null) {
                break missingId;
            }

            id = R.id.ch_note_1;
            TextView chNote1 = rootView.findViewById(id);
            if (chNote1 == null) {
                break missingId;
            }

            id = R.id.ch_note_2;
            TextView chNote2 = rootView.findViewById(id);
            if (chNote2 == null) {
                break missingId;
            }

            id = R.id.ch_note_3;
            TextView chNote3 = rootView.findViewById(id);
            if (chNote3 == null) {
                break missingId;
            }

            id = R.id.ch_note_broadcast;
            TextView chNoteBroadcast = rootView.findViewById(id);
            if (chNoteBroadcast == null) {
                break missingId;
            }

            id = R.id.challenge_startday;
            TextView challengeStartday = rootView.findViewById(id);
            if (challengeStartday == null) {
                break missingId;
            }

            id = R.id.challenge_time;
            TextView challengeTime = rootView.findViewById(id);
            if (challengeTime == null) {
                break missingId;
            }

            id = R.id.challenge_title;
            TextView challengeTitle = rootView.findViewById(id);
            if (challengeTitle == null) {
                break missingId;
            }

            id = R.id.m_buttonInfo;
            Button mButtonInfo = rootView.findViewById(id);
            if (mButtonInfo == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast throws ClassCastException
            // unless the root is a LinearLayout.
            return new FragmentChallengeDetails3Binding((LinearLayout) rootView, btLeaveChallenge,
                    chNote1, chNote2, chNote3, chNoteBroadcast, challengeStartday, challengeTime,
                    challengeTitle, mButtonInfo);
        }
        // The failing id decides the message: with m_buttonInfo absent, eight lookups pass, the
        // ninth breaks out and its resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
