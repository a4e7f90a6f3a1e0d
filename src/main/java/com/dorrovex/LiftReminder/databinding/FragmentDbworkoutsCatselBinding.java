/*
 * Exposes the RecyclerView and the title TextView of one LinearLayout-rooted layout through final
 * fields. Either inflate overload creates the tree and calls bind, which finds list first and
 * title_journeys second and returns a binding only when both exist.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsCatselBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleJourneys;

    private FragmentDbworkoutsCatselBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView list, @NonNull TextView titleJourneys) {
        this.rootView = rootView;
        this.list = list;
        this.titleJourneys = titleJourneys;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDbworkoutsCatselBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the new root stays detached and has no
        // layout parameters derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDbworkoutsCatselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dbworkouts_catsel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDbworkoutsCatselBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = (RecyclerView) rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.title_journeys;
            TextView titleJourneys = (TextView) rootView.findViewById(id);
            if (titleJourneys == null) {
                break missingId;
            }

            // The root is cast, so the layout's top-level element must be a LinearLayout; any
            // other root type raises ClassCastException here, even after both child lookups
            // succeed.
            return new FragmentDbworkoutsCatselBinding((LinearLayout) rootView, list,
                    titleJourneys);
        }
        // getResourceName turns the numeric ID into package:type/entry form, so a missing title
        // view reports a name ending in id/title_journeys rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
