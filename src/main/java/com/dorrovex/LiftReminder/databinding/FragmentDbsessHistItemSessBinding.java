/*
 * Wraps the fragment_dbsess_hist_item_sess layout, a LinearLayout root that holds an image view
 * and the same name and value text views as the jour item binding. bind looks up hitemimage, name
 * and value in that order. The first null result ends the search and becomes a
 * NullPointerException naming that ID, so a returned binding has all three views set.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbsessHistItemSessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hitemimage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  private FragmentDbsessHistItemSessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hitemimage, @NonNull TextView name, @NonNull TextView value) {
    this.rootView = rootView;
    this.hitemimage = hitemimage;
    this.name = name;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbsessHistItemSessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbsessHistItemSessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dbsess_hist_item_sess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbsessHistItemSessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If hitemimage exists but name does not, id is R.id.name when the break runs, and the message
    // names name.
    missingId: {
      id = R.id.hitemimage;
      ImageView hitemimage = rootView.findViewById(id);
      if (hitemimage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new FragmentDbsessHistItemSessBinding((LinearLayout) rootView, hitemimage, name,
          value);
    }
    // id here always holds the last ID assigned before the break, which is the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
