/*
 * Binds the my_wellness_fr_item_rec_wo layout to typed references. inflate builds the view tree,
 * and bind looks up two TextViews by id under a LinearLayout root and passes them to the private
 * constructor. Both inflate overloads end in bind, so a caller that already holds an inflated view
 * can call bind directly and get the same checks.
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

public final class MyWellnessFrItemRecWoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView typeRecomended;

  @NonNull
  public final TextView valueRecomended;

  /**
   * Private, so every instance comes from bind, which has already checked that both views exist.
   */
  private MyWellnessFrItemRecWoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView typeRecomended, @NonNull TextView valueRecomended) {
    this.rootView = rootView;
    this.typeRecomended = typeRecomended;
    this.valueRecomended = valueRecomended;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWellnessFrItemRecWoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWellnessFrItemRecWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.my_wellness_fr_item_rec_wo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWellnessFrItemRecWoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.type_recomended;
      TextView typeRecomended = rootView.findViewById(id);
      if (typeRecomended == null) {
        break missingId;
      }

      id = R.id.value_recomended;
      TextView valueRecomended = rootView.findViewById(id);
      if (valueRecomended == null) {
        break missingId;
      }

      return new MyWellnessFrItemRecWoBinding((LinearLayout) rootView, typeRecomended,
          valueRecomended);
    }
    // Reached only through a break, when id names the view that findViewById did not find. For
    // example, if only type_recomended exists, this names value_recomended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
