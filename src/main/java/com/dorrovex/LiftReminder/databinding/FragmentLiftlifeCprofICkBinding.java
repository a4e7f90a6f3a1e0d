/*
 * Inflates a small layout rooted at a LinearLayout that pairs a TextView named name with a
 * ToggleButton named value, and exposes both as final fields. bind checks both ids in order and
 * throws NullPointerException naming the first one missing. Otherwise it wraps the root and the
 * two children.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentLiftlifeCprofICkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView name;

    @NonNull
    public final ToggleButton value;

    private FragmentLiftlifeCprofICkBinding(@NonNull LinearLayout rootView,
            @NonNull TextView name, @NonNull ToggleButton value) {
        this.rootView = rootView;
        this.name = name;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiftlifeCprofICkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root must be added to a container by
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiftlifeCprofICkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done below by hand. A true attachToParent requires a non-null parent, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_liftlife_cprof_i_ck, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiftlifeCprofICkBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block leaves id set to whichever of the two lookups returned null.
        missingId: {
            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.value;
            // The result is cast to ToggleButton on assignment. A view with this id of another
            // class throws ClassCastException rather than taking the missing-id path.
            ToggleButton value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, which fails with ClassCastException for any other
            // root class.
            return new FragmentLiftlifeCprofICkBinding((LinearLayout) rootView, name, value);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
