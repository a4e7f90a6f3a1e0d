/*
 * Inflates a layout rooted at a RelativeLayout and exposes six child views as final fields: a
 * MaterialButton, a RecyclerView, an untyped View and three TextViews. The ids list, stub,
 * txtSubTitle and txtTitle also appear in FragmentLiftlifeCompleteProfile2Binding, but this layout
 * has a single button and a txtNextMessage text. inflate produces the tree and bind validates it.
 * bind throws NullPointerException naming the first id it cannot find, so a half-bound instance
 * never exists.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentLiftlifeCompleteProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btUpdate;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final View stub;

    @NonNull
    public final TextView txtNextMessage;

    @NonNull
    public final TextView txtSubTitle;

    @NonNull
    public final TextView txtTitle;

    private FragmentLiftlifeCompleteProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btUpdate, @NonNull RecyclerView list, @NonNull View stub,
            @NonNull TextView txtNextMessage, @NonNull TextView txtSubTitle,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btUpdate = btUpdate;
        this.list = list;
        this.stub = stub;
        this.txtNextMessage = txtNextMessage;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiftlifeCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiftlifeCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params. addView below attaches the root
        // when attachToParent is true and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.fragment_liftlife_complete_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiftlifeCompleteProfileBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break out of this block reports the exact view
        // that was missing. Lookups after the first failure are skipped.
        missingId: {
            id = R.id.bt_update;
            MaterialButton btUpdate = rootView.findViewById(id);
            if (btUpdate == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.stub;
            // Declared as plain View, so this lookup cannot fail on the view's class, only on its
            // absence.
            View stub = rootView.findViewById(id);
            if (stub == null) {
                break missingId;
            }

            id = R.id.txtNextMessage;
            TextView txtNextMessage = rootView.findViewById(id);
            if (txtNextMessage == null) {
                break missingId;
            }

            id = R.id.txtSubTitle;
            TextView txtSubTitle = rootView.findViewById(id);
            if (txtSubTitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // All six children were found. A root that is not a RelativeLayout makes this cast
            // throw ClassCastException.
            return new FragmentLiftlifeCompleteProfileBinding((RelativeLayout) rootView, btUpdate,
                    list, stub, txtNextMessage, txtSubTitle, txtTitle);
        }
        // The numeric id is converted to its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
