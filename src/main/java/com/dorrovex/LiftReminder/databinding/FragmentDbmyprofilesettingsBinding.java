package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

/**
 * Holds the views of one fragment_dbmyprofilesettings layout. Only bind creates instances, so
 * icon, labelName and name are all present.
 */
public final class FragmentDbmyprofilesettingsBinding implements ViewBinding
{
	@NonNull
	public final ImageView icon;
	@NonNull
	public final TextView labelName;
	@NonNull
	public final AutoCompleteTextView name;
	@NonNull
	private final LinearLayout rootView;

	private FragmentDbmyprofilesettingsBinding(@NonNull final LinearLayout rootView,
			@NonNull final ImageView icon, @NonNull final TextView labelName,
			@NonNull final AutoCompleteTextView name)
	{
		this.rootView = rootView;
		this.icon = icon;
		this.labelName = labelName;
		this.name = name;
	}

	@Override
	@NonNull
	public LinearLayout getRoot()	{ return rootView; }

	/**
	 * Inflates an instance from a layout resource
	 */
	@NonNull
	public static FragmentDbmyprofilesettingsBinding inflate(@NonNull final LayoutInflater inflater)
			{ return inflate(inflater, null, false); }

	/**
	 * Inflates an instance
	 *
	 * @param attachToParent
	 * 		if `true` then the layout resource will be inflated directly into the parent and the binding returned.
	 * 		If `false` then the layout resource will be inflated and returned unattached, so it can later be added to a parent.
	 */
	@NonNull
	public static FragmentDbmyprofilesettingsBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent)
	{
		@NonNull
		final View view = inflater.inflate(R.layout.fragment_dbmyprofilesettings, parent, false);
		if (attachToParent)
			parent.addView(view);
		return bind(view);
	}

	@NonNull
	public static FragmentDbmyprofilesettingsBinding bind(@NonNull final View view)
	{
		// id of the view being looked up, reported if it is missing
		@SuppressWarnings ("Resource.AppCompat")
		int rid = R.id.icon;
		@Nullable
		@SuppressWarnings ("Resource.AppCompat")
		final ImageView icon = view.findViewById(rid);

		// Lookups run icon, label_name, name in that order. rid holds the first id that came back
		// null, and only that id is reported.
		if (icon != null)
		{
			rid = R.id.label_name;
			@Nullable
			@SuppressWarnings ("Resource.AppCompat")
			final TextView labelName = view.findViewById(rid);

			if (labelName != null)
			{
				rid = R.id.name;
				@Nullable
				@SuppressWarnings ("Resource.AppCompat")
				final AutoCompleteTextView name = view.findViewById(rid);

				// The view under R.id.name must be an AutoCompleteTextView here. A plain TextView
				// under that id makes the assignment above throw ClassCastException.
				if (name != null)
					return new FragmentDbmyprofilesettingsBinding((LinearLayout) view, icon, labelName, name);
			}
		}

		// Reached only after a null lookup. Success returns from inside the nested checks.
		@SuppressWarnings ("Resource.AppCompat")
		@Nullable
		final String missingId = view.getResources().getResourceName(rid);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
