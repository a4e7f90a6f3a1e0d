package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

import java.util.Objects;

/**
 * Binding for a layout whose root is the RecyclerView itself, so list and getRoot() are one
 * object.
 */
public final class FragmentDbmyprofilesettingsListBinding implements ViewBinding
{
	@NonNull
	public final RecyclerView list;
	@NonNull
	private final RecyclerView rootView;

	private FragmentDbmyprofilesettingsListBinding(@NonNull final RecyclerView rootView, @NonNull final RecyclerView list)
	{
		this.rootView = rootView;
		this.list = list;
	}

	@Override
	@NonNull
	public RecyclerView getRoot()	{ return rootView; }

	/**
	 * Inflates an instance from a layout resource
	 */
	@NonNull
	public static FragmentDbmyprofilesettingsListBinding inflate(@NonNull final LayoutInflater inflater)
			{ return inflate(inflater, null, false); }

	/**
	 * Inflates an instance
	 *
	 * @param attachToParent
	 * 		if `true` then the layout resource will be inflated directly into the parent and the binding returned.
	 * 		If `false` then the layout resource will be inflated and returned unattached, so it can later be added to a parent.
	 */
	@NonNull
	public static FragmentDbmyprofilesettingsListBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent)
	{
		@NonNull
		final View view = inflater.inflate(R.layout.fragment_dbmyprofilesettings_list, parent, false);
		if (attachToParent)
			parent.addView(view);
		return bind(view);
	}

	@NonNull
	public static FragmentDbmyprofilesettingsListBinding bind(@NonNull final View rootView)
	{
		// A null view fails here with a NullPointerException whose message is "rootView".
		Objects.requireNonNull(rootView, "rootView");
		@NonNull
		final RecyclerView list = (RecyclerView) rootView;

		return new FragmentDbmyprofilesettingsListBinding(list, list);
	}
}
