/*
 * Registers PubSubChangeConsumer as a class bean. The suppliers fill projectId and orderingEnabled
 * in that order. Both are @ConfigProperty fields and are resolved as configuration injection
 * points.
 */
package io.debezium.server.pubsub;

import io.quarkus.arc.setup.ClassBean;

import java.util.List;
import java.util.function.Supplier;

public class PubSubChangeConsumer_Bean extends ClassBean<PubSubChangeConsumer> {

    public PubSubChangeConsumer_Bean(Supplier<?> projectId, Supplier<?> orderingEnabled) {
        super("ca3cfaf71540544984719b4ee0ad4a9c32304436", PubSubChangeConsumer.class, List.of(projectId, orderingEnabled), "projectId", "orderingEnabled");
    }
}
