package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

/**
 * Holds the views of one fragment_dbmyprofilesetspi layout. Only bind creates instances, and only
 * once icon, labelName and spinnerValue have all been found.
 */
public final class FragmentDbmyprofilesetspiBinding implements ViewBinding
{
	@NonNull
	public final ImageView icon;
	@NonNull
	public final TextView labelName;
	@NonNull
	public final Spinner spinnerValue;
	@NonNull
	private final LinearLayout rootView;

	private FragmentDbmyprofilesetspiBinding(@NonNull final LinearLayout rootView,
			@NonNull final ImageView icon, @NonNull final TextView labelName, @NonNull final Spinner spinnerValue)
	{
		this.rootView = rootView;
		this.icon = icon;
		this.labelName = labelName;
		this.spinnerValue = spinnerValue;
	}

	@Override
	@NonNull
	public LinearLayout getRoot()	{ return rootView; }

	/**
	 * Inflates an instance from a layout resource
	 */
	@NonNull
	public static FragmentDbmyprofilesetspiBinding inflate(@NonNull final LayoutInflater inflater)
			{ return inflate(inflater, null, false); }

	/**
	 * Inflates an instance
	 *
	 * @param attachToParent
	 * 		if `true` then the layout resource will be inflated directly into the parent and the binding returned.
	 * 		If `false` then the layout resource will be inflated and returned unattached, so it can later be added to a parent.
	 */
	@NonNull
	public static FragmentDbmyprofilesetspiBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent)
	{
		@NonNull
		final View view = inflater.inflate(R.layout.fragment_dbmyprofilesetspi, parent, false);
		if (attachToParent)
			parent.addView(view);
		return bind(view);
	}

	@NonNull
	public static FragmentDbmyprofilesetspiBinding bind(@NonNull final View view)
	{
		// id of the view being looked up, reported if it is missing
		@SuppressWarnings ("Resource.AppCompat")
		int rid = R.id.icon;
		@Nullable
		@SuppressWarnings ("Resource.AppCompat")
		final ImageView icon = view.findViewById(rid);

		// Lookups run icon, label_name, spinner_value and stop at the first null. rid keeps that
		// id, so missing label_name and spinner_value reports label_name only.
		if (icon != null)
		{
			rid = R.id.label_name;
			@Nullable
			@SuppressWarnings ("Resource.AppCompat")
			final TextView labelName = view.findViewById(rid);
			if (labelName != null)
			{
				rid = R.id.spinner_value;
				@Nullable
				@SuppressWarnings ("Resource.AppCompat")
				final Spinner spinnerValue = view.findViewById(rid);
				// The view under spinner_value must be a Spinner, or the assignment above throws
				// ClassCastException.
				if (spinnerValue != null)
					return new FragmentDbmyprofilesetspiBinding((LinearLayout) view, icon, labelName, spinnerValue);
			}
		}

		// Reached only after a lookup returned null. Success returns from inside the nested
		// checks.
		@SuppressWarnings ("Resource.AppCompat")
		@Nullable
		final String missingId = view.getResources().getResourceName(rid);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
