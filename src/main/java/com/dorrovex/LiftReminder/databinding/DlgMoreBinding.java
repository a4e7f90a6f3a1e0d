/*
 * Binds the dlg_more layout, a LinearLayout root with four buttons and time and title text views,
 * to typed fields. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up the six child views in field order and throws NullPointerException with the resource
 * name of the first one not found. It binds one button, bt_invitefriend, beyond the buttons of the
 * dlg_more_broadcast and dlg_more_pers bindings.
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

public final class DlgMoreBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
 
   @NonNull
   public final Button btAddtocalendar;
 
   @NonNull
   public final Button btCancelsession;
 
   @NonNull
   public final Button btInvitefriend;
 
   @NonNull
   public final Button btViewSessionDetails;
 
   /**
    * Same object as rootView, filled by casting the root in bind.
    */
   @NonNull
   public final LinearLayout customDialogLayoutDesignUserInput;
 
   @NonNull
   public final TextView dialogTime;
 
   @NonNull
   public final TextView dialogTitle;

   private DlgMoreBinding(@NonNull LinearLayout rootView, @NonNull Button btAddtocalendar,
       @NonNull Button btCancelsession, @NonNull Button btInvitefriend,
       @NonNull Button btViewSessionDetails,
       @NonNull LinearLayout customDialogLayoutDesignUserInput, @NonNull TextView dialogTime,
       @NonNull TextView dialogTitle) {
     this.rootView = rootView;
     this.btAddtocalendar = btAddtocalendar;
     this.btCancelsession = btCancelsession;
     this.btInvitefriend = btInvitefriend;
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
   public static DlgMoreBinding inflate(@NonNull LayoutInflater inflater) {
     // No parent: the root gets no container LayoutParams and stays unattached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DlgMoreBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is false even with a parent, so the addView step below decides attachment. If
     // attachToParent is true and parent is null, that step throws NullPointerException.
     View root = inflater.inflate(R.layout.dlg_more, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DlgMoreBinding bind(@NonNull View rootView) {
     // On an early break, id holds the first required view that is missing.
     int id;
     missingId: {
       // Buttons are checked before the text views. For example, a layout lacking both
       // bt_invitefriend and dialogTitle is reported only as missing bt_invitefriend.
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

       id = R.id.bt_invitefriend;
       Button btInvitefriend = rootView.findViewById(id);
       if (btInvitefriend == null) {
         break missingId;
       }

       id = R.id.bt_viewSessionDetails;
       Button btViewSessionDetails = rootView.findViewById(id);
       if (btViewSessionDetails == null) {
         break missingId;
       }

       // If the root is not a LinearLayout, this throws ClassCastException, but only after all
       // four buttons were found.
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

       return new DlgMoreBinding((LinearLayout) rootView, btAddtocalendar, btCancelsession,
           btInvitefriend, btViewSessionDetails, customDialogLayoutDesignUserInput, dialogTime,
           dialogTitle);
     }
     // Reached only through a break; id is the last ID assigned, the one not found.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
