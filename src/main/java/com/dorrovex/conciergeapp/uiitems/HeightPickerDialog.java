package com.dorrovex.conciergeapp.uiitems;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrovex.LiftReminder.R;

/**
 * Dialog that wraps a HeightPicker and reports the chosen height in inches when OK is pressed.
 */
public class HeightPickerDialog extends AlertDialog implements DialogInterface.OnClickListener,
        OnHeightChangedListener {

    private final HeightPicker mHeightPicker;
    private final OnHeightSetListener mCallBack;
    /**
     * Base title without the height suffix, so each update replaces the suffix rather than
     * appending another.
     */
    private String mTitle;

    @Override
    public void onHeightChanged(HeightPicker view, int height) {
        // Keeps the title in step with the picker, e.g. 70 gives " (5ft 10in)" after the base
        // title.
        updateTitle(height);
    }

    /**
     * The callback used to indicate the user is done choosing the height (they
     * clicked on the 'OK' button).
     */
    public interface OnHeightSetListener {
        /**
         * @param view
         *            The view associated with this listener.
         * @param height
         *            The selected height in inches.
         */
        void onHeightSet(HeightPicker view, int height);
    }

    /**
     * @param context
     *            Parent.
     * @param theme
     *            The resource ID of the theme against which to inflate this
     *            dialog.
     * @param heightPickerTheme
     *            Theme to pass to inner HeightPicker.
     * @param callBack
     *            How parent is notified.
     * @param totalHeight
     *            The initial height.
     * @param minHeight
     *            Min selectable height.
     * @param maxHeight
     *            Max selectable height.
     */
    HeightPickerDialog(Context context, int theme,
                                 int heightPickerTheme,
                                 OnHeightSetListener callBack,
                                 int totalHeight,
                                 int minHeight,
                                 int maxHeight) {
        super(context, theme);
        mCallBack = callBack;

        mTitle = context.getString(R.string.dlg_height_title);
        // This title uses the unclamped initial height. init() below notifies this dialog with the
        // clamped value and overwrites it.
        updateTitle(totalHeight);
        updateMessage(context.getString(R.string.dlg_height_message));
        /*
         * Did you know that a 'null' listener will automatically dismiss the
		 * dialog?
		 */
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel),
                (DialogInterface.OnClickListener) null);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.height_picker_dialog_container, null);
        setView(view);

        mHeightPicker = new HeightPicker((ViewGroup) view, heightPickerTheme);
        // Both bounds are set before init(), since init() clamps the initial height against them.
        mHeightPicker.setMinHeight(minHeight);
        mHeightPicker.setMaxHeight(maxHeight);
        mHeightPicker.init(totalHeight, this);
    }

    private void updateMessage(String message){
        setMessage(message);
    }

    public static String formatHeight(int totalHeight) {
        // E.g. 70 gives "5ft 10in".
        int ft = totalHeight/12;
        int inch = totalHeight%12;
        return String.format("%dft %din", ft, inch);
    }

    private void updateTitle(int height) {
        int ft = height/12;
        int inch = height%12;
        String mhTitle = (String.format(" (%dft %din)", ft, inch));
        this.setTitle(mTitle + mhTitle);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only OK reaches here, because the cancel button has a null listener.
        if (mCallBack != null) {
            // commit any value typed into the picker
            mHeightPicker.clearFocus();
            mCallBack.onHeightSet(mHeightPicker, mHeightPicker.getCurrentHeight());
        }
    }

}
