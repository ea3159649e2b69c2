/*
 * Starts the server with a connector class that does not exist, then checks that the liveness
 * endpoint answers 503 with a DOWN status and the load error in the body.
 */
package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runner.ApplicationImpl;

import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ConnectorFailureTest {

    @Test
    void aConnectorThatCannotBeLoadedTurnsLivenessDown() throws Exception {
        ApplicationImpl application = ServerSupport.start(Map.of("debezium.sink.type", "kinesis",
                "debezium.sink.kinesis.region", "us-east-1",
                "debezium.source.connector.class", "no.such.Connector"));
        try {
            // Polls for up to 30 seconds until the status is 503; a failed request is rethrown
            // unchecked because a Supplier cannot throw checked exceptions.
            int status = ServerSupport.await(() -> {
                try {
                    return ServerSupport.request("GET", "/health/live").statusCode();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }, 503);
            assertEquals(503, status);
            HttpResponse<String> response = ServerSupport.request("GET", "/health/live");
            assertTrue(response.body().contains("\"status\": \"DOWN\""), response.body());
            assertTrue(response.body().contains("Unable to instantiate connector class 'no.such.Connector'"), response.body());
        } finally {
            // Stopping in finally frees the port for later tests even when an assertion fails.
            application.stop();
        }
    }
}
