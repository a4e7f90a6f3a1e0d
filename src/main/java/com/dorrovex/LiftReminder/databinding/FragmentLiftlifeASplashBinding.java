/*
 * Inflates a layout rooted at a RelativeLayout and keeps a MaterialButton, a LinearLayout, a
 * LiftTextView and a TextView as final fields. The layout uses the same child ids as
 * FragmentLiftSplashBinding but a different layout resource. It also types txtSplashMessage as
 * LiftTextView instead of TextView. bind resolves the ids in order and throws naming the first one
 * missing.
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
import com.dorrovex.conciergeapp.uiitems.LiftTextView;

public final class FragmentLiftlifeASplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btStart;

    @NonNull
    public final LinearLayout liftImage;

    @NonNull
    public final LiftTextView txtSplashMessage;

    @NonNull
    public final TextView txtSplashMessageTitle;

    private FragmentLiftlifeASplashBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btStart, @NonNull LinearLayout liftImage,
            @NonNull LiftTextView txtSplashMessage, @NonNull TextView txtSplashMessageTitle) {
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
    public static FragmentLiftlifeASplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiftlifeASplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached below only if attachToParent is true. A null parent in that case
        // makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_liftlife_a_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiftlifeASplashBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so a break leaves id naming the view that
        // was not found.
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
            // The result is cast to LiftTextView on assignment. A view with this id of another
            // class throws ClassCastException instead of reaching the missing-id message.
            LiftTextView txtSplashMessage = rootView.findViewById(id);
            if (txtSplashMessage == null) {
                break missingId;
            }

            id = R.id.txtSplashMessageTitle;
            TextView txtSplashMessageTitle = rootView.findViewById(id);
            if (txtSplashMessageTitle == null) {
                break missingId;
            }

            // Reached only when all four views were found. The root must be a RelativeLayout for
            // this cast to succeed.
            return new FragmentLiftlifeASplashBinding((RelativeLayout) rootView, btStart,
                    liftImage, txtSplashMessage, txtSplashMessageTitle);
        }
        // The int id is turned into its resource name, so the thrown message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
