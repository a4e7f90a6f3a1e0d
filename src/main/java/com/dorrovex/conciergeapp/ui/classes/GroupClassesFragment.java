/*
 * Hosts the group-class list screen. It builds the adapter and swipe-to-refresh in onViewCreated,
 * loads the items, and sends row taps either to the view model or to a details dialog. Reservation
 * results travel as codes: 7 and 8 from the view model's statusUpdateUI become select(1) on the
 * activity-scoped SharedClassViewModel, and this fragment answers 1 with a forced refresh. A
 * refresh that produces content calls onUpdateContent, which updates the calendar dates, rebinds
 * the adapter and hides the spinner.
 */
package com.dorrovex.conciergeapp.ui.classes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

import java.util.Date;

public class GroupClassesFragment extends CalendarFragment {
    private GroupClassesViewModel mViewModel;
    private SharedClassViewModel mSharedViewModel;
    private final SwipeRefreshLayoutContiner swipeContainer = new SwipeRefreshLayoutContiner();
    private GroupClassesAdapter mSchAdapter;

    public static GroupClassesFragment newInstance() {
        return new GroupClassesFragment();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.group_classes_fragment, container, false);
        ((LiftActivity) requireActivity()).setTitle("My class");
        addCalendarObserver();
        return root;
    }

    private void addCalendarObserver() {
        // The fragment's view is the lifecycle owner. mSchAdapter is only assigned in
        // onViewCreated, so this observer relies on dates arriving after that.
        calendarUpdate.observe(getViewLifecycleOwner(), dates -> mSchAdapter.setActiveDates(dates));
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list view model is scoped to this fragment, while the shared one is scoped to the
        // activity, so every fragment of that activity sees the same selection.
        mViewModel = new ViewModelProvider(this).get(GroupClassesViewModel.class);
        mSharedViewModel = new ViewModelProvider(requireActivity()).get(SharedClassViewModel.class);

        swipeContainer.set((SwipeRefreshLayout) view.findViewById(R.id.sw_items));
        // Pull to refresh always calls refreshItems with force set.
        swipeContainer.setOnRefreshListener(this::forceRefreshItems);

        // Set the adapter
        Context context = view.getContext();
        View recyclerView = view.findViewById(R.id.list);
        // The adapter is created only when the list view really is a RecyclerView.
        if (recyclerView instanceof RecyclerView) {
            mSchAdapter = new GroupClassesAdapter(this, getContext(), mViewModel);
            ((RecyclerView)recyclerView).setLayoutManager(new LinearLayoutManager(context));
            ((RecyclerView)recyclerView).setAdapter(mSchAdapter);
        }

        mViewModel.statusUpdate.observe(getViewLifecycleOwner(), new Observer<DBAppointment>() {
            @Override
            public void onChanged(DBAppointment dbAppointment) {
                // A non-null appointment on statusUpdate opens its details in Register mode.
                if (dbAppointment != null)
                    showEditDialog(SessionDetailsFragment.DetailMode.Register, dbAppointment);
            }
        });

        mViewModel.statusUpdateUI.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // Codes 1, 5 and 6 need no action here. Both 7 and 8 go through the shared view
                // model, so every observer of it reloads.
                if(status == 1 || status == 5 || status == 6) {

                } else if (status == 7) {
                    mSharedViewModel.select(1);
                } else if (status == 8) {
                    mSharedViewModel.select(1);
                }
            }
        });

        mSharedViewModel.getSelected().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // Value 1 triggers a forced reload, even when this fragment posted it itself.
                if(status == 1) {
                    forceRefreshItems();
                }
            }
        });

        mSchAdapter.notifyDataSetChanged();
        // The first load runs without force.
        refreshItems(false);
    }

    @Override
    public void removeFromClass(Context ctx, DBAppointment mItem, String s) { mViewModel.removeFromClass(ctx, mItem, s); }


    private void forceRefreshItems() {
        refreshItems(true);
    }

    private void refreshItems(boolean force) {
        // onUpdate refreshes the content, which also hides the spinner; Dismiss only hides the
        // spinner.
        mViewModel.refreshItems(force, new GroupClassesViewModel.refreshItemsListener(){

            @Override
            public void onUpdate() {
                onUpdateContent();
            }

            @Override
            public void Dismiss() {
                DismissSwipe();
            }
        });
    }

    public void onUpdateContent() {
        // Calendar dates are updated first, and then the adapter refills its manager from the view
        // model.
        setActivitiesDates(mViewModel.getActivitiesDates());
        if (mSchAdapter != null) {
            mSchAdapter.setItems();
            mSchAdapter.notifyDataSetChanged();
        }
        DismissSwipe();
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

    public void onLearnMore(DBAppointment item) {
        showEditDialog(SessionDetailsFragment.DetailMode.More, item);
    }

    public void onHomeMore(DBAppointment item) {
        showEditDialog(SessionDetailsFragment.DetailMode.More, item);
    }

    /**
     * Opens the reserve dialog; its outcome comes back later as a status code.
     */
    public void onReserve(DBAppointment item) { mViewModel.PromptDlg(getContext(), item);}

    public String getTitle() {
        return getResources().getString(R.string.schedule_title);
    }

    /**
     * Shows SessionDetailsFragment as a dialog on the parent fragment manager, with this fragment
     * as its target.
     */
    private void showEditDialog(final SessionDetailsFragment.DetailMode mode, final DBAppointment appointment) {
        FragmentManager fm = getParentFragmentManager();
        SessionDetailsFragment editNameDialogFragment = SessionDetailsFragment.newInstance(mode, appointment);
        editNameDialogFragment.setTargetFragment(GroupClassesFragment.this, 300);
        editNameDialogFragment.show(fm, "fragment_edit_name");
    }

    public void UpdateUI() {

    }

    public void onSelectDate(Date date) {

    }
}
