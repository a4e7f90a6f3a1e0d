/*
 * Binds the fragment_dbhome_noitem layout: a MaterialButton from the Material Components library,
 * a SwipeRefreshLayout and a TextView, all under a LinearLayout root. inflate leads to bind.
 * FragmentDbhomeHListBinding also calls bind on a view it found inside its own layout, so the view
 * given here may be nested, but it still has to be a LinearLayout. bind checks three ids in order
 * and throws a NullPointerException with the first missing id's name.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentDbhomeNoitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The result of findViewById is assigned to a MaterialButton, so a view of another class under
   * bt_startschedule raises ClassCastException in bind.
   */
  @NonNull
  public final MaterialButton btStartschedule;

  @NonNull
  public final SwipeRefreshLayout swNoitems;

  @NonNull
  public final TextView textForget;

  private FragmentDbhomeNoitemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btStartschedule, @NonNull SwipeRefreshLayout swNoitems,
      @NonNull TextView textForget) {
    this.rootView = rootView;
    this.btStartschedule = btStartschedule;
    this.swNoitems = swNoitems;
    this.textForget = textForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbhomeNoitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbhomeNoitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_dbhome_noitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbhomeNoitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // For a layout lacking sw_noitems, bt_startschedule passes and id becomes R.id.sw_noitems.
      // The break then skips text_forget, so the message ends in id/sw_noitems.
      id = R.id.bt_startschedule;
      MaterialButton btStartschedule = rootView.findViewById(id);
      if (btStartschedule == null) {
        break missingId;
      }

      id = R.id.sw_noitems;
      SwipeRefreshLayout swNoitems = rootView.findViewById(id);
      if (swNoitems == null) {
        break missingId;
      }

      id = R.id.text_forget;
      TextView textForget = rootView.findViewById(id);
      if (textForget == null) {
        break missingId;
      }

      // All three views exist, and the instance keeps them for the life of the binding.
      return new FragmentDbhomeNoitemBinding((LinearLayout) rootView, btStartschedule, swNoitems,
          textForget);
    }
    // The message is the same whether bind was reached through inflate or from a parent binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
