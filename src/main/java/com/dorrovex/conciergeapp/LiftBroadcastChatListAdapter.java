/*
 * Renders the chat messages held in a list it shares with its owner as RecyclerView rows. Each
 * message's getType value, 1 to 8, is used as its view type: 1 to 4 inflate the sent layout, 5 to
 * 8 the received layout, and any other value throws. The holder keeps that type and, on each bind,
 * shows or hides the avatar, sender and timestamp to match it, fills in the text, loads the avatar
 * and dims messages that are not marked sent.
 */
package com.dorrovex.conciergeapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.items.LSSessionChatMessage;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.List;

public class LiftBroadcastChatListAdapter extends RecyclerView.Adapter<LiftBroadcastChatListAdapter.MessageViewHolder> {
    private List<LSSessionChatMessage> mMessageList;

    LiftBroadcastChatListAdapter(Context context, List<LSSessionChatMessage> messageList) {
        // Keeps the caller's list itself, not a copy, and ignores the context; after changing the
        // list the caller must call a notify method.
        mMessageList = messageList;
    }

    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The message's own type number is the view type, so rows of different types are never
        // recycled into one another.
        return mMessageList.get(position).getType();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case VIEW_TYPE_MESSAGE_SENT:
            case 2:
            case 3:
            case 4:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_message_sent, parent, false);
                return new MessageViewHolder(view, viewType);
            case 5:
            case 6:
            case 7:
            case 8:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_message_received, parent, false);
                return new MessageViewHolder(view, viewType);
            default:
                // Any type outside 1 to 8 stops rendering with this exception.
                throw new IllegalStateException("No applicable viewtype found.");
        }
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        LSSessionChatMessage msg = mMessageList.get(position);
        holder.bindData(msg);
    }

    // Holds the views of one chat message row
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout mRoot;
        ImageView mAvatar;
        /**
         * Avatar download started by the latest bind of this holder.
         */
        private DLImageTask mImageTask;
        TextView mSender;
        TextView mBubble;
        TextView mTimestamp;
        private int mType;

        private LSSessionChatMessage mMessage;

        MessageViewHolder(View itemView, int type) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.message_avatar);
            mSender = itemView.findViewById(R.id.message_sender);
            mBubble = itemView.findViewById(R.id.message_bubble);
            mTimestamp = itemView.findViewById(R.id.message_timestamp);
            mType = type;
        }

        void bindData(LSSessionChatMessage msg) {
            mMessage = msg;
            handleType();
            mBubble.setText(mMessage.message);
            mSender.setText(mMessage.name);
            mTimestamp.setText(mMessage.getTimestamp());
            // A recycled holder may still be loading the previous message's avatar, so that
            // download is cancelled before this row is filled.
            if (mImageTask != null) mImageTask.cancel(true);
            if (StringUtils.isEmpty(mMessage.avatar)) {
                // Messages without an avatar URL get a default image from the cache.
                Bitmap avatarImg = DLImageTask.loadCacheFile(itemView.getContext(), "avatar_selected.png");

                mAvatar.setImageBitmap(avatarImg);
            } else {
                mImageTask = new DLImageTask(mAvatar);
                mImageTask.execute(mMessage.avatar);
            }

            if (mMessage.isSent()) {
                mBubble.setAlpha(1.0f);
            } else {
                // Messages not marked sent are drawn at half opacity.
                mBubble.setAlpha(0.5f);
            }
        }

        private void handleType() {
            // Types n and n + 4 look alike, one in each layout: 1/5 show everything, 2/6 drop the
            // timestamp, 3/7 keep only the avatar's empty space, and 4/8 keep that space plus the
            // timestamp. GONE frees a view's space, while INVISIBLE keeps it.
            switch (mType) {
                case 1:
                case 5:
                    mAvatar.setVisibility(View.VISIBLE);
                    mSender.setVisibility(View.VISIBLE);
                    mTimestamp.setVisibility(View.VISIBLE);
                    break;
                case 2:
                case 6:
                    mAvatar.setVisibility(View.VISIBLE);
                    mSender.setVisibility(View.VISIBLE);
                    mTimestamp.setVisibility(View.GONE);
                    break;
                case 3:
                case 7:
                    mAvatar.setVisibility(View.INVISIBLE);
                    mSender.setVisibility(View.GONE);
                    mTimestamp.setVisibility(View.GONE);
                    break;
                case 4:
                case 8:
                    mAvatar.setVisibility(View.INVISIBLE);
                    mSender.setVisibility(View.GONE);
                    mTimestamp.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }
}
