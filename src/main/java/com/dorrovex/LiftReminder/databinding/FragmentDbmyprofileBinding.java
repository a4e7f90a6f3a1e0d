package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

/**
 * Holds the views of one fragment_dbmyprofile layout. Only bind creates instances, after the name
 * view has been found.
 */
public final class FragmentDbmyprofileBinding implements ViewBinding
{
	@NonNull
	public final TextView name;
	@NonNull
	private final LinearLayout rootView;

	private FragmentDbmyprofileBinding(@NonNull final LinearLayout rootView, @NonNull final TextView name)
	{
		this.rootView = rootView;
		this.name = name;
	}

	@Override
	@NonNull
	public LinearLayout getRoot()	{ return rootView; }

	/**
	 * Inflates an instance from a layout resource
	 */
	@NonNull
	public static FragmentDbmyprofileBinding inflate(@NonNull final LayoutInflater inflater)
			{ return inflate(inflater, null, false); }

	/**
	 * Inflates an instance
	 *
	 * @param attachToParent
	 * 		if `true` then the layout resource will be inflated directly into the parent and the binding returned.
	 * 		If `false` then the layout resource will be inflated and returned unattached, so it can later be added to a parent.
	 */
	@NonNull
	public static FragmentDbmyprofileBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent)
	{
		@NonNull
		final View view = inflater.inflate(R.layout.fragment_dbmyprofile, parent, false);
		if (attachToParent)
			parent.addView(view);
		return bind(view);
	}

	@NonNull
	public static FragmentDbmyprofileBinding bind(@NonNull final View view)
	{
		@SuppressWarnings ("Resource.AppCompat")
		@Nullable
		final TextView name = view.findViewById(R.id.name);
		// A missing name view ends here with a NullPointerException that carries the resource
		// name.
		if (name == null)
		{
			@Nullable
			@SuppressWarnings("Resource.AppCompat")
			final String missingId = view.getResources().getResourceName(R.id.name);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Throws ClassCastException if the layout root is not a LinearLayout.
		return new FragmentDbmyprofileBinding((LinearLayout) view, name);
	}
}
