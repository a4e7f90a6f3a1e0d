/*
 * Binds the single required view of the fragment_dbsession_history_feature layout, a TextView with
 * the ID no_active, following the same inflate-then-bind path as the larger bindings.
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

import com.dorrovex.LiftReminder.R;

public final class FragmentDbsessionHistoryFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noActive;

  private FragmentDbsessionHistoryFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noActive) {
    this.rootView = rootView;
    this.noActive = noActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbsessionHistoryFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbsessionHistoryFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and is then added to parent only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_dbsession_history_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbsessionHistoryFeatureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure here reports no_active. The ID is also used by the
      // history binding, but only this root is searched.
      id = R.id.no_active;
      TextView noActive = (TextView) rootView.findViewById(id);
      if (noActive == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes the lookup but fails on this cast.
      return new FragmentDbsessionHistoryFeatureBinding((LinearLayout) rootView, noActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
