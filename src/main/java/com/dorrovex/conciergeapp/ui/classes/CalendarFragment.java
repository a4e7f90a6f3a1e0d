/*
 * Shows a scrollable calendar that opens collapsed to a single week and switches between week and
 * month views when the title is tapped. It also marks days that have activities with a dot and
 * lets the user toggle selected dates. onViewCreated wires the calendar, day binder, arrow buttons
 * and title, then calls setTimeView, which animates the view height and changes the library's row
 * settings; monthToWeek decides the direction of each switch. Selections live in selectedDates,
 * which DayViewContainer edits and posts through calendarUpdate. Subclasses supply the layout,
 * feed the dot map through setActivitiesDates and carry out removals confirmed in the
 * RemoveFromClass dialog.
 */
package com.dorrovex.conciergeapp.ui.classes;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.utils.ExtensionsKt;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.uiitems.DBAppointment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.WeekFields;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public abstract class CalendarFragment extends Fragment {
    CalendarView exOneCalendar;
    /**
     * Shared with DayViewContainer, which adds or removes dates on tap; the same list object, not
     * a copy, is posted to calendarUpdate, so observers see later toggles through it.
     */
    final List<LocalDate>  selectedDates= new ArrayList<>();
    public final MutableLiveData<List<LocalDate>> calendarUpdate = new MutableLiveData<>();

    /**
     * Keyed by day of year (1 to 366), as read in the day binder; only whether a key is present
     * matters here, since it shows or hides the dot.
     */
    private Map<Integer, CalendarDayInfo> activitiesDates = new HashMap<>();
    /**
     * Fixed when the fragment is built; the binder compares each day against it to draw the today
     * background.
     */
    private final LocalDate today=LocalDate.now();
    private final DateTimeFormatter monthTitleFormatter = DateTimeFormatter.ofPattern("MMMM");
    /**
     * True means the next setTimeView call collapses from six rows to one; it starts true so the
     * call at the end of onViewCreated opens in week view, and timeExpand flips it before each
     * title tap animates.
     */
    private boolean monthToWeek=true;


    /**
     * Replaces the whole map and redraws every day so the dots match it; exOneCalendar must
     * already be set by onViewCreated, otherwise this throws a NullPointerException.
     */
    protected void setActivitiesDates(Map<Integer, CalendarDayInfo> activities){
        activitiesDates=activities;
        exOneCalendar.notifyCalendarChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Fragment's default view is returned unchanged, so a subclass must provide a layout
        // holding legendLayout, exOneCalendar and exTimeText, which onViewCreated looks up without
        // null checks.
        return super.onCreateView(inflater, container, savedInstanceState);

    }




    /**
     * Despite the name, this moves every element one slot toward index 0 and wraps arr[0] to
     * position n - 1, a left rotation by one over the first n entries.
     */
    void  rightRotatebyOne(DayOfWeek[] arr, int n)
    {
        DayOfWeek temp = arr[0];
        for(int i = 0; i < n - 1; i++)
            arr[i] = arr[i + 1];
        arr[n - 1] = temp;
    }
    /**
     * Applies n - d single left rotations, which over a cycle of n equals rotating right by d; for
     * example d = 1, n = 7 gives six left steps, moving the last element to the front.
     */
    void rightRotate(DayOfWeek[] arr, int d, int n)
    {
        for(int i = d; i < n; i++)
            rightRotatebyOne(arr, n);
    }

    DayOfWeek[] daysOfWeekFromLocale() {
        DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
        DayOfWeek[] daysOfWeek = DayOfWeek.values();
        if( firstDayOfWeek != DayOfWeek.MONDAY) {
            // DayOfWeek.values() runs Monday (ordinal 0) to Sunday (ordinal 6). For a Sunday
            // start, ndx = 7 - 6 = 1 and the result begins Sunday, Monday; for Saturday, ndx = 2
            // and it begins Saturday, Sunday, Monday.
            int ndx = daysOfWeek.length - firstDayOfWeek.ordinal();
            rightRotate(daysOfWeek,ndx, daysOfWeek.length);
        }
        return daysOfWeek;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DayOfWeek[] daysOfWeek = daysOfWeekFromLocale();

        LinearLayout legendLayout = view.findViewById(R.id.legendLayout);
        // Each legend child is cast to TextView and labelled with the weekday in the calendar's
        // column order, as upper-case English short names whatever the locale.
        for (int i = 0; i < legendLayout.getChildCount(); i++) {
            TextView tv = ((TextView) legendLayout.getChildAt(i));
            tv.setText(daysOfWeek[i].getDisplayName(TextStyle.SHORT, Locale.ENGLISH)
                    .toUpperCase(Locale.ENGLISH));
            tv.setTextColor(getResources().getColor(R.color.new_blue));}

        exOneCalendar =  view.findViewById(R.id.exOneCalendar);
        YearMonth currentMonth =  YearMonth.now();
        // The range runs from the current month to three months ahead, four months in all.
        YearMonth startMonth = currentMonth.minusMonths(0);
        YearMonth endMonth = currentMonth.plusMonths(3);

        // Passing daysOfWeek[0] keeps the grid's first column in step with the legend labels.
        exOneCalendar.setup(startMonth, endMonth, daysOfWeek[0]);
       exOneCalendar.scrollToMonth(currentMonth);

        exOneCalendar.setDayBinder(new DayBinder<DayViewContainer>() {

            @Override
            public void bind(DayViewContainer container, CalendarDay day) {
                // Stored so the container's click listener knows which day was tapped.
                container.day = day;
                TextView textView = container.textView;
                View dotView = container.dotView;
                textView.setText(Integer.toString(day.getDate().getDayOfMonth()));
                // The dot lookup key is the day-of-year number alone.
                CalendarDayInfo info = activitiesDates.get(day.getDate().getDayOfYear());

                // Only days of the shown month can look selected or today; leading and trailing
                // days from neighbouring months always get the plain style, and selection wins
                // over today when both apply.
                if (day.getOwner() == DayOwner.THIS_MONTH) {
                    if (selectedDates.contains(day.getDate())) {
                        textView.setTextColor(getResources().getColor(R.color.lift_bleu));
                        textView.setBackgroundResource(R.drawable.calendar_selected_bg);
                    } else  if (today.isEqual(day.getDate())) {
                        textView.setTextColor(getResources().getColor(R.color.color_label));
                        textView.setBackgroundResource(R.drawable.calendar_today_bg);
                    } else {
                        textView.setTextColor(getResources().getColor(R.color.color_label));
                        textView.setBackground(null);
                    }
                } else {
                    textView.setTextColor(getResources().getColor(R.color.color_label));
                    textView.setBackground(null);
                }
                // The dot follows the map for every cell, including days from neighbouring months.
                if (info != null) {
                    dotView.setVisibility(View.VISIBLE);
                } else {
                    dotView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public DayViewContainer create(View view) {
                return new DayViewContainer(CalendarFragment.this,view);
            }
        });


        TextView exOneMonthText = view.findViewById(R.id.exTimeText);



        ImageButton exOneLeftAction =  view.findViewById(R.id.exLeftAction);
        if (exOneLeftAction != null) {
            // Back one page: the week or month holding the day before the first one shown.
            exOneLeftAction.setOnClickListener(view1 ->
                    exOneCalendar.scrollToDate(exOneCalendar.findFirstVisibleDay().getDate().minusDays(1)));
        }

        ImageButton exoneRightAction =  view.findViewById(R.id.exRightAction);
        if (exoneRightAction != null) {
            // Forward one page: the day after the last one shown lies in the next week or month,
            // depending on the current row count.
            exoneRightAction.setOnClickListener(v->
                    exOneCalendar.scrollToDate(exOneCalendar.findLastVisibleDay().getDate().plusDays(1)));
        }


        // Six rows means month view, titled with month and year; otherwise each page is one week,
        // titled from its first and last day, with both month names when the week spans two months
        // and both years when it also crosses into a new year.
        exOneCalendar.setMonthScrollListener(calendarMonth -> {
            if (exOneCalendar.getMaxRowCount() == 6) {
                exOneMonthText.setText(String.format("%s, %d", monthTitleFormatter.format(calendarMonth.getYearMonth()), calendarMonth.getYearMonth().getYear()));
            } else {
                LocalDate firstDate= CollectionsKt.first(CollectionsKt.first(calendarMonth.getWeekDays())).getDate();
                LocalDate endDate= CollectionsKt.last(CollectionsKt.last(calendarMonth.getWeekDays())).getDate();
                if (ExtensionsKt.getYearMonth(firstDate).equals(ExtensionsKt.getYearMonth(endDate))) {
                    exOneMonthText.setText(String.format("%s, %d", monthTitleFormatter.format(firstDate), ExtensionsKt.getYearMonth(firstDate).getYear()));

                } else {
                    exOneMonthText.setText(String.format("%s - %s, %s", monthTitleFormatter.format(firstDate),monthTitleFormatter.format(endDate), firstDate.getYear()==endDate.getYear()? Integer.toString(ExtensionsKt.getYearMonth(firstDate).getYear()):String.format("%d - %d",ExtensionsKt.getYearMonth(firstDate).getYear(), ExtensionsKt.getYearMonth(endDate).getYear())));
                }
            }
            // The listener is a Kotlin function returning Unit, which a Java lambda satisfies by
            // returning null.
            return null;
        });

        // The flag flips before setTimeView reads it, so each tap reverses the previous switch,
        // and the currently visible range decides where the calendar lands afterwards.
        exOneMonthText.setOnClickListener(v->{
            timeExpand();
            setTimeView(exOneCalendar.findFirstVisibleDay().getDate(),exOneCalendar.findLastVisibleDay().getDate(),endMonth);
        });
        LocalDate first = LocalDate.now();
        // With monthToWeek still true, this first call collapses to one row and scrolls to today;
        // its endDate argument is only read when expanding.
        setTimeView(first,first.plusMonths(3),endMonth);
    }

    private void setTimeView(LocalDate visibleDate,LocalDate endDate, YearMonth endMonth) {
        // Heights are whole multiples of one day cell: six rows for a month, one for a week.
        int monthHeight = exOneCalendar.getDaySize().getHeight() * 6;
        int weekHeight = exOneCalendar.getDaySize().getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(monthToWeek?monthHeight:weekHeight, monthToWeek?weekHeight:monthHeight);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                ViewGroup.LayoutParams layoutParams = exOneCalendar.getLayoutParams();
                // Each frame writes the animated height into the layout params so the view resizes
                // smoothly.
                layoutParams.height = (int)animator.getAnimatedValue();
                exOneCalendar.setLayoutParams(layoutParams);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // When expanding, month settings go on at the start so the extra rows exist while
                // the view grows.
                if (!monthToWeek) {
                    exOneCalendar.setInDateStyle(InDateStyle.ALL_MONTHS);
                    exOneCalendar.setMaxRowCount(6);
                    exOneCalendar.setHasBoundaries(true);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When collapsing, week settings go on only at the end so the month stays visible
                // while it shrinks.
                if (monthToWeek) {
                    exOneCalendar.setInDateStyle(InDateStyle.FIRST_MONTH);
                    exOneCalendar.setMaxRowCount(1);
                    exOneCalendar.setHasBoundaries(false);
                }
                if (monthToWeek) {

                    // Shows the week holding visibleDate, the first day that was visible in month
                    // view.
                    exOneCalendar.scrollToDate(visibleDate);
                } else {
                    // If the visible week lies in one month, that month opens; if it crosses into
                    // the next, the later month opens, capped at endMonth by minOf, so a week
                    // running from the end of one month into the next shows the next month unless
                    // that is past the range.
                    if (YearMonth.of(visibleDate.getYear(),visibleDate.getMonth()).equals(YearMonth.of(endDate.getYear(),endDate.getMonth()))) {
                        exOneCalendar.scrollToMonth(YearMonth.of(visibleDate.getYear(),visibleDate.getMonth()));
                    } else {
                        exOneCalendar.scrollToMonth( ComparisonsKt.minOf(ExtensionsKt.getNext(ExtensionsKt.getYearMonth(visibleDate)),endMonth));
                    }
                }


            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.setDuration(250);
        animator.start();

    }

    private void timeExpand() {
        monthToWeek=!monthToWeek;
    }


    public void RemoveFromClass(DBAppointment appointment) {
        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout depends on whether the appointment is a broadcast.
        View dialogView = inflater.inflate(appointment.isBroadcast()?R.layout.dlg_cancelbcclass:R.layout.dlg_cancelclass, null);
        EditText mMsg = dialogView.findViewById(R.id.message);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        // Left null here; the real click handler is attached in the show listener so it can call
        // removeFromClass with the typed text before dismissing.
        builder.setPositiveButton(R.string.cancel_session, null);
        builder.setNegativeButton(R.string.keep_my_session, (dialog, id) -> {
            // Dismiss dialog
        });
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // AlertDialog buttons are only reachable through getButton once the dialog is shown, so
        // colours and the positive handler are attached here.
        dialog.setOnShowListener(dialog1 -> {
            Button bttn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (bttn != null) {
                bttn.setTextColor(ContextCompat.getColor(context, R.color.button_red));
                bttn.setOnClickListener(v-> {
                    // The broadcast layout has no message field.
                    removeFromClass(context,appointment,mMsg != null ? mMsg.getText().toString() : "");
                    dialog.dismiss();
                });
            }
            Button bttn2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (bttn2 != null) {
                bttn2.setTextColor(ContextCompat.getColor(context, R.color.bg_button));

            }


        });


        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Subclasses carry out the removal; meg holds the text typed in the dialog, or an empty string
     * when there is no message field.
     */
    public abstract void removeFromClass(Context context,DBAppointment appointement, String meg);
}
