package io.debezium.server;

import io.quarkus.runner.ApplicationImpl;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Starts the program as it runs, through ApplicationImpl, with its settings given as system
 * properties and a file source of three lines.
 */
class ServerSupport {

    static final int PORT = Integer.getInteger("test.http.port", 18080);
    static final String TOPIC = "lines" + System.nanoTime();
    /** The source file's three lines as the change events' values carry them, JSON strings. */
    static final List<String> LINES_AS_JSON = List.of("\"line1\"", "\"line2\"", "\"line3\"");

    private static final HttpClient HTTP = HttpClient.newHttpClient();

    static ApplicationImpl start(Map<String, String> settings) throws IOException {
        Path file = Files.createTempFile("source", ".txt");
        Files.writeString(file, "line1\nline2\nline3\n");
        System.setProperty("quarkus.http.port", String.valueOf(PORT));
        System.setProperty("debezium.source.connector.class", "org.apache.kafka.connect.file.FileStreamSourceConnector");
        System.setProperty("debezium.source.file", file.toString());
        System.setProperty("debezium.source.topic", TOPIC);
        System.setProperty("debezium.source.schemas.enable", "false");
        settings.forEach(System::setProperty);
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[0]);
        return application;
    }

    static HttpResponse<String> request(String method, String path, String... headers) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + PORT + path))
                .method(method, HttpRequest.BodyPublishers.noBody());
        if (headers.length > 0) {
            request.headers(headers);
        }
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    /**
     * Waits up to 30 seconds for the supplier to give the expected value, and returns its last.
     */
    static <T> T await(Supplier<T> supplier, T expected) throws InterruptedException {
        long end = System.nanoTime() + Duration.ofSeconds(30).toNanos();
        T value = supplier.get();
        while (!expected.equals(value) && System.nanoTime() < end) {
            Thread.sleep(200);
            value = supplier.get();
        }
        return value;
    }
}
