/*
 * Binds the dlg_more_broadcast layout, a LinearLayout root with three buttons and time and title
 * text views, to typed fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the five child views by ID in order and throws at the first missing one, so a
 * returned binding has every field set. The field set matches DlgMorePersBinding but is read from
 * a different layout.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class DlgMoreBroadcastBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
 
   @NonNull
   public final Button btAddtocalendar;
 
   @NonNull
   public final Button btCancelsession;
 
   @NonNull
   public final Button btViewSessionDetails;
 
   /**
    * Not an ID lookup: holds the root view itself, the same object as rootView.
    */
   @NonNull
   public final LinearLayout customDialogLayoutDesignUserInput;
 
   @NonNull
   public final TextView dialogTime;
 
   @NonNull
   public final TextView dialogTitle;

   private DlgMoreBroadcastBinding(@NonNull LinearLayout rootView,
       @NonNull Button btAddtocalendar, @NonNull Button btCancelsession,
       @NonNull Button btViewSessionDetails,
       @NonNull LinearLayout customDialogLayoutDesignUserInput, @NonNull TextView dialogTime,
       @NonNull TextView dialogTitle) {
     this.rootView = rootView;
     this.btAddtocalendar = btAddtocalendar;
     this.btCancelsession = btCancelsession;
     this.btViewSessionDetails = btViewSessionDetails;
     this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
     this.dialogTime = dialogTime;
     this.dialogTitle = dialogTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DlgMoreBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DlgMoreBroadcastBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.dlg_more_broadcast, parent, false);
     if (attachToParent) {
       // Attaching is left to this call, since the inflater was told not to attach; parent must be
       // non-null when attachToParent is true.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DlgMoreBroadcastBinding bind(@NonNull View rootView) {
     // On an early break, id holds the first required view that is missing.
     int id;
     missingId: {
       // For example, if bt_addtocalendar is found but bt_cancelsession is not, the break leaves
       // id at R.id.bt_cancelsession and the remaining views are never searched.
       id = R.id.bt_addtocalendar;
       Button btAddtocalendar = rootView.findViewById(id);
       if (btAddtocalendar == null) {
         break missingId;
       }

       id = R.id.bt_cancelsession;
       Button btCancelsession = rootView.findViewById(id);
       if (btCancelsession == null) {
         break missingId;
       }

       id = R.id.bt_viewSessionDetails;
       Button btViewSessionDetails = rootView.findViewById(id);
       if (btViewSessionDetails == null) {
         break missingId;
       }

       // A root of any type other than LinearLayout makes this cast throw ClassCastException,
       // after the three button lookups succeed.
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

       return new DlgMoreBroadcastBinding((LinearLayout) rootView, btAddtocalendar,
           btCancelsession, btViewSessionDetails, customDialogLayoutDesignUserInput, dialogTime,
           dialogTitle);
     }
     // getResourceName converts the numeric id to the resource name shown in the exception
     // message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
