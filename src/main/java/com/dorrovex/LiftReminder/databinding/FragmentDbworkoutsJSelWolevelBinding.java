/*
 * Binds the fragment_dbworkouts_j_sel_wolevel layout, a LinearLayout root with three Buttons, one
 * RecyclerView and two TextViews. Callers either inflate a new tree or pass an existing one to
 * bind; on both paths bind resolves all six children by id, so a returned binding never holds a
 * null field.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsJSelWolevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button levelAdvanced;

  @NonNull
  public final Button levelBeginner;

  @NonNull
  public final Button levelIntermediate;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView titleJourneys;

  /**
   * Takes the root and the six children in the order bind finds them; it is private, so bind's
   * null checks cannot be bypassed.
   */
  private FragmentDbworkoutsJSelWolevelBinding(@NonNull LinearLayout rootView,
      @NonNull Button levelAdvanced, @NonNull Button levelBeginner,
      @NonNull Button levelIntermediate, @NonNull RecyclerView list, @NonNull TextView name,
      @NonNull TextView titleJourneys) {
    this.rootView = rootView;
    this.levelAdvanced = levelAdvanced;
    this.levelBeginner = levelBeginner;
    this.levelIntermediate = levelIntermediate;
    this.list = list;
    this.name = name;
    this.titleJourneys = titleJourneys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsJSelWolevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so none are
    // created from the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsJSelWolevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dbworkouts_j_sel_wolevel, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsJSelWolevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.level_advanced;
      Button levelAdvanced = rootView.findViewById(id);
      if (levelAdvanced == null) {
        break missingId;
      }

      id = R.id.level_beginner;
      Button levelBeginner = rootView.findViewById(id);
      if (levelBeginner == null) {
        break missingId;
      }

      id = R.id.level_intermediate;
      Button levelIntermediate = rootView.findViewById(id);
      if (levelIntermediate == null) {
        break missingId;
      }

      // Each lookup runs only if all earlier ones succeeded; for example, if level_beginner and
      // list are both absent, the block exits at level_beginner and list is never searched.
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title_journeys;
      TextView titleJourneys = rootView.findViewById(id);
      if (titleJourneys == null) {
        break missingId;
      }

      return new FragmentDbworkoutsJSelWolevelBinding((LinearLayout) rootView, levelAdvanced,
          levelBeginner, levelIntermediate, list, name, titleJourneys);
    }
    // getResourceName turns the integer id back into its full resource name, so the exception
    // names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
