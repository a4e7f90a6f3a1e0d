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

/**
 * Holds the views of one fragment_dbmyprofile_img layout. Instances exist only after all three
 * views have been found.
 */
public final class FragmentDbmyprofileImgBinding implements ViewBinding
{
	@NonNull
	public final ImageView imageProfile;
	@NonNull
	public final TextView mdt;
	@NonNull
	public final TextView total;
	@NonNull
	private final LinearLayout rootView;

	private FragmentDbmyprofileImgBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView imageProfile,
			@NonNull final TextView mdt, @NonNull final TextView total)
	{
		this.rootView = rootView;
		this.imageProfile = imageProfile;
		this.mdt = mdt;
		this.total = total;
	}

	@Override
	@NonNull
	public LinearLayout getRoot()	{ return rootView; }

	/**
	 * Inflates an instance from a layout resource
	 */
	@NonNull
	public static FragmentDbmyprofileImgBinding inflate(@NonNull final LayoutInflater inflater)
			{ return inflate(inflater, null, false); }

	/**
	 * Inflates an instance
	 *
	 * @param attachToParent
	 * 		if `true` then the layout resource will be inflated directly into the parent and the binding returned.
	 * 		If `false` then the layout resource will be inflated and returned unattached, so it can later be added to a parent.
	 */
	@NonNull
	public static FragmentDbmyprofileImgBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent)
	{
		@NonNull
		final View view = inflater.inflate(R.layout.fragment_dbmyprofile_img, parent, false);
		if (attachToParent)
			parent.addView(view);
		return bind(view);
	}

	@NonNull
	public static FragmentDbmyprofileImgBinding bind(@NonNull final View view)
	{
		// id of the view being looked up, reported if it is missing
		@SuppressWarnings ("Resource.AppCompat")
		int rid = R.id.imageProfile;
		@Nullable
		final ImageView imageProfile = view.findViewById(rid);
		// Lookups run in the order imageProfile, mdt, total and stop at the first null. rid still
		// holds that id, so with both mdt and total missing, only mdt is reported.
		if (imageProfile != null)
		{
			rid = R.id.mdt;
			@Nullable
			final TextView mdt = view.findViewById(rid);
			if (mdt != null)
			{
				rid = R.id.total;
				@Nullable
				final TextView total = view.findViewById(rid);
				if (total != null)
					return new FragmentDbmyprofileImgBinding((LinearLayout) view, imageProfile, mdt, total);
			}
		}
		// Reached only when a lookup returned null. Success returns from inside the nested checks.
		@SuppressWarnings ("Resource.AppCompat")
		@Nullable
		final String missingId = view.getResources().getResourceName(rid);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
