/*
 * Displays a swipe-to-refresh list of challenges from WellnessChangellesViewModel and turns
 * integer codes posted on the view model's status LiveData into navigation or adapter updates.
 * Loading starts in onViewCreated, and runs again on a swipe or when the activity-scoped
 * SharedWellnessViewModel selection becomes 1. The adapter gets both this fragment and the view
 * model. The public navigation helpers call getView(), so they need the fragment's view to exist.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrovex.LiftReminder.R;

public class WellnessChangellesFragment extends Fragment {


    /**
     * Scoped to this fragment, so it survives view re-creation; its status codes are handled in
     * onViewCreated.
     */
    private WellnessChangellesViewModel mViewModel;

    /**
     * Scoped to the activity, so any fragment of the same activity sees the same selection
     * LiveData.
     */
    private SharedWellnessViewModel mSharedViewModel;

    private WellnessChangellesAdapter mChallengerMainAdapter;

    private boolean firstTime = true;

    /**
     * Null until onViewCreated assigns it, which is why DismissSwipe checks it.
     */
    private SwipeRefreshLayout swipeContainer;


    public static WellnessChangellesFragment newInstance() {
        return new WellnessChangellesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.wellness_changelles_fragment, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(WellnessChangellesViewModel.class);

        mSharedViewModel = new ViewModelProvider(requireActivity()).get(SharedWellnessViewModel.class);

        swipeContainer = view.findViewById(R.id.sw_items);
// Setup refresh listener which triggers new data loading
        swipeContainer.setOnRefreshListener( () -> { mViewModel.loadItems(true, getViewLifecycleOwner());});

        View recyclerView = view.findViewById(R.id.list);
        // The adapter is only created when R.id.list is a RecyclerView; the status observer below
        // uses it directly.
        if (recyclerView instanceof RecyclerView) {
            Context context = recyclerView.getContext();
            RecyclerView lrecyclerView = (RecyclerView) recyclerView;

            mChallengerMainAdapter = new WellnessChangellesAdapter(this, mViewModel);
            lrecyclerView.setAdapter(mChallengerMainAdapter);
        }
        // The view model outlives the view: a code left from the last navigation would navigate
        // again when the page comes back, so it is cleared before observing.
        mViewModel.status.setValue(-1);
        // Codes 2, 3, 106, 20000, 20003 and 20001 each navigate to a fixed destination, 4 shows
        // the Loading state, and 1 ends a refresh; the -1 set just above matches none and does
        // nothing. For example, when ChallengeCommon reports 2 the view model posts 1, which here
        // calls updateLoaded and hides the spinner. getView() is non-null here because the
        // observer only runs while the view lifecycle is active.
        mViewModel.status.observe(getViewLifecycleOwner(), status -> {
            if(status == 2){
                Navigation.findNavController(getView()).navigate(R.id.navigation_wellness_to_navigation_bell_notsignedin_challenge);
                mChallengerMainAdapter.notifyDataSetChanged();
            }else if(status == 3){
                Navigation.findNavController(getView()).navigate(R.id.navigation_wellness_to_navigation_bell_challenge);
                mChallengerMainAdapter.notifyDataSetChanged();
            }else if(status == 4){

                // The view model posts 4 when ChallengeCommon reports 1; the adapter switches to
                // its Loading section before it is told to update.
                mChallengerMainAdapter.setStateView(ChallengeTableSectionEnum.Loading);
                mChallengerMainAdapter.updateLoaded();
            }else if(status == WellnessChangellesViewModel.ACTION_REFRESH_COMPLETED){

                mChallengerMainAdapter.updateLoaded();
                DismissSwipe();
            }else if(status == 106){
                Navigation.findNavController(getView()).navigate(R.id.action_navigation_wellness_challenges_to_navigation_join_challenge_by_inv_code);
                mChallengerMainAdapter.notifyDataSetChanged();
            }else if(status == 20000){
                Navigation.findNavController(getView()).navigate(R.id.action_navigation_wellness_challenges_to_challenge_global_view_fragment);
            }else if(status == 20003){
                Navigation.findNavController(getView()).navigate(R.id.action_navigation_wellness_challenges_to_challenge_past_global_view_fragment);
            }else if(status == 20001){
                Navigation.findNavController(getView()).navigate(R.id.action_navigation_wellness_challenges_to_challenge_join_details_fragment);
            }

        });

        // LiveData hands the latest value to a new observer once the view starts, so a selection
        // already at 1 causes a refresh in addition to the load at the end of this method.
        mSharedViewModel.getSelected().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer newChallengeID) {
                if(newChallengeID == 1){
                    mViewModel.loadItems(true, getViewLifecycleOwner());
                }
            }
        });

        // Initial load without forcing a refresh; passing the view lifecycle owner ties the
        // ChallengeCommon observer to this view, so it is dropped when the view is destroyed.
        mViewModel.loadItems(false, getViewLifecycleOwner());

    }

    public void updateTitle(){
    }


    /**
     * Does nothing if called before onViewCreated has assigned swipeContainer.
     */
    public void DismissSwipe() {
        if(swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
    }


    /**
     * Uses the navigation controller found from this fragment's view, so it must be called while
     * the view exists.
     */
    public void goChallengeDetails(int itemID){
        Navigation.findNavController(getView()).navigate(R.id.navigation_wellness_to_navigation_challenge);
    }

    private void showDetailsDialog(int itemID) {
        FragmentManager fm = getParentFragmentManager();
        ChallengeDetailsFragment editNameDialogFragment = ChallengeDetailsFragment.newInstance(itemID);
        editNameDialogFragment.setTargetFragment(WellnessChangellesFragment.this, 300);
        editNameDialogFragment.show(fm, "fragment_edit_name");
    }

    /**
     * Maps each detail mode to its navigation action; a mode with no case here leaves navigation
     * unchanged.
     */
    public void goViewChalendgeDetails(ChallengeViewDetailMode mode){
        switch (mode){
            case Classic0:
                Navigation.findNavController(getView()).navigate(R.id.navigation_wellness_to_navigation_challenge_classic);
                break;
            case Team:
                Navigation.findNavController(getView()).navigate(R.id.navigation_wellness_to_navigation_challenge_team_details);
                break;
            case EndTeam:
                Navigation.findNavController(getView()).navigate(R.id.navigation_wellness_to_navigation_end_challenge_team_details);
                break;
            case Global:
                Navigation.findNavController(getView()).navigate(R.id.navigation_wellness_to_challenge_corp_main_fragment);
                break;
            case GlobalPast:
                Navigation.findNavController(getView()).navigate(R.id.navigation_wellness_to_navigation_challenge_global_past);
                break;
            case CorporatePast:
                Navigation.findNavController(getView()).navigate(R.id.navigation_wellness_to_navigation_challenge_corporate_past);
                break;
            case End:
                Navigation.findNavController(getView()).navigate(R.id.navigation_wellness_to_navigation_challenge_complete);
                break;
        }
    }

    /**
     * Each step is guarded, so this is a no-op without an attached activity, an input service or a
     * focused view with a window token. HIDE_NOT_ALWAYS leaves a keyboard opened with SHOW_FORCED
     * on screen.
     */
    public void hideKeyboard() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                View currentFocusedView = activity.getCurrentFocus();
                if (currentFocusedView != null && currentFocusedView.getWindowToken() != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }
    }
}
