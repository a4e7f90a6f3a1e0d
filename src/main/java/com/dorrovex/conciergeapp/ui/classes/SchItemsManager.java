/*
 * Groups appointments by calendar day and flattens the days a screen asks for into one list of
 * section headers and appointment rows. setItems fills the per-day map, filtering by SchMode,
 * dropping duplicates and sorting each day. setActiveDates, selectFirstDate or selectAllDates must
 * run afterwards to build the flat list, and must run again after every setItems, because the flat
 * list is not rebuilt on its own. Until one of them runs, getItemCount returns 0 and get returns
 * null. Example: two days holding two and one appointments give header, row, row, header, row, a
 * count of 5.
 */
package com.dorrovex.conciergeapp.ui.classes;

import com.dorrovex.conciergeapp.api.items.LApiAppointments;
import com.dorrovex.conciergeapp.uiitems.DBAppointment;

import java.time.LocalDate;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public class SchItemsManager {

    /**
     * A row in the flat list. A section header carries its day in date, while an appointment row
     * uses the one-argument constructor and so has a null date; type tells a list adapter which of
     * the two it is.
     */
    public abstract static class UiAppointmentItem {
        public static int NO_ITEM_TYPE = 0;
        public static int ITEM_TYPE = 1;
        public static int SECTION_TYPE = 2;
        final LocalDate date;
        final int type;

        public int getType() {
            return type;
        }

        public LocalDate getDate() {
            return date;
        }

        UiAppointmentItem(int type, LocalDate date) {
            this.type = type;
            this.date = date;
        }

        UiAppointmentItem(int type) {
            this.type = type;
            this.date = null;
        }

    }

    public static class UiSectionAppointmentItem extends UiAppointmentItem {
        UiSectionAppointmentItem(LocalDate date) {
            super(UiAppointmentItem.SECTION_TYPE, date);
        }
    }

    public static class UiDBAppointmentItem extends UiAppointmentItem {
        final DBAppointment item;

        UiDBAppointmentItem(DBAppointment item) {
            super(UiAppointmentItem.ITEM_TYPE);
            this.item = item;
        }
        DBAppointment get() {
            return item;
        }
    }

    private static DateFormat dateFormat = new SimpleDateFormat("E, MMM dd yyyy", Locale.US);
    /**
     * Appointments keyed by day; once setItems returns, each list is sorted and holds no two equal
     * entries.
     */
    private final Map<LocalDate, List<DBAppointment>> mAllItems = new HashMap<>();
    private List<LocalDate> mCrtDates;
    /**
     * Flat list read by getItemCount and get; null until a select call builds it.
     */
    private List<UiAppointmentItem> mItems;

    private SchMode mSchMode;

    public SchItemsManager(SchMode sm) {
        super();
        mSchMode = sm;
    }

    public enum SchMode {
        MySchedule,
        Group,
        Broadcast
    }

    public void setItems(List<LApiAppointments> items) {
        mAllItems.clear();
        if (items != null) {
            for (LApiAppointments lApi : items) {
                // In group and broadcast modes, only group trainings are kept
                if (mSchMode == SchMode.Group || mSchMode == SchMode.Broadcast) {
                    if (lApi.isGroupTraining()==false)
                        continue;
                }
                // Each appointment is filed under its day, and that day's list is created on first
                // use.
                LocalDate locDate = CalendarDayInfo.getLocalDate(lApi.getDate());
                List<DBAppointment> appointments = mAllItems.get(locDate);
                if (appointments == null) {
                    appointments = new ArrayList<>();
                    mAllItems.put(locDate, appointments);
                }
                DBAppointment updItem = new DBAppointment(lApi);
                // Equality comes from DBAppointment's equals, so an appointment repeated in the
                // input is added only once.
                if (appointments.contains(updItem) == false)
                    appointments.add(updItem);
            }
            // sort the appointments for each day
            for (List<DBAppointment> dayItem : mAllItems.values()) {
                // Uses DBAppointment's natural ordering.
                Collections.sort(dayItem);
            }
        }
    }

    private Date getDateOnly(Date dt) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        try {
            Date result = sdf1.parse(sdf1.format(dt));
            return result;
        } catch (ParseException ex) {

        }
        return new Date();
    }

    public void setActiveDates(List<LocalDate> dates) {
        mCrtDates = dates;
        mItems = new ArrayList<>();
        // Days follow the caller's order; a day with no appointments gets no header at all.
        for (LocalDate dt : mCrtDates) {
            List<DBAppointment> it = mAllItems.get(dt);
            if (it != null) {
                mItems.add(new UiSectionAppointmentItem(dt));
                for (DBAppointment dapp : it)
                    mItems.add(new UiDBAppointmentItem(dapp));
            }
        }
    }

    public int getDaysCount() {
        // Counts every stored day, not only the active ones.
        return mAllItems.keySet().size();
    }
    public int getItemCount() {
        if (mItems != null) {
            return mItems.size();
        }
        return 0;
    }

    public UiAppointmentItem get(int i) {
        if (mItems != null) {
            return mItems.get(i);
        }
        return null;
    }
    private List<LocalDate> asSortedList(Set<LocalDate> set) {
        List<LocalDate> list = new ArrayList<LocalDate>(set);
        CollectionsKt.sort(list);
        return list;
    }

    public LocalDate getDate(int i) {
        // The keys are copied and sorted on each call, so index 0 is the earliest day; an index
        // past the end returns null.
        List<LocalDate> set = asSortedList(mAllItems.keySet());
        if (set != null && set.size() > i) {
           return set.get(i);
        }
        return null;
    }

    public List<LocalDate> getDates() {
        return asSortedList(mAllItems.keySet());
    }

    public void selectFirstDate() {
        mCrtDates = new ArrayList<>();
        // With no stored days getDate(0) is null, the HashMap lookup below finds nothing, and the
        // flat list stays empty.
        mCrtDates.add(getDate(0));

        mItems = new ArrayList<>();
        for (LocalDate dt : mCrtDates) {
            List<DBAppointment> it = mAllItems.get(dt);
            if (it != null) {
                mItems.add(new UiSectionAppointmentItem(dt));
                for (DBAppointment dapp : it)
                    mItems.add(new UiDBAppointmentItem(dapp));
            }
        }
    }


    public void selectAllDates() {
        mCrtDates = new ArrayList<>();
        // Same build as setActiveDates, run over every stored day in ascending order.
        mCrtDates.addAll(getDates());

        mItems = new ArrayList<>();
        for (LocalDate dt : mCrtDates) {
            List<DBAppointment> it = mAllItems.get(dt);
            if (it != null) {
                mItems.add(new UiSectionAppointmentItem(dt));
                for (DBAppointment dapp : it)
                    mItems.add(new UiDBAppointmentItem(dapp));
            }
        }
    }

}
