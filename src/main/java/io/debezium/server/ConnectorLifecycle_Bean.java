/*
 * Registers ConnectorLifecycle as a class bean. The class has no @Inject fields, so no suppliers
 * or field names are passed.
 */
package io.debezium.server;

import io.quarkus.arc.setup.ClassBean;

import java.util.List;

public class ConnectorLifecycle_Bean extends ClassBean<ConnectorLifecycle> {

    public ConnectorLifecycle_Bean() {
        super("5c405a9d4809fef3bda50576fddb7abc41696672", ConnectorLifecycle.class, List.of());
    }
}
