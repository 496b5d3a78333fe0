/*
 * Bundles many unrelated callback roles into one class: each constructor records a kind code and a
 * target object, and every interface method either switches on kind or casts target straight to
 * the one type it serves. Control enters when a framework calls an interface method, such as a
 * future resolver, task continuation, refresh listener, failure listener or runnable. It leaves
 * through the target, for example by storing a completer, posting a log batch over HTTP, grouping
 * cursor rows or logging an in-app impression. The only state is the two final fields set at
 * construction, so a dispatcher must only be given to callers of the interface its target's kind
 * serves.
 */
package app.tasks3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.view.TextureViewImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.milarex.exchange.ui.home.HomeFragment;
import com.milarex.exchange.ui.home.HomeFragmentViewModel;
import com.milarex.exchange.ui.login.login.LoginFragment;
import com.milarex.exchange.ui.notification.AllNotificationFragment;

import grpc.ApiResponse;
import app.backend.CctBackend;
import app.backend.model.LogRequest;
import app.backend.model.LogResponse;
import app.checks.Preconditions;
import app.core.Holder;
import app.core.ImpressionTask;
import app.core.InAppManager;
import app.core.InstallationIdListener;
import app.core.ListenerRegistry;
import app.core.Repository;
import app.core.Request;
import app.core.TokenListener;
import app.core.WithdrawalViewModel;
import app.crashlog.Logger;
import app.encoding.json.JsonEncoder;
import app.encoding.model.Encoder;
import app.events.Encoding;
import app.events.Provider;
import app.executors.ExecutorProvider;
import app.files.FileStore;
import app.files.SessionFileFilter;
import app.functions.Callback;
import app.functions.Handler;
import app.functions.Observer;
import app.futures.Futures;
import app.imageloader.EventListener;
import app.inject.Future;
import app.lang.Unit;
import app.logging.Logging;
import app.messages.BannerMessage;
import app.messages.CardMessage;
import app.messages.ImageOnlyMessage;
import app.messages.InAppMessage;
import app.messages.ModalMessage;
import app.reactive.Consumer;
import app.reactive.Emitter;
import app.reactive.Event;
import app.registry.Registration;
import app.scheduling.Cleaner;
import app.sessions.Report;
import app.sessions.Session;
import app.store.Query;
import app.store.SchemaManager;
import app.store.Store;
import app.transport.TransportContext;
import app.util.threads.ThreadTask;

import io.reactivex.internal.operators.maybe.MaybeCreate;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

// Shared callback whose behaviour is chosen by the kind the constructor sets for its target.
public final class TaskDispatcher implements CallbackToFutureAdapter.Resolver, ImageCapture.g_2.b_2, EventListener.Factory, app.sync.Listener.Callback, Store.Observer, Store.Listener, Continuation, Observer, Handler, Callback, Consumer, OnFailureListener, app.inject.Listener.Handler, io.reactivex.a_2, InAppManager.Listener, SuccessContinuation, SwipeRefreshLayout.OnRefreshListener, OnCompleteListener {
    /**
     * Selects the branch in the methods that switch; values come from the constructors, and a
     * value without a case label falls into that switch's default branch.
     */
    public final int kind;
    /**
     * The object the callback acts on; each method casts it to the type it expects, so a
     * dispatcher built for another type fails with ClassCastException when called.
     */
    public final Object target;

    // CallbackToFutureAdapter.Resolver
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Each branch parks the completer where its target will later resolve the future, and
        // returns a tag that only labels that future. Kinds other than 0, 2, 3 and 4 fall to the
        // TextureViewImpl branch.
        switch (kind) {
            case 0:
                {
                    CaptureSession session = (CaptureSession) target;
                    synchronized (session.a) {
                        // Checking and assigning inside one synchronized block means a second
                        // release attempt on the same session fails this check instead of
                        // overwriting the first completer.
                        Preconditions.checkState(session.m == null, "Release completer expected to be null");
                        session.m = completer;
                        return "Release[session=" + session + "]";
                    }
                }
            case 2:
                {
                    CameraRepository repository = (CameraRepository) target;
                    synchronized (repository.a) {
                        repository.e = completer;
                        return "CameraRepository-deinit";
                    }
                }
            case 3:
                {
                    DeferrableSurface surface = (DeferrableSurface) target;
                    synchronized (surface.a) {
                        // Only the assignment is done under the lock; the tag is built after it is
                        // released.
                        surface.d_5 = completer;
                    }
                    return "DeferrableSurface-termination(" + surface + ")";
                }
            case 4:
                {
                    ThreadTask future = (ThreadTask) target;
                    // Completes the new future with whatever the source future yields, unchanged
                    // by the identity transform and run on the completing thread through the
                    // direct executor.
                    Futures.propagateTransform(false, future, Futures.IDENTITY, completer, ExecutorProvider.directExecutor());
                    return "nonCancellationPropagating[" + future + "]";
                }
            case 5:
            default:
                ((TextureViewImpl) target).j.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    @Override
    public Object compute() {
        // Only kind 8 is matched explicitly; any other kind is treated as a Cleaner.
        switch (kind) {
            case 8:
                return ((Query) target).execute();
            case 9:
            default:
                {
                    Cleaner cleaner = (Cleaner) target;
                    // Every context the store reports as active is handed back to the scheduler;
                    // null is returned because there is no value to report.
                    for (TransportContext context : cleaner.store.loadActiveContexts()) {
                        cleaner.scheduler.schedule(context, 1);
                    }
                    return null;
                }
        }
    }

    @Override
    public void acceptResult(Event event) {
        // Only asserts that the registration still has a delegate; a missing one throws
        // NullPointerException, and the event itself is not read.
        Objects.requireNonNull(((Registration) target).delegate);
    }

    @Override
    public void storeResult(Future targetImageJob) {
        Holder holder = (Holder) target;
        Objects.requireNonNull(holder);
        // Overwrites any earlier value in the holder with the job's result.
        holder.value = targetImageJob.get();
    }

    @Override
    public boolean isStale(Object response) {
        WithdrawalViewModel cache = (WithdrawalViewModel) target;
        ApiResponse apiResponse = (ApiResponse) response;
        Objects.requireNonNull(cache);
        long expiration = apiResponse.getExpirationTimestamp();
        long now = cache.clock.now();
        File file = new File(cache.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        boolean valid = false;
        boolean result = true;
        // Returns true while the cached data may still be used. With an expiration from the server
        // the answer is just now < expiration: for expiration 5000, now 4000 gives true and now
        // 5000 gives false.
        if (expiration != 0L) {
            if (now < expiration) {
                valid = true;
            }
        } else {
            // When no expiration was sent and no cache file exists, true is returned at once.
            if (!file.exists()) {
                return result;
            }
            // Without an expiration the cached file is used for one day.
            long lastModified = file.lastModified();
            // For example, a file last modified at 0 stays valid until now reaches 86,400,000 ms.
            if (now < TimeUnit.DAYS.toMillis(1L) + lastModified) {
                valid = true;
            }
        }
        result = valid;
        return result;
    }

    @Override
    public void onRefresh() {
        // Kind 27 attaches the home screen's overview and items observers to its view model with
        // the view lifecycle owner; every other kind reloads notifications.
        switch (kind) {
            case 27:
                {
                    HomeFragment fragment = (HomeFragment) target;
                    ((HomeFragmentViewModel) fragment.getViewModel()).getOverview().observe(fragment.getViewLifecycleOwner(), fragment.overviewObserver);
                    ((HomeFragmentViewModel) fragment.getViewModel()).getItems().observe(fragment.getViewLifecycleOwner(), fragment.itemsObserver);
                    return;
                }
            case 29:
            default:
                {
                    AllNotificationFragment fragment = (AllNotificationFragment) target;
                    // Resetting to page 1 first makes the refresh load the first page again,
                    // whatever page was loaded last.
                    fragment.page = 1;
                    fragment.loadNotifications();
                    return;
                }
        }
    }

    @Override
    public Object then(Task result) {
        // Kind 13 cleans up after a report task; every other kind, 14 among the constructors, only
        // releases a latch.
        switch (kind) {
            case 13:
                {
                    Session session = (Session) target;
                    Objects.requireNonNull(session);
                    boolean successful = result.isSuccessful();
                    boolean deleted = false;
                    // Files are deleted only when the task succeeded; a failed task leaves them in
                    // place and false is returned.
                    if (successful) {
                        Report report = (Report) result.getResult();
                        Logger logger = Logger.INSTANCE;
                        report.getSessionId();
                        Objects.requireNonNull(logger);
                        FileStore fileStore = session.fileStore;
                        String sessionId = report.getSessionId();
                        SessionFileFilter filter = new SessionFileFilter(sessionId);
                        // Collects every file for this session id from the sessions, priority
                        // reports and reports directories and deletes each one; the result of each
                        // delete is not checked before true is returned.
                        for (File file : (ArrayList<File>) FileStore.combine(FileStore.listFiles(fileStore.sessionsDirectory, filter), FileStore.listFiles(fileStore.priorityReportsDirectory, filter),
                                FileStore.listFiles(fileStore.reportsDirectory, filter))) {
                            file.delete();
                        }
                        deleted = true;
                    } else {
                        Logger logger = Logger.INSTANCE;
                        result.getException();
                        Objects.requireNonNull(logger);
                    }
                    return deleted;
                }
            default:
                {
                    CountDownLatch latch = (CountDownLatch) target;
                    ExecutorService executor = com.google.firebase.crashlytics.internal.common.s_2.a;
                    // Counting down lets a thread waiting on this latch go on once the task
                    // finishes, whether it succeeded or failed; the result is not read.
                    latch.countDown();
                    return null;
                }
        }
    }

    @Override
    public Task then(Object token) {
        // Apart from the casts, the incoming value is not used: an already completed task holding
        // the target is returned, so the chained task resolves at once.
        com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2) target;
        com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2) token;
        int[] durations = com.google.firebase.remoteconfig.internal.c_2.k;
        return Tasks.forResult(response);
    }

    @Override
    public void onComplete(Task task) {
        // Runs whether or not the finished task succeeded, then chains a TokenListener bound to
        // this login fragment onto the messaging task's success.
        LoginFragment fragment = (LoginFragment) target;
        FirebaseMessaging.c().e().addOnSuccessListener(new TokenListener(fragment));
    }

    @Override
    public Object apply(Object bindings) {
        // The whole switch is wrapped so that checked exceptions from network or encoding calls
        // leave the method unchanged through rethrow.
        try {
            switch (kind) {
                case 7:
                    {
                        // Posts one gzip-compressed JSON log batch and turns the HTTP reply into a
                        // Response holding the status code, an optional redirect URL and the wait
                        // the server asks for before the next request.
                        CctBackend backend = (CctBackend) target;
                        CctBackend.Request request = (CctBackend.Request) bindings;
                        Objects.requireNonNull(backend);
                        Logging.debug("CctTransportBackend", "Making request to: %s", request.url);
                        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                        // The connect timeout is fixed at 30 seconds; the read timeout comes from
                        // the backend.
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(backend.readTimeout);
                        connection.setDoOutput(true);
                        // Redirects are not followed here, so 301, 302 and 307 reach the caller
                        // along with their Location.
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.apiKey;
                        // The API key header is sent only when the request carries a key.
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        // Closing the gzip stream at the end of this block writes out the end of
                        // the compressed body before getResponseCode reads the reply.
                        try (OutputStream outputStream = connection.getOutputStream();
                             OutputStream stream = new GZIPOutputStream(outputStream)) {
                            Encoder encoder = backend.dataEncoder;
                            LogRequest body = request.body;
                            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                            ((JsonEncoder) encoder).encode(body, writer);
                        } catch (ConnectException | UnknownHostException e) {
                            Logging.log("CctTransportBackend");
                            return new CctBackend.Response(500, null, 0L);
                        } catch (EncodingException | IOException e) {
                            Logging.log("CctTransportBackend");
                            return new CctBackend.Response(400, null, 0L);
                        }
                        int responseCode = connection.getResponseCode();
                        Logging.log("CctTransportBackend");
                        connection.getHeaderField("Content-Type");
                        Logging.log("CctTransportBackend");
                        connection.getHeaderField("Content-Encoding");
                        Logging.log("CctTransportBackend");
                        // For example, 302 with a Location gives Response(302, that URL, 0), 503
                        // gives Response(503, null, 0), and 200 goes on to parse the body.
                        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                            if (responseCode != 200) {
                                return new CctBackend.Response(responseCode, null, 0L);
                            }
                            try (InputStream inputStream = connection.getInputStream();
                                 InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                         ? new GZIPInputStream(inputStream) : inputStream) {
                                // Only nextRequestWaitMillis is taken from the parsed reply.
                                long nextRequestWaitMillis = ((LogResponse) com.google.android.datatransport.cct.internal.i_2.a(new BufferedReader(new InputStreamReader(stream)))).nextRequestWaitMillis;
                                return new CctBackend.Response(responseCode, null, nextRequestWaitMillis);
                            }
                        }
                        String location = connection.getHeaderField("Location");
                        // A redirect without a Location header makes new URL throw
                        // MalformedURLException, which leaves the method through rethrow.
                        return new CctBackend.Response(responseCode, new URL(location), 0L);
                    }
                case 12:
                    {
                        Map eventMetadata = (Map) target;
                        // Groups rows by the event id in column 0: each id gets one set, created
                        // the first time it appears, and every row adds a Metadata built from
                        // columns 1 and 2. Ids already in the map keep their set, and an empty
                        // cursor leaves the map unchanged.
                        Cursor cursor = (Cursor) bindings;
                        Encoding encoding = Store.DEFAULT_ENCODING;
                        while (cursor.moveToNext()) {
                            long eventId = cursor.getLong(0);
                            Set set = (Set) eventMetadata.get(eventId);
                            if (set == null) {
                                set = new HashSet<>();
                                eventMetadata.put(eventId, set);
                            }
                            set.add(new Store.Metadata(cursor.getString(1), cursor.getString(2)));
                        }
                        return null;
                    }
                case 17:
                    {
                        TaskCompletionSource source = (TaskCompletionSource) target;
                        Throwable error = (Throwable) bindings;
                        // setException takes only an Exception, so an Error or other Throwable is
                        // wrapped in RuntimeException so that the task still fails.
                        if (error instanceof Exception) {
                            source.setException((Exception) error);
                        } else {
                            source.setException(new RuntimeException(error));
                        }
                        // Unit is returned so the call fits a function that must produce a value.
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        // Any unmatched kind is treated as a Repository: it fetches the request
                        // and chains a RequestResultHandler, bound to the same repository and
                        // request, onto the fetch result.
                        Repository repository = (Repository) target;
                        Request request = (Request) bindings;
                        return repository.client.fetch(request).andThen(new RequestResultHandler(repository, request));
                    }
            }
        } catch (Throwable e) {
            // rethrow throws before returning, so this outer throw never runs; it only marks the
            // end of the method for the compiler.
            throw rethrow(e);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Kind 19 passes the exception to the emitter's b and then calls a, in that order; every
        // other kind passes it to RemoteConfigManager.b.
        switch (kind) {
            case 19:
                {
                    MaybeCreate.Emitter emitter = (MaybeCreate.Emitter) target;
                    emitter.b(exc);
                    emitter.a();
                    return;
                }
            case 25:
            default:
                RemoteConfigManager.b((RemoteConfigManager) target, exc);
        }
    }

    @Override
    public void run() {
        // Logs an impression for a shown in-app message, then notifies the impression listeners.
        ImpressionTask task = (ImpressionTask) target;
        InAppManager manager = task.manager;
        InAppMessage message = task.message;
        Objects.requireNonNull(manager);
        // Test messages skip the installation-id lookup and the impression event, but the
        // listeners below are still notified.
        if (!message.campaignMetadata.isTestMessage) {
            Task id = manager.installations.getId();
            id.addOnSuccessListener(new InstallationIdListener(manager, message, 1));
            // The flag given to logEvent is true only when the message offers no valid action. A
            // card needs both its primary and secondary actions invalid, the other listed types
            // their single action, and unlisted types keep false. For example, a modal with an
            // invalid action logs true, while a card with a valid secondary action logs false.
            boolean impression = false;
            switch (message.messageType) {
                case CARD:
                    {
                        CardMessage card = (CardMessage) message;
                        boolean noPrimaryAction = !manager.isValidAction(card.primaryAction);
                        boolean noSecondaryAction = !manager.isValidAction(card.secondaryAction);
                        impression = noPrimaryAction && noSecondaryAction;
                        break;
                    }
                case MODAL:
                    impression = !manager.isValidAction(((ModalMessage) message).action);
                    break;
                case BANNER:
                    impression = !manager.isValidAction(((BannerMessage) message).action);
                    break;
                case IMAGE_ONLY:
                    impression = !manager.isValidAction(((ImageOnlyMessage) message).action);
                    break;
                default:
                    break;
            }
            manager.logEvent(message, "fiam_impression", impression);
        }
        // Each registered impression listener gets its own ImpressionCallback, run on the executor
        // that executorOr picks, with DEFAULT_EXECUTOR as the fallback.
        for (ListenerRegistry.ImpressionEntry entry : manager.listenerRegistry.impressionListeners.values()) {
            entry.executorOr(ListenerRegistry.DEFAULT_EXECUTOR).execute(new ImpressionCallback(entry, message));
        }
    }

    /**
     * Each constructor fixes kind from its parameter's type. Kinds with no case label are reached
     * through default branches or through methods that never read kind, as with 14 in then(Task)
     * and 21 in apply.
     */
    public TaskDispatcher(CaptureSession captureSession) {
        this.kind = 0;
        this.target = captureSession;
    }

    public TaskDispatcher(ImageCapture imageCapture) {
        this.kind = 1;
        this.target = imageCapture;
    }

    public TaskDispatcher(CameraRepository cameraRepository) {
        this.kind = 2;
        this.target = cameraRepository;
    }

    public TaskDispatcher(DeferrableSurface deferrableSurface) {
        this.kind = 3;
        this.target = deferrableSurface;
    }

    public TaskDispatcher(ThreadTask threadTask) {
        this.kind = 4;
        this.target = threadTask;
    }

    public TaskDispatcher(TextureViewImpl textureViewImpl) {
        this.kind = 5;
        this.target = textureViewImpl;
    }

    public TaskDispatcher(EventListener eventListener) {
        this.kind = 6;
        this.target = eventListener;
    }

    public TaskDispatcher(CctBackend cctBackend) {
        this.kind = 7;
        this.target = cctBackend;
    }

    public TaskDispatcher(Query query) {
        this.kind = 8;
        this.target = query;
    }

    public TaskDispatcher(Cleaner cleaner) {
        this.kind = 9;
        this.target = cleaner;
    }

    public TaskDispatcher(SchemaManager schemaManager) {
        this.kind = 10;
        this.target = schemaManager;
    }

    public TaskDispatcher(SQLiteDatabase sQLiteDatabase) {
        this.kind = 11;
        this.target = sQLiteDatabase;
    }

    public TaskDispatcher(Map map) {
        this.kind = 12;
        this.target = map;
    }

    public TaskDispatcher(Session session) {
        this.kind = 13;
        this.target = session;
    }

    public TaskDispatcher(CountDownLatch countDownLatch) {
        this.kind = 14;
        this.target = countDownLatch;
    }

    /**
     * isStale never reads kind and casts the target directly, so only dispatchers from this
     * constructor can serve as that check.
     */
    public TaskDispatcher(WithdrawalViewModel withdrawalViewModel) {
        this.kind = 15;
        this.target = withdrawalViewModel;
    }

    /**
     * run casts the target directly, so only dispatchers from this constructor can be run.
     */
    public TaskDispatcher(ImpressionTask impressionTask) {
        this.kind = 16;
        this.target = impressionTask;
    }

    public TaskDispatcher(TaskCompletionSource taskCompletionSource) {
        this.kind = 17;
        this.target = taskCompletionSource;
    }

    public TaskDispatcher(Task task) {
        this.kind = 18;
        this.target = task;
    }

    public TaskDispatcher(Emitter emitter) {
        this.kind = 19;
        this.target = emitter;
    }

    /**
     * storeResult casts the target directly, so only dispatchers from this constructor can store a
     * result.
     */
    public TaskDispatcher(Holder holder) {
        this.kind = 20;
        this.target = holder;
    }

    public TaskDispatcher(Repository repository) {
        this.kind = 21;
        this.target = repository;
    }

    public TaskDispatcher(Registration registration) {
        this.kind = 22;
        this.target = registration;
    }

    public TaskDispatcher(Provider provider) {
        this.kind = 24;
        this.target = provider;
    }

    public TaskDispatcher(RemoteConfigManager remoteConfigManager) {
        this.kind = 25;
        this.target = remoteConfigManager;
    }

    /**
     * then(Object) casts the target directly, so it needs a dispatcher from this constructor.
     */
    public TaskDispatcher(com.google.firebase.remoteconfig.internal.c_2.a_2 handler) {
        this.kind = 26;
        this.target = handler;
    }

    public TaskDispatcher(HomeFragment homeFragment) {
        this.kind = 27;
        this.target = homeFragment;
    }

    /**
     * onComplete casts the target directly, so it needs a dispatcher from this constructor.
     */
    public TaskDispatcher(LoginFragment loginFragment) {
        this.kind = 28;
        this.target = loginFragment;
    }

    public TaskDispatcher(AllNotificationFragment allNotificationFragment) {
        this.kind = 29;
        this.target = allNotificationFragment;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is; T is
        // inferred as RuntimeException at the call site, which is why that site needs no throws
        // clause.
        throw (T) thrown;
    }
}
