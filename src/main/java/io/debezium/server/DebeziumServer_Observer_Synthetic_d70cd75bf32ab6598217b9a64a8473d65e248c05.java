/*
 * Observer of StartupEvent that looks DebeziumServer up by class in the ArC container and discards
 * the result. This ties the server's start to application startup without DebeziumServer declaring
 * a startup observer itself.
 */
package io.debezium.server;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.runtime.StartupEvent;

import java.lang.reflect.Type;

import javax.enterprise.inject.spi.EventContext;

/**
 * Creates the DebeziumServer bean, which starts the server, when StartupEvent is fired.
 */
public class DebeziumServer_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05 implements InjectableObserverMethod<StartupEvent> {

    @Override
    public void notify(EventContext<StartupEvent> eventContext) {
        Arc.container().instance(DebeziumServer.class).get();
    }

    @Override
    public Class<?> getBeanClass() {
        return DebeziumServer.class;
    }

    @Override
    public Type getObservedType() {
        return StartupEvent.class;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // No declaring bean identifier is given, unlike the stop observer, which names the bean
        // that declares stop.
        return null;
    }
}
