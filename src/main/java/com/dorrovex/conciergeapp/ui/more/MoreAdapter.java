/*
 * Shows the More screen's flat list of rows in a RecyclerView and picks one of three layouts for
 * each row from the row object's class. getItemViewType maps a position to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back so
 * it can fill its label from the shared item list. Option rows either navigate with the Navigation
 * component or call back into the owning MoreFragment, and the sign-out row calls
 * MoreFragment.signOut. The item list and fragment are kept as passed, so changes to that list
 * must be reported to the adapter.
 */
package com.dorrovex.conciergeapp.ui.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;

import java.util.List;

public class MoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<MoreItem> mItems;
    private final MoreFragment moreFragment;
    /**
     * These view type codes are compile-time constants (final, primitive, constant initialiser),
     * which is what lets the switch statements below use them as case labels.
     */
    public final int TYPE_HEADER = 0;
    public final int TYPE_TEXT = 1;
    public final int TYPE_SIGNOUT = 3;

    public MoreAdapter(List<MoreItem> items, MoreFragment moreFragment) {
        mItems = items;
        this.moreFragment = moreFragment;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is neither a section nor an option row, including a plain MoreItem, falls
        // through to the sign-out type.
        if (mItems.get(position) instanceof MoreSectionItem) {
            return TYPE_HEADER;
        }
        if (mItems.get(position) instanceof MoreItemItem) {
            return TYPE_TEXT;
        }
        return TYPE_SIGNOUT;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so the default branch handles TYPE_SIGNOUT. Each
        // layout is inflated with attachToRoot false because the RecyclerView attaches the row
        // itself.
        switch (viewType) {
            case TYPE_HEADER: {
                View vv = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_more_item_section, parent, false);

                return new ViewHolderSection(vv);
            }
            case TYPE_TEXT: {
                View vv = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_more_item_option, parent, false);

                return new ViewHolderName(vv);
            }
            default: {
                View vv = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_more_item_signout, parent, false);

                return new ViewHolderLink(vv);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's own view type rather than re-reading the item, so each cast
        // matches the holder class that onCreateViewHolder created for that type.
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                ((ViewHolderSection) holder).onBindViewHolder(position);
                break;
            case TYPE_TEXT:
                ((ViewHolderName) holder).onBindViewHolder(holder, position);
                break;
            case TYPE_SIGNOUT:
                ((ViewHolderLink) holder).onBindViewHolder(position);
                break;
        }
    }

    public class ViewHolderSection extends RecyclerView.ViewHolder {
        private final TextView mName;

        public ViewHolderSection(View view) {
            super(view);
            mName = view.findViewById(R.id.name);
        }

        public void onBindViewHolder(int position) {
            MoreItem item = mItems.get(position);
            // getName returns a string resource id, so this setText overload resolves the label
            // from resources.
            mName.setText(item.getName());
        }
    }

    public class ViewHolderName extends RecyclerView.ViewHolder {
        private final TextView mName;

        public ViewHolderName(View view) {
            super(view);
            mName = view.findViewById(R.id.name);
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MoreItemItem item = (MoreItemItem) mItems.get(position);
            mName.setText(item.getName());
            // The listener is set on the whole row and replaced on every bind, so a recycled
            // holder acts for the item it now shows. A MoreType with no case below does nothing on
            // tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (item.getType()) {
                        case SessionHystory:
                            Navigation.findNavController(view).navigate(R.id.navigate_to_session_history);
                            break;
                        case FitnessAssessment:
                            // Fitness assessment is not a navigation destination: the fragment
                            // resets the stored state and starts a separate activity.
                            moreFragment.StartFitnessAssessment();
                            break;
                        case GoogleFit:
                            Navigation.findNavController(view).navigate(R.id.navigate_to_google_fit);
                            break;
                        case Reminders:
                            Navigation.findNavController(view).navigate(R.id.navigate_to_reminders);
                            break;
                        case Privacy:
                            Navigation.findNavController(view).navigate(R.id.navigate_to_privacy);
                            break;
                        case MyPictures:
                            Navigation.findNavController(view).navigate(R.id.navigate_to_my_pictures);
                            break;
                    }
                }
            });
        }
    }

    public class ViewHolderLink extends RecyclerView.ViewHolder {
        private final TextView mName;

        public ViewHolderLink(View view) {
            super(view);
            mName = view.findViewById(R.id.name);
        }

        public void onBindViewHolder(int position) {
            MoreItem item = mItems.get(position);
            mName.setText(item.getName());
            // Only the label view is clickable here, not the whole row, and the fragment asks for
            // confirmation before signing out.
            mName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moreFragment.signOut(view.getContext());
                }
            });
        }
    }
}
