package com.dorrovex.LiftReminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrovex.LiftReminder.R;

/**
 * Holds the views of one fragment_dbmyprofile_ck layout. Only bind creates instances, so
 * btWatchVideo is always present.
 */
public final class FragmentDbmyprofileCkBinding implements ViewBinding
{
	@NonNull
	public final Button btWatchVideo;
	@NonNull
	private final LinearLayout rootView;

	private FragmentDbmyprofileCkBinding(@NonNull final LinearLayout rootView, @NonNull final Button btWatchVideo)
	{
		this.rootView = rootView;
		this.btWatchVideo = btWatchVideo;
	}

	@Override
	@NonNull
	public LinearLayout getRoot()	{ return rootView; }

	/**
	 * Inflates an instance from a layout resource
	 */
	@NonNull
	public static FragmentDbmyprofileCkBinding inflate(@NonNull final LayoutInflater inflater)
			{ return inflate(inflater, null, false); }

	/**
	 * Inflates an instance
	 *
	 * @param attachToParent
	 * 		if `true` then the layout resource will be inflated directly into the parent and the binding returned.
	 * 		If `false` then the layout resource will be inflated and returned unattached, so it can later be added to a parent.
	 */
	@NonNull
	public static FragmentDbmyprofileCkBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent)
	{
		@NonNull
		final View view = inflater.inflate(R.layout.fragment_dbmyprofile_ck, parent, false);
		if (attachToParent)
			parent.addView(view);
		return bind(view);
	}

	@NonNull
	public static FragmentDbmyprofileCkBinding bind(@NonNull final View view)
	{
		@SuppressWarnings ("Resource.AppCompat")
		@Nullable
		final Button btWatchVideo = view.findViewById(R.id.bt_watch_video);
		// When bt_watch_video is absent, this throws at once with the resource name, not at first
		// use of the button.
		if (btWatchVideo == null)
		{
			@Nullable
			@SuppressWarnings("Resource.AppCompat")
			final String missingId = view.getResources().getResourceName(R.id.bt_watch_video);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The layout root must be a LinearLayout, or this cast throws.
		return new FragmentDbmyprofileCkBinding((LinearLayout) view, btWatchVideo);
	}
}
