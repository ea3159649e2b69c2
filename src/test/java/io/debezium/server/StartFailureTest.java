/*
 * Checks that starting the server fails with a RuntimeException whose message points at
 * debezium.sink.type, first when the type names no known sink and then when no type is given.
 */
package io.debezium.server;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import org.junit.jupiter.api.Test;

class StartFailureTest {

    @Test
    void startFailsOnAnUnknownOrMissingSinkType() {
        RuntimeException unknown = assertThrows(RuntimeException.class,
                () -> ServerSupport.start(Map.of("debezium.sink.type", "nope")));
        assertTrue(unknown.getMessage().contains("'nope', set by debezium.sink.type"), unknown.getMessage());
        // Clears the property before the second start so that it sees no sink type.
        System.clearProperty("debezium.sink.type");
        RuntimeException missing = assertThrows(RuntimeException.class, () -> ServerSupport.start(Map.of()));
        assertTrue(missing.getMessage().contains("set debezium.sink.type"), missing.getMessage());
    }
}
