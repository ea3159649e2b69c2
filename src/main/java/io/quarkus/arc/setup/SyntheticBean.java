package io.quarkus.arc.setup;

import io.quarkus.arc.runtime.ArcRecorder;

import java.lang.annotation.Annotation;

import javax.enterprise.context.spi.CreationalContext;

/**
 * A synthetic bean: its instance is the one that ArcRecorder.supplierMap holds under its key. Its
 * scope and qualifiers are the annotations of the bean class that extends this one.
 */
public class SyntheticBean<T> extends AbstractBean<T> {

    private final String supplierKey;

    public SyntheticBean(String identifier, Class<T> type, String supplierKey, Annotation[] annotations) {
        super(identifier, type, type, annotations);
        this.supplierKey = supplierKey;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T create(CreationalContext<T> creationalContext) {
        return (T) ArcRecorder.supplierMap.get(supplierKey).get();
    }

    @Override
    public Kind getKind() {
        return Kind.SYNTHETIC;
    }
}
