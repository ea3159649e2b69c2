/*
 * Subscribes to the topic before starting the application, then receives exactly as many messages
 * as there are expected lines and compares them in order.
 */
package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.runner.ApplicationImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.pulsar.client.api.Consumer;
import org.apache.pulsar.client.api.Message;
import org.apache.pulsar.client.api.PulsarClient;
import org.apache.pulsar.client.api.Schema;
import org.apache.pulsar.client.api.SubscriptionInitialPosition;
import org.junit.jupiter.api.Test;

/**
 * The program with the pulsar sink on a Pulsar broker at the test.pulsar.url system property.
 */
class PulsarServerTest {

    @Test
    void linesArriveAsMessagesOnTheTopic() throws Exception {
        String serviceUrl = System.getProperty("test.pulsar.url", "pulsar://127.0.0.1:6650");
        // Subscribing first from the Earliest position means no message sent during startup is
        // missed; try-with-resources closes the consumer, then the client, after the application
        // stops.
        try (PulsarClient client = PulsarClient.builder().serviceUrl(serviceUrl).build();
                Consumer<String> consumer = client.newConsumer(Schema.STRING).topic(ServerSupport.TOPIC)
                        .subscriptionName("test").subscriptionInitialPosition(SubscriptionInitialPosition.Earliest)
                        .subscribe()) {
            ApplicationImpl application = ServerSupport.start(Map.of("debezium.sink.type", "pulsar",
                    "debezium.sink.pulsar.client.serviceUrl", serviceUrl));
            try {
                List<String> values = new ArrayList<>();
                for (int i = 0; i < ServerSupport.LINES_AS_JSON.size(); i++) {
                    // A timeout yields null, which is added to the list so the final assertEquals
                    // shows which positions are missing.
                    Message<String> message = consumer.receive(30, TimeUnit.SECONDS);
                    values.add(message == null ? null : message.getValue());
                }
                assertEquals(ServerSupport.LINES_AS_JSON, values);
            } finally {
                // Stopped inside the resource block so the client stays open while the application
                // shuts down.
                application.stop();
            }
        }
    }
}
