/*
 * Binds the fragment_exercise_takepics layout, whose root is a LinearLayout, to six typed fields:
 * two image buttons, two nested LinearLayouts and two text views. inflate creates the layout
 * detached, attaches it when asked, and hands the root to bind. bind checks each id in order and
 * constructs the binding only when every view is present.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentExerciseTakepicsBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fromFolder;

  @NonNull
  public final LinearLayout labelAbove;

  @NonNull
  public final TextView labelInfo;

  @NonNull
  public final TextView labelShare;

  @NonNull
  public final LinearLayout picRegion;

  @NonNull
  public final ImageButton takePicture;

  private FragmentExerciseTakepicsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fromFolder, @NonNull LinearLayout labelAbove,
      @NonNull TextView labelInfo, @NonNull TextView labelShare, @NonNull LinearLayout picRegion,
      @NonNull ImageButton takePicture) {
    this.rootView = rootView;
    this.fromFolder = fromFolder;
    this.labelAbove = labelAbove;
    this.labelInfo = labelInfo;
    this.labelShare = labelShare;
    this.picRegion = picRegion;
    this.takePicture = takePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseTakepicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseTakepicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root. Returning the parent
    // instead would make bind search the wrong subtree.
    View root = inflater.inflate(R.layout.fragment_exercise_takepics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseTakepicsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing view. If
    // from_folder is absent, the throw names from_folder and none of the other five lookups run.
    missingId: {
      id = R.id.from_folder;
      ImageButton fromFolder = rootView.findViewById(id);
      if (fromFolder == null) {
        break missingId;
      }

      id = R.id.label_above;
      LinearLayout labelAbove = rootView.findViewById(id);
      if (labelAbove == null) {
        break missingId;
      }

      id = R.id.label_info;
      TextView labelInfo = rootView.findViewById(id);
      if (labelInfo == null) {
        break missingId;
      }

      id = R.id.label_share;
      TextView labelShare = rootView.findViewById(id);
      if (labelShare == null) {
        break missingId;
      }

      id = R.id.pic_region;
      LinearLayout picRegion = rootView.findViewById(id);
      if (picRegion == null) {
        break missingId;
      }

      id = R.id.take_picture;
      ImageButton takePicture = rootView.findViewById(id);
      if (takePicture == null) {
        break missingId;
      }

      // Reached only when all six views were found. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new FragmentExerciseTakepicsBinding((LinearLayout) rootView, fromFolder, labelAbove,
          labelInfo, labelShare, picRegion, takePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName instead of the raw integer
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
