/*
 * Holds the single grid view of a layout whose root is a FrameLayout, resolved once by bind so
 * that later code reads the gridview field directly. inflate builds the view tree and hands its
 * root to bind, and the binding never changes after construction.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsCatBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GridView gridview;

    private FragmentDbworkoutsCatBinding(@NonNull FrameLayout rootView,
            @NonNull GridView gridview) {
        this.rootView = rootView;
        this.gridview = gridview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDbworkoutsCatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDbworkoutsCatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed while attachToRoot stays false, because LayoutInflater then
        // uses it only to build layout parameters that match the parent's type; attaching is left
        // to the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_dbworkouts_cat, parent, false);
        // attachToParent true with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDbworkoutsCatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gridview;
            GridView gridview = (GridView) rootView.findViewById(id);
            if (gridview == null) {
                break missingId;
            }

            return new FragmentDbworkoutsCatBinding((FrameLayout) rootView, gridview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
