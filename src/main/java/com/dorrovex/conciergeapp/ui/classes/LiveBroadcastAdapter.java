/*
 * Lists live broadcast classes from a SchItemsManager in Broadcast mode, loaded from the view
 * model's broadcast appointments. Each row is a date section header, an appointment card or, when
 * there are no items, a single placeholder row. On each appointment card, the view model's
 * in-progress and scheduled state decides whether Reserve, Reserved or Updating is visible. All
 * card taps go to LiveBroadcastFragment, which opens the session dialog or removes the booking,
 * and the fragment reloads this adapter through setItems after a refresh.
 */
package com.dorrovex.conciergeapp.ui.classes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.ScheduleMode;
import com.dorrovex.conciergeapp.uiitems.DBAppointment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.util.Date;
import java.util.List;

public class LiveBroadcastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LiveBroadcastViewModel mViewModel;
    private final LiveBroadcastFragment mParent;

    private final SchItemsManager schManager;

    /**
     * Items are loaded at construction, so the view model must already be able to return its
     * broadcast list.
     */
    LiveBroadcastAdapter(LiveBroadcastFragment fragment, Context cxt, LiveBroadcastViewModel viewModel) {
        mViewModel = viewModel;
        schManager = new SchItemsManager(SchItemsManager.SchMode.Broadcast);
        setItems();
        mParent = fragment;
    }

    /**
     * Replaces the manager's items with the view model's current broadcasts and selects the first
     * date; callers then call notifyDataSetChanged themselves.
     */
    void setItems() {
        schManager.setItems(mViewModel.getBroadcastAppointements());
        schManager.selectFirstDate();
    }

    /**
     * Asks the fragment to update, then rebinds every row.
     */
    void changeCurrentDate(Date date) {
        mParent.UpdateUI();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With no items, the sole position reports NO_ITEM_TYPE, matching the count of 1 from
        // getItemCount.
        if (schManager.getItemCount() > 0) {
            return schManager.get(position).getType();
        } else {
            return SchItemsManager.UiAppointmentItem.NO_ITEM_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        // Never returns 0, so an empty schedule still shows one placeholder row; e.g. 0 items
        // gives 1 and 5 items give 5.
        return schManager.getItemCount() == 0 ? 1 : schManager.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than NO_ITEM_TYPE or ITEM_TYPE is inflated as a section header.
        if (viewType == SchItemsManager.UiAppointmentItem.NO_ITEM_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_dbschedule_noitem, parent, false);
            return new ViewHolderNoItems(view);
        } else if (viewType == SchItemsManager.UiAppointmentItem.ITEM_TYPE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.broadcast_classes_item, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.section_classes_item, parent, false);
            return new ViewHolderSection(view);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // Dispatch uses the holder's own view type, so each cast matches the holder class created
        // for that type in onCreateViewHolder.
        if (holder.getItemViewType() == SchItemsManager.UiAppointmentItem.NO_ITEM_TYPE) {
            ViewHolderNoItems vhni = (ViewHolderNoItems) holder;
            vhni.onBindViewHolder();
        } else if (holder.getItemViewType() == SchItemsManager.UiAppointmentItem.ITEM_TYPE) {
            ViewHolder vh = (ViewHolder) holder;
            // Relies on every ITEM_TYPE entry in the manager being a UiDBAppointmentItem.
            SchItemsManager.UiDBAppointmentItem item = (SchItemsManager.UiDBAppointmentItem) schManager.get(position);
            vh.onBindViewHolder(item.get());
        } else if (holder.getItemViewType() == SchItemsManager.UiAppointmentItem.SECTION_TYPE) {
            ViewHolderSection vh = (ViewHolderSection) holder;
            vh.onBindViewHolder(schManager.get(position).getDate());
        }
    }

    /**
     * Passes the calendar's active dates to the manager and redraws the whole list.
     */
    public void setActiveDates(List<LocalDate> dates) {
        schManager.setActiveDates(dates);
        notifyDataSetChanged();
    }

    /**
     * Not static, so bound cards can reach the adapter's view model and parent fragment.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        final TextView mIdView;
        final TextView mContentView;
        final TextView mTitleView;
        final TextView mCoachView;
        final TextView mTimeView;
        final TextView mTimeSession;
        final ShapeableImageView mBgImage;
        private final View mBoflexImage;
        final Button mLearnMore;
        final Button mReserved;
        final Button mUpdating;
        final Button mToReserve;
        public DBAppointment mItem;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mIdView = view.findViewById(R.id.id);
            mBgImage = view.findViewById(R.id.bg_image_id);
            mTitleView = view.findViewById(R.id.id_titlebold);
            mCoachView = view.findViewById(R.id.id_coach);
            mTimeView = view.findViewById(R.id.id_time);
            // The content view id is taken from the cl.json library's R class rather than the
            // app's own.
            mContentView = view.findViewById(cl.json.R.id.content);
            mLearnMore = view.findViewById(R.id.m_buttonInfo);
            mReserved = view.findViewById(R.id.reserved_button);
            mToReserve = view.findViewById(R.id.toreserve_button);
            mUpdating = view.findViewById(R.id.updating_button);
            mBoflexImage = view.findViewById(R.id.boflex);
            mTimeSession = view.findViewById(R.id.time_session);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mContentView.getText() + "'";
        }

        /**
         * Listeners are reattached on every bind and read mItem when clicked, so each acts on the
         * appointment last bound to this holder.
         */
        public void onBindViewHolder(final DBAppointment item) {
            mItem = item;

            // Background and session-length views are optional in the layout; the null checks skip
            // them when absent.
            if (mBgImage != null) {

                Glide.with(itemView).load(item.getWorkoutBackgroundPicture()).into(mBgImage);
            }


            // Broadcasts show the class name; other appointments show the workout title.
            if (mItem.isBroadcast()) {
                mTitleView.setText(mItem.getClassName());
            } else {
                mTitleView.setText(mItem.getWorkoutTitle());
            }
            mCoachView.setText(mItem.getCoach());
            mTimeView.setText(mItem.getAppointementShortTime());

            if (mTimeSession != null) {
                mTimeSession.setText(mItem.getLength());
            }

            if (mLearnMore != null) {
                mLearnMore.setOnClickListener(v -> {
                    if (mParent != null) {
                        mParent.onLearnMore(mItem);
                    }
                });
            }

            // Only a value of exactly 1 shows the badge; any other value hides it without leaving
            // space.
            if (mItem.getBowFlex() == 1) {
                mBoflexImage.setVisibility(View.VISIBLE);
            } else {
                mBoflexImage.setVisibility(View.GONE);
            }

            // An in-progress item shows Updating (2), otherwise a scheduled one shows Reserved (1)
            // and any other shows Reserve (0).
            if (mItem.getInProgress()) {
                showActionButton(2);
            } else {
                boolean classExists = mViewModel.isScheduled(mItem, ScheduleMode.Broadcast);

                if (classExists) {
                    showActionButton(1);
                    // Reserved
                } else {
                    // not Reserved
                    showActionButton(0);
                }
            }

            mReserved.setOnClickListener(v -> {
                if (mParent != null) {
                    mParent.RemoveFromClass(mItem);
                }
            });
            mToReserve.setOnClickListener(v -> {
                if (mParent != null) {
                    mParent.onReserve(mItem);
                }
            });
            mView.setOnClickListener(v -> {
                if (mParent != null) {
                    mParent.onHomeMore(mItem);
                }
            });
        }

        /**
         * Makes exactly one of the three buttons visible; a value outside 0 to 2 leaves visibility
         * unchanged.
         */
        private void showActionButton(int v) {


            if (v == 0) {
                mToReserve.setVisibility(View.VISIBLE);
                mReserved.setVisibility(View.GONE);
                mUpdating.setVisibility(View.GONE);
            } else if (v == 1) {
                mReserved.setVisibility(View.VISIBLE);
                mToReserve.setVisibility(View.GONE);
                mUpdating.setVisibility(View.GONE);
            } else if (v == 2) {
                mUpdating.setVisibility(View.VISIBLE);
                mToReserve.setVisibility(View.GONE);
                mReserved.setVisibility(View.GONE);
            }
        }
    }

    public static class ViewHolderSection extends RecyclerView.ViewHolder {
        final View mView;
        final TextView mSectionName;

        public ViewHolderSection(View view) {
            super(view);
            mView = view;
            mSectionName = view.findViewById(R.id.name);
        }

        /**
         * Formats the section date in the LONG localized style of the default locale.
         */
        public void onBindViewHolder(LocalDate date) {
            DateTimeFormatter dtf = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG);
            mSectionName.setText(dtf.format(date));
        }
    }

    public static class ViewHolderNoItems extends RecyclerView.ViewHolder {

        final View mView;

        public ViewHolderNoItems(View view) {
            super(view);
            mView = view;
        }

        /**
         * Gives the placeholder a click listener whose body does nothing.
         */
        public void onBindViewHolder() {
            mView.setOnClickListener(v -> {
                {
                }
            });

        }
    }
}
