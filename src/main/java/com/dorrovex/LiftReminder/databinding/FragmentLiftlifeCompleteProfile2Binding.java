/*
 * Inflates a layout rooted at a RelativeLayout that holds nine child views and exposes each as a
 * final, non-null field. The children are two MaterialButtons, a RecyclerView, a ProgressBar, an
 * untyped View and four TextViews. Both inflate variants pass the inflated tree to bind. bind
 * looks up the nine ids in a fixed order and either builds the instance through the private
 * constructor or throws NullPointerException naming the first missing id. A caller therefore gets
 * all nine views or none.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentLiftlifeCompleteProfile2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btBack;

    @NonNull
    public final MaterialButton btSaveUpdateFinish;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ProgressBar progressHealt;

    @NonNull
    public final View stub;

    @NonNull
    public final TextView txtMessage;

    @NonNull
    public final TextView txtPageCount;

    @NonNull
    public final TextView txtSubTitle;

    @NonNull
    public final TextView txtTitle;

    private FragmentLiftlifeCompleteProfile2Binding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btBack, @NonNull MaterialButton btSaveUpdateFinish,
            @NonNull RecyclerView list, @NonNull ProgressBar progressHealt, @NonNull View stub,
            @NonNull TextView txtMessage, @NonNull TextView txtPageCount,
            @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.btSaveUpdateFinish = btSaveUpdateFinish;
        this.list = list;
        this.progressHealt = progressHealt;
        this.stub = stub;
        this.txtMessage = txtMessage;
        this.txtPageCount = txtPageCount;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiftlifeCompleteProfile2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller places getRoot() into a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiftlifeCompleteProfile2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater. The root is added to the parent below,
        // and only when requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_liftlife_complete_profile2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiftlifeCompleteProfile2Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first null. For example, if
        // progress_healt were absent, bt_back, bt_save_update_finish and list would be found, and
        // id would still hold progress_healt when the block exits.
        missingId: {
            id = R.id.bt_back;
            MaterialButton btBack = rootView.findViewById(id);
            if (btBack == null) {
                break missingId;
            }

            id = R.id.bt_save_update_finish;
            MaterialButton btSaveUpdateFinish = rootView.findViewById(id);
            if (btSaveUpdateFinish == null) {
                break missingId;
            }

            id = R.id.list;
            // The RecyclerView is only found here. Nothing in this class sets its adapter or
            // layout manager.
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.progress_healt;
            ProgressBar progressHealt = rootView.findViewById(id);
            if (progressHealt == null) {
                break missingId;
            }

            id = R.id.stub;
            // stub is typed as plain View, so any view class with this id satisfies the lookup,
            // and only its absence fails.
            View stub = rootView.findViewById(id);
            if (stub == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            TextView txtMessage = rootView.findViewById(id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txtPageCount;
            TextView txtPageCount = rootView.findViewById(id);
            if (txtPageCount == null) {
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

            // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new FragmentLiftlifeCompleteProfile2Binding((RelativeLayout) rootView, btBack,
                    btSaveUpdateFinish, list, progressHealt, stub, txtMessage, txtPageCount,
                    txtSubTitle, txtTitle);
        }
        // getResourceName gives the package:type/entry name of the id that caused the break, so
        // the exception identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
