// Small working replacement of CalendarView 1.x (com.kizitonwose.calendarview, not served here):
// a RecyclerView of months (or runs of weeks) of real dates between the months given to setup,
// each day cell inflated from cv_dayViewResource and bound through the DayBinder, with scrolling
// to a month or date and a listener told when the shown month changes.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;
import com.kizitonwose.calendarview.utils.Size;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CalendarView extends RecyclerView {

    /** cv_orientation values. */
    private static final int ATTR_HORIZONTAL = 0;
    /** cv_scrollMode values. */
    private static final int ATTR_CONTINUOUS = 0;

    /**
     * Only the day layout is read; this stub has no month header, month footer or month view
     * class, which the library takes through its own cv_ attributes.
     */
    private int dayViewResource;
    /**
     * With no cv_orientation this stub lays months out horizontally, and with no cv_scrollMode it
     * snaps page by page; the library's defaults are vertical and continuous.
     */
    private int orientation = RecyclerView.HORIZONTAL;
    private boolean scrollPaged = true;

    private InDateStyle inDateStyle = InDateStyle.ALL_MONTHS;
    private int maxRowCount = 6;
    private boolean hasBoundaries = true;

    private DayBinder<?> dayBinder;
    private Function1<? super CalendarMonth, Unit> monthScrollListener;

    private YearMonth startMonth;
    private YearMonth endMonth;
    private DayOfWeek firstDayOfWeek;
    private final List<CalendarMonth> months = new ArrayList<>();
    private final MonthAdapter adapter = new MonthAdapter();

    private Size daySize;
    /** Bumped when the day views must be made again (new binder or day layout). */
    private int generation;
    /** Month index asked for by a scroll call and not yet laid out. */
    private int pendingIndex = NO_POSITION;
    /** Last index known to be shown, for when the layout manager has nothing laid out. */
    private int currentIndex;
    private CalendarMonth notifiedMonth;
    private boolean snapAttached;

    public CalendarView(Context context) {
        super(context);
        init(null, 0);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * Reads cv_dayViewResource, cv_orientation and cv_scrollMode when the app declares them; the
     * ids are looked up by name so this class needs no R of its own.
     */
    private void init(AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            String pkg = getContext().getPackageName();
            int dayAttr = getResources().getIdentifier("cv_dayViewResource", "attr", pkg);
            int orientationAttr = getResources().getIdentifier("cv_orientation", "attr", pkg);
            int scrollModeAttr = getResources().getIdentifier("cv_scrollMode", "attr", pkg);
            int[] ids = Arrays.stream(new int[]{dayAttr, orientationAttr, scrollModeAttr})
                    .filter(id -> id != 0).sorted().toArray();
            if (ids.length > 0) {
                TypedArray a = getContext().obtainStyledAttributes(attrs, ids, defStyleAttr, 0);
                for (int i = 0; i < ids.length; i++) {
                    if (ids[i] == dayAttr)
                        dayViewResource = a.getResourceId(i, 0);
                    else if (ids[i] == orientationAttr)
                        orientation = a.getInt(i, ATTR_HORIZONTAL) == ATTR_HORIZONTAL
                                ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
                    else if (ids[i] == scrollModeAttr)
                        scrollPaged = a.getInt(i, 1) != ATTR_CONTINUOUS;
                }
                a.recycle();
            }
        }
        setClipToPadding(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    pendingIndex = NO_POSITION;
                    notifyMonthScrollListenerIfNeeded();
                }
            }
        });
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        if (endMonth.isBefore(startMonth))
            throw new IllegalArgumentException("endMonth " + endMonth + " is before startMonth " + startMonth);
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
        if (scrollPaged && !snapAttached) {
            new PagerSnapHelper().attachToRecyclerView(this);
            snapAttached = true;
        }
        months.clear();
        months.addAll(generateMonths());
        currentIndex = 0;
        pendingIndex = NO_POSITION;
        notifiedMonth = null;
        setAdapter(adapter);
        post(this::notifyMonthScrollListenerIfNeeded);
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        generation++;
        adapter.notifyDataSetChanged();
    }

    public void setMonthScrollListener(Function1<? super CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    public void setInDateStyle(InDateStyle inDateStyle) {
        if (this.inDateStyle == inDateStyle)
            return;
        this.inDateStyle = inDateStyle;
        updateMonthConfiguration();
    }

    public int getMaxRowCount() {
        return maxRowCount;
    }

    /** 1 to 6 rows per page; 1 with no boundaries makes a strip of single weeks. */
    public void setMaxRowCount(int maxRowCount) {
        if (maxRowCount < 1 || maxRowCount > 6)
            throw new IllegalArgumentException("maxRowCount should be between 1 to 6");
        if (this.maxRowCount == maxRowCount)
            return;
        this.maxRowCount = maxRowCount;
        updateMonthConfiguration();
    }

    /**
     * With boundaries each page holds days of one month; without them the weeks run on across
     * months and pages are cut every maxRowCount weeks.
     */
    public void setHasBoundaries(boolean hasBoundaries) {
        if (this.hasBoundaries == hasBoundaries)
            return;
        this.hasBoundaries = hasBoundaries;
        updateMonthConfiguration();
    }

    /**
     * Square cells a seventh of the calendar's width (of the screen's before the first measure).
     */
    public Size getDaySize() {
        if (daySize == null) {
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            if (width <= 0)
                width = getResources().getDisplayMetrics().widthPixels;
            int side = width / 7;
            daySize = new Size(side, side);
        }
        return daySize;
    }

    public void scrollToMonth(YearMonth month) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).getYearMonth().equals(month)) {
                scrollToIndex(i);
                return;
            }
        }
    }

    /** Scrolls to the page holding the date as a day of its own month. */
    public void scrollToDate(LocalDate date) {
        int index = indexOfDay(new CalendarDay(date, DayOwner.THIS_MONTH));
        if (index != NO_POSITION)
            scrollToIndex(index);
    }

    /**
     * This stub gives the first cell of the first page the layout manager reports, however little
     * of that cell is on screen, whereas the library picks the first day view actually in sight.
     */
    public CalendarDay findFirstVisibleDay() {
        int index = findVisibleMonthPosition(true);
        if (index == NO_POSITION)
            return null;
        List<List<CalendarDay>> weeks = months.get(index).getWeekDays();
        return weeks.get(0).get(0);
    }

    /**
     * Likewise this gives the last cell of the last reported page, not the last day view in sight
     * as the library does.
     */
    public CalendarDay findLastVisibleDay() {
        int index = findVisibleMonthPosition(false);
        if (index == NO_POSITION)
            return null;
        List<List<CalendarDay>> weeks = months.get(index).getWeekDays();
        List<CalendarDay> lastWeek = weeks.get(weeks.size() - 1);
        return lastWeek.get(lastWeek.size() - 1);
    }

    /** Rebinds the pages showing the day. */
    public void notifyDayChanged(CalendarDay day) {
        for (int i = 0; i < months.size(); i++) {
            if (contains(months.get(i), day))
                adapter.notifyItemChanged(i);
        }
    }

    /** Rebinds every day. */
    public void notifyCalendarChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthSpec) != MeasureSpec.UNSPECIFIED && width > 0) {
            int side = width / 7;
            if (daySize == null || daySize.getWidth() != side) {
                daySize = new Size(side, side);
                for (int i = 0; i < getChildCount(); i++) {
                    ViewHolder holder = getChildViewHolder(getChildAt(i));
                    if (holder instanceof MonthHolder)
                        ((MonthHolder) holder).applyDaySize();
                }
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        LayoutManager lm = getLayoutManager();
        if (pendingIndex != NO_POSITION && lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).findFirstVisibleItemPosition() != NO_POSITION)
            pendingIndex = NO_POSITION;
    }

    private void scrollToIndex(int index) {
        pendingIndex = index;
        currentIndex = index;
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager)
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(index, 0);
        post(this::notifyMonthScrollListenerIfNeeded);
    }

    private int findVisibleMonthPosition(boolean first) {
        if (months.isEmpty())
            return NO_POSITION;
        if (pendingIndex != NO_POSITION)
            return Math.min(pendingIndex, months.size() - 1);
        int index = NO_POSITION;
        LayoutManager lm = getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            index = first ? llm.findFirstVisibleItemPosition() : llm.findLastVisibleItemPosition();
        }
        if (index == NO_POSITION)
            index = currentIndex;
        else if (first)
            currentIndex = index;
        return Math.min(index, months.size() - 1);
    }

    private void notifyMonthScrollListenerIfNeeded() {
        if (monthScrollListener == null)
            return;
        int index = findVisibleMonthPosition(true);
        if (index == NO_POSITION)
            return;
        CalendarMonth month = months.get(index);
        if (!month.equals(notifiedMonth)) {
            notifiedMonth = month;
            monthScrollListener.invoke(month);
        }
    }

    /**
     * Makes the pages again for the new settings and keeps the first shown day of its own month in
     * view.
     */
    private void updateMonthConfiguration() {
        if (startMonth == null)
            return;
        LocalDate anchor = null;
        int index = findVisibleMonthPosition(true);
        if (index != NO_POSITION) {
            for (List<CalendarDay> week : months.get(index).getWeekDays()) {
                for (CalendarDay day : week) {
                    if (anchor == null && day.getOwner() == DayOwner.THIS_MONTH)
                        anchor = day.getDate();
                }
            }
        }
        months.clear();
        months.addAll(generateMonths());
        adapter.notifyDataSetChanged();
        int newIndex = anchor == null ? NO_POSITION : indexOfDay(new CalendarDay(anchor, DayOwner.THIS_MONTH));
        scrollToIndex(newIndex == NO_POSITION ? 0 : newIndex);
    }

    private int indexOfDay(CalendarDay day) {
        for (int i = 0; i < months.size(); i++) {
            if (contains(months.get(i), day))
                return i;
        }
        return NO_POSITION;
    }

    private static boolean contains(CalendarMonth month, CalendarDay day) {
        for (List<CalendarDay> week : month.getWeekDays()) {
            if (week.contains(day))
                return true;
        }
        return false;
    }

    // ---- month generation ----

    private List<CalendarMonth> generateMonths() {
        List<CalendarMonth> result = new ArrayList<>();
        if (hasBoundaries) {
            for (YearMonth m = startMonth; !m.isAfter(endMonth); m = m.plusMonths(1)) {
                boolean inDates = inDateStyle == InDateStyle.ALL_MONTHS
                        || (inDateStyle == InDateStyle.FIRST_MONTH && m.equals(startMonth));
                List<List<CalendarDay>> weeks = weeks(m.atDay(1), m.atEndOfMonth(), inDates);
                for (int i = 0; i < weeks.size(); i += maxRowCount)
                    result.add(new CalendarMonth(m, new ArrayList<>(weeks.subList(i, Math.min(weeks.size(), i + maxRowCount)))));
            }
        } else {
            List<List<CalendarDay>> weeks = weeks(startMonth.atDay(1), endMonth.atEndOfMonth(),
                    inDateStyle != InDateStyle.NONE);
            for (int i = 0; i < weeks.size(); i += maxRowCount) {
                List<List<CalendarDay>> chunk = new ArrayList<>(weeks.subList(i, Math.min(weeks.size(), i + maxRowCount)));
                result.add(new CalendarMonth(yearMonthOf(chunk), chunk));
            }
        }
        return result;
    }

    /** The month of the first day of the chunk that belongs to the range. */
    private static YearMonth yearMonthOf(List<List<CalendarDay>> chunk) {
        for (List<CalendarDay> week : chunk) {
            for (CalendarDay day : week) {
                if (day.getOwner() == DayOwner.THIS_MONTH)
                    return YearMonth.from(day.getDate());
            }
        }
        return YearMonth.from(chunk.get(0).get(0).getDate());
    }

    /**
     * Weeks of the days first..last (owned by their page), with the previous month's days before
     * first when inDates, and the last week filled up with the next month's days.
     */
    private List<List<CalendarDay>> weeks(LocalDate first, LocalDate last, boolean inDates) {
        List<CalendarDay> days = new ArrayList<>();
        if (inDates) {
            LocalDate d = first;
            while (d.getDayOfWeek() != firstDayOfWeek)
                d = d.minusDays(1);
            for (; d.isBefore(first); d = d.plusDays(1))
                days.add(new CalendarDay(d, DayOwner.PREVIOUS_MONTH));
        }
        for (LocalDate d = first; !d.isAfter(last); d = d.plusDays(1))
            days.add(new CalendarDay(d, DayOwner.THIS_MONTH));
        // Out-dates here always fill only the last row, like the library's default END_OF_ROW
        // style; this stub has no out-date style setting, so END_OF_GRID and NONE are not
        // available.
        for (LocalDate d = last.plusDays(1); d.getDayOfWeek() != firstDayOfWeek; d = d.plusDays(1))
            days.add(new CalendarDay(d, DayOwner.NEXT_MONTH));

        List<List<CalendarDay>> weeks = new ArrayList<>();
        List<CalendarDay> week = null;
        for (CalendarDay day : days) {
            if (week == null || day.getDate().getDayOfWeek() == firstDayOfWeek) {
                week = new ArrayList<>();
                weeks.add(week);
            }
            week.add(day);
        }
        return weeks;
    }

    // ---- views ----

    private final class MonthAdapter extends Adapter<MonthHolder> {

        @Override
        public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout monthView = new LinearLayout(parent.getContext());
            monthView.setOrientation(LinearLayout.VERTICAL);
            monthView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MonthHolder(monthView);
        }

        @Override
        public void onBindViewHolder(MonthHolder holder, int position) {
            holder.bind(months.get(position));
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }

    private final class MonthHolder extends ViewHolder {
        private final LinearLayout monthView;
        private final List<LinearLayout> rows = new ArrayList<>();
        private final List<View> dayViews = new ArrayList<>();
        private final List<ViewContainer> containers = new ArrayList<>();
        private int holderGeneration = -1;

        MonthHolder(LinearLayout monthView) {
            super(monthView);
            this.monthView = monthView;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        void bind(CalendarMonth month) {
            if (holderGeneration != generation) {
                monthView.removeAllViews();
                rows.clear();
                dayViews.clear();
                containers.clear();
                holderGeneration = generation;
            }
            List<List<CalendarDay>> weeks = month.getWeekDays();
            while (rows.size() < weeks.size())
                addRow();
            applyDaySize();
            for (int r = 0; r < rows.size(); r++) {
                if (r >= weeks.size()) {
                    rows.get(r).setVisibility(View.GONE);
                    continue;
                }
                rows.get(r).setVisibility(View.VISIBLE);
                List<CalendarDay> week = weeks.get(r);
                for (int c = 0; c < 7; c++) {
                    View dayView = dayViews.get(r * 7 + c);
                    if (c >= week.size()) {
                        dayView.setVisibility(View.INVISIBLE);
                        continue;
                    }
                    dayView.setVisibility(View.VISIBLE);
                    ViewContainer container = containers.get(r * 7 + c);
                    if (container != null)
                        ((DayBinder) dayBinder).bind(container, week.get(c));
                }
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void addRow() {
            if (dayViewResource == 0)
                throw new IllegalStateException("No value set for `cv_dayViewResource` attribute.");
            LinearLayout row = new LinearLayout(monthView.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            LayoutInflater inflater = LayoutInflater.from(monthView.getContext());
            for (int c = 0; c < 7; c++) {
                View dayView = inflater.inflate(dayViewResource, row, false);
                row.addView(dayView);
                dayViews.add(dayView);
                containers.add(dayBinder == null ? null : ((DayBinder) dayBinder).create(dayView));
            }
            rows.add(row);
            monthView.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void applyDaySize() {
            Size size = getDaySize();
            for (View dayView : dayViews) {
                ViewGroup.LayoutParams lp = dayView.getLayoutParams();
                if (lp.width != size.getWidth() || lp.height != size.getHeight()) {
                    lp.width = size.getWidth();
                    lp.height = size.getHeight();
                    dayView.forceLayout();
                }
            }
            for (LinearLayout row : rows)
                row.forceLayout();
            monthView.forceLayout();
        }
    }
}
