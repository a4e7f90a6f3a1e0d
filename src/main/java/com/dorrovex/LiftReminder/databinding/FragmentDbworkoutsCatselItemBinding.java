/*
 * Gives typed access to five views inside one LinearLayout-rooted item layout: a nested
 * LinearLayout and four TextViews. inflate creates the tree and passes its root to bind. bind
 * looks the five up in the order layoutname, name, text, type, view and builds the binding only if
 * none is missing; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class FragmentDbworkoutsCatselItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutname;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView type;

    @NonNull
    public final TextView view;

    private FragmentDbworkoutsCatselItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutname, @NonNull TextView name, @NonNull TextView text,
            @NonNull TextView type, @NonNull TextView view) {
        this.rootView = rootView;
        this.layoutname = layoutname;
        this.name = name;
        this.text = text;
        this.type = type;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDbworkoutsCatselItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDbworkoutsCatselItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dbworkouts_catsel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDbworkoutsCatselItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one shared error path with a single
        // break, instead of repeating the throw five times.
        missingId: {
            id = R.id.layoutname;
            LinearLayout layoutname = (LinearLayout) rootView.findViewById(id);
            if (layoutname == null) {
                break missingId;
            }

            // findViewById searches rootView and all its descendants, so these TextViews may be
            // nested anywhere under the root; their position relative to layoutname is not
            // checked.
            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.type;
            TextView type = (TextView) rootView.findViewById(id);
            if (type == null) {
                break missingId;
            }

            id = R.id.view;
            TextView view = (TextView) rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null, which is what allows every
            // public field to be marked NonNull.
            return new FragmentDbworkoutsCatselItemBinding((LinearLayout) rootView, layoutname,
                    name, text, type, view);
        }
        // This local String does not clash with the block label of the same name, because Java
        // keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
