/*
 * Binds the dlg_inputdetails layout, a LinearLayout root with time and title text views and an
 * editable message field, to typed fields. Both inflate overloads hand the root to bind, which
 * looks up the three views in order and throws if one is missing. As a result, every field of a
 * returned binding is set.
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

public final class DlgInputdetailsBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
 
   /**
    * Not looked up by ID: bind assigns the root view itself, so this field and rootView are one
    * object.
    */
   @NonNull
   public final LinearLayout customDialogLayoutDesignUserInput;
 
   @NonNull
   public final TextView dialogTime;
 
   @NonNull
   public final TextView dialogTitle;
 
   @NonNull
   public final EditText message;

   private DlgInputdetailsBinding(@NonNull LinearLayout rootView,
       @NonNull LinearLayout customDialogLayoutDesignUserInput, @NonNull TextView dialogTime,
       @NonNull TextView dialogTitle, @NonNull EditText message) {
     this.rootView = rootView;
     this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
     this.dialogTime = dialogTime;
     this.dialogTitle = dialogTitle;
     this.message = message;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DlgInputdetailsBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DlgInputdetailsBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // A given parent only shapes the root's LayoutParams because attachToRoot is false; attaching
     // waits for the check below.
     View root = inflater.inflate(R.layout.dlg_inputdetails, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DlgInputdetailsBinding bind(@NonNull View rootView) {
     // On an early break, id holds the first required view that is missing.
     int id;
     missingId: {
       LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

       // Order matters for the error. If both dialogTime and message are absent, the break happens
       // at dialogTime and the exception names only that ID.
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

       id = R.id.message;
       EditText message = rootView.findViewById(id);
       if (message == null) {
         break missingId;
       }

       return new DlgInputdetailsBinding((LinearLayout) rootView, customDialogLayoutDesignUserInput,
           dialogTime, dialogTitle, message);
     }
     // The numeric id is turned into its resource name so the message says which view is missing.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
