/*
 * Reports a failed chat request with a short "Please try again." toast. It also swaps the first
 * chat item of type 2 for a type 0 error message drawn with the selected story's image. Only that
 * one item changes, the adapter is told about that index alone, and the list then scrolls to its
 * last entry. It touches views and shows a toast, so it has to run on the main thread.
 */
package app.chat;

import android.widget.Toast;

import com.evratia.ai.chatrpg.ChatViewActivity;
import com.evratia.ai.chatrpg.model.ChatItemsViewModel;
import com.evratia.ai.chatrpg.utils.Utils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import com.evratia.ai.chatrpg.databinding.ActivityChatBinding;

public final class ErrorMessageHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewActivity activity;

    public ErrorMessageHandler(ChatViewActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ErrorMessageHandler(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ErrorMessageHandler) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ChatViewActivity chatViewActivity = this.activity;
        Toast.makeText(chatViewActivity, "Please try again.", Toast.LENGTH_SHORT).show();
        int size = chatViewActivity.chatItems.size();
        // size is read once before the loop. The loop stops at the first match, and if no item has
        // type 2 only the toast appears.
        for (int index = 0; index < size; index++) {
            if (((ChatItemsViewModel) chatViewActivity.chatItems.get(index)).getType() == 2) {
                ChatItemsViewModel chatItemsViewModel = new ChatItemsViewModel(Utils.selectedStory.getStoryImg(), "It seem like some thing goes wrong. Please try after some time.", 0);
                chatViewActivity.chatItems.set(index, chatItemsViewModel);
                // Only the replaced row is redrawn, not the whole list.
                chatViewActivity.chatAdapter.notifyItemChanged(index);
                ActivityChatBinding binding = chatViewActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.rvChatView.scrollToPosition(chatViewActivity.chatItems.size() - 1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
