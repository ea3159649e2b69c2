/*
 * Runs as a startup task in two phases on one shared StartupContext. First a fresh ArcRecorder
 * builds the container, which is stored under "proxykey291". That key is then read back at the end
 * of deploy_0 and the container is initialized. The one listener is read from "proxykey263", which
 * the command-line arguments task writes, so that task must run first. The results array records
 * each intermediate value, but only slots 2 and 4 are read back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * Creates the bean container, then initializes it with the listener list, which holds the
 * command-line arguments listener, and the set of bean type names that the build removed as unused.
 */
public class ArcProcessor$generateResources1649676420 implements StartupTask {

    /**
     * Records the step name on the context, then sizes the results array for the five slots (0 to
     * 4) that deploy_0 fills.
     */
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        Object[] results = new Object[5];
        // The recorder calls throw checked exceptions, which deploy does not declare.
        try {
            deploy_0(startupContext, results);
        } catch (Exception e) {
            // Any failure is wrapped in a RuntimeException with the original exception as its
            // cause, so the startup sequence only sees an unchecked failure.
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills results in order: slot 0 holds the recorder, slots 1 and 2 both point at the same
     * listener list, and slots 3 and 4 both point at the same removed-type set.
     */
    public void deploy_0(StartupContext startupContext, Object[] results) throws Exception {
        ArcRecorder arcRecorder = new ArcRecorder();
        results[0] = arcRecorder;
        // The container is built from the ShutdownContext stored under its class name. It is
        // parked under "proxykey291" and read back near the end rather than kept in a local.
        startupContext.putValue("proxykey291", arcRecorder.getContainer((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
        Collection<Object> listeners = new ArrayList<>();
        results[1] = listeners;
        // Adds exactly one listener, the value the command-line arguments task stored under
        // "proxykey263".
        listeners.add(startupContext.getValue("proxykey263"));
        results[2] = listeners;
        // A HashSet, so a repeated name is kept only once and the order of the adds below does not
        // matter.
        Collection<String> removedBeanTypes = new HashSet<>();
        results[3] = removedBeanTypes;
        removedBeanTypes.add("java.lang.Float");
        removedBeanTypes.add("io.quarkus.runtime.shutdown.ShutdownConfig");
        removedBeanTypes.add("java.lang.Double");
        removedBeanTypes.add("java.util.OptionalDouble");
        removedBeanTypes.add("io.quarkus.runtime.LaunchMode");
        removedBeanTypes.add("java.util.function.Supplier");
        removedBeanTypes.add("java.util.OptionalInt");
        removedBeanTypes.add("java.lang.Iterable");
        removedBeanTypes.add("io.quarkus.vertx.core.runtime.config.VertxConfiguration");
        removedBeanTypes.add("io.quarkus.vertx.http.runtime.HttpConfiguration");
        removedBeanTypes.add("java.util.OptionalLong");
        removedBeanTypes.add("java.lang.Enum");
        removedBeanTypes.add("java.lang.Character");
        removedBeanTypes.add("java.lang.Long");
        removedBeanTypes.add("io.quarkus.runtime.BannerRuntimeConfig");
        removedBeanTypes.add("java.lang.Short");
        removedBeanTypes.add("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism");
        removedBeanTypes.add("io.quarkus.arc.impl.InjectableRequestContextController");
        removedBeanTypes.add("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig");
        removedBeanTypes.add("java.lang.Number");
        removedBeanTypes.add("java.lang.Byte");
        removedBeanTypes.add("javax.enterprise.context.control.RequestContextController");
        removedBeanTypes.add("io.quarkus.runtime.ThreadPoolConfig");
        removedBeanTypes.add("io.quarkus.runtime.CommandLineRuntimeConfig");
        removedBeanTypes.add("io.quarkus.runtime.ApplicationConfig");
        removedBeanTypes.add("java.util.Collection");
        removedBeanTypes.add("java.util.Set");
        removedBeanTypes.add("org.eclipse.microprofile.config.Config");
        removedBeanTypes.add("io.smallrye.config.ConfigValue");
        removedBeanTypes.add("java.io.Serializable");
        removedBeanTypes.add("java.util.List");
        removedBeanTypes.add("io.quarkus.resteasy.runtime.JaxRsSecurityConfig");
        removedBeanTypes.add("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism");
        removedBeanTypes.add("io.quarkus.runtime.logging.LogConfig");
        removedBeanTypes.add("java.util.Optional");
        removedBeanTypes.add("java.lang.Object");
        removedBeanTypes.add("java.lang.Comparable");
        removedBeanTypes.add("io.quarkus.runtime.LocalesBuildTimeConfig");
        removedBeanTypes.add("io.quarkus.runtime.LiveReloadConfig");
        removedBeanTypes.add("io.quarkus.runtime.TopLevelRootConfig");
        removedBeanTypes.add("io.quarkus.arc.runtime.LaunchModeProducer");
        results[4] = removedBeanTypes;
        // The cast is not checked at compile time and throws ClassCastException if the value under
        // "proxykey291" is not an ArcContainer.
        ArcContainer arcContainer =(ArcContainer) startupContext.getValue("proxykey291");
        // The cast to List holds because slot 2 holds the ArrayList built above.
        // The initialized container result is stored under "proxykey293" for tasks that run later.
        startupContext.putValue("proxykey293", arcRecorder.initBeanContainer(arcContainer, (List) results[2], (Collection) results[4]));
    }
}
