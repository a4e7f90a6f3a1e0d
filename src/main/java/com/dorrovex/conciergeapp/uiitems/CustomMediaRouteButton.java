/*
 * A media route button that starts out with a bundled dark indicator drawable. The shorter
 * constructors chain to the three-argument one, filling in null attributes and the default media
 * route button style attribute. The overridden setter detaches the old indicator, attaches the new
 * one with this view's current drawable state and visibility, and logs rather than throws when the
 * private field can't be reached.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;
import androidx.mediarouter.app.MediaRouteButton;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.lang.reflect.Field;

public class CustomMediaRouteButton extends MediaRouteButton {

    public CustomMediaRouteButton(Context context) {
        this(context,null);
    }

    public CustomMediaRouteButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.mediaRouteButtonStyle);
    }

    public CustomMediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRemoteIndicatorDrawable(ResourcesCompat.getDrawable(getResources(),R.drawable.mr_ic_media_route_holo_dark, getContext().getTheme()));
    }

    @Override
    public void setRemoteIndicatorDrawable(Drawable d) {
        // The parent keeps the indicator in a private field, so it is swapped via reflection.
        try {
            Field mRemoteIndicatorField = MediaRouteButton.class.getDeclaredField("mRemoteIndicator");
            mRemoteIndicatorField.setAccessible(true);
            Drawable remoteIndicator = (Drawable) mRemoteIndicatorField.get(this);
            if (remoteIndicator != null) {
                // Clearing the callback and unscheduling stop the old drawable from invalidating
                // or animating this view once it is replaced.
                remoteIndicator.setCallback(null);
                unscheduleDrawable(remoteIndicator);
            }
            mRemoteIndicatorField.set(this,d);
            if (d != null) {
                d.setCallback(this);
                // The new drawable is synced at once, so it draws with the right state and
                // visibility before the next state change.
                d.setState(getDrawableState());
                d.setVisible(getVisibility() == VISIBLE, false);
            }
        } catch (Exception e ) {
            LiftLog.e("problem changing drawable:"+e.getMessage());
        }
        // This runs even when the reflection fails, so the view's drawable state is still
        // refreshed.
        refreshDrawableState();
    }
}
