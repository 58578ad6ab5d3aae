package app.chat;

import com.evratia.ai.chatrpg.ChatViewActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatMessageRetrier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewActivity activity;
    public final String query;

    public ChatMessageRetrier(ChatViewActivity activity, String query, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatMessageRetrier(this.activity, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatMessageRetrier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatViewActivity.Companion.shareFile(this.activity, this.query);
        return Unit.INSTANCE;
    }
}
