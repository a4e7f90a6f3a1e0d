/*
 * Binds a scrolling profile step layout: a ScrollView root holding a next control, four
 * MaterialButton options, a message text view and a subtitle. inflate creates the tree and calls
 * bind, which resolves all seven views in a fixed order and throws on the first one missing. The
 * result is a binding in which every public field is set, so callers can wire listeners on the
 * four buttons without null checks.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentLlCompleteProfile2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btNext;

  /**
   * The four option fields btSell1 to btSell4 map to ids bt_sell_1 to bt_sell_4 and are typed as
   * MaterialButton. btNext, by contrast, is held as a plain TextView.
   */
  @NonNull
  public final MaterialButton btSell1;

  @NonNull
  public final MaterialButton btSell2;

  @NonNull
  public final MaterialButton btSell3;

  @NonNull
  public final MaterialButton btSell4;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtSubTitle;

  private FragmentLlCompleteProfile2Binding(@NonNull ScrollView rootView, @NonNull TextView btNext,
      @NonNull MaterialButton btSell1, @NonNull MaterialButton btSell2,
      @NonNull MaterialButton btSell3, @NonNull MaterialButton btSell4,
      @NonNull TextView txtMessage, @NonNull TextView txtSubTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btSell1 = btSell1;
    this.btSell2 = btSell2;
    this.btSell3 = btSell3;
    this.btSell4 = btSell4;
    this.txtMessage = txtMessage;
    this.txtSubTitle = txtSubTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLlCompleteProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLlCompleteProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach the view; addView does
    // that, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ll_complete_profile2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLlCompleteProfile2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // The order is bt_next, bt_sell_1 to bt_sell_4, then txtMessage and txtSubTitle. Example: if
    // bt_sell_3 is absent, id is R.id.bt_sell_3 at the break, and bt_sell_4, txtMessage and
    // txtSubTitle are never looked up.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_sell_1;
      // findViewById returns the type of its target variable. A view under this id that is not a
      // MaterialButton therefore throws ClassCastException at this assignment instead of breaking
      // out.
      MaterialButton btSell1 = rootView.findViewById(id);
      if (btSell1 == null) {
        break missingId;
      }

      id = R.id.bt_sell_2;
      MaterialButton btSell2 = rootView.findViewById(id);
      if (btSell2 == null) {
        break missingId;
      }

      id = R.id.bt_sell_3;
      MaterialButton btSell3 = rootView.findViewById(id);
      if (btSell3 == null) {
        break missingId;
      }

      id = R.id.bt_sell_4;
      MaterialButton btSell4 = rootView.findViewById(id);
      if (btSell4 == null) {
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

      // The cast requires the root to be a ScrollView and throws ClassCastException otherwise.
      return new FragmentLlCompleteProfile2Binding((ScrollView) rootView, btNext, btSell1, btSell2,
          btSell3, btSell4, txtMessage, txtSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
