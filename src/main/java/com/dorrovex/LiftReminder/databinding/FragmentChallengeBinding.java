/*
 * Binds the fragment_challenge layout, with a LinearLayout root, to four typed fields: a
 * MaterialButton, an EditText, a SwipeRefreshLayout and a TextView. inflate produces the view tree
 * and calls bind; bind finds the four ids in order and either constructs the binding with all of
 * them or throws a NullPointerException naming the first one that is absent.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentChallengeBinding implements ViewBinding {
    /**
     * Root view given to bind; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btJoinChallenge;

    @NonNull
    public final EditText challengeCode;

    @NonNull
    public final SwipeRefreshLayout swNoitems;

    @NonNull
    public final TextView textForget;

    private FragmentChallengeBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btJoinChallenge, @NonNull EditText challengeCode,
            @NonNull SwipeRefreshLayout swNoitems, @NonNull TextView textForget) {
        this.rootView = rootView;
        this.btJoinChallenge = btJoinChallenge;
        this.challengeCode = challengeCode;
        this.swNoitems = swNoitems;
        this.textForget = textForget;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone: no parent, so no parent-derived layout params, and nothing
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the layout root, which bind expects;
        // attaching is done separately and needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_challenge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChallengeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bt_join_challenge;
            // The found view is cast to MaterialButton on assignment, so a view of another type
            // under this id throws ClassCastException.
            MaterialButton btJoinChallenge = rootView.findViewById(id);
            if (btJoinChallenge == null) {
                break missingId;
            }

            id = R.id.challenge_code;
            EditText challengeCode = rootView.findViewById(id);
            if (challengeCode == null) {
                break missingId;
            }

            id = R.id.sw_noitems;
            SwipeRefreshLayout swNoitems = rootView.findViewById(id);
            if (swNoitems == null) {
                break missingId;
            }

            id = R.id.text_forget;
            TextView textForget = rootView.findViewById(id);
            if (textForget == null) {
                break missingId;
            }

            return new FragmentChallengeBinding((LinearLayout) rootView, btJoinChallenge,
                    challengeCode, swNoitems, textForget);
        }
        // Example: if text_forget alone is missing, the first three lookups pass, id ends as
        // text_forget, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
