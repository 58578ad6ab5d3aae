package app.chat;

import com.evratia.ai.chatrpg.ChatViewActivity;
import com.evratia.ai.chatrpg.model.ChatItemsViewModel;
import com.evratia.ai.chatrpg.model.ChatResponse;
import com.evratia.ai.chatrpg.utils.Utils;

import async.AsyncScope;
import coroutinecore.ContinuationHandle;
import coroutineimpl.SuspendBlock;
import databinding.ActivityChatBinding;
import functions.BinaryFunction;
import refs.ValueHolder;
import runtime.KotlinChecks;
import unit.UnitValue;

public final class StoryResponseHandler extends SuspendBlock implements BinaryFunction {
    public final ValueHolder chatResponse;
    public final ChatViewActivity activity;

    public StoryResponseHandler(ValueHolder chatResponse, ChatViewActivity activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.chatResponse = chatResponse;
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new StoryResponseHandler(this.chatResponse, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoryResponseHandler) create((AsyncScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinChecks.throwOnFailure(obj);
        if (this.chatResponse.value != null) {
            ChatViewActivity chatViewActivity = this.activity;
            int size = chatViewActivity.chatItems.size();
            for (int index = 0; index < size; index++) {
                if (((ChatItemsViewModel) chatViewActivity.chatItems.get(index)).getType() == 2) {
                    ChatItemsViewModel chatItemsViewModel = new ChatItemsViewModel(Utils.selectedStory.getStoryImg(), ((ChatResponse) this.chatResponse.value).getChoices().get(0).getMessage().getContent(), 0);
                    chatViewActivity.chatItems.set(index, chatItemsViewModel);
                    chatViewActivity.chatAdapter.notifyItemChanged(index);
                    ActivityChatBinding binding = chatViewActivity.binding;
                    if (binding == null) {
                        KotlinChecks.throwUninitializedProperty("binding");
                        throw null;
                    }
                    binding.rvChatView.scrollToPosition(chatViewActivity.chatItems.size() - 1);
                    break;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
