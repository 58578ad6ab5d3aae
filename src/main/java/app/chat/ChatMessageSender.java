package app.chat;

import com.evratia.ai.chatrpg.ChatViewActivity;

import async.AsyncScope;
import coroutinecore.ContinuationHandle;
import coroutineimpl.SuspendBlock;
import functions.BinaryFunction;
import runtime.KotlinChecks;
import unit.UnitValue;

public final class ChatMessageSender extends SuspendBlock implements BinaryFunction {
    public final ChatViewActivity activity;
    public final String query;

    public ChatMessageSender(ChatViewActivity activity, String query, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ChatMessageSender(this.activity, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatMessageSender) create((AsyncScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinChecks.throwOnFailure(obj);
        ChatViewActivity.Companion.shareFile(this.activity, this.query);
        return UnitValue.INSTANCE;
    }
}
