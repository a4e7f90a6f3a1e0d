/*
 * Binds the my_wellness_fr_item_session_journey layout, which holds a RecyclerView and a TextView
 * under a LinearLayout root. inflate creates the view tree and hands it to bind. bind resolves
 * both children by id and either builds the instance or throws, naming the first absent one.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class MyWellnessFrItemSessionJourneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView sessionList;

  @NonNull
  public final TextView sessionShowAll;

  private MyWellnessFrItemSessionJourneyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sessionList, @NonNull TextView sessionShowAll) {
    this.rootView = rootView;
    this.sessionList = sessionList;
    this.sessionShowAll = sessionShowAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWellnessFrItemSessionJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params for the root.
    // Layout attributes on the root element therefore do not take effect until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessFrItemSessionJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_wellness_fr_item_session_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessFrItemSessionJourneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.session_list;
      RecyclerView sessionList = rootView.findViewById(id);
      if (sessionList == null) {
        break missingId;
      }

      id = R.id.session_show_all;
      TextView sessionShowAll = rootView.findViewById(id);
      if (sessionShowAll == null) {
        break missingId;
      }

      return new MyWellnessFrItemSessionJourneyBinding((LinearLayout) rootView, sessionList,
          sessionShowAll);
    }
    // Reached only by break. Resolving the id through the root's Resources gives a readable name,
    // for example session_show_all when only the list was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
