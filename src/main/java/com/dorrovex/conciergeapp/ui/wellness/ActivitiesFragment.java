/*
 * Shows a challenge's session history as a paged list that can be refreshed by pulling down, and
 * lets the user swipe an entry right to delete it. onViewCreated links a fragment-scoped view
 * model, an activity-scoped shared view model and the list. loadNextDataFromApi asks the view
 * model for 10-item pages and, on each update, hands the view model's whole accumulated list to
 * the adapter and stops the refresh spinner. Pulling down, or the shared view model emitting 1,
 * clears the stored points, resets paging and reloads page 1. A swiped row stays swiped out until
 * a dialog outcome redraws it or removes it.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.LiftBaseRet;
import com.dorrovex.conciergeapp.api.items.SessionHistory;
import com.dorrovex.conciergeapp.uiitems.EndlessRecyclerViewScrollListener;
import com.dorrovex.conciergeapp.utils.SwipeRefreshLayoutContiner;

public class ActivitiesFragment extends Fragment {

    private ActivitiesViewModel mViewModel;
    private SessionsJourneyAdapter sessionsJourneyAdapter;
    private SharedSessionHistoryViewModel mSharedViewModel;
    private final SwipeRefreshLayoutContiner swipeContainer = new SwipeRefreshLayoutContiner();
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Set by newInstance, then overwritten from the arguments in onViewCreated, because a fragment
     * the system recreates gets its arguments back but not this field.
     */
    private int mChallegeid;
    private static final String ARG_CHALLEGE_ID = "challegeid";

    /**
     * The challenge id is kept in the fragment arguments, read back into this field when the view
     * is created, and passed to every page request made by loadNextDataFromApi.
     */
    public static ActivitiesFragment newInstance(int challegeid) {
        ActivitiesFragment activitiesFragment = new ActivitiesFragment();
        activitiesFragment.mChallegeid = challegeid;
        Bundle args = new Bundle();
        args.putInt(ARG_CHALLEGE_ID, challegeid);
        activitiesFragment.setArguments(args);
        return activitiesFragment;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.activities_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The current field value is the default, so a missing key keeps whatever newInstance
        // stored.
        if (getArguments() != null)
            mChallegeid = getArguments().getInt(ARG_CHALLEGE_ID, mChallegeid);

        // The second provider is scoped to the activity, so another screen in the same activity
        // can post to getSelected and trigger a reload here.
        mViewModel = new ViewModelProvider(this).get(ActivitiesViewModel.class);
        mSharedViewModel = new ViewModelProvider(requireActivity()).get(SharedSessionHistoryViewModel.class);

        ///------- add other activities -----------------------------------
        MaterialButton button = view.findViewById(R.id.addother_activities_button);
        // The layout may not contain the button, hence the null check.
        if (button != null) {
            button.setOnClickListener(v ->
                    Navigation.findNavController(v)
                            .navigate(R.id.navigation_add_other_activity)
            );
        }

        swipeContainer.set((SwipeRefreshLayout) view.findViewById(R.id.sw_items));

        swipeContainer.setOnRefreshListener(this::forceRefreshItems);

        // Set the adapter
        View recyclerView =  view.findViewById(R.id. session_list);
        if (recyclerView instanceof RecyclerView) {
            // Requests start before the adapter below is created, so results are read back through
            // getSesionHistoryPoints when the update arrives. The points a previous view of this
            // list stored are cleared first, so page 1 is not appended to them.
            mViewModel.getProgressJourney();
            mViewModel.cleanSessionHistoryPoints();
            // Scroll pages start at 0 and loadNextDataFromApi adds 1, so this requests page 1.
            loadNextDataFromApi(0);

            // A grid with a span count of 1 acts as a single-column list. The same manager goes to
            // the endless scroll listener so it can track the visible positions.
            final GridLayoutManager layout = new GridLayoutManager(getActivity(), 1);
            ((RecyclerView) recyclerView).setLayoutManager(layout);
            sessionsJourneyAdapter =
                    new SessionsJourneyAdapter( true , true, mViewModel.getSesionHistoryPoints());

            // No drag directions and only a right swipe, which onMove's false return keeps from
            // reordering anything.
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0,
                    ItemTouchHelper.RIGHT) {

                @Override
                public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

                    // After a swipe the row stays drawn off screen. PromptDeleteItem resolves the
                    // item from this position, and every outcome there either redraws the adapter
                    // or removes the item.
                    int position = viewHolder.getAbsoluteAdapterPosition();
                    PromptDeleteItem(position);
                }

                @Override
                public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                    return false;
                }
            });
            itemTouchHelper.attachToRecyclerView((RecyclerView) recyclerView);

            // Gets the listener's 0-based page number. For example, page 1 becomes a request for
            // page 2 of size 10.
            scrollListener = new EndlessRecyclerViewScrollListener(layout) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    loadNextDataFromApi(page);
                }
            };
            // Adds the scroll listener to RecyclerView
            ((RecyclerView) recyclerView).addOnScrollListener(scrollListener);

            ((RecyclerView) recyclerView).setAdapter(sessionsJourneyAdapter);
        }

        // Tied to the view lifecycle, so it stops when the view is destroyed. Only the value 1
        // reloads the list.
        mSharedViewModel.getSelected().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer item) {
                if(item == 1) {
                    forceRefreshItems();
                }
            }
        });
    }

    private void loadNextDataFromApi(int page) {
        // Page numbers sent to the view model start at 1, with 10 items per page.
        boolean sessionLoading = mViewModel.getActivityPointsForChallenge(mChallegeid, page+1, 10, new MyWellnessManager.LoadUpdate() {
            @Override
            public void onUpdate() {
                // The view model's complete list so far is passed, not just the new page, so the
                // adapter always mirrors the stored points.
                sessionsJourneyAdapter.updateItems(mViewModel.getSesionHistoryPoints());
                DismissSwipe();
            }
        });

        // If the call returns false, the spinner is dismissed here instead of waiting for
        // onUpdate.
        if(!sessionLoading)
            DismissSwipe();

    }

    /**
     * Points are cleared before paging is reset and page 1 is loaded, so fresh results do not pile
     * onto the old list.
     */
    private void forceRefreshItems() {
        mViewModel.cleanSessionHistoryPoints();
        scrollListener.resetState();
        loadNextDataFromApi(0);
    }

    private void DismissSwipe() {
        swipeContainer.DismissSwipe();
    }

    private void PromptDeleteItem(int itemPos) {

        // Returns early when the position gives no item or the fragment is no longer attached to a
        // context.
        SessionHistory item = sessionsJourneyAdapter.getItem(itemPos);
        Context context = getContext();

        if(item == null || context  == null)
            return;

        // Remote or broadcast entries get an information dialog with no delete action.
        if( item.isRemote() || item.isBroadcast() ) {

            View dlg_notdelete_wo_data = View.inflate(context, R.layout.dlg_notdelete_wo_data, null);

            Button btClose =  dlg_notdelete_wo_data.findViewById(R.id.bt_close);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(dlg_notdelete_wo_data);
            builder.setCancelable(true);
            // Cancelling with back or an outside tap also redraws the list, so the swiped row
            // slides back.
            builder.setOnCancelListener(d -> sessionsJourneyAdapter.notifyDataSetChanged());

            AlertDialog dialog = builder.create();
            // A transparent window lets the inflated layout's own background shape show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            btClose.setOnClickListener(v -> {
                sessionsJourneyAdapter.notifyDataSetChanged();
                dialog.dismiss();
            });
            dialog.show();
        }
        else {

            View dlg_delete_wo_data = View.inflate(context,  R.layout.dlg_delete_wo_data, null);

            Button btDelete =  dlg_delete_wo_data.findViewById(R.id.bt_delete_wo_data);
            Button btCancel =  dlg_delete_wo_data.findViewById(R.id.bt_cancel);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(dlg_delete_wo_data);
            builder.setCancelable(true);
            builder.setOnCancelListener(d -> sessionsJourneyAdapter.notifyDataSetChanged());

            AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            btDelete.setOnClickListener(v -> {
                // The dialog closes at once without waiting for the result. On success the item
                // leaves the adapter; on failure a redraw brings the swiped row back.
                mViewModel.removeActivity( item.sessionId, (Boolean isSuccess, LiftBaseRet data) -> {
                    if(isSuccess) {
                        sessionsJourneyAdapter.removeItem(item);
                    } else {
                        sessionsJourneyAdapter.notifyDataSetChanged();
                    }
                });
                dialog.dismiss();
            });

            btCancel.setOnClickListener(v -> {
                sessionsJourneyAdapter.notifyDataSetChanged();
                dialog.dismiss();
            });

            dialog.show();
        }
    }

}
