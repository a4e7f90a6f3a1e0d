/*
 * Binds a splash layout with a RelativeLayout root that holds four repeated blocks and a title
 * text view. Each block is found under its own id and wrapped by FragmentLlBSplashIt1Binding.bind,
 * so callers reach a block's two texts through group1 to group4 instead of searching the tree.
 * Both inflate overloads end in bind, which checks the views in a fixed order, group1 through
 * group4 and then the title, and throws on the first failure.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentLlBSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each groupN field wraps the view found under R.id.groupN. All four share one nested binding
   * type, so their inner text views have the same field names.
   */
  @NonNull
  public final FragmentLlBSplashIt1Binding group1;

  @NonNull
  public final FragmentLlBSplashIt1Binding group2;

  @NonNull
  public final FragmentLlBSplashIt1Binding group3;

  @NonNull
  public final FragmentLlBSplashIt1Binding group4;

  @NonNull
  public final TextView txtSplashMessageTitle;

  private FragmentLlBSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentLlBSplashIt1Binding group1, @NonNull FragmentLlBSplashIt1Binding group2,
      @NonNull FragmentLlBSplashIt1Binding group3, @NonNull FragmentLlBSplashIt1Binding group4,
      @NonNull TextView txtSplashMessageTitle) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.txtSplashMessageTitle = txtSplashMessageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLlBSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLlBSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The actual attach happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ll_b_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLlBSplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.group1;
      View group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked. A group lacking one of its own text
      // views therefore throws from the nested bind, naming that inner id, and a later missing
      // group is never reported; the group's root must also be a LinearLayout for that bind's
      // cast.
      FragmentLlBSplashIt1Binding binding_group1 = FragmentLlBSplashIt1Binding.bind(group1);

      id = R.id.group2;
      View group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }
      FragmentLlBSplashIt1Binding binding_group2 = FragmentLlBSplashIt1Binding.bind(group2);

      id = R.id.group3;
      View group3 = rootView.findViewById(id);
      if (group3 == null) {
        break missingId;
      }
      FragmentLlBSplashIt1Binding binding_group3 = FragmentLlBSplashIt1Binding.bind(group3);

      id = R.id.group4;
      View group4 = rootView.findViewById(id);
      if (group4 == null) {
        break missingId;
      }
      FragmentLlBSplashIt1Binding binding_group4 = FragmentLlBSplashIt1Binding.bind(group4);

      // The title is looked up only after all four groups bind. For example, if group3 is absent,
      // id is R.id.group3 at the break, and neither group4 nor the title is checked.
      id = R.id.txtSplashMessageTitle;
      TextView txtSplashMessageTitle = rootView.findViewById(id);
      if (txtSplashMessageTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other type.
      return new FragmentLlBSplashBinding((RelativeLayout) rootView, binding_group1, binding_group2,
          binding_group3, binding_group4, txtSplashMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
