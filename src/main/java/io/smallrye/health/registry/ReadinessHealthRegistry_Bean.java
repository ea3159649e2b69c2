/*
 * Bean for ReadinessHealthRegistry with one dependency, the asyncHealthCheckFactory supplier,
 * passed to ClassBean along with that name.
 */
package io.smallrye.health.registry;

import io.quarkus.arc.setup.ClassBean;

import java.util.List;
import java.util.function.Supplier;

public class ReadinessHealthRegistry_Bean extends ClassBean<ReadinessHealthRegistry> {

    public ReadinessHealthRegistry_Bean(Supplier<?> asyncHealthCheckFactory) {
        super("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", ReadinessHealthRegistry.class, List.of(asyncHealthCheckFactory), "asyncHealthCheckFactory");
    }
}
