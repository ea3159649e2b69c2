/*
 * Sink consumer selected by the name pulsar. connect builds a PulsarClient for the configured
 * service URL. producer creates one string-schema producer per topic on first use and keeps it.
 * close closes every producer and then the client. handleBatch sends events one by one and waits
 * on each send.
 */
package io.debezium.server.pulsar;

import io.debezium.engine.ChangeEvent;
import io.debezium.engine.SourceEngine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.enterprise.context.Dependent;
import javax.inject.Inject;
import javax.inject.Named;

import org.apache.pulsar.client.api.Producer;
import org.apache.pulsar.client.api.PulsarClient;
import org.apache.pulsar.client.api.PulsarClientException;
import org.apache.pulsar.client.api.Schema;
import org.apache.pulsar.client.api.TypedMessageBuilder;
import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Sends each change event to the Pulsar topic named by its destination, through one producer per
 * topic.
 */
@Named("pulsar")
@Dependent
public class PulsarChangeConsumer implements SourceEngine.ChangeConsumer {

    @Inject
    @ConfigProperty(name = "debezium.sink.pulsar.client.serviceUrl")
    String serviceUrl;

    private PulsarClient client;
    /**
     * Keyed by destination topic and filled lazily by producer.
     */
    private final Map<String, Producer<String>> producers = new HashMap<>();

    @PostConstruct
    void connect() throws PulsarClientException {
        client = PulsarClient.builder().serviceUrl(serviceUrl).build();
    }

    @PreDestroy
    void close() throws PulsarClientException {
        for (Producer<String> producer : producers.values()) {
            producer.close();
        }
        client.close();
    }

    private Producer<String> producer(String topic) throws PulsarClientException {
        Producer<String> producer = producers.get(topic);
        if (producer == null) {
            // Created on the first event for a topic and reused for all later ones. Creating it
            // can throw PulsarClientException, which ends the batch.
            producer = client.newProducer(Schema.STRING).topic(topic).create();
            producers.put(topic, producer);
        }
        return producer;
    }

    @Override
    public void handleBatch(List<ChangeEvent> events, SourceEngine.RecordCommitter committer) throws InterruptedException {
        try {
            for (ChangeEvent event : events) {
                TypedMessageBuilder<String> message = producer(event.destination()).newMessage().value(event.value());
                // The key is set only when the event has one. Events with a null key are sent
                // without a key.
                if (event.key() != null) {
                    message.key(event.key());
                }
                // send blocks until the broker acknowledges the message, so an event is stored
                // before it is marked processed.
                message.send();
                committer.markProcessed(event);
            }
        } catch (PulsarClientException e) {
            // A failure stops the loop. Events already sent stay marked; the remaining events and
            // markBatchFinished are skipped.
            throw new IllegalStateException(e);
        }
        committer.markBatchFinished();
    }
}
