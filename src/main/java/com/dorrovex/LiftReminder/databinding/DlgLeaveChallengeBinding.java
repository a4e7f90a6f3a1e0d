/*
 * Binds the dlg_leave_challenge layout by wrapping its LinearLayout root. No child views are
 * bound, so bind only checks the root for null and casts it.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class DlgLeaveChallengeBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
 
   /**
    * Alias of rootView: both fields get the same cast root.
    */
   @NonNull
   public final LinearLayout customDialogLayoutDesignUserInput;

   private DlgLeaveChallengeBinding(@NonNull LinearLayout rootView,
       @NonNull LinearLayout customDialogLayoutDesignUserInput) {
     this.rootView = rootView;
     this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DlgLeaveChallengeBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DlgLeaveChallengeBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // A parent given here only supplies LayoutParams. Attaching, if asked for, is done by addView
     // below and needs that parent to be non-null.
     View root = inflater.inflate(R.layout.dlg_leave_challenge, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DlgLeaveChallengeBinding bind(@NonNull View rootView) {
     // The annotation does not stop null at run time, so null is rejected here with a
     // NullPointerException naming rootView.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

     return new DlgLeaveChallengeBinding((LinearLayout) rootView,
         customDialogLayoutDesignUserInput);
   }
 }
