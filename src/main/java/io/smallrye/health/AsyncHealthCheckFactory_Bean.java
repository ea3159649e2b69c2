/*
 * Bean for AsyncHealthCheckFactory with one dependency, the uncheckedExceptionDataStyle supplier,
 * passed to ClassBean along with that name.
 */
package io.smallrye.health;

import io.quarkus.arc.setup.ClassBean;

import java.util.List;
import java.util.function.Supplier;

public class AsyncHealthCheckFactory_Bean extends ClassBean<AsyncHealthCheckFactory> {

    public AsyncHealthCheckFactory_Bean(Supplier<?> uncheckedExceptionDataStyle) {
        super("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c", AsyncHealthCheckFactory.class, List.of(uncheckedExceptionDataStyle), "uncheckedExceptionDataStyle");
    }
}
