/*
 * Connects ShutdownEvent to DebeziumServer.stop. The declaring bean is held as a supplier and
 * resolved each time notify or getDeclaringBeanIdentifier runs.
 */
package io.debezium.server;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.runtime.ShutdownEvent;

import java.lang.reflect.Type;
import java.util.function.Supplier;

import javax.enterprise.inject.spi.EventContext;

/**
 * Calls DebeziumServer's stop method on the DebeziumServer bean when ShutdownEvent is fired.
 */
public class DebeziumServer_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6 implements InjectableObserverMethod<ShutdownEvent> {

    /**
     * Supplies the DebeziumServer bean definition, not an instance. The instance is fetched
     * through it at notify time.
     */
    private final Supplier<InjectableBean<DebeziumServer>> declaringBean;

    public DebeziumServer_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6(Supplier<InjectableBean<DebeziumServer>> declaringBean) {
        this.declaringBean = declaringBean;
    }

    @Override
    public void notify(EventContext<ShutdownEvent> eventContext) {
        InjectableBean<DebeziumServer> bean = declaringBean.get();
        // DebeziumServer is @ApplicationScoped, so AbstractBean.get goes through the application
        // context rather than calling create. The instance that started the engine is therefore
        // the one whose stop runs.
        bean.get(new CreationalContextImpl<>(bean)).stop(eventContext.getEvent());
    }

    @Override
    public Class<?> getBeanClass() {
        return DebeziumServer.class;
    }

    @Override
    public Type getObservedType() {
        return ShutdownEvent.class;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // Resolves the supplier again and returns the bean's own identifier.
        return declaringBean.get().getIdentifier();
    }
}
