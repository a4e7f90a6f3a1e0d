/*
 * Lets the user collect email addresses for a challenge team and send them invitations. Tapping
 * the add area opens a dialog whose entry is appended to the ViewModel's email list, and the
 * adapter, built on the same ViewModel, is then told to refresh. The create button passes that
 * list to the invite call. On success it shows a toast, then either navigates up when a corporate
 * challenge exists or goes to the corporate success screen.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;

public class CreateChallengeTeamFragment extends Fragment {

    private CreateChallengeTeamViewModel mViewModel;
    /**
     * Built with the same ViewModel as this fragment, so it reads the email list that
     * promptChallenge appends to.
     */
    CreateChallengeTeamAdapter mUsersNameAdapter;

    public static CreateChallengeTeamFragment newInstance() {
        return new CreateChallengeTeamFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.create_challenge_team_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the collected emails survive a configuration change but not
        // leaving the screen.
        mViewModel = new ViewModelProvider(this).get(CreateChallengeTeamViewModel.class);

        LinearLayout item = view.findViewById(R.id.add_email_area);
        if (item != null) {
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    promptChallenge(getContext());
                }
            });
        }

        Button b = view.findViewById(R.id.create_team_item_button);
        if (b != null) {
            // The toast and navigation run only when the invite callback reports success.
            b.setOnClickListener(v -> mViewModel.invite((success, result) -> {
                // The callback can come back after the view is destroyed. Without the getView
                // check, the navigation calls below would get a null view.
                if (!success || getView() == null) {
                    return;
                }
                showMessage(getContext(), getContext().getString(R.string.toast_invite));
                if (mViewModel.isJoined()) {
                    // user joined to corporate challenge
                    Navigation.findNavController(getView()).navigateUp();
                } else {
                    Navigation.findNavController(getView()).navigate(R.id.navigation_create_team_challenge_to_navigation_corporate_success);
                }
            }));
        }

        View usersView  = view.findViewById(R.id.list);
        if (usersView instanceof RecyclerView) {
            mUsersNameAdapter = new CreateChallengeTeamAdapter(mViewModel);
            ((RecyclerView) usersView).setAdapter(mUsersNameAdapter);
        }
    }

    public void promptChallenge(Context context) {
        View v = View.inflate(context, R.layout.dlg_team_add_item, null);
        final EditText challengeIdControler = v.findViewById(R.id.email);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(v);
        // A no-op listener is enough to make the dialog create its negative button; the real
        // handler is attached in the show listener below.
        builder.setNegativeButton(R.string.ok, (dialog, which) -> {});
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialogInterface -> {
            // getButton returns the button only once the dialog is shown, which is why this runs
            // in the show listener. Setting the button's own click listener replaces the dialog's
            // default handling, so the dialog closes only through the explicit dismiss call.
            Button btn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (btn != null) {
                btn.setTextColor(ContextCompat.getColor(context, R.color.black));
                btn.setOnClickListener(v1 -> {
                    if (challengeIdControler != null) {
                        // The text is added unchanged, exactly as typed.
                        mViewModel.addEmail(challengeIdControler.getText().toString());
                    }
                    // Refreshes the list after the ViewModel has the new entry, so the new address
                    // shows before the dialog closes.
                    mUsersNameAdapter.updateInfo();
                    dialog.dismiss();
                });
            }
        });
        dialog.setCancelable(true);
        dialog.show();
    }

    protected void showMessage(Context context, String text) {
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.show();
    }
}
