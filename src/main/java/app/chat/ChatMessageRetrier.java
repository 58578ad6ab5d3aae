/*
 * Passes the activity and its stored query string to ChatViewActivity.Companion.shareFile once,
 * then finishes with Unit. create and invoke rebuild an instance holding the same activity and
 * query for each run. The body is identical to ChatMessageSender.
 */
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
    public final Continuation create(Object value, Continuation continuation) {
        return new ChatMessageRetrier(this.activity, this.query, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChatMessageRetrier) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The call returns nothing that is used; any exception it throws propagates and fails the
        // coroutine.
        ChatViewActivity.Companion.shareFile(this.activity, this.query);
        return Unit.INSTANCE;
    }
}
