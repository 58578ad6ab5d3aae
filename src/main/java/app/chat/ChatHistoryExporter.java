package app.chat;

import com.google.gson.Gson;
import com.evratia.ai.chatrpg.ChatViewActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import async.AsyncScope;
import coroutinecore.ContinuationHandle;
import coroutineimpl.SuspendBlock;
import functions.BinaryFunction;
import runtime.KotlinChecks;
import unit.UnitValue;

public final class ChatHistoryExporter extends SuspendBlock implements BinaryFunction {
    public final ChatViewActivity activity;

    public ChatHistoryExporter(ChatViewActivity activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ChatHistoryExporter(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatHistoryExporter) create((AsyncScope) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        KotlinChecks.throwOnFailure(obj);
        ChatViewActivity chatViewActivity = this.activity;
        String filePath = chatViewActivity.filePath;
        if (filePath == null) {
            KotlinChecks.throwUninitializedProperty("filePath");
            throw null;
        }
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        FileWriter fileWriter;
        try {
            fileWriter = new FileWriter(file);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        try {
            PrintWriter printWriter = new PrintWriter(fileWriter);
            try {
                printWriter.println(new Gson().toJson(chatViewActivity.promptMessages));
            } catch (Throwable t) {
                KotlinChecks.closeFinally(printWriter, t);
                throw t;
            }
            KotlinChecks.closeFinally(printWriter, null);
        } catch (Throwable t) {
            KotlinChecks.closeFinally(fileWriter, t);
            throw t;
        }
        KotlinChecks.closeFinally(fileWriter, null);
        return UnitValue.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
