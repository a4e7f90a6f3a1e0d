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
 * Holds the views of one fragment_dbmypictures_noitem layout. Instances exist only after bind has
 * found textForget, so it is never null.
 */
public final class FragmentDbmypicturesNoitemBinding implements ViewBinding
{
	@NonNull
	public final TextView textForget;
	@NonNull
	private final LinearLayout rootView;

	private FragmentDbmypicturesNoitemBinding(@NonNull final LinearLayout rootView, @NonNull final TextView textForget)
	{
		this.rootView = rootView;
		this.textForget = textForget;
	}

	@Override
	@NonNull
	public LinearLayout getRoot()	{ return rootView; }

	/**
	 * Inflates an instance from a layout resource
	 */
	@NonNull
	public static FragmentDbmypicturesNoitemBinding inflate(@NonNull final LayoutInflater inflater)
			{ return inflate(inflater, null, false); }

	/**
	 * Inflates an instance
	 *
	 * @param attachToParent
	 * 		if `true` then the layout resource will be inflated directly into the parent and the binding returned.
	 * 		If `false` then the layout resource will be inflated and returned unattached, so it can later be added to a parent.
	 */
	@NonNull
	public static FragmentDbmypicturesNoitemBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent)
	{
		@NonNull
		final View view = inflater.inflate(R.layout.fragment_dbmypictures_noitem, parent, false);
		if (attachToParent)
			parent.addView(view);
		return bind(view);
	}

	@NonNull
	public static FragmentDbmypicturesNoitemBinding bind(@NonNull final View view)
	{
		@SuppressWarnings ("Resource.AppCompat")
		@Nullable
		final TextView textForget = view.findViewById(R.id.text_forget);
		// Fails early, naming text_forget, when neither the view nor its descendants carry that
		// id.
		if (textForget == null)
		{
			@Nullable
			@SuppressWarnings("Resource.AppCompat")
			final String missingId = view.getResources().getResourceName(R.id.text_forget);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The layout root must be a LinearLayout, or this cast throws ClassCastException.
		return new FragmentDbmypicturesNoitemBinding((LinearLayout) view, textForget);
	}
}
