/*
 * Binds the single TextView of a LinearLayout-rooted layout so callers can set its text through
 * the name field. inflate creates the views and calls bind, which returns a binding when R.id.name
 * resolves under the root and otherwise throws a NullPointerException naming that ID.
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

import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsCatselLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView name;

    private FragmentDbworkoutsCatselLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDbworkoutsCatselLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDbworkoutsCatselLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dbworkouts_catsel_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDbworkoutsCatselLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // R.id.name is also looked up by the catsel item binding, but findViewById searches
            // only under this root, so a view with that ID in another tree cannot satisfy this
            // lookup.
            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // Each call returns a new binding; binding the same root twice yields two objects
            // wrapping the same views.
            return new FragmentDbworkoutsCatselLoadingBinding((LinearLayout) rootView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
