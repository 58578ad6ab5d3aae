package app.chat;

import android.widget.Toast;

import com.evratia.ai.chatrpg.ChatViewActivity;
import com.evratia.ai.chatrpg.model.ChatItemsViewModel;
import com.evratia.ai.chatrpg.utils.Utils;

import async.AsyncScope;
import coroutinecore.ContinuationHandle;
import coroutineimpl.SuspendBlock;
import databinding.ActivityChatBinding;
import functions.BinaryFunction;
import runtime.KotlinChecks;
import unit.UnitValue;

public final class ErrorMessageHandler extends SuspendBlock implements BinaryFunction {
    public final ChatViewActivity activity;

    public ErrorMessageHandler(ChatViewActivity activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ErrorMessageHandler(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorMessageHandler) create((AsyncScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinChecks.throwOnFailure(obj);
        ChatViewActivity chatViewActivity = this.activity;
        Toast.makeText(chatViewActivity, "Please try again.", 0).show();
        int size = chatViewActivity.chatItems.size();
        for (int index = 0; index < size; index++) {
            if (((ChatItemsViewModel) chatViewActivity.chatItems.get(index)).getType() == 2) {
                ChatItemsViewModel chatItemsViewModel = new ChatItemsViewModel(Utils.selectedStory.getStoryImg(), "It seem like some thing goes wrong. Please try after some time.", 0);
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
        return UnitValue.INSTANCE;
    }
}
