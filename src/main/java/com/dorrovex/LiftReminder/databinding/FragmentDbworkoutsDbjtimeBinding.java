/*
 * Holds typed references to the views of the fragment_dbworkouts_dbjtime layout, so callers can
 * reach them without their own lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up each of the 26 required child views by ID and passes them to the
 * private constructor, along with the root cast to LinearLayout. The first ID that cannot be found
 * stops the lookup and raises a NullPointerException naming it, so a returned instance always has
 * every field set. All fields are final, so the references never change after bind returns.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

public final class FragmentDbworkoutsDbjtimeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * dayImg1 to dayImg7, dayLay1 to dayLay7 and dayname1 to dayname7 form three parallel sets of
   * seven. Each is matched by its trailing digit to the IDs day_img1..7, day_lay1..7 and
   * dayname1..7.
   */
  @NonNull
  public final ImageView dayImg1;

  @NonNull
  public final ImageView dayImg2;

  @NonNull
  public final ImageView dayImg3;

  @NonNull
  public final ImageView dayImg4;

  @NonNull
  public final ImageView dayImg5;

  @NonNull
  public final ImageView dayImg6;

  @NonNull
  public final ImageView dayImg7;

  @NonNull
  public final LinearLayout dayLay1;

  @NonNull
  public final LinearLayout dayLay2;

  @NonNull
  public final LinearLayout dayLay3;

  @NonNull
  public final LinearLayout dayLay4;

  @NonNull
  public final LinearLayout dayLay5;

  @NonNull
  public final LinearLayout dayLay6;

  @NonNull
  public final LinearLayout dayLay7;

  @NonNull
  public final TextView dayname1;

  @NonNull
  public final TextView dayname2;

  @NonNull
  public final TextView dayname3;

  @NonNull
  public final TextView dayname4;

  @NonNull
  public final TextView dayname5;

  @NonNull
  public final TextView dayname6;

  @NonNull
  public final TextView dayname7;

  /**
   * Each of the last five text views maps to one ID: label_all2, label_week2, team_overall_title,
   * team_week_title and title_week.
   */
  @NonNull
  public final TextView labelAll2;

  @NonNull
  public final TextView labelWeek2;

  @NonNull
  public final TextView teamOverallTitle;

  @NonNull
  public final TextView teamWeekTitle;

  @NonNull
  public final TextView titleWeek;

  /**
   * Private, so instances only come from bind, which passes only non-null views; the constructor
   * stores each reference without checking it.
   */
  private FragmentDbworkoutsDbjtimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dayImg1, @NonNull ImageView dayImg2, @NonNull ImageView dayImg3,
      @NonNull ImageView dayImg4, @NonNull ImageView dayImg5, @NonNull ImageView dayImg6,
      @NonNull ImageView dayImg7, @NonNull LinearLayout dayLay1, @NonNull LinearLayout dayLay2,
      @NonNull LinearLayout dayLay3, @NonNull LinearLayout dayLay4, @NonNull LinearLayout dayLay5,
      @NonNull LinearLayout dayLay6, @NonNull LinearLayout dayLay7, @NonNull TextView dayname1,
      @NonNull TextView dayname2, @NonNull TextView dayname3, @NonNull TextView dayname4,
      @NonNull TextView dayname5, @NonNull TextView dayname6, @NonNull TextView dayname7,
      @NonNull TextView labelAll2, @NonNull TextView labelWeek2, @NonNull TextView teamOverallTitle,
      @NonNull TextView teamWeekTitle, @NonNull TextView titleWeek) {
    this.rootView = rootView;
    this.dayImg1 = dayImg1;
    this.dayImg2 = dayImg2;
    this.dayImg3 = dayImg3;
    this.dayImg4 = dayImg4;
    this.dayImg5 = dayImg5;
    this.dayImg6 = dayImg6;
    this.dayImg7 = dayImg7;
    this.dayLay1 = dayLay1;
    this.dayLay2 = dayLay2;
    this.dayLay3 = dayLay3;
    this.dayLay4 = dayLay4;
    this.dayLay5 = dayLay5;
    this.dayLay6 = dayLay6;
    this.dayLay7 = dayLay7;
    this.dayname1 = dayname1;
    this.dayname2 = dayname2;
    this.dayname3 = dayname3;
    this.dayname4 = dayname4;
    this.dayname5 = dayname5;
    this.dayname6 = dayname6;
    this.dayname7 = dayname7;
    this.labelAll2 = labelAll2;
    this.labelWeek2 = labelWeek2;
    this.teamOverallTitle = teamOverallTitle;
    this.teamWeekTitle = teamWeekTitle;
    this.titleWeek = titleWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view for the whole life of the instance.
    return rootView;
  }

  @NonNull
  public static FragmentDbworkoutsDbjtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbworkoutsDbjtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, which is
    // what bind needs. A given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_dbworkouts_dbjtime, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing ID throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDbworkoutsDbjtimeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup failed.
    int id;
    // Each step sets id before its lookup and breaks on null, so the first absent view in this
    // order ends the search. For example, if day_lay3 is absent, the seven image lookups and the
    // first two layout lookups succeed. id is R.id.day_lay3 at the break, and the exception names
    // day_lay3.
    missingId: {
      id = R.id.day_img1;
      ImageView dayImg1 = rootView.findViewById(id);
      if (dayImg1 == null) {
        break missingId;
      }

      id = R.id.day_img2;
      ImageView dayImg2 = rootView.findViewById(id);
      if (dayImg2 == null) {
        break missingId;
      }

      id = R.id.day_img3;
      ImageView dayImg3 = rootView.findViewById(id);
      if (dayImg3 == null) {
        break missingId;
      }

      id = R.id.day_img4;
      ImageView dayImg4 = rootView.findViewById(id);
      if (dayImg4 == null) {
        break missingId;
      }

      id = R.id.day_img5;
      ImageView dayImg5 = rootView.findViewById(id);
      if (dayImg5 == null) {
        break missingId;
      }

      id = R.id.day_img6;
      ImageView dayImg6 = rootView.findViewById(id);
      if (dayImg6 == null) {
        break missingId;
      }

      id = R.id.day_img7;
      ImageView dayImg7 = rootView.findViewById(id);
      if (dayImg7 == null) {
        break missingId;
      }

      id = R.id.day_lay1;
      LinearLayout dayLay1 = rootView.findViewById(id);
      if (dayLay1 == null) {
        break missingId;
      }

      id = R.id.day_lay2;
      LinearLayout dayLay2 = rootView.findViewById(id);
      if (dayLay2 == null) {
        break missingId;
      }

      id = R.id.day_lay3;
      LinearLayout dayLay3 = rootView.findViewById(id);
      if (dayLay3 == null) {
        break missingId;
      }

      id = R.id.day_lay4;
      LinearLayout dayLay4 = rootView.findViewById(id);
      if (dayLay4 == null) {
        break missingId;
      }

      id = R.id.day_lay5;
      LinearLayout dayLay5 = rootView.findViewById(id);
      if (dayLay5 == null) {
        break missingId;
      }

      id = R.id.day_lay6;
      LinearLayout dayLay6 = rootView.findViewById(id);
      if (dayLay6 == null) {
        break missingId;
      }

      id = R.id.day_lay7;
      LinearLayout dayLay7 = rootView.findViewById(id);
      if (dayLay7 == null) {
        break missingId;
      }

      id = R.id.dayname1;
      TextView dayname1 = rootView.findViewById(id);
      if (dayname1 == null) {
        break missingId;
      }

      id = R.id.dayname2;
      TextView dayname2 = rootView.findViewById(id);
      if (dayname2 == null) {
        break missingId;
      }

      id = R.id.dayname3;
      TextView dayname3 = rootView.findViewById(id);
      if (dayname3 == null) {
        break missingId;
      }

      id = R.id.dayname4;
      TextView dayname4 = rootView.findViewById(id);
      if (dayname4 == null) {
        break missingId;
      }

      id = R.id.dayname5;
      TextView dayname5 = rootView.findViewById(id);
      if (dayname5 == null) {
        break missingId;
      }

      id = R.id.dayname6;
      TextView dayname6 = rootView.findViewById(id);
      if (dayname6 == null) {
        break missingId;
      }

      id = R.id.dayname7;
      TextView dayname7 = rootView.findViewById(id);
      if (dayname7 == null) {
        break missingId;
      }

      id = R.id.label_all2;
      TextView labelAll2 = rootView.findViewById(id);
      if (labelAll2 == null) {
        break missingId;
      }

      id = R.id.label_week2;
      TextView labelWeek2 = rootView.findViewById(id);
      if (labelWeek2 == null) {
        break missingId;
      }

      id = R.id.team_overall_title;
      TextView teamOverallTitle = rootView.findViewById(id);
      if (teamOverallTitle == null) {
        break missingId;
      }

      id = R.id.team_week_title;
      TextView teamWeekTitle = rootView.findViewById(id);
      if (teamWeekTitle == null) {
        break missingId;
      }

      id = R.id.title_week;
      TextView titleWeek = rootView.findViewById(id);
      if (titleWeek == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentDbworkoutsDbjtimeBinding((LinearLayout) rootView, dayImg1, dayImg2,
          dayImg3, dayImg4, dayImg5, dayImg6, dayImg7, dayLay1, dayLay2, dayLay3, dayLay4, dayLay5,
          dayLay6, dayLay7, dayname1, dayname2, dayname3, dayname4, dayname5, dayname6, dayname7,
          labelAll2, labelWeek2, teamOverallTitle, teamWeekTitle, titleWeek);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry)
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception rather than as null fields later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
