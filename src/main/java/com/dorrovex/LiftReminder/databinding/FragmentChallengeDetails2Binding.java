/*
 * Binds the fragment_challenge_details2 layout, a LinearLayout root, to eight typed fields: a
 * MaterialButton and seven TextViews. The inflate methods inflate that resource and delegate to
 * bind, which can also be used on a tree inflated elsewhere. bind checks the eight ids one after
 * another, exits its labelled block at the first absent view and throws a NullPointerException
 * carrying that id's resource name; when all are present it passes them to the private
 * constructor, so each field is non-null and fixed for the binding's lifetime.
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

public final class FragmentChallengeDetails2Binding implements ViewBinding {
    /**
     * The root passed to bind; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btContinueChallenge;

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
     * Private, so bind is the only caller and every argument has already passed its null check.
     */
    private FragmentChallengeDetails2Binding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btContinueChallenge, @NonNull TextView chNote1,
            @NonNull TextView chNote2, @NonNull TextView chNote3,
            @NonNull TextView chNoteBroadcast, @NonNull TextView challengeStartday,
            @NonNull TextView challengeTime, @NonNull TextView challengeTitle) {
        this.rootView = rootView;
        this.btContinueChallenge = btContinueChallenge;
        this.chNote1 = chNote1;
        this.chNote2 = chNote2;
        this.chNote3 = chNote3;
        this.chNoteBroadcast = chNoteBroadcast;
        this.challengeStartday = challengeStartday;
        this.challengeTime = challengeTime;
        this.challengeTitle = challengeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengeDetails2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChallengeDetails2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind searches;
        // when attachToParent is true the root is added by addView, so parent must not be null
        // then.
        View root = inflater.inflate(R.layout.fragment_challenge_details2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChallengeDetails2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bt_continue_challenge;
            // The lookup returns the root or a view at any depth below it, cast to the declared
            // type; a view of another class with this id throws ClassCastException.
            MaterialButton btContinueChallenge = rootView.findViewById(id);
            if (btContinueChallenge == null) {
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

            // Reached only after all eight lookups succeed; the root must be a LinearLayout or the
            // cast throws.
            return new FragmentChallengeDetails2Binding((LinearLayout) rootView,
                    btContinueChallenge, chNote1, chNote2, chNote3, chNoteBroadcast,
                    challengeStartday, challengeTime, challengeTitle);
        }
        // id holds the id whose lookup failed: with challenge_time missing, six lookups pass, the
        // seventh breaks out, and the message names challenge_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
