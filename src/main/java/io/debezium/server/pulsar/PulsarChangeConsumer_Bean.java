/*
 * Registers PulsarChangeConsumer as a class bean. The single supplier fills serviceUrl, which is a
 * @ConfigProperty field resolved as a configuration injection point.
 */
package io.debezium.server.pulsar;

import io.quarkus.arc.setup.ClassBean;

import java.util.List;
import java.util.function.Supplier;

public class PulsarChangeConsumer_Bean extends ClassBean<PulsarChangeConsumer> {

    public PulsarChangeConsumer_Bean(Supplier<?> serviceUrl) {
        super("62d23d2c54b4c58c9ca06f2e411f60b944447eac", PulsarChangeConsumer.class, List.of(serviceUrl), "serviceUrl");
    }
}
