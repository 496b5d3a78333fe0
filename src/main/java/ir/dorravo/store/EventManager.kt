/*
 * Accepts events into the EventStore and triggers sending them, feeding each accepted event's
 * priority into one relay. storeEvent rejects events whose id is already stored and events whose
 * type is at its pending limit; otherwise it adds the event to the store and emits its priority on
 * eventRelay. The init block subscribes to that relay three times, built with ImmediateSendFilter,
 * DelayedSendFilter and BufferedSendFilter, and each of those subscriptions ends in sendEvents.
 * Once the lifecycle reports components ready, it also feeds the priorities of restored events
 * back into the relay. sendEvents waits for config and lifecycle readiness, then enqueues a
 * WorkManager request for EventsPosterTask if sending is enabled.
 */
package ir.dorravo.store

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import com.jakewharton.rxrelay3.PublishRelay
import common.AppSchedulers
import common.ComponentsReadyFilter
import common.ConfigReadyFilter
import common.EventInfoProvider
import common.JsonAdapterProvider
import common.MetrixLifecycle
import device.TimeInterval
import g2.i_2
import g2.j_2
import h2.k_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeSubscribeOn
import io.reactivex.rxjava3.internal.operators.observable.ObservableBuffer
import io.reactivex.rxjava3.internal.util.ArrayListSupplier
import ir.dorravo.MetrixUserInfoHolder
import ir.dorravo.messaging.EventsPosterTask
import ir.dorravo.messaging.SendPriority
import ir.dorravo.network.InternetCourier
import ir.dorravo.utils.rx.subscribeBy
import java.util.concurrent.TimeUnit
import logging.DefaultLogger
import p2.p_2
import parcel.Parcel
import parcel.pipeline.BufferedSendFilter
import parcel.pipeline.DelayedSendFilter
import parcel.pipeline.Event
import parcel.pipeline.EventRestoreCallable
import parcel.pipeline.EventStore
import parcel.pipeline.EventStoreChange
import parcel.pipeline.ImmediateSendFilter
import parcel.pipeline.ParcelStamper
import rxoperators.ObservableToCompletable
import rxutils.runLogging
import rxutils.subscribeLogging

/**
 * Stores incoming events and schedules sending them.
 */
class EventManager(
    val eventStore: EventStore,
    val parcelStamper: ParcelStamper,
    val metrixConfig: EventInfoProvider,
    val networkCourier: InternetCourier,
    val userInfoHolder: MetrixUserInfoHolder,
    val context: Context,
    val metrixLifecycle: MetrixLifecycle,
    moshi: JsonAdapterProvider
) {

    /**
     * Carries only an event's SendPriority through eventRelay, so the send subscriptions see
     * priorities, not the events themselves.
     */
    class SendPriorityEvent(val sendPriority: SendPriority)

    val eventAdapter = lazy { moshi.adapter(Parcel::class.java) }
    /**
     * Created on first use; EventSizeCalculator measures events with it.
     */
    val stampAdapter = lazy { moshi.adapter(Event::class.java) }

    /**
     * Receives one SendPriorityEvent per event accepted by storeEvent and one per restored
     * priority; nothing else in this class emits on it.
     */
    val eventRelay: fb.c_2<SendPriorityEvent> = PublishRelay()

    init {
        eventRelay
            .h(ImmediateSendFilter)
            .j(AppSchedulers.cpuScheduler)
            .subscribeLogging(onNext = { sendEvents() })

        eventRelay
            // Timed by the configured post interval
            .h(DelayedSendFilter)
            .f(metrixConfig.config.eventsPostThrottleTime.toMillis(), TimeUnit.MILLISECONDS, AppSchedulers.timerScheduler)
            .j(AppSchedulers.cpuScheduler)
            .subscribeLogging(onNext = { sendEvents() })

        // Sends once the configured number of signals has been buffered
        val bufferedSignals = eventRelay.h(BufferedSendFilter)
        // The same configured size is passed as both count and skip below.
        val bufferCount = metrixConfig.config.eventsPostBufferSize
        pm.b_2.a(bufferCount, "count")
        pm.b_2.a(bufferCount, "skip")
        // Because count and skip are equal, the buffers do not overlap, so sendEvents runs once
        // per full batch. With a size of 5, it runs on the 5th, 10th, 15th matching signal, and a
        // partial batch waits.
        ObservableBuffer(bufferedSignals, bufferCount, bufferCount, ArrayListSupplier.INSTANCE)
            .j(AppSchedulers.cpuScheduler)
            .subscribeLogging(onNext = { sendEvents() })

        // Re-emit the priorities of stored events once the lifecycle is ready
        ObservableToCompletable(metrixLifecycle.lifecycleEvents.h(ComponentsReadyFilter).m(1L))
            .d(AppSchedulers.cpuScheduler)
            .runLogging {
                // Restored priorities are pushed back through eventRelay, so stored events reach
                // the same send subscriptions as newly stored ones; a failure is handed to
                // RestoreFailureLogger.
                val restoredEvents = io.reactivex.rxjava3.internal.operators.maybe.a_2(EventRestoreCallable(eventStore))
                MaybeSubscribeOn(restoredEvents, AppSchedulers.cpuScheduler)
                    .subscribeBy(
                        onError = RestoreFailureLogger,
                        onNext = { priority: SendPriority -> eventRelay.c(SendPriorityEvent(priority)) },
                    )
            }
    }

    /**
     * shouldRelay only controls the EventStoreChange notification; an accepted event's priority is
     * emitted on eventRelay either way.
     */
    fun storeEvent(event: Event, shouldRelay: Boolean = true) {
        var eventAdded = true
        // An event whose id is already stored is logged and dropped, and it emits nothing.
        if (eventStore.storedEventIds.contains(event.id)) {
            DefaultLogger.instance.logWarning(
                "EventStore",
                "Attempted to store event with duplicate id",
                "Event" to eventStore.eventAdapter.toJson(event)
            )
            eventAdded = false
        } else {
            // A type with no entry counts as 0 pending.
            val pendingCount = eventStore.pendingCounts[event.type] ?: 0
            val storeConfig = eventStore.metrixConfig
            // Pending limit per event type, picked by the type's position
            val pendingLimit = when (event.type.ordinal) {
                0 -> storeConfig.config.maxPendingFirstType
                1 -> storeConfig.config.maxPendingSecondType
                2 -> storeConfig.config.maxPendingThirdType
                3 -> storeConfig.config.maxPendingFourthType
                4 -> storeConfig.config.maxPendingFifthType
                else -> throw NoWhenBranchMatchedException()
            }
            // Strictly less than: with a limit of 3 and 3 pending, the event is rejected.
            if (pendingCount < pendingLimit) {
                eventStore.events.add(event)
                eventStore.storedEventIds.add(event.id)
                if (shouldRelay) {
                    eventStore.changeRelay.c(EventStoreChange.Added(event))
                }
                // Runs after the add, so the count for the next call includes this event.
                eventStore.updatePendingCount(event.type)
            } else {
                val logItem = DefaultLogger.instance.newLogItem()
                logItem.withMessage("Ignoring event with type ${event.type}, too many events of this type are already pending")
                logItem.withTag("EventStore")
                logItem.withData("Pending Count", eventStore.pendingCounts[event.type])
                // Rejections of the same kind are grouped over 500 ms, and TooManyEventsLogger
                // rewrites the grouped entry's message.
                logItem.aggregate("event_type_limit", TimeInterval(500L, TimeUnit.MILLISECONDS), TooManyEventsLogger(eventStore, event))
                DefaultLogger.instance.log(logItem)
                eventAdded = false
            }
        }
        if (eventAdded) {
            eventRelay.c(SendPriorityEvent(event.priority))
        }
    }

    /**
     * Schedules the events poster task once the lifecycle signals readiness.
     */
    private fun sendEvents() {
        // Asked before waiting on readiness, so config readiness and sendingEnabled below are
        // checked after this update request.
        metrixConfig.checkForUpdate()
        val configReady = ObservableToCompletable(metrixLifecycle.configEvents.h(ConfigReadyFilter).m(1L))
            .d(AppSchedulers.cpuScheduler)
        // Config readiness is awaited first, then lifecycle readiness; the block runs only after
        // both complete.
        CompletableAndThenCompletable(configReady, metrixLifecycle.whenReady())
            .runLogging {
                if (metrixConfig.config.sendingEnabled) {
                    val requestBuilder = j_2.a_2(EventsPosterTask::class.java)
                    requestBuilder.a = true
                    val workSpec = requestBuilder.c
                    workSpec.l = BackoffPolicy.EXPONENTIAL
                    // Backoff delay is clamped between 10 seconds and 5 hours
                    var backoffDelay = TimeUnit.SECONDS.toMillis(10L)
                    if (backoffDelay > 18000000L) {
                        i_2.c().g(p_2.r, "Backoff delay duration exceeds maximum value")
                        backoffDelay = 18000000L
                    }
                    if (backoffDelay < 10000L) {
                        i_2.c().g(p_2.r, "Backoff delay duration less than minimum value")
                        backoffDelay = 10000L
                    }
                    workSpec.m = backoffDelay
                    requestBuilder.d.add("metrix_events_sender_task")
                    requestBuilder.d.add("metrix")
                    val workManager = k_2.f(context)
                    val workRequest = requestBuilder.b() as j_2
                    // The work is enqueued under a fixed unique name with
                    // ExistingWorkPolicy.REPLACE, so repeated calls target that one name.
                    workManager.d("metrix_events_sender_task", ExistingWorkPolicy.REPLACE, listOf(workRequest)).a()
                }
            }
    }
}
