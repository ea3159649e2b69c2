/*
 * Starts the application once for the whole class against a local Kinesis endpoint and runs its
 * tests in a fixed order. The order matters because the last test stops the shared application;
 * any test run after it would find the HTTP port closed. Start creates the stream before the
 * application, and stop closes the application and the client.
 */
package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.runner.ApplicationImpl;

import java.net.ConnectException;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import software.amazon.awssdk.http.urlconnection.UrlConnectionHttpClient;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.kinesis.KinesisClient;
import software.amazon.awssdk.services.kinesis.model.Record;
import software.amazon.awssdk.services.kinesis.model.ShardIteratorType;

/**
 * The program with the kinesis sink on a local Kinesis (kinesalite, at the test.kinesis.endpoint
 * system property): health, CORS, streaming and a graceful stop.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class KinesisServerTest {

    private static final String ENDPOINT = System.getProperty("test.kinesis.endpoint", "http://127.0.0.1:4567");

    private static KinesisClient kinesis;
    private static ApplicationImpl application;

    @BeforeAll
    static void start() throws Exception {
        // The AWS SDK's system-property credentials provider reads these two values.
        System.setProperty("aws.accessKeyId", "test");
        System.setProperty("aws.secretAccessKey", "test");
        // Switches the SDK's Kinesis wire format from CBOR to JSON.
        System.setProperty("aws.cborEnabled", "false");
        kinesis = KinesisClient.builder().region(Region.US_EAST_1).endpointOverride(URI.create(ENDPOINT))
                .httpClient(UrlConnectionHttpClient.builder().build()).build();
        // The stream is created before the application starts so the sink has a target from its
        // first record; TOPIC ends in a nanoTime value, so each run uses a new stream name.
        kinesis.createStream(b -> b.streamName(ServerSupport.TOPIC).shardCount(1));
        application = ServerSupport.start(Map.of("quarkus.http.cors", "true",
                "debezium.sink.type", "kinesis",
                "debezium.sink.kinesis.region", "us-east-1",
                "debezium.sink.kinesis.endpoint", ENDPOINT));
    }

    @AfterAll
    static void stop() {
        // When the fourth test has run, this is a second stop call on an application that is
        // already stopped.
        application.stop();
        kinesis.close();
    }

    @Test
    @Order(1)
    void linesArriveInTheStreamInOrder() throws Exception {
        String shard = kinesis.listShards(b -> b.streamName(ServerSupport.TOPIC)).shards().get(0).shardId();
        // TRIM_HORIZON starts at the oldest record of the single shard, so lines written before
        // this test began are still read.
        String iterator = kinesis.getShardIterator(b -> b.streamName(ServerSupport.TOPIC).shardId(shard)
                .shardIteratorType(ShardIteratorType.TRIM_HORIZON)).shardIterator();
        List<String> expected = ServerSupport.LINES_AS_JSON;
        // Every poll reuses the same iterator, so each attempt reads from the start of the shard
        // and compares the full list with the three expected values, in order.
        List<String> data = ServerSupport.await(() -> kinesis.getRecords(b -> b.shardIterator(iterator)).records().stream()
                .map(Record::data).map(bytes -> bytes.asUtf8String()).collect(Collectors.toList()), expected);
        assertEquals(expected, data);
    }

    @Test
    @Order(2)
    void healthPathsAnswerUp() throws Exception {
        for (String path : List.of("/health", "/health/live", "/health/ready", "/health/group")) {
            HttpResponse<String> response = ServerSupport.request("GET", path);
            assertEquals(200, response.statusCode(), path);
            // The empty-string default makes a missing header fail the assertion instead of
            // throwing.
            assertTrue(response.headers().firstValue("content-type").orElse("").startsWith("application/json"), path);
            assertTrue(response.body().contains("\"status\": \"UP\""), response.body());
        }
        assertTrue(ServerSupport.request("GET", "/health/live").body().contains("\"name\": \"connector\""));
    }

    @Test
    @Order(3)
    void corsPreflightGetsTheHeaders() throws Exception {
        // Headers go in as name, value pairs, which ServerSupport.request hands to
        // HttpRequest.Builder.headers.
        HttpResponse<String> response = ServerSupport.request("OPTIONS", "/health", "Origin", "http://example.org",
                "Access-Control-Request-Method", "GET");
        assertEquals("http://example.org", response.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
    }

    @Test
    @Order(4)
    void stopStopsTheEngineAndClosesThePort() throws Exception {
        // The bean is fetched before the stop, while the container can still provide it.
        DebeziumServer server = Arc.container().instance(DebeziumServer.class).get();
        application.stop();
        assertTrue(server.executor.isTerminated());
        // A refused connection shows that nothing listens on the HTTP port any more.
        assertThrows(ConnectException.class, () -> new Socket("127.0.0.1", ServerSupport.PORT).close());
    }
}
