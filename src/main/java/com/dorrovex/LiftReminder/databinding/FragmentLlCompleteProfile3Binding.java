/*
 * Holds typed references to a profile step layout with a LinearLayout root: a next control typed
 * as TextView, two MaterialButton options, a message and a subtitle. The inflate overloads build
 * the tree and pass it to bind, which finds the five views in a fixed order and throws as soon as
 * one is absent.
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

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentLlCompleteProfile3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  /**
   * btSell1 and btSell2 come from ids bt_sell_1 and bt_sell_2. Both are typed as MaterialButton,
   * so the views under those ids must be of that type.
   */
  @NonNull
  public final MaterialButton btSell1;

  @NonNull
  public final MaterialButton btSell2;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtSubTitle;

  private FragmentLlCompleteProfile3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btNext, @NonNull MaterialButton btSell1, @NonNull MaterialButton btSell2,
      @NonNull TextView txtMessage, @NonNull TextView txtSubTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btSell1 = btSell1;
    this.btSell2 = btSell2;
    this.txtMessage = txtMessage;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLlCompleteProfile3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLlCompleteProfile3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params. addView attaches the root
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ll_complete_profile3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLlCompleteProfile3Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Views are checked as bt_next, bt_sell_1, bt_sell_2, txtMessage, txtSubTitle. For example, a
    // missing txtMessage leaves id at R.id.txtMessage, and txtSubTitle is skipped.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_sell_1;
      // The lookup result is cast to MaterialButton on assignment. A view of another type under
      // this id throws ClassCastException instead of reaching the missing-id report.
      MaterialButton btSell1 = rootView.findViewById(id);
      if (btSell1 == null) {
        break missingId;
      }

      id = R.id.bt_sell_2;
      MaterialButton btSell2 = rootView.findViewById(id);
      if (btSell2 == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = rootView.findViewById(id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // Unless the root is a LinearLayout, this cast throws ClassCastException.
      return new FragmentLlCompleteProfile3Binding((LinearLayout) rootView, btNext, btSell1, btSell2,
          txtMessage, txtSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
