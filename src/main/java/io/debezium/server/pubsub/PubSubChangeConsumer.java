/*
 * Sink consumer selected by the name pubsub. connect opens a plaintext gRPC channel only when
 * debezium.sink.pubsub.address is set. When it is set, every Publisher is built on that channel
 * without credentials; otherwise the library's default transport and credentials are used.
 * publisher creates one Publisher per topic on first use and caches it until close shuts each one
 * down. handleBatch publishes the whole batch asynchronously and commits only after every publish
 * has been acknowledged.
 */
package io.debezium.server.pubsub;

import io.debezium.engine.ChangeEvent;
import io.debezium.engine.SourceEngine;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.enterprise.context.Dependent;
import javax.inject.Inject;
import javax.inject.Named;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;

import com.google.api.core.ApiFuture;
import com.google.api.core.ApiFutures;
import com.google.api.gax.core.NoCredentialsProvider;
import com.google.api.gax.grpc.GrpcTransportChannel;
import com.google.api.gax.rpc.FixedTransportChannelProvider;
import com.google.api.gax.rpc.TransportChannelProvider;
import com.google.cloud.pubsub.v1.Publisher;
import com.google.protobuf.ByteString;
import com.google.pubsub.v1.ProjectTopicName;
import com.google.pubsub.v1.PubsubMessage;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

/**
 * Publishes each change event to the Pub/Sub topic of the project named by its destination,
 * through one Publisher per topic.
 */
@Named("pubsub")
@Dependent
public class PubSubChangeConsumer implements SourceEngine.ChangeConsumer {

    private static final String PROP_PREFIX = "debezium.sink.pubsub.";

    @Inject
    @ConfigProperty(name = PROP_PREFIX + "project.id")
    String projectId;

    /**
     * One flag controls both the publishers' ordering setting and whether messages get an ordering
     * key.
     */
    @Inject
    @ConfigProperty(name = PROP_PREFIX + "ordering.enabled", defaultValue = "true")
    Boolean orderingEnabled;

    /**
     * Keyed by topic name within projectId. It is filled lazily by publisher and read by close.
     */
    private final Map<String, Publisher> publishers = new HashMap<>();
    /**
     * Null unless an address is configured. publisher and close both check for null.
     */
    private ManagedChannel channel;

    @PostConstruct
    void connect() {
        Optional<String> address = ConfigProvider.getConfig().getOptionalValue(PROP_PREFIX + "address", String.class);
        address.ifPresent(target -> channel = ManagedChannelBuilder.forTarget(target).usePlaintext().build());
    }

    @PreDestroy
    void close() throws InterruptedException {
        for (Publisher publisher : publishers.values()) {
            publisher.shutdown();
            // Each publisher gets up to 5 seconds to finish pending sends before the next one is
            // shut down, so close can take 5 seconds per topic.
            publisher.awaitTermination(5, TimeUnit.SECONDS);
        }
        if (channel != null) {
            channel.shutdown();
        }
    }

    private Publisher publisher(String topic) throws IOException {
        Publisher publisher = publishers.get(topic);
        if (publisher == null) {
            Publisher.Builder builder = Publisher.newBuilder(ProjectTopicName.of(projectId, topic))
                    .setEnableMessageOrdering(orderingEnabled);
            if (channel != null) {
                TransportChannelProvider channelProvider = FixedTransportChannelProvider.create(GrpcTransportChannel.create(channel));
                // The one shared channel is used for every topic. No credentials are sent,
                // matching the plaintext channel built in connect.
                builder.setChannelProvider(channelProvider).setCredentialsProvider(NoCredentialsProvider.create());
            }
            publisher = builder.build();
            publishers.put(topic, publisher);
        }
        return publisher;
    }

    @Override
    public void handleBatch(List<ChangeEvent> events, SourceEngine.RecordCommitter committer) throws InterruptedException {
        // Holds one future per event, in event order.
        List<ApiFuture<String>> acknowledgements = new ArrayList<>();
        try {
            for (ChangeEvent event : events) {
                PubsubMessage.Builder message = PubsubMessage.newBuilder().setData(ByteString.copyFromUtf8(event.value()));
                // Events without a key, and all events when ordering is off, are published without
                // an ordering key.
                if (orderingEnabled && event.key() != null) {
                    message.setOrderingKey(event.key());
                }
                // Topic comes from the event's destination. Publishing here only queues the
                // message; acknowledgement comes later through the future.
                acknowledgements.add(publisher(event.destination()).publish(message.build()));
            }
            // allAsList fails if any publish fails. get blocks until every message is
            // acknowledged, so the batch waits once rather than once per event.
            ApiFutures.allAsList(acknowledgements).get();
        } catch (IOException | ExecutionException e) {
            // Both a publisher that cannot be built and a failed publish end the batch with
            // IllegalStateException before any event is marked processed.
            throw new IllegalStateException(e);
        }
        // Marking waits until every acknowledgement has arrived, so a failed batch leaves all of
        // its events unmarked.
        for (ChangeEvent event : events) {
            committer.markProcessed(event);
        }
        committer.markBatchFinished();
    }
}
