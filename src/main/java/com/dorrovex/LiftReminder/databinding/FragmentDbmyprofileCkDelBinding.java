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
 * Holds the views of one fragment_dbmyprofile_ck_del layout. It uses the same bt_watch_video id as
 * the _ck layout but is bound to its own layout file.
 */
public final class FragmentDbmyprofileCkDelBinding implements ViewBinding
{
	@NonNull
	public final Button btWatchVideo;
	@NonNull
	private final LinearLayout rootView;

	private FragmentDbmyprofileCkDelBinding(@NonNull final LinearLayout rootView, @NonNull final Button btWatchVideo)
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
	public static FragmentDbmyprofileCkDelBinding inflate(@NonNull final LayoutInflater inflater)
			{ return inflate(inflater, null, false); }

	/**
	 * Inflates an instance
	 *
	 * @param attachToParent
	 * 		if `true` then the layout resource will be inflated directly into the parent and the binding returned.
	 * 		If `false` then the layout resource will be inflated and returned unattached, so it can later be added to a parent.
	 */
	@NonNull
	public static FragmentDbmyprofileCkDelBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent)
	{
		@NonNull
		final View view = inflater.inflate(R.layout.fragment_dbmyprofile_ck_del, parent, false);
		if (attachToParent)
			parent.addView(view);
		return bind(view);
	}

	@NonNull
	public static FragmentDbmyprofileCkDelBinding bind(@NonNull final View view)
	{
		@SuppressWarnings ("Resource.AppCompat")
		@Nullable
		final Button btWatchVideo = view.findViewById(R.id.bt_watch_video);
		// A missing bt_watch_video fails here with a NullPointerException naming the resource.
		if (btWatchVideo == null)
		{
			@Nullable
			@SuppressWarnings("Resource.AppCompat")
			final String missingId = view.getResources().getResourceName(R.id.bt_watch_video);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Throws ClassCastException if the layout root is not a LinearLayout.
		return new FragmentDbmyprofileCkDelBinding((LinearLayout) view, btWatchVideo);
	}
}
