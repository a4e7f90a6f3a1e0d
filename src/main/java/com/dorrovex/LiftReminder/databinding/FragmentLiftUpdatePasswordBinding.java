/*
 * Inflates a layout rooted at a RelativeLayout that holds a label TextView, two EditText fields
 * and a MaterialButton, and exposes each as a final field. Both inflate overloads end in bind.
 * bind finds each child by id in declaration order and throws NullPointerException naming the
 * first id it cannot find, so a partly matching layout never yields an instance.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentLiftUpdatePasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView newLabel;

    @NonNull
    public final EditText newPassword;

    @NonNull
    public final EditText reenterPassword;

    @NonNull
    public final MaterialButton updatePswButton;

    private FragmentLiftUpdatePasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView newLabel, @NonNull EditText newPassword,
            @NonNull EditText reenterPassword, @NonNull MaterialButton updatePswButton) {
        this.rootView = rootView;
        this.newLabel = newLabel;
        this.newPassword = newPassword;
        this.reenterPassword = reenterPassword;
        this.updatePswButton = updatePswButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiftUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving the caller to add the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiftUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below rather than by the inflater. A true attachToParent with
        // a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_lift_update_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiftUpdatePasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before each findViewById keeps it pointing at the current lookup. A break
            // therefore reports exactly the id that came back null.
            id = R.id.new_label;
            TextView newLabel = rootView.findViewById(id);
            if (newLabel == null) {
                break missingId;
            }

            id = R.id.new_password;
            EditText newPassword = rootView.findViewById(id);
            if (newPassword == null) {
                break missingId;
            }

            id = R.id.reenter_password;
            // findViewById's result is cast to EditText on assignment, so a view with this id but
            // another class fails with ClassCastException rather than taking the missing-id path.
            EditText reenterPassword = rootView.findViewById(id);
            if (reenterPassword == null) {
                break missingId;
            }

            id = R.id.update_psw_button;
            MaterialButton updatePswButton = rootView.findViewById(id);
            if (updatePswButton == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The RelativeLayout cast throws
            // ClassCastException for any other root type.
            return new FragmentLiftUpdatePasswordBinding((RelativeLayout) rootView, newLabel,
                    newPassword, reenterPassword, updatePswButton);
        }
        // getResourceName maps the int id to its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
