/*
 * Binds the classes_calendar layout. Its LinearLayout root holds two ImageButtons, an
 * AppBarLayout, a CalendarView from the imported calendar library, a TextView and an included
 * legend section. bind finds the five plain views by id and then the legend view. It does not
 * store the legend view directly: it passes it to CalendarDayLegendBinding.bind and keeps the
 * nested binding in legendLayout. Every lookup must succeed in order, and the first missing id
 * ends bind with a NullPointerException naming it.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.kizitonwose.calendarview.CalendarView;
import com.dorrovex.LiftReminder.R;

public final class ClassesCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton exLeftAction;

  @NonNull
  public final AppBarLayout exOneAppBarLayout;

  @NonNull
  public final CalendarView exOneCalendar;

  @NonNull
  public final ImageButton exRightAction;

  @NonNull
  public final TextView exTimeText;

  /**
   * Typed as the CalendarDayLegendBinding that bind built from the view under id legendLayout, not
   * as that view itself.
   */
  @NonNull
  public final CalendarDayLegendBinding legendLayout;

  private ClassesCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton exLeftAction, @NonNull AppBarLayout exOneAppBarLayout,
      @NonNull CalendarView exOneCalendar, @NonNull ImageButton exRightAction,
      @NonNull TextView exTimeText, @NonNull CalendarDayLegendBinding legendLayout) {
    this.rootView = rootView;
    this.exLeftAction = exLeftAction;
    this.exOneAppBarLayout = exOneAppBarLayout;
    this.exOneCalendar = exOneCalendar;
    this.exRightAction = exRightAction;
    this.exTimeText = exTimeText;
    this.legendLayout = legendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassesCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassesCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned root is this layout's LinearLayout
    // and not parent. Attaching, if asked for, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.classes_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassesCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      ImageButton exLeftAction = rootView.findViewById(R.id.exLeftAction);
      if (exLeftAction == null) {
        id = R.id.exLeftAction;
        break missingId;
      }
      AppBarLayout exOneAppBarLayout = rootView.findViewById(R.id.exOneAppBarLayout);
      if (exOneAppBarLayout == null) {
        id = R.id.exOneAppBarLayout;
        break missingId;
      }
      CalendarView exOneCalendar = rootView.findViewById(R.id.exOneCalendar);
      if (exOneCalendar == null) {
        id = R.id.exOneCalendar;
        break missingId;
      }
      ImageButton exRightAction = rootView.findViewById(R.id.exRightAction);
      if (exRightAction == null) {
        id = R.id.exRightAction;
        break missingId;
      }
      TextView exTimeText = rootView.findViewById(R.id.exTimeText);
      if (exTimeText == null) {
        id = R.id.exTimeText;
        break missingId;
      }
      // Looked up as a plain View because only its presence is checked here; its contents are
      // bound separately on the next line.
      View legendLayout = rootView.findViewById(R.id.legendLayout);
      if (legendLayout == null) {
        id = R.id.legendLayout;
        break missingId;
      }
      // This runs only after all six lookups succeeded, so a missing child of this layout is
      // reported before the nested bind is attempted.
      CalendarDayLegendBinding binding_legendLayout = CalendarDayLegendBinding.bind(legendLayout);
      return new ClassesCalendarBinding((LinearLayout) rootView, exLeftAction, exOneAppBarLayout,
          exOneCalendar, exRightAction, exTimeText, binding_legendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
