package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

/**
 * Holds the views of one fragment_dbmypictures layout. Only bind creates instances, and only after
 * imageView has been found, so neither field is null.
 */
public final class FragmentDbmypicturesBinding implements ViewBinding
{
	@NonNull
	public final ImageView imageView;
	@NonNull
	private final LinearLayout rootView;

	private FragmentDbmypicturesBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView imageView)
	{
		this.rootView = rootView;
		this.imageView = imageView;
	}

	@NonNull
	@Override public LinearLayout getRoot()	{ return rootView; }

	/**
	 * Inflates an instance from a layout resource
	 */
	@NonNull
	public static FragmentDbmypicturesBinding inflate(@NonNull final LayoutInflater inflater)
			{ return inflate(inflater, null, false); }

	/**
	 * Inflates an instance
	 *
	 * @param attachToParent
	 * 		if `true` then the layout resource will be inflated directly into the parent and the binding returned.
	 * 		If `false` then the layout resource will be inflated and returned unattached, so it can later be added to a parent.
	 */
	@NonNull
	public static FragmentDbmypicturesBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent)
	{
		@NonNull
		final View view = inflater.inflate(R.layout.fragment_dbmypictures, parent, false);
		if (attachToParent)
			parent.addView(view);
		return bind(view);
	}

	@NonNull
	public static FragmentDbmypicturesBinding bind(@NonNull final View view)
	{
		@SuppressWarnings ("Resource.AppCompat")
		@Nullable
		final ImageView imageView = view.findViewById(R.id.imageView);
		// A layout without this id fails here with a NullPointerException naming the resource,
		// rather than later at first use.
		if (imageView == null)
		{
			@Nullable
			@SuppressWarnings("Resource.AppCompat")
			final String missingId = view.getResources().getResourceName(R.id.imageView);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Throws ClassCastException if the layout root is not a LinearLayout.
		return new FragmentDbmypicturesBinding((LinearLayout) view, imageView);
	}
}
