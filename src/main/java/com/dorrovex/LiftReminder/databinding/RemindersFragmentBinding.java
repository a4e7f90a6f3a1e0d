/*
 * Inflates reminders_fragment under a FrameLayout root and wraps three sub-views, found by
 * id_email, id_push_notif and id_sms, each in its own FragmentDbmyprofilesetckBinding. inflate
 * always ends in bind, and bind builds an instance only once all three IDs resolve, so callers
 * never hold a partly filled binding.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class RemindersFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentDbmyprofilesetckBinding idEmail;

  @NonNull
  public final FragmentDbmyprofilesetckBinding idPushNotif;

  @NonNull
  public final FragmentDbmyprofilesetckBinding idSms;

  private RemindersFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentDbmyprofilesetckBinding idEmail,
      @NonNull FragmentDbmyprofilesetckBinding idPushNotif,
      @NonNull FragmentDbmyprofilesetckBinding idSms) {
    this.rootView = rootView;
    this.idEmail = idEmail;
    this.idPushNotif = idPushNotif;
    this.idSms = idSms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemindersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemindersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating against the parent; a null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.reminders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemindersFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is nested inside the success of the previous one, so the first missing ID in
      // the order email, push_notif, sms is reported. For instance, with only id_sms absent, the
      // first two are bound and then id is set to R.id.id_sms.
      View idEmail = rootView.findViewById(R.id.id_email);
      if (idEmail != null) {
        FragmentDbmyprofilesetckBinding binding_idEmail = FragmentDbmyprofilesetckBinding.bind(idEmail);
        View idPushNotif = rootView.findViewById(R.id.id_push_notif);
        if (idPushNotif != null) {
          FragmentDbmyprofilesetckBinding binding_idPushNotif = FragmentDbmyprofilesetckBinding.bind(idPushNotif);
          View idSms = rootView.findViewById(R.id.id_sms);
          if (idSms != null) {
            FragmentDbmyprofilesetckBinding binding_idSms = FragmentDbmyprofilesetckBinding.bind(idSms);
            return new RemindersFragmentBinding((FrameLayout) rootView, binding_idEmail,
                binding_idPushNotif, binding_idSms);
          }
          id = R.id.id_sms;
          break missingId;
        }
        id = R.id.id_push_notif;
        break missingId;
      }
      id = R.id.id_email;
    }
    // Reached only through break missingId, since the success path returns inside the block; the
    // numeric ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
