/*
 * Binds the dlg_more_pers layout, a LinearLayout root with three buttons plus time and title text
 * views, to typed fields. Both inflate overloads end in bind, which finds each child by ID, checks
 * the buttons first and then the text views. It throws NullPointerException naming the first ID
 * not found. customDialogLayoutDesignUserInput and rootView are filled from the same cast root.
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

public final class DlgMorePersBinding implements ViewBinding {
   /**
    * Returned by getRoot; the same object as customDialogLayoutDesignUserInput.
    */
   @NonNull
   private final LinearLayout rootView;
 
   @NonNull
   public final Button btAddtocalendar;
 
   @NonNull
   public final Button btCancelsession;
 
   @NonNull
   public final Button btViewSessionDetails;
 
   @NonNull
   public final LinearLayout customDialogLayoutDesignUserInput;
 
   @NonNull
   public final TextView dialogTime;
 
   @NonNull
   public final TextView dialogTitle;

   private DlgMorePersBinding(@NonNull LinearLayout rootView, @NonNull Button btAddtocalendar,
       @NonNull Button btCancelsession, @NonNull Button btViewSessionDetails,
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
   public static DlgMorePersBinding inflate(@NonNull LayoutInflater inflater) {
     // Passes a null parent, so the root is not attached and gets no container LayoutParams.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DlgMorePersBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // With attachToRoot false, a non-null parent only supplies LayoutParams for the root;
     // attaching happens separately below.
     View root = inflater.inflate(R.layout.dlg_more_pers, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DlgMorePersBinding bind(@NonNull View rootView) {
     // On an early break, id holds the first required view that is missing.
     int id;
     // A break skips every later lookup, so only the first missing view is reported. For example,
     // with bt_viewSessionDetails and dialogTime both absent, the message names
     // bt_viewSessionDetails.
     missingId: {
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

       // The root itself is used here; a root that is not a LinearLayout throws ClassCastException
       // at this cast.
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

       return new DlgMorePersBinding((LinearLayout) rootView, btAddtocalendar, btCancelsession,
           btViewSessionDetails, customDialogLayoutDesignUserInput, dialogTime, dialogTitle);
     }
     // Only a break reaches this point, with id left at the ID whose lookup returned null.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
