/*
 * Registers KinesisChangeConsumer as a class bean. The suppliers fill region and nullKey in that
 * order. Both are @ConfigProperty fields, so ClassBean resolves them as configuration injection
 * points.
 */
package io.debezium.server.kinesis;

import io.quarkus.arc.setup.ClassBean;

import java.util.List;
import java.util.function.Supplier;

public class KinesisChangeConsumer_Bean extends ClassBean<KinesisChangeConsumer> {

    public KinesisChangeConsumer_Bean(Supplier<?> region, Supplier<?> nullKey) {
        super("a14c13d2a6aab5d10b0a4c1c638909151a5c4bb9", KinesisChangeConsumer.class, List.of(region, nullKey), "region", "nullKey");
    }
}
