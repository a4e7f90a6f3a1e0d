/*
 * Binds the twenty required views of the fragment_dbsession_details layout to typed, final fields
 * so callers can reach them without doing their own lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each view by ID in a fixed order and casts
 * it to its widget type. Only when every lookup succeeds does it pass the views and the root to
 * the private constructor. The first ID that yields no view ends the lookups and is reported in a
 * NullPointerException, and after construction getRoot returns the outer LinearLayout.
 */
package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public final class FragmentDbsessionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view whose ID is SCROLLER_ID, so the field name and the ID are spelled
   * differently.
   */
  @NonNull
  public final ScrollView SCROLLERID;

  @NonNull
  public final ImageView boowflex;

  @NonNull
  public final Button btBio;

  @NonNull
  public final Button btHowTo;

  @NonNull
  public final Button btWorkout;

  @NonNull
  public final TextView cotchDesc;

  @NonNull
  public final TextView howtoDesc;

  @NonNull
  public final TextView howtoDesc2;

  @NonNull
  public final LinearLayout howtoItems;

  @NonNull
  public final LinearLayout howtoItems2;

  @NonNull
  public final TextView howtoSubtitle;

  @NonNull
  public final TextView howtoSubtitle2;

  @NonNull
  public final TextView howtoTitle;

  @NonNull
  public final TextView idTimeD;

  @NonNull
  public final TextView idTimeT;

  @NonNull
  public final TextView idTitleCname;

  @NonNull
  public final TextView idTitleType;

  @NonNull
  public final ImageView imageProfile;

  /**
   * Typed as MaterialButton, not Button, so bind casts the found view to MaterialButton and throws
   * ClassCastException if the layout holds a view of another class under this ID.
   */
  @NonNull
  public final MaterialButton reserveButton;

  @NonNull
  public final LinearLayout reserveButtonPlace;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * non-null view; no argument can be null here.
   */
  private FragmentDbsessionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView SCROLLERID, @NonNull ImageView boowflex, @NonNull Button btBio,
      @NonNull Button btHowTo, @NonNull Button btWorkout, @NonNull TextView cotchDesc,
      @NonNull TextView howtoDesc, @NonNull TextView howtoDesc2, @NonNull LinearLayout howtoItems,
      @NonNull LinearLayout howtoItems2, @NonNull TextView howtoSubtitle,
      @NonNull TextView howtoSubtitle2, @NonNull TextView howtoTitle, @NonNull TextView idTimeD,
      @NonNull TextView idTimeT, @NonNull TextView idTitleCname, @NonNull TextView idTitleType,
      @NonNull ImageView imageProfile, @NonNull MaterialButton reserveButton,
      @NonNull LinearLayout reserveButtonPlace) {
    this.rootView = rootView;
    this.SCROLLERID = SCROLLERID;
    this.boowflex = boowflex;
    this.btBio = btBio;
    this.btHowTo = btHowTo;
    this.btWorkout = btWorkout;
    this.cotchDesc = cotchDesc;
    this.howtoDesc = howtoDesc;
    this.howtoDesc2 = howtoDesc2;
    this.howtoItems = howtoItems;
    this.howtoItems2 = howtoItems2;
    this.howtoSubtitle = howtoSubtitle;
    this.howtoSubtitle2 = howtoSubtitle2;
    this.howtoTitle = howtoTitle;
    this.idTimeD = idTimeD;
    this.idTimeT = idTimeT;
    this.idTitleCname = idTitleCname;
    this.idTitleType = idTitleType;
    this.imageProfile = imageProfile;
    this.reserveButton = reserveButton;
    this.reserveButtonPlace = reserveButtonPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentDbsessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDbsessionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params for the root from it, while false for
    // attachToRoot leaves attaching to the next step so it happens only on request.
    View root = inflater.inflate(R.layout.fragment_dbsession_details, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDbsessionDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break and
    // tells the code after the block which lookup failed.
    int id;
    missingId: {
      // Each step sets id before its lookup, which makes the error name the right view. For
      // example, if bt_how_to is absent, the lookups for SCROLLER_ID, boowflex and bt_bio succeed,
      // id is left holding the bt_how_to ID, and that ID is the one reported.
      id = R.id.SCROLLER_ID;
      // findViewById searches rootView and its descendants; a view of the wrong type is not
      // treated as missing, because the cast throws ClassCastException instead.
      ScrollView SCROLLERID = (ScrollView) rootView.findViewById(id);
      if (SCROLLERID == null) {
        break missingId;
      }

      id = R.id.boowflex;
      ImageView boowflex = (ImageView) rootView.findViewById(id);
      if (boowflex == null) {
        break missingId;
      }

      id = R.id.bt_bio;
      Button btBio = (Button) rootView.findViewById(id);
      if (btBio == null) {
        break missingId;
      }

      id = R.id.bt_how_to;
      Button btHowTo = (Button) rootView.findViewById(id);
      if (btHowTo == null) {
        break missingId;
      }

      id = R.id.bt_workout;
      Button btWorkout = (Button) rootView.findViewById(id);
      if (btWorkout == null) {
        break missingId;
      }

      id = R.id.cotch_desc;
      TextView cotchDesc = (TextView) rootView.findViewById(id);
      if (cotchDesc == null) {
        break missingId;
      }

      id = R.id.howto_desc;
      TextView howtoDesc = (TextView) rootView.findViewById(id);
      if (howtoDesc == null) {
        break missingId;
      }

      id = R.id.howto_desc2;
      TextView howtoDesc2 = (TextView) rootView.findViewById(id);
      if (howtoDesc2 == null) {
        break missingId;
      }

      id = R.id.howto_items;
      LinearLayout howtoItems = (LinearLayout) rootView.findViewById(id);
      if (howtoItems == null) {
        break missingId;
      }

      id = R.id.howto_items2;
      LinearLayout howtoItems2 = (LinearLayout) rootView.findViewById(id);
      if (howtoItems2 == null) {
        break missingId;
      }

      id = R.id.howto_subtitle;
      TextView howtoSubtitle = (TextView) rootView.findViewById(id);
      if (howtoSubtitle == null) {
        break missingId;
      }

      id = R.id.howto_subtitle2;
      TextView howtoSubtitle2 = (TextView) rootView.findViewById(id);
      if (howtoSubtitle2 == null) {
        break missingId;
      }

      id = R.id.howto_title;
      TextView howtoTitle = (TextView) rootView.findViewById(id);
      if (howtoTitle == null) {
        break missingId;
      }

      id = R.id.id_time_d;
      TextView idTimeD = (TextView) rootView.findViewById(id);
      if (idTimeD == null) {
        break missingId;
      }

      id = R.id.id_time_t;
      TextView idTimeT = (TextView) rootView.findViewById(id);
      if (idTimeT == null) {
        break missingId;
      }

      id = R.id.id_title_cname;
      TextView idTitleCname = (TextView) rootView.findViewById(id);
      if (idTitleCname == null) {
        break missingId;
      }

      id = R.id.id_title_type;
      TextView idTitleType = (TextView) rootView.findViewById(id);
      if (idTitleType == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      ImageView imageProfile = (ImageView) rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.reserve_button;
      MaterialButton reserveButton = (MaterialButton) rootView.findViewById(id);
      if (reserveButton == null) {
        break missingId;
      }

      id = R.id.reserve_button_place;
      LinearLayout reserveButtonPlace = (LinearLayout) rootView.findViewById(id);
      if (reserveButtonPlace == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException even after all twenty lookups succeed.
      return new FragmentDbsessionDetailsBinding((LinearLayout) rootView, SCROLLERID, boowflex,
          btBio, btHowTo, btWorkout, cotchDesc, howtoDesc, howtoDesc2, howtoItems, howtoItems2,
          howtoSubtitle, howtoSubtitle2, howtoTitle, idTimeD, idTimeT, idTitleCname, idTitleType,
          imageProfile, reserveButton, reserveButtonPlace);
    }
    // The readable name is resolved only on this failure path, turning the numeric ID into its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
