/*
 * Sink consumer selected by the name kinesis. After injection, connect builds one KinesisClient
 * for the configured region with the URL-connection HTTP client. When
 * debezium.sink.kinesis.endpoint is set, that endpoint replaces the default one. close releases
 * the client when the bean is destroyed. handleBatch writes events one at a time with putRecord,
 * and commits each one as soon as its put returns.
 */
package io.debezium.server.kinesis;

import io.debezium.engine.ChangeEvent;
import io.debezium.engine.SourceEngine;

import java.net.URI;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.enterprise.context.Dependent;
import javax.inject.Inject;
import javax.inject.Named;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;

import software.amazon.awssdk.core.SdkBytes;
import software.amazon.awssdk.http.urlconnection.UrlConnectionHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.kinesis.KinesisClient;
import software.amazon.awssdk.services.kinesis.KinesisClientBuilder;
import software.amazon.awssdk.services.kinesis.model.PutRecordRequest;

/**
 * Puts each change event into the Kinesis stream named by its destination.
 */
@Named("kinesis")
@Dependent
public class KinesisChangeConsumer implements SourceEngine.ChangeConsumer {

    private static final String PROP_PREFIX = "debezium.sink.kinesis.";

    @Inject
    @ConfigProperty(name = PROP_PREFIX + "region")
    String region;

    /**
     * Used as the partition key for events that have no key. The default is the string default.
     */
    @Inject
    @ConfigProperty(name = PROP_PREFIX + "null.key", defaultValue = "default")
    String nullKey;

    private KinesisClient client;

    @PostConstruct
    void connect() {
        KinesisClientBuilder builder = KinesisClient.builder().region(Region.of(region))
                .httpClient(UrlConnectionHttpClient.builder().build());
        // The endpoint is read through ConfigProvider rather than injected, so it can be absent
        // without failing injection.
        ConfigProvider.getConfig().getOptionalValue(PROP_PREFIX + "endpoint", String.class)
                .ifPresent(endpoint -> builder.endpointOverride(URI.create(endpoint)));
        client = builder.build();
    }

    @PreDestroy
    void close() {
        client.close();
    }

    @Override
    public void handleBatch(List<ChangeEvent> events, SourceEngine.RecordCommitter committer) throws InterruptedException {
        for (ChangeEvent event : events) {
            // Each event goes to the stream named by its destination, with the UTF-8 bytes of its
            // value as data.
            client.putRecord(PutRecordRequest.builder()
                    .streamName(event.destination())
                    .partitionKey(event.key() != null ? event.key() : nullKey)
                    .data(SdkBytes.fromUtf8String(event.value()))
                    .build());
            // Marked processed only after its putRecord call has returned. If a put throws, the
            // loop stops, and the remaining events and markBatchFinished are skipped.
            committer.markProcessed(event);
        }
        // Reached only when every event in the batch was put. For an empty batch, the batch is
        // finished at once.
        committer.markBatchFinished();
    }
}
