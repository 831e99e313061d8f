package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.internal.ComposableLambda;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzagm;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedUtils {

    public final int kind;

    public SharedUtils(int kind) {
        this.kind = kind;
    }

    public abstract String getDescription();

    public abstract int getPriority();

    public abstract void onAttach(Builders builders);

    public abstract void onStart();

    public abstract void onStop();

    public abstract Task createTask(String token);


    public static final NoThreadElementsSentinel undefinedMarker = new NoThreadElementsSentinel("UNDEFINED", 1);
    public static final NoThreadElementsSentinel reusableClaimedMarker = new NoThreadElementsSentinel("REUSABLE_CLAIMED", 1);
    public static final ContinuationWrapper[] emptyArray = new ContinuationWrapper[0];

    public static SharedPreferences getMessagingPrefs(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    public static void checkNonNegative(int value, String name) {
        if (value >= 0) {
            return;
        }
        throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }

    public static boolean isFunctionOfArity(int arity, Object obj) {
        if (!(obj instanceof SnapshotObserver)) {
            return false;
        }
        int n;
        if (obj instanceof Function1) {
            n = ((Function1)obj).getArity();
        } else if (obj instanceof Function0) {
            n = 0;
        } else if (obj instanceof ValueCallback) {
            n = 1;
        } else if (obj instanceof Function2) {
            n = 2;
        } else if (obj instanceof ColumnContent) {
            n = 3;
        } else if (obj instanceof Function4) {
            n = 4;
        } else if (obj instanceof Function5) {
            n = 5;
        } else if (obj instanceof Function6) {
            n = 6;
        } else if (obj instanceof Function7) {
            n = 7;
        } else if (obj instanceof ComposableLambda) {
            n = 8;
        } else if (obj instanceof ComposableLambda) {
            n = 9;
        } else if (obj instanceof ComposableLambda) {
            n = 10;
        } else if (obj instanceof ComposableLambda) {
            n = 11;
        } else if (obj instanceof ComposableLambda) {
            n = 13;
        } else if (obj instanceof ComposableLambda) {
            n = 14;
        } else if (obj instanceof ComposableLambda) {
            n = 15;
        } else if (obj instanceof ComposableLambda) {
            n = 16;
        } else if (obj instanceof ComposableLambda) {
            n = 17;
        } else if (obj instanceof ComposableLambda) {
            n = 18;
        } else if (obj instanceof ComposableLambda) {
            n = 19;
        } else if (obj instanceof ComposableLambda) {
            n = 20;
        } else if (obj instanceof ComposableLambda) {
            n = 21;
        } else {
            n = -1;
        }
        return n == arity;
    }

    public static void requireState(Object model, String message, boolean condition) {
        if (!condition) {
            throw new IllegalBranchException(Messages.format(message, model));
        }
    }

    public static void throwClassCast(Object o, String expected) {
        String actual = (o == null) ? "null" : o.getClass().getName();
        String message = actual + " cannot be cast to " + expected;
        ClassCastException ex = new ClassCastException(message);
        Intrinsics.sanitizeStackTrace(ex, SharedUtils.class.getName());
        throw ex;
    }

    public Task withRecaptchaVerification(FirebaseAuth auth, String email, RecaptchaAction action) {
        InputMethodBase handler = new InputMethodBase(20, false);
        handler.owner = this;
        RecaptchaHelper helper;
        synchronized(auth) {
            helper = auth.j;
        }

        if (helper != null) {
            boolean enabled;
            synchronized(helper.lock) {
                zzagm providerInfo = (zzagm)helper.providerInfo;
                enabled = providerInfo != null && providerInfo.zzc("EMAIL_PASSWORD_PROVIDER");
            }

            if (enabled) {
                Task tokenTask = helper.requestToken(email, Boolean.FALSE, action);
                TokenContinuation continuation = new TokenContinuation(email, helper, action, handler);
                return tokenTask.continueWithTask(handler).continueWithTask(continuation);
            }
        }

        Task task = this.createTask(null);
        SystemIdInfoDao retry = new SystemIdInfoDao();
        retry.metadataSource = action;
        retry.charBuffer = auth;
        retry.glyphCache = email;
        retry.typeface = handler;
        Task result = task.continueWithTask(retry);
        return result;
    }

    public static boolean trySetTaskResult(Status status, Object result, TaskCompletionSource source) {
        if (status.c()) {
            return source.trySetResult(result);
        } else {
            return source.trySetException(ResultKt.toException(status));
        }
    }

    public static void setTaskResult(Status status, Object result, TaskCompletionSource source) {
        if (status.c()) {
            source.setResult(result);
        } else {
            source.setException(ResultKt.toException(status));
        }
    }

    @Override
    public String toString() {
        switch(this.kind) {
            default:
                return super.toString();
            case 13:
                String simpleName = ClassNames.of(this.getClass()).simpleName();
                Intrinsics.checkNotNull(simpleName);
                return simpleName;
        }
    }

    @Override
    public int hashCode() {
        switch(this.kind) {
            default:
                return super.hashCode();
            case 13:
                return this.toString().hashCode();
        }
    }

    public static final void resumeWithDispatch(Continuation2 delegate, Object result) {
        if (delegate instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) delegate;

            Throwable ex = Result2.exceptionOrNull(result);
            Object state = (ex == null) ? result : new CompletedExceptionally(ex, false);

            Continuation2 uCont = dispatched.delegate;
            CoroutineContext ctx = uCont.getContext();
            CoroutineDispatcher dispatcher = dispatched.dispatcher;

            if (dispatcher.isDispatchNeeded(ctx)) {
                dispatched.pendingResult = state;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(uCont.getContext(), dispatched);
                return;
            }

            DispatchLoop loop = PerThreadStore.getForCurrentThread();

            if (loop.count >= 4294967296L) {
                dispatched.pendingResult = state;
                dispatched.resumeMode = 1;
                loop.enqueue(dispatched);
                return;
            }
            loop.adjustCount(true);
            try {
                CoroutineJob job = (CoroutineJob) uCont.getContext().get(PolicyConfig.jobKey);

                if (job != null && !job.isActive()) {
                    CancellationException cancel = job.getCancellationException();
                    dispatched.cancelCompletedResult(state, cancel);
                    dispatched.resumeWith(ResultKt.createFailure(cancel));
                } else {
                    Object tlState = dispatched.threadState;
                    CoroutineContext ctx2 = uCont.getContext();
                    Object oldValue = CoroutineContextUtils.updateThreadContext2(ctx2, tlState);

                    ThreadLocalCoroutine atomic = null;
                    if (oldValue != CoroutineContextUtils.NO_THREAD_ELEMENTS_MARKER) {
                        atomic = Checks.saveThreadLocal(uCont, ctx2, oldValue);
                    }

                    try {
                        uCont.resumeWith(result);
                    } finally {
                        if (atomic == null || atomic.tryClearThreadLocal()) {
                            CoroutineContextUtils.restoreThreadContext2(ctx2, oldValue);
                        }
                    }
                }
                while (loop.runNextTask()) {
                }
            } catch (Throwable err) {
                dispatched.resumeWithException(err, null);
            } finally {
                loop.decrementCount(true);
            }

            return;
        }

        delegate.resumeWith(result);
    }



    public static Collection asMutableCollection(Object o) {
        if (!(o instanceof MutableIterableOps) || (o instanceof ReadOnlyCollectionMarker)) {
            try {
                return (Collection) o;
            } catch (ClassCastException e) {
                Intrinsics.sanitizeStackTrace(e, SharedUtils.class.getName());
                throw e;
            }
        }

        String expected = "kotlin.collections.MutableCollection";
        throwClassCast(o, expected);
        throw null;
    }

    public static List asMutableList(Object o) {
        if (!(o instanceof MutableIterableOps) || (o instanceof ReadOnlyListMarker)) {
            try {
                return (List) o;
            } catch (ClassCastException e) {
                Intrinsics.sanitizeStackTrace(e, SharedUtils.class.getName());
                throw e;
            }
        }

        String expected = "kotlin.collections.MutableList";
        throwClassCast(o, expected);
        throw null;
    }

    public static Map asMutableMap(Object o) {
        if (!(o instanceof MutableIterableOps) || (o instanceof Sortable)) {
            try {
                return (Map) o;
            } catch (ClassCastException e) {
                Intrinsics.sanitizeStackTrace(e, SharedUtils.class.getName());
                throw e;
            }
        }

        String expected = "kotlin.collections.MutableMap";
        throwClassCast(o, expected);
        throw null;
    }

    public static void checkFunctionArity(int arity, Object functionLike) {
        if (functionLike == null) return;

        if (!isFunctionOfArity(arity, functionLike)) {
            String expected = "kotlin.jvm.functions.Function" + arity;
            throwClassCast(functionLike, expected);
            throw null;
        }
    }

    public static DecodedPath decodePath(String encodedPath) {
        int length = encodedPath.length();
        FloatRounding.checkArgument(length >= 2, "Invalid path \"%s\"", encodedPath);
        List<String> segments;
        if (length == 2) {
            FloatRounding.checkArgument((encodedPath.charAt(0) == '\u0001') && (encodedPath.charAt(1) == '\u0001'), "Non-empty path \"%s\" had length 2", encodedPath);
            segments = Collections.emptyList();
        } else {
            int limit = length - 2;
            ArrayList<String> builder = new ArrayList<>();
            StringBuilder stringBuilder = new StringBuilder();
            int index = 0;

            while (index < length) {
                int sepEnd = encodedPath.indexOf(1, index);
                if (sepEnd < 0 || sepEnd > limit) {
                    throw new IllegalArgumentException("Invalid encoded resource path: \"" + encodedPath + "\"");
                }

                int next = sepEnd + 1;
                char ch = encodedPath.charAt(next);

                String segment;
                if (ch == '\u0001') {
                    segment = encodedPath.substring(index, sepEnd);
                    if (stringBuilder.length() != 0) {
                        stringBuilder.append(segment);
                        segment = stringBuilder.toString();
                        stringBuilder.setLength(0);
                    }
                    builder.add(segment);
                } else if (ch == '\u0010') {
                    stringBuilder.append(encodedPath.substring(index, sepEnd));
                    stringBuilder.append('\u0000');
                } else if (ch == '\u0011') {
                    stringBuilder.append(encodedPath.substring(index, next));
                } else {
                    throw new IllegalArgumentException("Invalid encoded resource path: \"" + encodedPath + "\"");
                }

                index = sepEnd + 2;
            }

            segments = builder;
        }

        return segments.isEmpty() ? DecodedPath.EMPTY : new DecodedPath(segments);
    }

    public static final LifecycleScopeImpl lifecycleScope(LifecycleHolder holder) {
        LifecycleRef record = holder.getLifecycle();
        Intrinsics.checkNotNullParameter(record, "<this>");

        while (true) {
            AtomicReference ref = record.scopeRef;
            LifecycleScopeImpl scope = (LifecycleScopeImpl) ref.get();
            if (scope != null) {
                return scope;
            }

            NoRetryHandler handler = FloatRounding.createDefault();
            BaseDispatcher dispatcher = Dispatchers2.dispatcher;
            CoroutineContext context =
                Preconditions.plus(DispatcherHolder.instance.dispatcher, handler);

            LifecycleScopeImpl newScope =
                new LifecycleScopeImpl(record, context);

            do {
                if (ref.compareAndSet(null, newScope)) {
                    BaseDispatcher dispatcher2 = Dispatchers2.dispatcher;

                    Builders.launch(
                        newScope,
                        DispatcherHolder.instance.dispatcher,
                        null,
                        new LifecycleObserverCoroutine(newScope, null),
                        2
                    );
                    return newScope;
                }
            } while (ref.get() == null);
        }
    }

    public static final ContinuationWrapper ensureCancellable(ContinuationWrapper continuation) {
        if (continuation.interceptor().isCancellable())
            return continuation;

        return new CancellableWrapper(continuation);
    }

    public static void resumeWithValue(Continuation2 delegate, Object result) {
        resumeWithDispatch(delegate, result);
    }

    public static final void deleteRecursively(OkioPath dir, FileSystemAccess fileSystem) {
        List children;
        try {
            // the file system's methods do not declare their checked exceptions
            if (false) {
                throw (FileNotFoundException) null;
            }
            children = fileSystem.list(dir);
        } catch (FileNotFoundException ex) {
            return;
        }

        Iterator it = children.iterator();
        IOException firstError = null;

        while (it.hasNext()) {
            OkioPath child = (OkioPath) it.next();

            try {
                if (false) {
                    throw (IOException) null;
                }
                if (fileSystem.metadata(child).isDirectory) {
                    deleteRecursively(child, fileSystem);
                }

                fileSystem.delete(child);
            } catch (IOException e) {
                if (firstError == null) {
                    firstError = e;
                }
            }
        }

        if (firstError != null) {
            throw SharedUtils.<RuntimeException>sneakyThrow(firstError);
        }
    }

    public static String encodePath(PathSegments segments) {
        StringBuilder out = new StringBuilder();

        for (int i = 0, count = segments.segments.size(); i < count; i++) {
            if (out.length() > 0) {
                out.append('\u0001').append('\u0001');
            }

            String segment = segments.get(i);

            for (int k = 0, len = segment.length(); k < len; k++) {
                char c = segment.charAt(k);

                if (c == '\u0000') {
                    out.append('\u0001').append('\u0010');
                } else if (c == '\u0001') {
                    out.append('\u0001').append('\u0011');
                } else {
                    out.append(c);
                }
            }
        }

        return out.append('\u0001').append('\u0001').toString();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
