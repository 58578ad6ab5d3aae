/*
 * Binds the main screen's list of StoryDetails to rows inflated from row_story. RecyclerView calls
 * onCreateViewHolder to inflate a row and look up its image and name views once per holder, then
 * onBindViewHolder to fill them for a position. A tap stores the chosen story in the static
 * Utils.selectedStory, starts WelcomeMessageActivity and finishes the main activity.
 */
package adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratia.ai.chatrpg.MainActivity;
import com.evratia.ai.chatrpg.R;
import com.evratia.ai.chatrpg.WelcomeMessageActivity;
import com.evratia.ai.chatrpg.model.StoryDetails;
import com.evratia.ai.chatrpg.utils.Utils;

import java.util.ArrayList;

/** The main screen's story list: image and name; a tap opens the story's welcome screen. */
public final class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.StoryHolder> {
    public final MainActivity activity;
    /**
     * The adapter keeps this reference, not a copy, so a change to the list shows only after the
     * caller notifies the adapter.
     */
    public final ArrayList<StoryDetails> list;

    public StoryAdapter(MainActivity activity, ArrayList<StoryDetails> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public StoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_story, parent, false));
    }

    @Override
    public void onBindViewHolder(StoryHolder holder, int position) {
        final StoryDetails story = list.get(position);
        // getStoryImg must return a drawable resource id, because it goes straight to
        // setImageResource.
        holder.imgStory.setImageResource(story.getStoryImg());
        holder.tvStoryName.setText(story.getStoryName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent below carries no extras, so this static field is the only hand-off of
                // the chosen story, and it is set before the new screen starts.
                Utils.selectedStory = story;
                activity.startActivity(new Intent(activity, WelcomeMessageActivity.class));
                // Finishing removes this screen from the back stack, so back from the welcome
                // screen cannot return to this instance.
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static final class StoryHolder extends RecyclerView.ViewHolder {
        public final ImageView imgStory;
        public final TextView tvStoryName;

        public StoryHolder(View itemView) {
            super(itemView);
            imgStory = itemView.findViewById(R.id.imgStory);
            tvStoryName = itemView.findViewById(R.id.tvStoryName);
        }
    }
}
