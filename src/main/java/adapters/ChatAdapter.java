/*
 * Renders the chat transcript held in a list of ChatItemsViewModel and picks a row layout for each
 * item from its type. getItemViewType passes the item's type through as the view type, so
 * onCreateViewHolder inflates the matching layout and RecyclerView recycles holders only among
 * rows of the same type. onBindViewHolder sets the avatar on every row and the text on every row
 * except pending ones.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratia.ai.chatrpg.ChatViewActivity;
import com.evratia.ai.chatrpg.R;
import com.evratia.ai.chatrpg.model.ChatItemsViewModel;

import java.util.ArrayList;

/**
 * The chat list. The view type is the item's type: 0 an assistant reply (story image + text),
 * 1 the user's message (icon + text), 2 a reply still pending (story image + "...").
 */
public final class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatHolder> {
    public final ChatViewActivity activity;
    /**
     * This is the caller's list, not a copy, and the adapter reads its size and items on each
     * call.
     */
    public final ArrayList<ChatItemsViewModel> items;

    public ChatAdapter(ChatViewActivity activity, ArrayList<ChatItemsViewModel> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public ChatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        // Any type other than 1 or 2 falls back to the assistant layout; for example, a type of 5
        // renders as a reply.
        if (viewType == 1) {
            layout = R.layout.row_chat_user;
        } else if (viewType == 2) {
            layout = R.layout.row_chat_pending;
        } else {
            layout = R.layout.row_chat_assistant;
        }
        return new ChatHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ChatHolder holder, int position) {
        ChatItemsViewModel item = items.get(position);
        // Every row layout must contain imgChatAvatar and tvChatText, because the holder looks up
        // both whatever the type.
        holder.imgChatAvatar.setImageResource(item.getImage());
        // the pending row keeps its "..." until the reply replaces the item
        if (item.getType() != 2) {
            holder.tvChatText.setText(item.getText());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ChatHolder extends RecyclerView.ViewHolder {
        public final ImageView imgChatAvatar;
        public final TextView tvChatText;

        public ChatHolder(View itemView) {
            super(itemView);
            imgChatAvatar = itemView.findViewById(R.id.imgChatAvatar);
            tvChatText = itemView.findViewById(R.id.tvChatText);
        }
    }
}
