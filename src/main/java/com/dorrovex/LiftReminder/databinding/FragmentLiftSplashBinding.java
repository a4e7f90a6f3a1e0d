/*
 * Inflates a layout rooted at a RelativeLayout and collects a MaterialButton, a LinearLayout
 * container and two TextViews into final fields. Inflation and binding are separate steps. inflate
 * produces the view tree, and bind, which can also be called on a tree inflated elsewhere, checks
 * that every expected id is present before building the instance.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentLiftSplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btStart;

    @NonNull
    public final LinearLayout liftImage;

    @NonNull
    public final TextView txtSplashMessage;

    @NonNull
    public final TextView txtSplashMessageTitle;

    private FragmentLiftSplashBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btStart, @NonNull LinearLayout liftImage,
            @NonNull TextView txtSplashMessage, @NonNull TextView txtSplashMessageTitle) {
        this.rootView = rootView;
        this.btStart = btStart;
        this.liftImage = liftImage;
        this.txtSplashMessage = txtSplashMessage;
        this.txtSplashMessageTitle = txtSplashMessageTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiftSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment, so the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiftSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the root's layout params. Attaching happens below through
        // addView, which throws NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_lift_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiftSplashBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and the first null breaks out with id still set to the
        // failing view's id. For example, if lift_image is absent, bt_start is found, and the
        // lookup for txtSplashMessage never runs.
        missingId: {
            id = R.id.bt_start;
            MaterialButton btStart = rootView.findViewById(id);
            if (btStart == null) {
                break missingId;
            }

            id = R.id.lift_image;
            LinearLayout liftImage = rootView.findViewById(id);
            if (liftImage == null) {
                break missingId;
            }

            id = R.id.txtSplashMessage;
            TextView txtSplashMessage = rootView.findViewById(id);
            if (txtSplashMessage == null) {
                break missingId;
            }

            id = R.id.txtSplashMessageTitle;
            TextView txtSplashMessageTitle = rootView.findViewById(id);
            if (txtSplashMessageTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here, so binding a tree with a different root
            // class fails with ClassCastException.
            return new FragmentLiftSplashBinding((RelativeLayout) rootView, btStart, liftImage,
                    txtSplashMessage, txtSplashMessageTitle);
        }
        // The numeric id becomes a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
