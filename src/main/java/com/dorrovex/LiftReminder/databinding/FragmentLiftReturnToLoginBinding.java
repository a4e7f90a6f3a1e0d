/*
 * Inflates a layout whose root is a RelativeLayout and exposes its one TextView and one
 * MaterialButton as final, non-null fields. Both inflate variants hand the inflated root to bind.
 * bind resolves the two ids in order and throws NullPointerException naming whichever one is
 * absent first.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentLiftReturnToLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView mrgLabel;

    @NonNull
    public final MaterialButton rettologinButton;

    private FragmentLiftReturnToLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView mrgLabel, @NonNull MaterialButton rettologinButton) {
        this.rootView = rootView;
        this.mrgLabel = mrgLabel;
        this.rettologinButton = rettologinButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiftReturnToLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiftReturnToLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. The root is added to the parent
        // afterwards, and only on request, so a null parent is acceptable only when attachToParent
        // is false.
        View root = inflater.inflate(R.layout.fragment_lift_return_to_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiftReturnToLoginBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives a single exit for any missing view. On a break, id still holds
        // the id that failed.
        missingId: {
            id = R.id.mrg_label;
            TextView mrgLabel = rootView.findViewById(id);
            if (mrgLabel == null) {
                break missingId;
            }

            id = R.id.rettologin_button;
            MaterialButton rettologinButton = rootView.findViewById(id);
            if (rettologinButton == null) {
                break missingId;
            }

            // If rootView is not a RelativeLayout, this cast throws ClassCastException, even when
            // both children exist.
            return new FragmentLiftReturnToLoginBinding((RelativeLayout) rootView, mrgLabel, rettologinButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
