/*
 * Inflates a layout whose root must be a LinearLayout and keeps typed references to its four child
 * views: a MaterialButton, a plain Button and two TextViews. Callers can then use these views
 * without looking them up. Both inflate overloads lead into bind, which looks up each view by id
 * in a fixed order. bind either builds the instance or throws, naming the first id it could not
 * find. The private constructor sets each public field once and only bind calls it, so a returned
 * binding never holds a null view.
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

public final class FragmentLiftLoginWelcomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btStartschedule;

    @NonNull
    public final Button btWatchVideo;

    @NonNull
    public final TextView txtWelcomeMessage;

    @NonNull
    public final TextView txtWelcomeMessageTitle;

    private FragmentLiftLoginWelcomeBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton btStartschedule, @NonNull Button btWatchVideo,
            @NonNull TextView txtWelcomeMessage, @NonNull TextView txtWelcomeMessageTitle) {
        this.rootView = rootView;
        this.btStartschedule = btStartschedule;
        this.btWatchVideo = btWatchVideo;
        this.txtWelcomeMessage = txtWelcomeMessage;
        this.txtWelcomeMessageTitle = txtWelcomeMessageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiftLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiftLoginWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always left to the explicit addView below. When attachToParent is true the
        // parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_lift_login_welcome_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiftLoginWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so a break out of this block leaves it holding the
        // id of the view that was missing. Lookups after the first failure never run.
        missingId: {
            id = R.id.bt_startschedule;
            MaterialButton btStartschedule = rootView.findViewById(id);
            if (btStartschedule == null) {
                break missingId;
            }

            id = R.id.bt_watch_video;
            Button btWatchVideo = rootView.findViewById(id);
            if (btWatchVideo == null) {
                break missingId;
            }

            id = R.id.txtWelcomeMessage;
            TextView txtWelcomeMessage = rootView.findViewById(id);
            if (txtWelcomeMessage == null) {
                break missingId;
            }

            id = R.id.txtWelcomeMessageTitle;
            TextView txtWelcomeMessageTitle = rootView.findViewById(id);
            if (txtWelcomeMessageTitle == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a LinearLayout. A root of another type
            // fails here with ClassCastException, even when all four children were found.
            return new FragmentLiftLoginWelcomeBinding((LinearLayout) rootView, btStartschedule,
                    btWatchVideo, txtWelcomeMessage, txtWelcomeMessageTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message names the missing view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
