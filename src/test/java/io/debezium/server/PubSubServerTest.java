/*
 * Starts an in-process Pub/Sub server on a loopback port, runs the application with the pubsub
 * sink pointed at it, and waits until the topic's messages, sorted, equal the three expected
 * lines.
 */
package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.runner.ApplicationImpl;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import io.grpc.Server;
import standin.pubsub.PubSubServer;

class PubSubServerTest {

    @Test
    void linesArriveAsMessagesOnTheTopic() throws Exception {
        int port = Integer.getInteger("test.pubsub.port", 18085);
        PubSubServer pubsub = new PubSubServer();
        Server server = pubsub.start("127.0.0.1", port);
        ApplicationImpl application = ServerSupport.start(Map.of("debezium.sink.type", "pubsub",
                "debezium.sink.pubsub.project.id", "test",
                "debezium.sink.pubsub.address", "127.0.0.1:" + port));
        try {
            // the file source's lines have no key, so no ordering key: the Publisher may send them in any order
            List<String> expected = ServerSupport.LINES_AS_JSON;
            // Sorting makes the comparison independent of delivery order; the expected list is
            // already sorted.
            List<String> data = ServerSupport.await(() -> pubsub.messages("projects/test/topics/" + ServerSupport.TOPIC).stream()
                    .map(message -> message.getData().toStringUtf8()).sorted().collect(Collectors.toList()), expected);
            assertEquals(expected, data);
        } finally {
            application.stop();
            // The application is stopped before the server it publishes to.
            server.shutdownNow();
        }
    }
}
