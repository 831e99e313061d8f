/*
 * Runs one of many unrelated jobs from a single Runnable. The kind field chooses the job, and
 * target carries the object it acts on, cast to the type that kind expects. The backfill and
 * garbage-collection kinds reschedule themselves: after each pass they build a fresh task with
 * their own kind and enqueue it on the target's worker queue. Any throwable, checked or not,
 * leaves run unchanged through sneakyThrow rather than being wrapped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl$a$a;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

public final class DispatchTask implements Runnable {
    /**
     * Selects the job in run: each of 0 to 25 has its own case, and any other value falls to the
     * default case.
     */
    public final int kind;
    public final Object target;

    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Writes the whole queue to preferences as one string under the queue's key. For items a and b
     * with separator ';' the stored text is a;b;. Holding the deque's lock keeps the join
     * consistent with other code that locks it. commit writes synchronously, so the write finishes
     * before the lock is released.
     */
    private final void persistQueue() {
        PersistedQueue queue = (PersistedQueue) this.target;
        synchronized ((ArrayDeque) queue.items) {
            SharedPreferences.Editor editor = ((SharedPreferences) queue.prefs).edit();
            String key = (String) queue.key;

            // Every item is followed by the separator before the joined text is committed
            StringBuilder sb = new StringBuilder();
            for (String item : (ArrayDeque<String>) queue.items) {
                sb.append(item).append((String) queue.separator);
            }

            editor.putString(key, sb.toString()).commit();
        }
    }

    @Override
    public final void run() {
        try {
            boolean isTrue = true;

            switch (this.kind) {
                // Marks the stream open and notifies the listener first. The health check is
                // scheduled only if none exists yet, so repeated open callbacks do not stack
                // timers.
                case 0: {
                    Object[] logArgs = new Object[1];
                    GrpcStream actor = (GrpcStream) ((StreamCallback) this.target).stream;
                    String logTag = actor.getClass().getSimpleName();
                    logArgs[0] = System.identityHashCode(actor);
                    Logger2.debug(logTag, "(%x) Stream is open", logArgs);
                    actor.state = ConnectionState.Open;
                    actor.listener.onOpen();
                    if (actor.healthCheck == null) {
                        StreamTask init_hsh = new StreamTask(actor, 1);
                        long close_rslt_0 = GrpcStream.healthCheckIntervalMs;
                        actor.healthCheck = actor.queue.enqueueAfterDelay(actor.healthTimer, close_rslt_0, init_hsh);
                    }
                    return;
                }
                case 1:
                    AndroidComposeView.b((AndroidComposeView) this.target);
                    return;
                case 2:
                    AndroidComposeViewAccessibilityDelegateCompat.c((AndroidComposeViewAccessibilityDelegateCompat) this.target);
                    return;
                case 3:
                    AndroidContentCaptureManager.a((AndroidContentCaptureManager) this.target);
                    return;
                case 4:
                    AndroidViewHolder.a((UpdateAction) this.target);
                    return;
                // Always throws. An OutOfMemoryError is replaced by a new one that has a fuller
                // message and keeps the original as its cause; any other throwable is wrapped in
                // RuntimeException.
                case 5: {
                    Throwable throwable = (Throwable) this.target;
                    if (throwable instanceof OutOfMemoryError) {
                        OutOfMemoryError out_mem_err = new OutOfMemoryError("Firestore (25.1.1) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                        out_mem_err.initCause(throwable);
                        throw out_mem_err;
                    }
                    throw new RuntimeException("Internal error in Cloud Firestore (25.1.1).", throwable);
                }
                case 6: {
                    CompositeRecord hw_pr = (CompositeRecord) this.target;
                    ((WorkerQueue) hw_pr.queue).verifyOnQueueThread();
                    // Runs only while a future is recorded. markDone comes before the runnable, so
                    // the record is already settled even if the runnable throws.
                    if ((ScheduledFuture) hw_pr.scheduledFuture != null) {
                        hw_pr.markDone();
                        ((Runnable) hw_pr.runnable).run();
                    }
                    return;
                }
                case 7: {
                    PendingCall ref_rw = (PendingCall) this.target;
                    CallHandle hw_rw = ref_rw.handle;
                    if (hw_rw != null) {
                        CallState state = (CallState) hw_rw.state;
                        // Cancels only a call that is neither closed nor completed. pending is
                        // cleared afterwards whether or not a cancel happened.
                        if (!state.closed && !state.completed) {
                            hw_rw.cancel();
                        }
                    }
                    ref_rw.pending = null;
                    return;
                }
                case 8: {
                    OneShotAction ref_rw = (OneShotAction) this.target;
                    Intrinsics.checkNotNullParameter(ref_rw, "this$0");
                    Runnable hw_rw = ref_rw.action;
                    // Clearing action after it runs makes it one-shot: later runs of this task
                    // find null and do nothing. If the action throws, the field stays set.
                    if (hw_rw != null) {
                        hw_rw.run();
                        ref_rw.action = null;
                    }
                    return;
                }
                case 9:
                    PendingUpdate.execute((PendingUpdate) this.target);
                    return;
                case 10:
                    WorkRunner.run((WorkItem) this.target);
                    return;
                case 11:
                    CredentialProviderPlayServicesImpl$a$a.a((CredentialCallback) this.target);
                    return;
                case 12: {
                    FontMetadataLoader loaded_result = (FontMetadataLoader) this.target;
                    // With no callback registered there is nothing to report to, so the font is
                    // never fetched.
                    synchronized (loaded_result.lock) {
                        if (loaded_result.callback == null) {
                            return;
                        }
                    }
                    try {
                        FontResult loaded_fonts = loaded_result.fetchFont();
                        int loaded_rslt = loaded_fonts.resultCode;
                        if (loaded_rslt == 2) {
                            synchronized (loaded_result.lock) {
                            }
                        }
                        // Any result code other than 0 becomes an exception, which the outer catch
                        // hands to onFailed.
                        if (loaded_rslt != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + loaded_rslt + ")");
                        }
                        EmojiMetadataRepo repo;
                        // Every failure inside this block closes the "buildTypeface" trace section
                        try {
                            // Each Trace.beginSection below is matched by exactly one endSection
                            // on both the success path and every exception path, closing in
                            // reverse order of opening.
                            int sdkInt = TraceHelper.sdkInt;
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            RetryPolicy typefaces = loaded_result.helper;
                            Context loader_ctx = loaded_result.context;
                            typefaces.getClass();
                            FontResult[] ripple_typeface = {loaded_fonts};
                            TypefaceFactory typeface_compat = TypefaceFactories.instance;
                            Trace.beginSection(TraceSections.sectionName("TypefaceCompat.createFromFontInfo"));
                            Typeface emoji_typeface;
                            try {
                                emoji_typeface = TypefaceFactories.instance.createFromFontInfo(loader_ctx, ripple_typeface);
                            } finally {
                                Trace.endSection();
                            }
                            MappedByteBuffer bb = BufferUtils.mapFile(loaded_result.context, loaded_fonts.location);
                            // A missing mapped buffer or typeface is treated as a failure instead
                            // of building a repository from partial data.
                            if (bb == null || emoji_typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                EmojiMetadata metadata = CursorUtil.readMetadata(bb);
                                repo = new EmojiMetadataRepo(emoji_typeface, metadata);
                            } catch (Throwable $fun_create_end) {
                                int builder_rslt = TraceHelper.sdkInt;
                                Trace.endSection();
                                throw $fun_create_end;
                            }
                            Trace.endSection();
                        } catch (Throwable $fun_create_end) {
                            int get_version = TraceHelper.sdkInt;
                            Trace.endSection();
                            throw $fun_create_end;
                        }
                        Trace.endSection();
                        // The callback is read again under the lock instead of reusing the earlier
                        // check, so a callback cleared meanwhile receives nothing. cleanup runs
                        // afterwards either way.
                        synchronized (loaded_result.lock) {
                            ErrorLogger config = loaded_result.callback;
                            if (config != null) {
                                config.onLoaded(repo);
                            }
                        }
                        loaded_result.cleanup();
                        return;
                    } catch (Throwable $fun_create_catch) {
                        synchronized (loaded_result.lock) {
                            ErrorLogger config = loaded_result.callback;
                            if (config != null) {
                                config.onFailed($fun_create_catch);
                            }
                        }
                        loaded_result.cleanup();
                        return;
                    }
                }
                case 13: {
                    Object[] indexes_written = new Object[1];
                    BackfillScheduler repo_backfill = (BackfillScheduler) this.target;
                    IndexBackfill store_backfill_tm = (IndexBackfill) repo_backfill.backfiller;
                    store_backfill_tm.getClass();
                    LambdaCall run_backfill = new LambdaCall(store_backfill_tm, 19);
                    // The transaction's Integer result is the count that gets logged as documents
                    // written.
                    indexes_written[0] = (Integer) store_backfill_tm.persistence.runTransaction("Backfill Indexes", run_backfill);
                    Logger2.debug("IndexBackfiller", "Documents written: %s", indexes_written);

                    // Schedules the next backfill pass
                    long responding = IndexBackfill.backfillIntervalMs;
                    TimerId repeat_timer = TimerId.INDEX_BACKFILL;
                    // If the transaction throws, this enqueue is never reached and the repeating
                    // chain stops.
                    DispatchTask next_run = new DispatchTask(repo_backfill, 13);
                    ((WorkerQueue) repo_backfill.queue).enqueueAfterDelay(repeat_timer, responding, next_run);
                    return;
                }
                case 14: {
                    CancellableJob cur_job = (CancellableJob) this.target;
                    // A null target is ignored; otherwise the job is cancelled with a null cause.
                    if (cur_job != null) {
                        cur_job.cancel(null);
                    }
                    return;
                }
                case 15: {
                    GcScheduler logger = (GcScheduler) this.target;

                    DocumentStore store_gc = (DocumentStore) logger.localStore;
                    GarbageCollector gc = (GarbageCollector) logger.collector;

                    LambdaPair id_of = new LambdaPair(6, store_gc, gc);
                    GcResults gc_qsi = (GcResults) store_gc.persistence.runTransaction("Collect garbage", id_of);
                    // Set only after the transaction returns. A collection that throws leaves
                    // hasRun unchanged and schedules no further pass.
                    logger.hasRun = true;

                    // Schedules the next collection
                    long pedestal_hex = GarbageCollector.collectionIntervalMs;
                    TimerId repeat_timer = TimerId.GARBAGE_COLLECTION;
                    DispatchTask next_run = new DispatchTask(logger, 15);
                    ((WorkerQueue) logger.queue).enqueueAfterDelay(repeat_timer, pedestal_hex, next_run);
                    return;
                }
                case 16: {
                    OnlineStatusTracker err_msg_for_api_500 = (OnlineStatusTracker) this.target;
                    // The timer has fired, so its reference is dropped before anything else.
                    err_msg_for_api_500.timeoutTimer = null;
                    // Because isTrue is always true, this check passes only while the status is
                    // still UNKNOWN.
                    FloatRounding.checkState(err_msg_for_api_500.status != OnlineStatus.UNKNOWN ? false : isTrue,
                            "Timer should be canceled if we transitioned to a different state.");
                    Locale locale = Locale.ENGLISH;
                    err_msg_for_api_500.logStatus("Backend didn't respond within 10 seconds\n");
                    err_msg_for_api_500.setStatus(OnlineStatus.OFFLINE);
                    return;
                }
                case 17:
                    ((DelayedAction) this.target).perform();
                    return;
                case 18: {
                    AppLifecycleOwner stop_rtn = (AppLifecycleOwner) this.target;
                    Intrinsics.checkNotNullParameter(stop_rtn, "this$0");
                    int act_count = stop_rtn.resumedCount;
                    LifecycleEventRegistry dob_cal = stop_rtn.registry;
                    // ON_PAUSE is sent when no activity is resumed. ON_STOP follows only when none
                    // is started and a pause was already sent, so stop never comes before pause.
                    // For example, resumed 0 and started 0 send both events; resumed 1 and started
                    // 0 send neither unless a pause was sent earlier.
                    if (act_count == 0) {
                        stop_rtn.pauseSent = true;
                        dob_cal.handleEvent(LifecycleEvent.ON_PAUSE);
                    }
                    if (stop_rtn.startedCount == 0 && stop_rtn.pauseSent) {
                        dob_cal.handleEvent(LifecycleEvent.ON_STOP);
                        stop_rtn.stopSent = true;
                    }
                    return;
                }
                case 19: {
                    BackgroundService stop_rtn = ((ServiceHolder) this.target).service;
                    // The work is handed to the service's own executor instead of running on the
                    // calling thread.
                    stop_rtn.executor.execute(new LambdaTask(stop_rtn, 23));
                    return;
                }
                case 20:
                    RippleHostView.a((RippleHostView) this.target);
                    return;
                case 21: {
                    // A one-element array gives the per-row callback a slot it can write. That
                    // slot is read below as the flag that decides whether overlays are rebuilt.
                    Boolean[] var = {Boolean.FALSE};
                    CursorBinder huawei = (CursorBinder) ((ContextBinder) this.target).schema;
                    huawei.query("SELECT migration_name FROM data_migrations").forEach(new BeginCallContext(var, 1));
                    if (var[0]) {
                        // Rebuilds the overlays of every user that has a mutation queue
                        HashSet<String> hw_sym = new HashSet<>();
                        // Collecting the uids into a set first lets the cursor close before the
                        // per-user rebuild queries run.
                        Cursor collection_id_cursor = huawei.query("SELECT DISTINCT uid FROM mutation_queues").startCursor();
                        try {
                            while (collection_id_cursor.moveToNext()) {
                                hw_sym.add(collection_id_cursor.getString(0));
                            }
                        } catch (Throwable $fun_create_ctable) {
                            if (collection_id_cursor != null) {
                                try {
                                    collection_id_cursor.close();
                                } catch (Throwable close_error) {
                                    $fun_create_ctable.addSuppressed(close_error);
                                }
                            }
                            throw $fun_create_ctable;
                        }
                        collection_id_cursor.close();
                        for (String next_title : hw_sym) {
                            AccountUser aT_query = new AccountUser(next_title);
                            MutationStore aT_report_error = huawei.mutationsFor(aT_query, huawei.overlaysFor(aT_query));
                            Set hw_keys = new HashSet<>();
                            // Keys from all of the user's batches are merged, so each document is
                            // recalculated once even when several batches touch it.
                            for (MutationGroup batch : (ArrayList<MutationGroup>) aT_report_error.allBatches()) {
                                hw_keys.addAll(batch.keys());
                            }
                            CompositeRecord hw_ho = huawei.indexesFor(aT_query);
                            OverlayStore overlay_store = huawei.overlaysFor(aT_query);
                            CompositeRecord remote_doc_store = huawei.remoteDocuments;
                            new CompositeRecord(remote_doc_store, aT_report_error, hw_ho, overlay_store)
                                    .recalculate(remote_doc_store.getAll(hw_keys));
                        }
                        // The BUILD_OVERLAYS row is deleted only after every user is processed, so
                        // a failure part-way through leaves the row in place.
                        huawei.execute("DELETE FROM data_migrations WHERE migration_name = ?", "BUILD_OVERLAYS");
                    }
                    return;
                }
                case 22:
                    persistQueue();
                    return;
                case 23: {
                    View form_view_textfield = (View) this.target;
                    // Looks up the input method service through the view's own context. Flags 0
                    // asks for the keyboard with no extra options.
                    InputMethodManager inputMethodManager = (InputMethodManager) form_view_textfield.getContext().getSystemService("input_method");
                    inputMethodManager.showSoftInput(form_view_textfield, 0);
                    return;
                }
                case 24:
                    TextInputServiceAndroid.a((TextInputServiceAndroid) this.target);
                    return;
                case 25: {
                    IntentResult qv_ho = (IntentResult) this.target;
                    qv_ho.intent.getAction();
                    // Completes the waiting task with a null result. trySetResult has no effect if
                    // the task was already completed.
                    qv_ho.completion.trySetResult(null);
                    return;
                }
                // Any kind above 25, or any negative kind, posts a result notification to the
                // dispatcher's listeners.
                default: {
                    ResultDispatcher beam_handshake_send = (ResultDispatcher) this.target;
                    beam_handshake_send.getClass();
                    ResultNotification handshake_qr_ctx_fn = new ResultNotification(beam_handshake_send);
                    ((ListenerSupport) beam_handshake_send.listeners).post(handshake_qr_ctx_fn);
                    return;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws the original throwable itself, so this outer throw is never
            // reached; it only marks the end of run for Java.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
