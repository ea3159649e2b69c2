/*
 * Bean for LivenessHealthRegistry with one dependency, the asyncHealthCheckFactory supplier,
 * passed to ClassBean along with that name.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.ClassBean;

import java.util.List;
import java.util.function.Supplier;

public class LivenessHealthRegistry_Bean extends ClassBean<LivenessHealthRegistry> {

    public LivenessHealthRegistry_Bean(Supplier<?> asyncHealthCheckFactory) {
        super("fe001ea39522cf1b4389c03c7793eaddff41b8e3", LivenessHealthRegistry.class, List.of(asyncHealthCheckFactory), "asyncHealthCheckFactory");
    }
}
