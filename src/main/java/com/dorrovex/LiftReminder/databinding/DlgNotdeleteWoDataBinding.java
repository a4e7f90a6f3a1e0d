/*
 * Binds the dlg_notdelete_wo_data layout, a LinearLayout root with one close button and one
 * message text view, to typed fields. The inflate overloads create the view and pass it to bind.
 * bind requires bt_close and dialogMessage and throws NullPointerException naming the first one
 * that is absent.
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

public final class DlgNotdeleteWoDataBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
 
   @NonNull
   public final Button btClose;
 
   /**
    * The root view itself, the same object as rootView.
    */
   @NonNull
   public final LinearLayout customDialogLayoutDesignUserInput;
 
   @NonNull
   public final TextView dialogMessage;

   private DlgNotdeleteWoDataBinding(@NonNull LinearLayout rootView, @NonNull Button btClose,
       @NonNull LinearLayout customDialogLayoutDesignUserInput,
       @NonNull TextView dialogMessage) {
     this.rootView = rootView;
     this.btClose = btClose;
     this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
     this.dialogMessage = dialogMessage;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DlgNotdeleteWoDataBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DlgNotdeleteWoDataBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.dlg_notdelete_wo_data, parent, false);
     if (attachToParent) {
       // Runs only when attachToParent is true, and then parent must be non-null or this throws
       // NullPointerException.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DlgNotdeleteWoDataBinding bind(@NonNull View rootView) {
     // On an early break, id holds the first required view that is missing.
     int id;
     missingId: {
       // For example, if bt_close is absent, the break fires here with id still R.id.bt_close, and
       // dialogMessage is never looked up.
       id = R.id.bt_close;
       Button btClose = rootView.findViewById(id);
       if (btClose == null) {
         break missingId;
       }

       // Fails with ClassCastException if the root is not a LinearLayout, before dialogMessage is
       // checked.
       LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

       id = R.id.dialogMessage;
       TextView dialogMessage = rootView.findViewById(id);
       if (dialogMessage == null) {
         break missingId;
       }

       return new DlgNotdeleteWoDataBinding((LinearLayout) rootView, btClose,
           customDialogLayoutDesignUserInput, dialogMessage);
     }
     // Only reached after a break; the resource name of id goes into the exception message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
