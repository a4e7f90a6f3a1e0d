/*
 * Binds feed_fragment, a FrameLayout root holding a single MaterialButton. inflate delegates to
 * bind, which either returns the binding or throws a NullPointerException naming bt_feed when that
 * button is absent.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FeedFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btFeed;

  private FeedFragmentBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btFeed) {
    this.rootView = rootView;
    this.btFeed = btFeed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the manual addView below attaches instead and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.bt_feed;
      // findViewById checks the root itself as well as its descendants, so bt_feed may sit at any
      // depth in the tree.
      MaterialButton btFeed = rootView.findViewById(id);
      if (btFeed == null) {
        break missingId;
      }

      return new FeedFragmentBinding((FrameLayout) rootView, btFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
