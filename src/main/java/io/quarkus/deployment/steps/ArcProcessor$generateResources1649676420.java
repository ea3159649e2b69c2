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
 * Creates the bean container, then initializes it with the command-line parameter list and the set
 * of bean type names that must not be removed.
 */
public class ArcProcessor$generateResources1649676420 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        // The five slots are indices 0 to 4. Each value is stored here and later read back by
        // index with a cast, so the slot numbers and casts must stay in step.
        Object[] results = new Object[5];
        // The recorder calls throw checked exceptions, which deploy does not declare.
        try {
            deploy_0(startupContext, results);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext startupContext, Object[] results) throws Exception {
        ArcRecorder arcRecorder = new ArcRecorder();
        results[0] = arcRecorder;
        // The container is stored under "proxykey291" and read back below. The shutdown context
        // must already be present under its class-name key.
        startupContext.putValue("proxykey291", arcRecorder.getContainer((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
        Collection<Object> commandLineArgs = new ArrayList<>();
        results[1] = commandLineArgs;
        // This reads the value that the command-line-args task stores under "proxykey263", so that
        // task must run before this one.
        commandLineArgs.add(startupContext.getValue("proxykey263"));
        // Slots 1 and 2 hold the same list object, not copies.
        results[2] = commandLineArgs;
        // Because this is a HashSet, a type name added twice is kept once, and iteration order is
        // not the order of the add calls.
        Collection<String> unremovableBeans = new HashSet<>();
        results[3] = unremovableBeans;
        unremovableBeans.add("java.lang.Float");
        unremovableBeans.add("io.quarkus.runtime.shutdown.ShutdownConfig");
        unremovableBeans.add("java.lang.Double");
        unremovableBeans.add("java.util.OptionalDouble");
        unremovableBeans.add("io.quarkus.runtime.LaunchMode");
        unremovableBeans.add("java.util.function.Supplier");
        unremovableBeans.add("java.util.OptionalInt");
        unremovableBeans.add("java.lang.Iterable");
        unremovableBeans.add("io.quarkus.vertx.core.runtime.config.VertxConfiguration");
        unremovableBeans.add("io.quarkus.vertx.http.runtime.HttpConfiguration");
        unremovableBeans.add("java.util.OptionalLong");
        unremovableBeans.add("java.lang.Enum");
        unremovableBeans.add("java.lang.Character");
        unremovableBeans.add("java.lang.Long");
        unremovableBeans.add("io.quarkus.runtime.BannerRuntimeConfig");
        unremovableBeans.add("java.lang.Short");
        unremovableBeans.add("io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism");
        unremovableBeans.add("io.quarkus.arc.impl.InjectableRequestContextController");
        unremovableBeans.add("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig");
        unremovableBeans.add("java.lang.Number");
        unremovableBeans.add("java.lang.Byte");
        unremovableBeans.add("javax.enterprise.context.control.RequestContextController");
        unremovableBeans.add("io.quarkus.runtime.ThreadPoolConfig");
        unremovableBeans.add("io.quarkus.runtime.CommandLineRuntimeConfig");
        unremovableBeans.add("io.quarkus.runtime.ApplicationConfig");
        unremovableBeans.add("java.util.Collection");
        unremovableBeans.add("java.util.Set");
        unremovableBeans.add("org.eclipse.microprofile.config.Config");
        unremovableBeans.add("io.smallrye.config.ConfigValue");
        unremovableBeans.add("java.io.Serializable");
        unremovableBeans.add("java.util.List");
        unremovableBeans.add("io.quarkus.resteasy.runtime.JaxRsSecurityConfig");
        unremovableBeans.add("io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism");
        unremovableBeans.add("io.quarkus.runtime.logging.LogConfig");
        unremovableBeans.add("java.util.Optional");
        unremovableBeans.add("java.lang.Object");
        unremovableBeans.add("java.lang.Comparable");
        unremovableBeans.add("io.quarkus.runtime.LocalesBuildTimeConfig");
        unremovableBeans.add("io.quarkus.runtime.LiveReloadConfig");
        unremovableBeans.add("io.quarkus.runtime.TopLevelRootConfig");
        unremovableBeans.add("io.quarkus.arc.runtime.LaunchModeProducer");
        // Slots 3 and 4 hold the same set object.
        results[4] = unremovableBeans;
        ArcContainer arcContainer =(ArcContainer) startupContext.getValue("proxykey291");
        // The cast to List holds because slot 2 holds the ArrayList built above.
        List m_resourceAnnotationsParams =(List) results[2];
        Collection m_unremovableBeans =(Collection) results[4];
        // The initialized container result is stored under "proxykey293" for tasks that run later.
        startupContext.putValue("proxykey293", arcRecorder.initBeanContainer(arcContainer, m_resourceAnnotationsParams, m_unremovableBeans));
    }
}
