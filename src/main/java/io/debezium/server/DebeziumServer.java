/*
 * Wires the configured sink consumer to a SourceEngine when the bean is constructed and tears the
 * engine down on ShutdownEvent. start must succeed before stop can work, because stop relies on
 * the engine field that start sets.
 */
package io.debezium.server;

import io.debezium.engine.SourceEngine;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.Startup;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.literal.NamedLiteral;
import javax.inject.Inject;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.logging.Logger;

/**
 * Runs the source engine with the {@code debezium.source.*} settings, prefix stripped, and hands
 * its change events to the sink consumer named by {@code debezium.sink.type}.
 */
@ApplicationScoped
@Startup
public class DebeziumServer {

    private static final Logger LOGGER = Logger.getLogger(DebeziumServer.class);

    private static final String PROP_SOURCE_PREFIX = "debezium.source.";
    private static final String PROP_SINK_TYPE = "debezium.sink.type";

    @Inject
    ConnectorLifecycle connectorLifecycle;

    @Inject
    @Any
    Instance<SourceEngine.ChangeConsumer> consumers;

    /**
     * A single thread, so the engine's run holds it for the whole streaming session.
     */
    final ExecutorService executor = Executors.newSingleThreadExecutor();
    private SourceEngine engine;

    @PostConstruct
    void start() {
        Config config = ConfigProvider.getConfig();
        // A missing sink type fails bean construction with IllegalStateException before any engine
        // or thread is started.
        String sinkType = config.getOptionalValue(PROP_SINK_TYPE, String.class)
                .orElseThrow(() -> new IllegalStateException("No sink type is set; set " + PROP_SINK_TYPE));
        // Consumers are @Named beans such as kinesis, pubsub or pulsar. The configured name picks
        // one, and an unknown name fails the same way as a missing one.
        Instance<SourceEngine.ChangeConsumer> consumer = consumers.select(NamedLiteral.of(sinkType));
        if (!consumer.isResolvable()) {
            throw new IllegalStateException("No sink of type '" + sinkType + "', set by " + PROP_SINK_TYPE);
        }
        Map<String, String> props = new HashMap<>();
        for (String name : config.getPropertyNames()) {
            if (name.startsWith(PROP_SOURCE_PREFIX)) {
                // For example, debezium.source.connector.class becomes connector.class in the
                // engine's map. Properties without the prefix are not passed on.
                props.put(name.substring(PROP_SOURCE_PREFIX.length()), config.getValue(name, String.class));
            }
        }
        engine = new SourceEngine(props, consumer.get(), connectorLifecycle);
        // The engine is handed to the executor as a Runnable, so start returns while streaming
        // goes on in the background thread.
        executor.execute(engine);
        LOGGER.infof("Engine started, sending change events to the '%s' sink", sinkType);
    }

    void stop(@Observes ShutdownEvent event) {
        LOGGER.info("Stopping the engine");
        // close comes before shutdown so that the engine's run can end. shutdown by itself does
        // not stop a task that is already running.
        engine.close();
        executor.shutdown();
        try {
            // Waits with no time limit, logging every 5 seconds. An interrupt ends the wait and
            // restores the thread's interrupt flag.
            while (!executor.awaitTermination(5, TimeUnit.SECONDS)) {
                LOGGER.info("Waiting another 5 seconds for the engine to end");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
