/*
 * Bean for SmallRyeHealthReporter with five dependencies; the code lists the suppliers in the same
 * order as the names after them, so a change to either order must be matched in the other.
 */
package io.smallrye.health;

import io.quarkus.arc.setup.ClassBean;

import java.util.List;
import java.util.function.Supplier;

public class SmallRyeHealthReporter_Bean extends ClassBean<SmallRyeHealthReporter> {

    public SmallRyeHealthReporter_Bean(Supplier<?> asyncHealthCheckFactory, Supplier<?> emptyChecksOutcome, Supplier<?> livenessHealthRegistry, Supplier<?> readinessHealthRegistry, Supplier<?> timeoutSeconds) {
        super("33f68fc5dcbad20b8b7391bf05d322785d0983fe", SmallRyeHealthReporter.class, List.of(asyncHealthCheckFactory, emptyChecksOutcome, livenessHealthRegistry, readinessHealthRegistry, timeoutSeconds), "asyncHealthCheckFactory", "emptyChecksOutcome", "livenessHealthRegistry", "readinessHealthRegistry", "timeoutSeconds");
    }
}
