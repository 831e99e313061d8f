package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.graphics.Brush;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.UUID;
import androidx.core.content.ContextCompat;
import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.WakeLocks;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs one of eight top-bar actions chosen by kind. The four Object fields are cast differently
 * per kind, so each kind must be built with the constructor whose argument order matches its
 * casts.
 */
public final class TopBarActions implements Function0<Unit> {
    public final int kind;
    public final Object source;
    public final Object context;
    public final Object state;
    public final Object flag;

    public TopBarActions(CoroutineScope scope, Object context, Object flag, MutableState state, int kind) {
        this.kind = kind;
        this.source = scope;
        this.context = context;
        this.flag = flag;
        this.state = state;
    }

    public TopBarActions(Object source, Object context, MutableState state, MutableState flag, int kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
        this.state = state;
        this.flag = flag;
    }

    /**
     * Argument order here differs from the other constructors. A caller must pass values in the
     * roles its kind reads them back as.
     */
    public TopBarActions(Object source, Object state, Object flag, Object context, int kind) {
        this.kind = kind;
        this.source = source;
        this.state = state;
        this.flag = flag;
        this.context = context;
    }

    // kind 0: model picker — store the new model id, close the dropdown, show a toast
    @Override
    public final Unit invoke() {

        if (kind == 0) {
            AiModelCatalog.AiModelInfo model = (AiModelCatalog.AiModelInfo) source;
            String selectedId = model.getId();
            Brush brush = AiScreenKt.horizontalTripleGradient;
            ((MutableState) state).setValue(selectedId);
            SettingsState settingsState = SettingsState.INSTANCE;
            String modelId = model.getId();
            Intrinsics.checkNotNullParameter(modelId, "modelId");
            SettingsState.selectedAiModel.setValue(modelId);
            // With no app context the choice is kept in memory only and is not written to
            // preferences. Mode 0 opens a private preferences file.
            Context appContext = SettingsState.appContext;
            if (appContext != null) {
                SharedPreferences preferences = appContext.getSharedPreferences("elimika_prefs", 0);
                if (preferences != null) {
                    SharedPreferences.Editor editor = preferences.edit();
                    if (editor != null) {
                        SharedPreferences.Editor updated = editor.putString("selected_ai_model", modelId);
                        if (updated != null) {
                            updated.apply();
                        }
                    }
                }
            }
            ((MutableState) flag).setValue(Boolean.FALSE);
            String msg = ComposeNodeHelper.concat(model.getName(), " umechaguliwa");
            Toast.makeText((Context) this.context, msg, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            AiScreenKt.resetChat((SnapshotStateList) source,
                    (MutableState) state,
                    (MutableState) flag,
                    (MutableState) context);
            return Unit.INSTANCE;
        }
        if (kind == 2) {
            // The tick fires before memory changes, even when the value is missing. A null display
            // value and a missing "M" entry both count as 0.0.
            CalculatorScreenKt.vibrateTick((Vibrator) context);
            Double d = (Double) ((MutableState) state).getValue();
            double currentValue = d != null ? d : 0.0;
            SnapshotStateMap memoryState = (SnapshotStateMap) source;
            Double memory = (Double) memoryState.get("M");
            double currentMemory = memory != null ? memory : 0.0;
            MutableState operator = (MutableState) flag;

            // M+ adds to memory; with shift active it subtracts
            if (((ShiftState) operator.getValue()) == ShiftState.SHIFT) {
                memoryState.put("M", currentMemory - currentValue);
            } else {
                memoryState.put("M", currentMemory + currentValue);
            }
            // Shift is consumed by one press. A second M+ adds again unless shift is set again.
            operator.setValue(ShiftState.NONE);
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            MutableState rememberedValue = (MutableState) state;
            // A blank name sends nothing. Text that is not an integer is sent as 0.
            if (!StringsKt.isBlank((String) rememberedValue.getValue())) {
                Function1 callback = (Function1) source;
                String name = (String) rememberedValue.getValue();
                String subject = ((ExamSubject) ((MutableState) flag).getValue()).name();
                String text = (String) ((MutableState) context).getValue();
                Integer intOrNull = StringsKt.toIntOrNull(text);
                ExamAnswer answer = new ExamAnswer(
                        name, subject, intOrNull != null ? intOrNull.intValue() : 0, "");
                callback.invoke(answer);
            }
            return Unit.INSTANCE;
        }
        // Kinds 4 and 5 only start a coroutine in the given scope and return at once, before the
        // work finishes.
        if (kind == 4) {
            BuildersKt.launch((CoroutineScope) source, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new ClearSelectedExamCoroutine((ExamRepository) context,
                            (ExamResult) flag,
                            (MutableState) state,
                            null));
            return Unit.INSTANCE;
        }
        if (kind == 5) {
            BuildersKt.launch((CoroutineScope) source, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DeleteNoteAction((Context) context,
                            (StudyNote) flag,
                            (MutableState) state));
            return Unit.INSTANCE;
        }
        if (kind == 6) {
            SearchScreenKt.submitSearchQuery((SearchViewModel) context,
                    (MutableState) state,
                    (MutableState) flag,
                    (String) source);
            return Unit.INSTANCE;
        }

        // kind 7: move the running worker into the foreground and hand its notification to the service
        throw new IllegalStateException("WorkManager's foreground updater (Processor internals) is not in the project");
//        final ForegroundUpdater foregroundUpdater = (ForegroundUpdater) source;
//        final UUID id = (UUID) state;
//        final ForegroundInfo foregroundInfo = (ForegroundInfo) flag;
//        final Context appContext = (Context) context;
//        String workSpecId = id.toString();
//        WorkSpec workSpec = foregroundUpdater.workSpecs.getWorkSpec(workSpecId);
//        // A missing work spec fails the same way as a finished one.
//        if (workSpec == null || workSpec.state.isFinished()) {
//            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
//        }
//        WorkProcessor processor = foregroundUpdater.processor;
//        // Moving the runner from pending to foreground and taking the wake lock happen under one
//        // lock. A concurrent start therefore cannot see the runner in neither map.
//        synchronized (processor.lock) {
//            Logger.get();
//            WorkerRunner runner = (WorkerRunner) processor.pendingWorkers.remove(workSpecId);
//            // Only a worker still pending starts the foreground service. The wake lock is created
//            // and acquired at most once while the field stays non-null.
//            if (runner != null) {
//                if (processor.foregroundWakeLock == null) {
//                    processor.foregroundWakeLock = WakeLocks.newWakeLock(processor.appContext, "ProcessorForegroundLck");
//                    processor.foregroundWakeLock.acquire();
//                }
//                processor.foregroundWorkers.put(workSpecId, runner);
//                Intent startIntent = SystemForegroundDispatcher.createStartForegroundIntent(
//                        processor.appContext, WorkSpecKt.generationalId(runner.workSpec), foregroundInfo);
//                ContextCompat.startForegroundService(processor.appContext, startIntent);
//            }
//        }
//        WorkGenerationalId generationalId = WorkSpecKt.generationalId(workSpec);
//        int dispatchId = ForegroundDispatcher.dispatchId;
//        // The notify intent goes out even when no pending runner was found. It carries the work
//        // spec id and generation read from the stored spec.
//        Intent intent = new Intent(appContext, SystemForegroundService.class);
//        intent.setAction("ACTION_NOTIFY");
//        intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.getNotificationId());
//        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.getForegroundServiceType());
//        intent.putExtra("KEY_NOTIFICATION", foregroundInfo.getNotification());
//        intent.putExtra("KEY_WORKSPEC_ID", generationalId.getWorkSpecId());
//        intent.putExtra("KEY_GENERATION", generationalId.getGeneration());
//        appContext.startService(intent);
//        return null;
    }
}
