/*
 * Binds the dlg_join_challengeq layout, whose only bound view is its LinearLayout root. bind
 * therefore needs no ID lookups and just checks and casts the root it is given.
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

public final class DlgJoinChallengeqBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
 
   /**
    * Holds the same object as rootView.
    */
   @NonNull
   public final LinearLayout customDialogLayoutDesignUserInput;

   private DlgJoinChallengeqBinding(@NonNull LinearLayout rootView,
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
   public static DlgJoinChallengeqBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so the root is not attached anywhere.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DlgJoinChallengeqBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.dlg_join_challengeq, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DlgJoinChallengeqBinding bind(@NonNull View rootView) {
     // Despite the @NonNull annotation, a null root is checked at run time and rejected with a
     // NullPointerException whose message is rootView.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // A root of any other type fails here with ClassCastException.
     LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

     return new DlgJoinChallengeqBinding((LinearLayout) rootView,
         customDialogLayoutDesignUserInput);
   }
 }
