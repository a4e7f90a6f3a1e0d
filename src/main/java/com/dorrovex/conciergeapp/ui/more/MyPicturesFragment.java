/*
 * Hosts the pictures grid. Once the activity exists it gets the view model, and if its root view
 * is a RecyclerView it wires a two-span GridLayoutManager, the adapter and an endless-scroll
 * listener. The first page is requested right away and later pages on scroll. Each finished
 * request calls onUpdateContent, which merges the manager's list into the adapter and redraws the
 * grid.
 */
package com.dorrovex.conciergeapp.ui.more;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.uiitems.EndlessRecyclerViewScrollListener;

public class MyPicturesFragment extends Fragment {
    /**
     * Kept from onCreateView so that onActivityCreated can check whether the inflated root is the
     * RecyclerView.
     */
    View view;
    private MyPicturesViewModel mViewModel;

    //used for grid management
    private MyPicturesAdapter mAdapter;

    public static MyPicturesFragment newInstance() {
        return new MyPicturesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.my_pictures_fragment, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(MyPicturesViewModel.class);

        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            mAdapter = new MyPicturesAdapter(this);

            GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
            recyclerView.setLayoutManager(mLayoutManager);
            // Asked for each position, but the answer depends only on whether the adapter holds
            // items, so all positions get the same size.
            mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return mAdapter.getColumnSize();
                }
            });

            recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // The page number comes from EndlessRecyclerViewScrollListener, and the result
                    // reaches the adapter through onUpdateContent.
                    mViewModel.onListPictures(page, () -> {
                                MyPicturesFragment.this.onUpdateContent();
                            });
                }
            });
            recyclerView.setAdapter(mAdapter);
        }

        // Page 1 is requested even when the manager already holds pictures, and any duplicates are
        // dropped when they are merged.
        mViewModel.onListPictures(1, this::onUpdateContent);
    }

    public void onUpdateContent() {
        if(mAdapter != null) {
            mAdapter.setContentInfo(mViewModel.getImageSharing());
            mAdapter.onUpdateContent();
            // Rebinds every row, which also switches from the placeholder layout to picture rows
            // when the first items arrive.
            mAdapter.notifyDataSetChanged();
        }
    }
}
