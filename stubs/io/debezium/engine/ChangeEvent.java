/*
 * Stand-in for a part of the outside source engine, which cannot be had here; see README.md.
 */
package io.debezium.engine;

import org.apache.kafka.connect.source.SourceRecord;

/**
 * One change event: its key and value as JSON text, and the destination it is meant for.
 */
public final class ChangeEvent {

    private final String key;
    private final String value;
    private final String destination;
    final SourceRecord record;

    ChangeEvent(String key, String value, String destination, SourceRecord record) {
        this.key = key;
        this.value = value;
        this.destination = destination;
        this.record = record;
    }

    public String key() {
        return key;
    }

    public String value() {
        return value;
    }

    public String destination() {
        return destination;
    }
}
