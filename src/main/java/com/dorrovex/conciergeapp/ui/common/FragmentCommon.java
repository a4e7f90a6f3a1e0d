/*
 * A base fragment with form helpers: it hides the soft keyboard, checks email and password input,
 * and shows or clears an error text view.
 */
package com.dorrovex.conciergeapp.ui.common;

import android.app.Activity;
import android.content.Context;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorrovex.LiftReminder.R;

public class FragmentCommon extends Fragment {

 /**
  * Does nothing when the fragment has no context, no view in act has focus, or the focused view
  * has no window token.
  */
 protected void HideKeyboard( Activity act )
 {
  Context ctx = getContext();
  if( ctx == null )
   return;

  InputMethodManager imm = (InputMethodManager) ctx.getSystemService( Activity.INPUT_METHOD_SERVICE);
  if( imm != null) {
   View v = act.getCurrentFocus();
   if (v != null) {
    if(v.getWindowToken() != null )
      imm.hideSoftInputFromWindow( v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
   }
  }
 }

 protected boolean isEmailValid(String email) {
  // Uses Android's built-in email pattern; email must not be null, since matching null throws.
  return Patterns.EMAIL_ADDRESS.matcher(email).matches();
 }

 protected boolean isPasswordValid(String password) {
  // Needs at least 8 characters, so "1234567" fails; password must not be null.
  return password.length() > 7;
 }

 public void clearErrorMessage( TextView msgErrorView ){
  if( msgErrorView != null ) {
   msgErrorView.setVisibility(View.GONE);
   msgErrorView.setText("");
  }
 }

 public void  showErrorMessage( TextView msgErrorView, String message ){
  // Only this exact server message is swapped for a localized string; any other message is shown
  // as given.
  if( "User does not exist".equals( message) ) {
   message = getString(R.string.error_user_doesnt_exist);
  }
  if( msgErrorView != null ) {
   msgErrorView.setVisibility( View.VISIBLE );
   msgErrorView.setText( message );
  }
 }

}
