/*
 * Stand-in for the outside source engine, which cannot be had here; see README.md. It runs the
 * Kafka Connect source connector named by connector.class with one task and keeps no offsets.
 */
package io.debezium.engine;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.kafka.connect.json.JsonConverter;
import org.apache.kafka.connect.source.SourceConnector;
import org.apache.kafka.connect.source.SourceRecord;
import org.apache.kafka.connect.source.SourceTask;
import org.apache.kafka.connect.source.SourceTaskContext;
import org.apache.kafka.connect.storage.OffsetStorageReader;

/**
 * Polls the connector's task, turns each record into a ChangeEvent and hands the events to the
 * consumer in batches, committing each record that the consumer marks processed, until closed.
 */
public class SourceEngine implements Runnable {

    /**
     * Takes the change events, one batch at a time.
     */
    public interface ChangeConsumer {
        void handleBatch(List<ChangeEvent> events, RecordCommitter committer) throws InterruptedException;
    }

    /**
     * Told by the consumer which events it has processed.
     */
    public interface RecordCommitter {
        void markProcessed(ChangeEvent event) throws InterruptedException;

        void markBatchFinished() throws InterruptedException;
    }

    /**
     * Told when the connector and its task start and stop, and how the run ended.
     */
    public interface Listener {
        void connectorStarted();

        void connectorStopped();

        void taskStarted();

        void taskStopped();

        void completed(boolean success, String message, Throwable error);
    }

    private final Map<String, String> config;
    private final ChangeConsumer consumer;
    private final Listener listener;
    private volatile boolean running = true;

    public SourceEngine(Map<String, String> config, ChangeConsumer consumer, Listener listener) {
        this.config = config;
        this.consumer = consumer;
        this.listener = listener;
    }

    @Override
    public void run() {
        String connectorClass = config.get("connector.class");
        SourceConnector connector;
        try {
            connector = (SourceConnector) Class.forName(connectorClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException | NullPointerException e) {
            listener.completed(false, "Unable to instantiate connector class '" + connectorClass + "'", e);
            return;
        }
        Throwable error = null;
        SourceTask task = null;
        try {
            connector.start(config);
            listener.connectorStarted();
            Map<String, String> taskConfig = connector.taskConfigs(1).get(0);
            task = (SourceTask) connector.taskClass().getDeclaredConstructor().newInstance();
            task.initialize(new Context(taskConfig));
            task.start(taskConfig);
            listener.taskStarted();
            poll(task);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Throwable e) {
            error = e;
        } finally {
            if (task != null) {
                task.stop();
                listener.taskStopped();
            }
            connector.stop();
            listener.connectorStopped();
        }
        listener.completed(error == null, error == null ? "Connector '" + connectorClass + "' completed normally."
                : "Connector '" + connectorClass + "' failed: " + error.getMessage(), error);
    }

    private void poll(SourceTask task) throws InterruptedException {
        JsonConverter keyConverter = new JsonConverter();
        keyConverter.configure(config, true);
        JsonConverter valueConverter = new JsonConverter();
        valueConverter.configure(config, false);
        while (running) {
            List<SourceRecord> records = task.poll();
            if (records == null || records.isEmpty()) {
                continue;
            }
            List<ChangeEvent> events = new ArrayList<>();
            for (SourceRecord record : records) {
                events.add(new ChangeEvent(json(keyConverter.fromConnectData(record.topic(), record.keySchema(), record.key())),
                        json(valueConverter.fromConnectData(record.topic(), record.valueSchema(), record.value())),
                        record.topic(), record));
            }
            consumer.handleBatch(events, new RecordCommitter() {
                @Override
                public void markProcessed(ChangeEvent event) throws InterruptedException {
                    task.commitRecord(event.record);
                }

                @Override
                public void markBatchFinished() throws InterruptedException {
                    task.commit();
                }
            });
        }
    }

    private static String json(byte[] data) {
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Makes the run end after the batch in hand.
     */
    public void close() {
        running = false;
    }

    /**
     * The task's context. No offsets are stored, so the task starts from the beginning.
     */
    private static class Context implements SourceTaskContext, OffsetStorageReader {

        private final Map<String, String> configs;

        Context(Map<String, String> configs) {
            this.configs = configs;
        }

        @Override
        public Map<String, String> configs() {
            return configs;
        }

        @Override
        public OffsetStorageReader offsetStorageReader() {
            return this;
        }

        @Override
        public <T> Map<String, Object> offset(Map<String, T> partition) {
            return null;
        }

        @Override
        public <T> Map<Map<String, T>, Map<String, Object>> offsets(Collection<Map<String, T>> partitions) {
            return Collections.emptyMap();
        }
    }
}
