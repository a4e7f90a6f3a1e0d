/*
 * Gives typed access to a profile step layout with a LinearLayout root, holding its bt_letsgo and
 * txtSubTitle views, both typed as TextView. Both inflate overloads build the tree and call bind,
 * which looks each view up once by id and throws on the first one missing.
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

public final class FragmentLlCompleteProfile1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btLetsgo;

  @NonNull
  public final TextView txtSubTitle;

  private FragmentLlCompleteProfile1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btLetsgo, @NonNull TextView txtSubTitle) {
    this.rootView = rootView;
    this.btLetsgo = btLetsgo;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLlCompleteProfile1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLlCompleteProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, with attach set to false. The addView below
    // attaches the view, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ll_complete_profile1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLlCompleteProfile1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // bt_letsgo is checked before txtSubTitle. If bt_letsgo is present and txtSubTitle is not, id
    // is R.id.txtSubTitle when the break occurs, and that name is reported.
    missingId: {
      id = R.id.bt_letsgo;
      TextView btLetsgo = rootView.findViewById(id);
      if (btLetsgo == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = rootView.findViewById(id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // If the root is anything other than a LinearLayout, this cast throws ClassCastException.
      return new FragmentLlCompleteProfile1Binding((LinearLayout) rootView, btLetsgo, txtSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
