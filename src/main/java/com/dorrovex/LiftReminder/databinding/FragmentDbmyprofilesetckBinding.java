package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

/**
 * Holds the views of one fragment_dbmyprofilesetck layout. Only bind creates instances, after both
 * name and value have been found.
 */
public final class FragmentDbmyprofilesetckBinding implements ViewBinding
{
	@NonNull
	public final TextView name;
	@NonNull
	public final ToggleButton value;
	@NonNull
	private final LinearLayout rootView;

	private FragmentDbmyprofilesetckBinding(@NonNull final LinearLayout rootView,
			@NonNull final TextView name, @NonNull final ToggleButton value)
	{
		this.rootView = rootView;
		this.name = name;
		this.value = value;
	}

	@Override
	@NonNull
	public LinearLayout getRoot()	{ return rootView; }

	/**
	 * Inflates an instance from a layout resource
	 */
	@NonNull
	public static FragmentDbmyprofilesetckBinding inflate(@NonNull final LayoutInflater inflater)
			{ return inflate(inflater, null, false); }

	/**
	 * Inflates an instance
	 *
	 * @param attachToParent
	 * 		if `true` then the layout resource will be inflated directly into the parent and the binding returned.
	 * 		If `false` then the layout resource will be inflated and returned unattached, so it can later be added to a parent.
	 */
	@NonNull
	public static FragmentDbmyprofilesetckBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent)
	{
		@NonNull
		final View view = inflater.inflate(R.layout.fragment_dbmyprofilesetck, parent, false);
		if (attachToParent)
			parent.addView(view);
		return bind(view);
	}

	@NonNull
	public static FragmentDbmyprofilesetckBinding bind(@NonNull final View view)
	{
		// id of the view being looked up, reported if it is missing
		@SuppressWarnings ("Resource.AppCompat")
		int rid = R.id.name;
		@Nullable
		@SuppressWarnings ("Resource.AppCompat")
		final TextView name = view.findViewById(rid);

		// name is looked up before value. If both are missing, rid still holds R.id.name, so only
		// name is reported.
		if (name != null)
		{
			rid = R.id.value;
			@Nullable
			@SuppressWarnings ("Resource.AppCompat")
			final ToggleButton value = view.findViewById(rid);
			// The view under R.id.value must be a ToggleButton, or the assignment above throws
			// ClassCastException.
			if (value != null)
				return new FragmentDbmyprofilesetckBinding((LinearLayout) view, name, value);
		}

		// Reached only after a null lookup. rid names the first view that was missing.
		@SuppressWarnings ("Resource.AppCompat")
		@Nullable
		final String missingId = view.getResources().getResourceName(rid);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
