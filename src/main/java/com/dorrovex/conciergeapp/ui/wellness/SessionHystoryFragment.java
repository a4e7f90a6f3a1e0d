/*
 * Shows the full, paged session history in a single-column list with pull-to-refresh, swipe-right
 * deletion and loading of further pages on scroll. SessionHystoryViewModel holds no data itself
 * and forwards to MyWellnessManager, which keeps the history. The adapter keeps its own copy and
 * is handed a new one each time a load reports an update. A refresh clears the manager's history
 * and loads again from the first page, and the same refresh runs when the activity-scoped
 * SharedSessionHistoryViewModel is set to RELOAD. Deleting goes through a confirmation dialog and
 * drops the row only after removeActivity reports success.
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.SessionHistory;
import com.dorrovex.conciergeapp.uiitems.EndlessRecyclerViewScrollListener;
import com.dorrovex.conciergeapp.utils.SwipeRefreshLayoutContiner;

public class SessionHystoryFragment extends Fragment {
    private SessionHystoryViewModel mViewModel;
    private SessionsJourneyAdapter sessionsJourneyAdapter;
    /**
     * Created with the fragment and bound to the layout's SwipeRefreshLayout in onViewCreated;
     * DismissSwipe stops the spinner through it.
     */
    private final SwipeRefreshLayoutContiner swipeContainer = new SwipeRefreshLayoutContiner();

    public static SessionHystoryFragment newInstance() {
        return new SessionHystoryFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.session_hystory_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(SessionHystoryViewModel.class);
        SharedSessionHistoryViewModel model = new ViewModelProvider(requireActivity()).get(SharedSessionHistoryViewModel.class);

        swipeContainer.set((SwipeRefreshLayout) root.findViewById(R.id.sw_items));
        swipeContainer.setOnRefreshListener(this::forceRefreshItems);

        View his = root.findViewById(R.id.session_list);
        // The list, its adapter and the swipe and scroll listeners are set up only when this view
        // is a RecyclerView.
        if (his instanceof RecyclerView) {
            RecyclerView mListView = (RecyclerView) his;

            mViewModel.getProgressJourney();
            int numberofColumn = 1;
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), numberofColumn);

            mListView.setLayoutManager(layoutManager);

            // Passing true selects full mode, so every loaded session is shown rather than only
            // the first three.
            sessionsJourneyAdapter = new SessionsJourneyAdapter(true, mViewModel.getSesionHistory());
            // Zero drag directions and only RIGHT for swipes; onMove returns false so rows cannot
            // be reordered.
            new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {

                        @Override
                        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                            return false;
                        }

                        @Override
                        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                            //we have only delete
                            PromptDeleteItem(viewHolder.getAbsoluteAdapterPosition());
                        }
                    }
            ).attachToRecyclerView(mListView);

            mListView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Triggered only when new data needs to be appended to the list
                    loadNextDataFromApi(page);
                }
            });

            mListView.setAdapter(sessionsJourneyAdapter);
        }

        // Another screen can ask for a reload by setting RELOAD on this activity-scoped model;
        // LiveData also hands its last value to an observer that starts later.
        model.getSelected().observe(getViewLifecycleOwner(),new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (SharedSessionHistoryViewModel.RELOAD==integer){
                    forceRefreshItems();
                }
            }
        });
    }

    /**
     * The swiped row has already slid out, so every path that keeps the item calls
     * notifyDataSetChanged to draw it back. getItem returns null past the end of the list, and the
     * prompt then shows nothing.
     */
    private void PromptDeleteItem(int pos){
        final SessionHistory item = sessionsJourneyAdapter.getItem(pos);
        final Context context = getContext();

        if ( (item!=null) && (context!=null)) {
            // Remote and broadcast sessions get a dialog that only closes; deletion is offered for
            // all other sessions.
            if (item.isRemote() || item.isBroadcast()){
                View view = View.inflate(context, R.layout.dlg_notdelete_wo_data, null);
                Button bt = view.findViewById(R.id.bt_close);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(view);
                builder.setCancelable(true);
                builder.setOnCancelListener(dialog -> sessionsJourneyAdapter.notifyDataSetChanged());

                final AlertDialog alertDialog = builder.create();
                // A transparent window background leaves the inflated layout to provide all of the
                // dialog's visible background.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                bt.setOnClickListener(view1 ->{
                    sessionsJourneyAdapter.notifyDataSetChanged();
                    alertDialog.dismiss();
                });

                alertDialog.show();
            }
            else{
                View view = View.inflate(context, R.layout.dlg_delete_wo_data, null);
                Button btdel = view.findViewById(R.id.bt_delete_wo_data);
                Button btcancel = view.findViewById(R.id.bt_cancel);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setView(view);
                builder.setCancelable(true);
                builder.setOnCancelListener(dialog -> sessionsJourneyAdapter.notifyDataSetChanged());

                final AlertDialog alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // The dialog closes at once; the list changes later in the callback, dropping the
                // item on success and redrawing the row on failure.
                btdel.setOnClickListener(view1 ->{
                    mViewModel.removeActivity(item.sessionId,(success, msg) -> {
                        if (success) sessionsJourneyAdapter.removeItem(item);
                        else sessionsJourneyAdapter.notifyDataSetChanged();
                    });
                    alertDialog.dismiss();
                });

                btcancel.setOnClickListener(view1 ->{
                    sessionsJourneyAdapter.notifyDataSetChanged();
                    alertDialog.dismiss();
                });

                alertDialog.show();
            }
        }
    }

    private void loadNextDataFromApi(int page) {
        // The page number is raised by one before the request, so the refresh call with 0 asks for
        // page 1. onUpdate gives the adapter the whole current history, not just the new page.
        boolean res = mViewModel.loadSesionHistory(page + 1, new MyWellnessManager.LoadUpdate() {
            @Override
            public void onUpdate() {
                sessionsJourneyAdapter.updateItems(mViewModel.getSesionHistory());
                DismissSwipe();
            }
        });
        // When loadSesionHistory returns false, the spinner is dismissed right away instead of
        // being left for onUpdate.
        if (!res) DismissSwipe();
    }

    private void forceRefreshItems() {
        // Clearing first makes the reload start from an empty history instead of appending to the
        // pages already held.
        mViewModel.cleanSessionHistory();
        loadNextDataFromApi(0);
    }

    private void DismissSwipe() {
        swipeContainer.DismissSwipe();
    }
}
