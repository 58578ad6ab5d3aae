/*
 * Writes the chat's prompt messages to the file at the activity's filePath as one line of JSON,
 * replacing any earlier file. It runs in a single step with no suspension; create and invoke only
 * produce a fresh instance bound to the same activity. filePath must be set before this runs, or
 * the uninitialised-property error is thrown.
 */
package app.chat;

import com.google.gson.Gson;
import com.evratia.ai.chatrpg.ChatViewActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ChatHistoryExporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewActivity activity;

    public ChatHistoryExporter(ChatViewActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ChatHistoryExporter(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChatHistoryExporter) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ChatViewActivity chatViewActivity = this.activity;
        String filePath = chatViewActivity.filePath;
        if (filePath == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filePath");
            throw null;
        }
        File file = new File(filePath);
        // Deleting first leaves the file holding only this export; the boolean result of delete is
        // ignored.
        if (file.exists()) {
            file.delete();
        }
        FileWriter fileWriter;
        try {
            fileWriter = new FileWriter(file);
        } catch (IOException e) {
            // An IOException from opening the file is rethrown unchecked, which fails the
            // coroutine.
            throw sneakyThrow(e);
        }
        try {
            PrintWriter printWriter = new PrintWriter(fileWriter);
            try {
                // Gson serialises the whole promptMessages collection in one call, so an empty
                // list is written as [] followed by a line break.
                printWriter.println(new Gson().toJson(chatViewActivity.promptMessages));
            } catch (Throwable t) {
                // closeFinally closes the writer and attaches any failure during close to t as
                // suppressed, so the original error is the one rethrown.
                CloseableKt.closeFinally(printWriter, t);
                throw t;
            }
            CloseableKt.closeFinally(printWriter, null);
        } catch (Throwable t) {
            CloseableKt.closeFinally(fileWriter, t);
            throw t;
        }
        CloseableKt.closeFinally(fileWriter, null);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
