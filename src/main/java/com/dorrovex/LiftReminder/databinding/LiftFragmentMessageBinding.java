/*
 * Binds the message layout: a LinearLayout root with an image and six TextViews, all resolved by
 * ID in bind. The progres field is not looked up but set to the root itself, so progres and
 * getRoot() return the same LinearLayout. inflate builds the view tree and hands it to bind, which
 * throws naming the first missing ID it meets.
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

public final class LiftFragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageId;

  /**
   * Holds the root view, not a child; see bind.
   */
  @NonNull
  public final LinearLayout progres;

  @NonNull
  public final TextView txtAppDlgC;

  @NonNull
  public final TextView txtAppDlgC2;

  @NonNull
  public final TextView txtAppDlgSc;

  @NonNull
  public final TextView txtAppDlgSubTitle;

  @NonNull
  public final TextView txtAppDlgTitle;

  @NonNull
  public final TextView txtScanTime;

  private LiftFragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageId,
      @NonNull LinearLayout progres, @NonNull TextView txtAppDlgC, @NonNull TextView txtAppDlgC2,
      @NonNull TextView txtAppDlgSc, @NonNull TextView txtAppDlgSubTitle,
      @NonNull TextView txtAppDlgTitle, @NonNull TextView txtScanTime) {
    this.rootView = rootView;
    this.imageId = imageId;
    this.progres = progres;
    this.txtAppDlgC = txtAppDlgC;
    this.txtAppDlgC2 = txtAppDlgC2;
    this.txtAppDlgSc = txtAppDlgSc;
    this.txtAppDlgSubTitle = txtAppDlgSubTitle;
    this.txtAppDlgTitle = txtAppDlgTitle;
    this.txtScanTime = txtScanTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiftFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiftFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so attaching happens only through addView below, after the
    // view tree exists.
    View root = inflater.inflate(R.layout.lift_fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiftFragmentMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order: imageId, then the five txtAppDlg views, then txtScanTime; the
      // first null stops the search and its ID is reported.
      id = R.id.imageId;
      ImageView imageId = rootView.findViewById(id);
      if (imageId == null) {
        break missingId;
      }

      // There is no ID lookup here, so progres can never cause the missing-view error; this cast
      // succeeds whenever the later root cast does, since both cast the same object.
      LinearLayout progres = (LinearLayout) rootView;

      id = R.id.txtAppDlgC;
      TextView txtAppDlgC = rootView.findViewById(id);
      if (txtAppDlgC == null) {
        break missingId;
      }

      id = R.id.txtAppDlgC2;
      TextView txtAppDlgC2 = rootView.findViewById(id);
      if (txtAppDlgC2 == null) {
        break missingId;
      }

      id = R.id.txtAppDlgSc;
      TextView txtAppDlgSc = rootView.findViewById(id);
      if (txtAppDlgSc == null) {
        break missingId;
      }

      id = R.id.txtAppDlgSubTitle;
      TextView txtAppDlgSubTitle = rootView.findViewById(id);
      if (txtAppDlgSubTitle == null) {
        break missingId;
      }

      id = R.id.txtAppDlgTitle;
      TextView txtAppDlgTitle = rootView.findViewById(id);
      if (txtAppDlgTitle == null) {
        break missingId;
      }

      id = R.id.txtScanTime;
      TextView txtScanTime = rootView.findViewById(id);
      if (txtScanTime == null) {
        break missingId;
      }

      // rootView is passed twice in effect: once as the root and once as progres.
      return new LiftFragmentMessageBinding((LinearLayout) rootView, imageId,
          progres, txtAppDlgC, txtAppDlgC2, txtAppDlgSc, txtAppDlgSubTitle, txtAppDlgTitle,
          txtScanTime);
    }
    // Example: if txtAppDlgSc is absent, id still holds R.id.txtAppDlgSc from its assignment, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
