/*
 * Binds the dlg_delete_wo_data layout, a LinearLayout root with two buttons and three text views,
 * to typed fields so callers need no findViewById calls of their own. Both inflate overloads
 * inflate the layout and hand the root to bind. bind looks up each required view by ID and throws
 * if any is absent, so a returned binding never has a missing view.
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

public final class DlgDeleteWoDataBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
 
   @NonNull
   public final Button btCancel;
 
   @NonNull
   public final Button btDeleteWoData;
 
   /**
    * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
    */
   @NonNull
   public final LinearLayout customDialogLayoutDesignUserInput;
 
   @NonNull
   public final TextView dialogMessage;
 
   @NonNull
   public final TextView dialogMessage2;
 
   @NonNull
   public final TextView dialogTitle;

   private DlgDeleteWoDataBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
       @NonNull Button btDeleteWoData, @NonNull LinearLayout customDialogLayoutDesignUserInput,
       @NonNull TextView dialogMessage, @NonNull TextView dialogMessage2,
       @NonNull TextView dialogTitle) {
     this.rootView = rootView;
     this.btCancel = btCancel;
     this.btDeleteWoData = btDeleteWoData;
     this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
     this.dialogMessage = dialogMessage;
     this.dialogMessage2 = dialogMessage2;
     this.dialogTitle = dialogTitle;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DlgDeleteWoDataBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DlgDeleteWoDataBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // attachToRoot is always false here, so a given parent only supplies LayoutParams. Attaching
     // happens in the addView call below, which needs a non-null parent.
     View root = inflater.inflate(R.layout.dlg_delete_wo_data, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DlgDeleteWoDataBinding bind(@NonNull View rootView) {
     // On an early break, id holds the first required view that is missing.
     int id;
     // Lookups run in field order. For example, with bt_cancel present but bt_delete_wo_data
     // absent, the break leaves id at R.id.bt_delete_wo_data and the text views are never
     // searched.
     missingId: {
       id = R.id.bt_cancel;
       Button btCancel = rootView.findViewById(id);
       if (btCancel == null) {
         break missingId;
       }

       id = R.id.bt_delete_wo_data;
       Button btDeleteWoData = rootView.findViewById(id);
       if (btDeleteWoData == null) {
         break missingId;
       }

       // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
       // missing-view exception below.
       LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

       id = R.id.dialogMessage;
       TextView dialogMessage = rootView.findViewById(id);
       if (dialogMessage == null) {
         break missingId;
       }

       id = R.id.dialogMessage2;
       TextView dialogMessage2 = rootView.findViewById(id);
       if (dialogMessage2 == null) {
         break missingId;
       }

       id = R.id.dialogTitle;
       TextView dialogTitle = rootView.findViewById(id);
       if (dialogTitle == null) {
         break missingId;
       }

       return new DlgDeleteWoDataBinding((LinearLayout) rootView, btCancel, btDeleteWoData,
           customDialogLayoutDesignUserInput, dialogMessage, dialogMessage2, dialogTitle);
     }
     // getResourceName turns the numeric id into the view's full resource name for the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
