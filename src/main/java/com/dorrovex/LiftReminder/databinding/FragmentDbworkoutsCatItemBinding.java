/*
 * Pairs a ShapeableImageView and a TextView from one LinearLayout-rooted item layout with its
 * root, so code that fills an item reads fields instead of calling findViewById each time. inflate
 * produces the view tree and delegates to bind, which resolves bg_image_id, then text_type_1, and
 * throws naming the first one that is absent.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsCatItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView bgImageId;

    @NonNull
    public final TextView textType1;

    private FragmentDbworkoutsCatItemBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView bgImageId, @NonNull TextView textType1) {
        this.rootView = rootView;
        this.bgImageId = bgImageId;
        this.textType1 = textType1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDbworkoutsCatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDbworkoutsCatItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dbworkouts_cat_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDbworkoutsCatItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is overwritten before each lookup, so after a break it still holds the ID that
            // failed. If bg_image_id is absent, the message names it even when text_type_1 is also
            // absent, because the second lookup never runs.
            id = R.id.bg_image_id;
            // The cast fails with ClassCastException, not the missing-view message, when the view
            // under this ID is not a ShapeableImageView.
            ShapeableImageView bgImageId = (ShapeableImageView) rootView.findViewById(id);
            if (bgImageId == null) {
                break missingId;
            }

            id = R.id.text_type_1;
            TextView textType1 = (TextView) rootView.findViewById(id);
            if (textType1 == null) {
                break missingId;
            }

            return new FragmentDbworkoutsCatItemBinding((LinearLayout) rootView, bgImageId,
                    textType1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
