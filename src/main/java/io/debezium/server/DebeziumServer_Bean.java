/*
 * Registers DebeziumServer as a class bean. The single supplier fills connectorLifecycle.
 * consumers is an Instance field, so it needs no supplier.
 */
package io.debezium.server;

import io.quarkus.arc.setup.ClassBean;

import java.util.List;
import java.util.function.Supplier;

public class DebeziumServer_Bean extends ClassBean<DebeziumServer> {

    public DebeziumServer_Bean(Supplier<?> connectorLifecycle) {
        super("ae5f57ec38f8c95d54ab94e252c8bb5b6f718be3", DebeziumServer.class, List.of(connectorLifecycle), "connectorLifecycle");
    }
}
