/*
 * Starts the server with a kinesis sink, the banner off and the io.debezium.server log level at
 * WARN while System.out is captured, then stops it and checks the output: a warning that a
 * build-time value changed, a startup line, no banner text and no engine-started message.
 */
package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.runner.ApplicationImpl;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void startAppliesTheBannerAndLogSettingsAndWarnsOfABuildTimeChange() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        ApplicationImpl application;
        try {
            application = ServerSupport.start(Map.of("debezium.sink.type", "kinesis",
                    "debezium.sink.kinesis.region", "us-east-1",
                    "quarkus.banner.enabled", "false",
                    "quarkus.http.auth.basic", "true",
                    "quarkus.log.category.\"io.debezium.server\".level", "WARN"));
        } finally {
            // Restoring in finally keeps a failed start from leaving System.out redirected for
            // later tests.
            System.setOut(out);
        }
        application.stop();
        String log = captured.toString();
        assertTrue(log.contains("quarkus.http.auth.basic was false at build time and is now true"), log);
        assertTrue(log.contains("started in"), log);
        assertFalse(log.contains("/_/"), log);
        assertFalse(log.contains("Engine started"), log);
    }
}
