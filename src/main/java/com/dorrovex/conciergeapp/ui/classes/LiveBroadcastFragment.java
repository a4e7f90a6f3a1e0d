/*
 * Screen listing live broadcast classes, with pull-to-refresh and a calendar of active dates
 * inherited from CalendarFragment. onViewCreated builds a fragment-scoped view model and an
 * activity-scoped shared one, wires the list adapter and observers, then requests a non-forced
 * load. A refresh goes through the view model; on success onUpdateContent recomputes calendar
 * dates and reloads the adapter, and Dismiss stops the spinner. Card taps from the adapter open
 * SessionDetailsFragment in More or Register mode, and a shared selection of 1 from any fragment
 * forces a reload.
 */
package com.dorrovex.conciergeapp.ui.classes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.LiftActivity;
import com.dorrovex.conciergeapp.uiitems.DBAppointment;
import com.dorrovex.conciergeapp.utils.SwipeRefreshLayoutContiner;

import java.time.LocalDate;

import java.util.Date;
import java.util.List;

public class LiveBroadcastFragment extends CalendarFragment {

    /**
     * Wraps the SwipeRefreshLayout; set must be called with the layout before the spinner can be
     * shown or dismissed.
     */
    private final SwipeRefreshLayoutContiner swipeContainer = new SwipeRefreshLayoutContiner();
    private LiveBroadcastViewModel mViewModel;
    private SharedClassViewModel mSharedViewModel;

    private LiveBroadcastAdapter mSchAdapter;
    private LiveBroadcastTimeAdapter mSchTimeAdapter;

    public static LiveBroadcastFragment newInstance() {
        return new LiveBroadcastFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.live_broadcast_fragment, container, false);

        // The hosting activity must be a LiftActivity, otherwise this cast throws
        // ClassCastException.
        LiftActivity act = (LiftActivity) requireActivity();
        act.setTitle("My class");

        addCalendarObserver();
        return view;
    }

    /**
     * Registered from onCreateView, but mSchAdapter is created in onViewCreated. The fragment's
     * view lifecycle is the owner, so the observer is removed when this fragment's view is gone.
     */
    private void addCalendarObserver() {
        calendarUpdate.observe(getViewLifecycleOwner(), new Observer<List<LocalDate>>() {
            @Override
            public void onChanged(List<LocalDate> appointments) {
                mSchAdapter.setActiveDates(appointments);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so its data survives configuration changes but is not shared
        // with other screens.
        mViewModel = new ViewModelProvider(this).get(LiveBroadcastViewModel.class);
        // Scoped to the activity, so selections posted here are seen by other fragments of the
        // same activity and vice versa.
        mSharedViewModel = new ViewModelProvider(requireActivity()).get(SharedClassViewModel.class);

        swipeContainer.set((SwipeRefreshLayout) view.findViewById(R.id.sw_items));
        // Pull-to-refresh always forces a reload from the service.
        swipeContainer.setOnRefreshListener(() -> forceRefreshItems());


        Context context = view.getContext();

        View recyclerView = view.findViewById(R.id.list);
        // The adapter is created only when the list view really is a RecyclerView.
        if (recyclerView instanceof RecyclerView) {

            mSchAdapter = new LiveBroadcastAdapter(LiveBroadcastFragment.this, getContext(), mViewModel);
            ((RecyclerView) recyclerView).setLayoutManager(new LinearLayoutManager(context));
            ((RecyclerView) recyclerView).setAdapter(mSchAdapter);

        }


        // Statuses 7 and 8 both post 1 to the shared model; e.g. 7 leads to select(1), the
        // observer below sees 1 and forces a refresh. Values 1, 5, 6 and any other status do
        // nothing here.
        mViewModel.statusUpdateUI.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer s) {
                if (s != 1 && s != 5 && s != 6) {
                    if (s == 7) {
                        mSharedViewModel.select(1);
                    } else if (s == 8) {
                        mSharedViewModel.select(1);
                    }
                }
            }
        });

        // A shared selection of 1, whether posted here or by another fragment, forces a reload.
        mSharedViewModel.getSelected().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer s) {
                if (s == 1) {
                    forceRefreshItems();
                }
            }
        });

        mSchAdapter.notifyDataSetChanged();

        // Non-forced load; the view model decides whether a fetch is needed.
        refreshItems(false);
    }

    @Override
    public void removeFromClass(Context context, DBAppointment item, String s) {
        // Delegates to the view model with the caller's context, appointment and message string.
        mViewModel.removeFromClass(context, item, s);
    }

    private void forceRefreshItems() {
        refreshItems(true);
    }

    private void refreshItems(boolean forceRefresh) {
        // onUpdate refreshes the list and calendar; Dismiss only stops the spinner.
        mViewModel.refreshItems(forceRefresh, new LiveBroadcastViewModel.refreshItemsListener() {
            @Override
            public void onUpdate() {
                onUpdateContent();
            }

            @Override
            public void Dismiss() {
                hideProgressDialog();
            }
        });

    }

    /**
     * Recomputes the calendar's active dates, reloads the adapter from the view model, then stops
     * the spinner.
     */
    public void onUpdateContent() {
        setActivitiesDates(mViewModel.getActivitiesDates());
        if (mSchAdapter != null) {
            mSchAdapter.setItems();
            mSchAdapter.notifyDataSetChanged();
        }
        DismissSwipe();
    }


    public void UpdateUI() {
    }

    public void onSelectDate(Date date) {
    }

    private void showProgressDialog() {
        swipeContainer.showProgress();
    }

    private void hideProgressDialog() {
        DismissSwipe();
    }

    private void DismissSwipe() {
        swipeContainer.DismissSwipe();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both the Learn more button and a tap on the card open the dialog in More mode.
     */
    public void onLearnMore(DBAppointment mItem) {

        showEditDialog(SessionDetailsFragment.DetailMode.More, mItem);
    }

    public void onHomeMore(DBAppointment mItem) {
        showEditDialog(SessionDetailsFragment.DetailMode.More, mItem);
    }

    /**
     * Reserve opens the same dialog in Register mode.
     */
    public void onReserve(DBAppointment mItem) {
        showEditDialog(SessionDetailsFragment.DetailMode.Register, mItem);
    }

    public String getTitle() {
        return getResources().getString(R.string.schedule_title);
    }

    /**
     * The dialog gets this fragment as its target with request code 300 and is shown on the parent
     * fragment manager under the tag "fragment_edit_name".
     */
    private void showEditDialog(SessionDetailsFragment.DetailMode mode, DBAppointment mItem) {
        FragmentManager fm = getParentFragmentManager();
        SessionDetailsFragment editNameDialogFragment = SessionDetailsFragment.newInstance(mode, mItem);
        editNameDialogFragment.setTargetFragment(this, 300);
        editNameDialogFragment.show(fm, "fragment_edit_name");
    }
}
