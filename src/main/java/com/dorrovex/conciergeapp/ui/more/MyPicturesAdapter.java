/*
 * Shows the member's shared pictures in a grid, or one full-width placeholder row when there are
 * none. The adapter keeps its own list, which the constructor seeds from the shared
 * PicturesManager and setContentInfo grows. The fragment calls setContentInfo after each page load
 * and then notifyDataSetChanged. View type 0 binds a picture row that downloads its thumbnail and
 * opens the detail screen on tap, and view type 1 is the empty placeholder. getColumnSize feeds
 * the fragment's span lookup, so each picture takes half a row and the placeholder takes the whole
 * row.
 */
package com.dorrovex.conciergeapp.ui.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.items.ImageSharingItem;

import java.util.ArrayList;
import java.util.List;

public class MyPicturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts null, and setContentInfo creates it on its first call, so after construction it is a
     * non-null list kept in insertion order.
     */
    private List<ImageSharingItem> mValues;

    private PicturesManager mManager = PicturesManager.Instance();


    /**
     * Only checked for null in the click handler, where a null fragment makes taps on pictures do
     * nothing.
     */
    private final MyPicturesFragment mListener;

    MyPicturesAdapter(MyPicturesFragment listener) {
        setContentInfo(mManager.getImageSharing());
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType when the list has items, and any other type gets the
        // placeholder layout.
        if(viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_dbmypictures, parent, false);
            return new ViewPictureList(view);
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_dbmypictures_noitem, parent, false);
        return new ViewNoItems(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0: {
                ViewPictureList viewPictureList = (ViewPictureList) holder;
                viewPictureList.onBindViewHolder(position);
                break;
            }
            case 1: {
                ViewNoItems viewNoItems = (ViewNoItems) holder;
                viewNoItems.onBindViewHolder();
            }
            break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: either all rows are pictures (0) or the single row is
        // the placeholder (1).
        if(mValues != null && mValues.size() >0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // When empty it reports one row so the placeholder still appears, and with 5 items it
        // reports 5.
        return (mValues != null && mValues.size() >0) ? mValues.size() : 1;
    }

    public void onUpdateContent() {
    }

    /**
     * Appends only items not already present, checked with contains and so with
     * ImageSharingItem.equals, and keeps the earlier order. A null argument leaves the list
     * unchanged, and nothing is ever removed here.
     */
    void setContentInfo(List<ImageSharingItem> newItems) {
        if(mValues == null) {
            mValues =  new ArrayList<>();
        }

        if(newItems != null) {
            for (ImageSharingItem item: newItems) {
                if(!mValues.contains(item)) {
                    mValues.add(item);
                }
            }
        }
    }

    /**
     * Span size for a row in the fragment's two-span grid. With 3 pictures each takes 1 span,
     * giving a row of 2 and a row of 1, and with none the placeholder takes both spans.
     */
    int getColumnSize() {
        if(mValues != null && mValues.size() >0) {
            return 1;
        }
        return 2;
    }

    public class ViewPictureList extends RecyclerView.ViewHolder {
        public final View mView;
        final TextView mIdView;
        final TextView mContentView;
        final ImageView mImage;
        private DLImageTask mImageTask;
         public ImageSharingItem mItem;

        ViewPictureList(View view) {
            super(view);
            mView = view;
            mIdView = view.findViewById(R.id.id);
            mContentView = view.findViewById(R.id.content);
            mImage = view.findViewById(R.id.imageView);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mContentView.getText() + "'";
        }

        public void onBindViewHolder(int position) {
            // The click handler reads mItem again, so a tap acts on the item last bound to this
            // holder, even after the holder is recycled.
            mItem = mValues.get(position);

            // Each bind cancels the holder's earlier download and starts a new one into its
            // ImageView.
            if (mImageTask != null) mImageTask.cancel(true);
            mImageTask = new DLImageTask(mImage);
            mImageTask.execute(getDeviceResourceUrl(mValues.get(position).thumbnailImageUrl));


            mView.setOnClickListener(view -> {
                if (null != mListener) {
                    NavController ctr = Navigation.findNavController(view);
                    ctr.navigate(R.id.navigate_to_my_picture_detail, mItem.getBundle());
                }
            });

        }
    }

    public static class ViewNoItems extends RecyclerView.ViewHolder {


        ViewNoItems(View view) {
            super(view);
        }

        public void onBindViewHolder() {
        }
    }

    /**
     * Returns the URL unchanged, and every thumbnail URL passes through here before the download
     * starts.
     */
    private String getDeviceResourceUrl(String resourceUrl) {
        return resourceUrl;
    }
}
