/*
 * Binds the fragment_dbhomepics layout, which needs just one view: an ImageView with id
 * id_picview_item under a LinearLayout root. With a single lookup, bind tests it directly rather
 * than through a labeled block. When it is absent, bind throws a NullPointerException naming the
 * id.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbhomepicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idPicviewItem;

  private FragmentDbhomepicsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idPicviewItem) {
    this.rootView = rootView;
    this.idPicviewItem = idPicviewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbhomepicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbhomepicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, and attaching is done separately so bind gets
    // that root.
    View root = inflater.inflate(R.layout.fragment_dbhomepics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbhomepicsBinding bind(@NonNull View rootView) {
    // findViewById searches the whole subtree of rootView, including rootView itself.
    ImageView idPicviewItem = rootView.findViewById(R.id.id_picview_item);
    if (idPicviewItem == null) {
      // Resolves to a name such as "com.dorrovex.LiftReminder:id/id_picview_item" for the error
      // text.
      String missingId = rootView.getResources().getResourceName(R.id.id_picview_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast throws ClassCastException if the layout root is not a LinearLayout.
    return new FragmentDbhomepicsBinding((LinearLayout) rootView, idPicviewItem);
  }
}
