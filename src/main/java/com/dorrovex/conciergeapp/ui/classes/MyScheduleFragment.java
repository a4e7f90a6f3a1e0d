/*
 * Classes tab page that shows the user's booked classes. It ties together MyScheduleViewModel, an
 * activity-scoped SharedClassViewModel, the calendar from CalendarFragment, pull-to-refresh and
 * MyScheduleAdapter. Each load ends in UpdateUI, which sends the days with activities to the
 * calendar and then reloads the adapter. LiveData observers switch the activity's pager, reload
 * when the shared selection becomes 1, and open the details dialog when the view model posts an
 * appointment.
 */
package com.dorrovex.conciergeapp.ui.classes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.LiftActivity;
import com.dorrovex.conciergeapp.api.items.LApiAppointments;
import com.dorrovex.conciergeapp.uiitems.DBAppointment;
import com.dorrovex.conciergeapp.uiitems.LiftDividerItemDecoration;
import com.dorrovex.conciergeapp.utils.SwipeRefreshLayoutContiner;

import java.time.LocalDate;

import java.util.List;

public class MyScheduleFragment extends CalendarFragment {

    private SharedClassViewModel mSharedViewModel;
    private MyScheduleViewModel mViewModel;
    private View viewList;
    private View lhomeShow ;
    private View lhomenoitemshow ;
    private MyScheduleAdapter mHomeAdapter;
    private final SwipeRefreshLayoutContiner swipeContainer = new SwipeRefreshLayoutContiner();
    private Button bSch;

    public static MyScheduleFragment newInstance() {
        return new MyScheduleFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.my_schedule_fragment, container, false);
        ((LiftActivity) requireActivity()).setTitle("My class");
        return rootView;
    }

    private void addCalendarObserver(){
        calendarUpdate.observe(getViewLifecycleOwner(), new Observer<List<LocalDate>>() {
            @Override
            public void onChanged(List<LocalDate> dates) {
                // Calendar date changes narrow the adapter's rows to the dates given.
                mHomeAdapter.setActiveDates(dates);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        viewList = view.findViewById(R.id.list);

        mViewModel = new ViewModelProvider(this).get(MyScheduleViewModel.class);
        mSharedViewModel = new ViewModelProvider(requireActivity()).get(SharedClassViewModel.class);

        lhomeShow = view.findViewById(R.id.id_homeshow);
        lhomenoitemshow = view.findViewById(R.id.id_homenoitemshow);
        swipeContainer.set((SwipeRefreshLayout) view.findViewById(R.id.sw_items));
        bSch = view.findViewById(R.id.bt_startschedule);

        super.onViewCreated(view, savedInstanceState);
        // This first load is not forced. If its callback runs before the adapter is created below,
        // UpdateUI does nothing, and the adapter's constructor reads the reserved list itself.
        mViewModel.loadMyInfo(false, appointments -> UpdateUI());

        Context context = viewList.getContext();
        // Pull-to-refresh always forces a reload.
        swipeContainer.setOnRefreshListener(this::forceLoadInfo);
        // Set the adapter
        if (viewList instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) viewList;
            mHomeAdapter = new MyScheduleAdapter(this, mViewModel);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(mHomeAdapter);
            recyclerView.addItemDecoration(
                    new LiftDividerItemDecoration(ContextCompat.getDrawable(context,
                            R.drawable.drawble_divider)));
        }

        // Observes with the view as the lifecycle owner, so the observer lives as long as this
        // view, not the activity.
        addCalendarObserver();

        if(bSch != null) {
            bSch.setOnClickListener(view1 -> mViewModel.goToSchedulePage());
        }

        // A page number posted by the view model moves the activity's ViewPager2 with id pager.
        mViewModel.pageUpdate.observe(getViewLifecycleOwner(), page ->
                ((ViewPager2) requireActivity().findViewById(R.id.pager)).setCurrentItem(page));

        mSharedViewModel.getSelected().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer sel) {
                // A shared selection of 1 forces a reload.
                if (sel == 1)
                    forceLoadInfo();
            }
        });

        mViewModel.statusUpdate.observe(getViewLifecycleOwner() ,new Observer<DBAppointment>() {
            @Override
            public void onChanged(DBAppointment dbAppointment) {
                // Every appointment the view model posts opens the details dialog in Register
                // mode, including items sent through onHomeMore.
                if(dbAppointment != null)
                    showEditDialog(SessionDetailsFragment.DetailMode.Register, dbAppointment);
            }
        });
    }

    private void DismissSwipe() {
        swipeContainer.DismissSwipe();
    }

    private void forceLoadInfo() {
        showProgressDialog();
        mViewModel.loadMyInfo(true, new ClassesInfoManager.MyAppointementsUpdate() {
            @Override
            public void OnUpdate(List<LApiAppointments> appointments) {
                UpdateUI();
            }
        });
    }

    /**
     * Calendar dates are set before the adapter reloads. The adapter's setItems reselects all
     * dates, and then the refresh spinner is dismissed.
     */
    public void UpdateUI(){
        if(null != mHomeAdapter) {
            setActivitiesDates(mViewModel.getActivitiesDates());
            if(null != mHomeAdapter) {
                mHomeAdapter.setItems();
                mHomeAdapter.notifyDataSetChanged();
            }
            DismissSwipe();
        }
    }

    public void onHomeLearnMore(DBAppointment item) {
        showEditDialog(SessionDetailsFragment.DetailMode.More, item);
    }

    private void showEditDialog(SessionDetailsFragment.DetailMode mode, DBAppointment item) {
        FragmentManager fm = getParentFragmentManager();
        SessionDetailsFragment sessionDetails = SessionDetailsFragment.newInstance(mode, item);
        // This fragment is set as the target, with request code 300, so the dialog can reach it.
        sessionDetails.setTargetFragment(this, 300);
        sessionDetails.show(fm, "fragment_edit_name");
    }

    @Override
    public void removeFromClass(Context context, DBAppointment item, String message) {
        // Removal is delegated to the view model.
        mViewModel.removeFromClass(context, item, message);
    }

    private void showProgressDialog(){

    }
}
