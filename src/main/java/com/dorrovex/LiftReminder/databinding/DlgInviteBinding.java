/*
 * Binds the dlg_invite layout to typed fields: a LinearLayout root with time and title text views,
 * plus email and first-name input fields each paired with a separate text view. The inflate
 * overloads create the view tree and pass its root to bind. bind runs six ID lookups in turn and
 * stops at the first miss, throwing a NullPointerException that names it.
 * customDialogLayoutDesignUserInput and the private rootView hold the same root.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class DlgInviteBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
 
   @NonNull
   public final LinearLayout customDialogLayoutDesignUserInput;
 
   @NonNull
   public final TextView dialogTime;
 
   @NonNull
   public final TextView dialogTitle;
 
   /**
    * An EditText bound from R.id.email; the TextView emailL comes from the separate ID email_l.
    */
   @NonNull
   public final EditText email;
 
   @NonNull
   public final TextView emailL;
 
   @NonNull
   public final EditText firstname;
 
   @NonNull
   public final TextView firstnameL;

   private DlgInviteBinding(@NonNull LinearLayout rootView,
       @NonNull LinearLayout customDialogLayoutDesignUserInput, @NonNull TextView dialogTime,
       @NonNull TextView dialogTitle, @NonNull EditText email, @NonNull TextView emailL,
       @NonNull EditText firstname, @NonNull TextView firstnameL) {
     this.rootView = rootView;
     this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
     this.dialogTime = dialogTime;
     this.dialogTitle = dialogTitle;
     this.email = email;
     this.emailL = emailL;
     this.firstname = firstname;
     this.firstnameL = firstnameL;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DlgInviteBinding inflate(@NonNull LayoutInflater inflater) {
     // Leaves the root unattached and without parent LayoutParams, since no parent is passed.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DlgInviteBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.dlg_invite, parent, false);
     // Needs a non-null parent whenever attachToParent is true; the inflater never attaches on its
     // own here.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DlgInviteBinding bind(@NonNull View rootView) {
     // On an early break, id holds the first required view that is missing.
     int id;
     missingId: {
       // The root must itself be a LinearLayout; this cast, not an ID lookup, fills the field.
       LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

       id = R.id.dialogTime;
       TextView dialogTime = rootView.findViewById(id);
       if (dialogTime == null) {
         break missingId;
       }

       id = R.id.dialogTitle;
       TextView dialogTitle = rootView.findViewById(id);
       if (dialogTitle == null) {
         break missingId;
       }

       id = R.id.email;
       EditText email = rootView.findViewById(id);
       if (email == null) {
         break missingId;
       }

       // For example, if email is found but email_l is not, id stays at R.id.email_l and firstname
       // and firstname_l are never looked up.
       id = R.id.email_l;
       TextView emailL = rootView.findViewById(id);
       if (emailL == null) {
         break missingId;
       }

       id = R.id.firstname;
       EditText firstname = rootView.findViewById(id);
       if (firstname == null) {
         break missingId;
       }

       id = R.id.firstname_l;
       TextView firstnameL = rootView.findViewById(id);
       if (firstnameL == null) {
         break missingId;
       }

       return new DlgInviteBinding((LinearLayout) rootView, customDialogLayoutDesignUserInput,
           dialogTime, dialogTitle, email, emailL, firstname, firstnameL);
     }
     // Reached only by a break, never after the return above.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
