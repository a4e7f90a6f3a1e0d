/*
 * Binds the dlg_edit_item layout, a LinearLayout root holding a title text view and an editable
 * value field, to typed fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks both required IDs and throws NullPointerException naming the first one that is
 * absent.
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

public final class DlgEditItemBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;
 
   /**
    * Points to the same LinearLayout as rootView.
    */
   @NonNull
   public final LinearLayout customDialogLayoutDesignUserInput;
 
   @NonNull
   public final TextView dialogTitle;
 
   @NonNull
   public final EditText editValue;

   private DlgEditItemBinding(@NonNull LinearLayout rootView,
       @NonNull LinearLayout customDialogLayoutDesignUserInput, @NonNull TextView dialogTitle,
       @NonNull EditText editValue) {
     this.rootView = rootView;
     this.customDialogLayoutDesignUserInput = customDialogLayoutDesignUserInput;
     this.dialogTitle = dialogTitle;
     this.editValue = editValue;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static DlgEditItemBinding inflate(@NonNull LayoutInflater inflater) {
     // With no parent, the inflated root is left unattached and gets no container LayoutParams.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static DlgEditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
     View root = inflater.inflate(R.layout.dlg_edit_item, parent, false);
     // Attaching is done here rather than by the inflater; a true attachToParent with a null
     // parent throws NullPointerException.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static DlgEditItemBinding bind(@NonNull View rootView) {
     // On an early break, id holds the first required view that is missing.
     int id;
     missingId: {
       // The cast runs first, so a root that is not a LinearLayout fails with ClassCastException
       // before dialogTitle or edit_value are checked.
       LinearLayout customDialogLayoutDesignUserInput = (LinearLayout) rootView;

       id = R.id.dialogTitle;
       TextView dialogTitle = rootView.findViewById(id);
       if (dialogTitle == null) {
         break missingId;
       }

       id = R.id.edit_value;
       EditText editValue = rootView.findViewById(id);
       if (editValue == null) {
         break missingId;
       }

       return new DlgEditItemBinding((LinearLayout) rootView, customDialogLayoutDesignUserInput,
           dialogTitle, editValue);
     }
     // Only reached after a break, with id left at the first ID not found.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
