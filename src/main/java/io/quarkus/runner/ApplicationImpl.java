/*
 * Starts and stops the application around one shared StartupContext. doStart reads the
 * configuration into the static roots, stores the arguments in the context, then calls deploy on
 * each startup task in array order. Any failure is logged, closes the context and is rethrown
 * unchecked. doStop closes the same context. The array order is the run order, so a task must stay
 * after every task whose results it reads, as the static-init tasks stay before their runtime
 * counterparts.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$generateResources1649676420;
import io.quarkus.deployment.steps.ArcProcessor$setupExecutor_1831044820;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner_1279842229;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.deployment.steps.CommandLineArgumentsProcessor$commandLineArgs71756378;
import io.quarkus.deployment.steps.ConfigGenerationBuildStep$checkForBuildTimeConfigChange_1100481704;
import io.quarkus.deployment.steps.HttpSecurityProcessor$initBasicAuth583370107;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent_858218658;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit2028700189;
import io.quarkus.deployment.steps.ResteasyCommonProcessor$setupResteasyInjection_1799175235;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown24485890;
import io.quarkus.deployment.steps.StaticResourcesProcessor$runtimeInit1493424519;
import io.quarkus.deployment.steps.StaticResourcesProcessor$staticInit_1808520917;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime_975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor_168269452;
import io.quarkus.deployment.steps.VertxCoreProcessor$build_956362597;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector_1463825589;
import io.quarkus.deployment.steps.VertxHttpProcessor$bodyHandler1204734842;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors_1956812358;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter749274288;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter304369008;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket_2064782366;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

import org.jboss.logging.Logger;

/**
 * The application that Quarkus runs: it builds the configuration, then runs every startup step in
 * one StartupContext, in an order where each step finds the context keys it reads.
 */
public class ApplicationImpl extends Application {

    /**
     * One context per application object, used by every task in doStart and closed both when a
     * start fails and in doStop.
     */
    private final StartupContext startupContext = new StartupContext();

    @Override
    protected void doStart(String[] args) {
        // Marks the start of the timed phase that printStartupTime reports after the last task.
        Timing.staticInitStarted();
        try {
            // Runs before any task so the static config roots are filled when tasks deploy; its
            // checked ReflectiveOperationException is caught below and rethrown wrapped.
            Config.readConfig();
            // Stored before the loop so the arguments are already in the shared context when any
            // task runs.
            startupContext.setCommandLineArguments(args);
            // Tasks run one at a time on the calling thread; the first one that throws ends the
            // loop, and the tasks after it never run.
            for (StartupTask step : new StartupTask[] {
                    new SyntheticBeansProcessor$initStatic1190120725(),
                    new StaticResourcesProcessor$staticInit_1808520917(),
                    new BannerProcessor$recordBanner_1279842229(),
                    new LoggingResourceProcessor$setupLoggingRuntimeInit2028700189(),
                    new ConfigGenerationBuildStep$checkForBuildTimeConfigChange_1100481704(),
                    new ThreadPoolSetup$createExecutor_168269452(),
                    new CommandLineArgumentsProcessor$commandLineArgs71756378(),
                    new ArcProcessor$generateResources1649676420(),
                    new ArcProcessor$setupExecutor_1831044820(),
                    new VertxCoreProcessor$ioThreadDetector_1463825589(),
                    new BlockingOperationControlBuildStep$blockingOP558072755(),
                    new HttpSecurityProcessor$initBasicAuth583370107(),
                    new ResteasyCommonProcessor$setupResteasyInjection_1799175235(),
                    new VertxCoreProcessor$build_956362597(),
                    new VertxCoreProcessor$eventLoopCount1012482323(),
                    new SyntheticBeansProcessor$initRuntime_975230615(),
                    new StaticResourcesProcessor$runtimeInit1493424519(),
                    new VertxHttpProcessor$cors_1956812358(),
                    new VertxHttpProcessor$bodyHandler1204734842(),
                    new VertxHttpProcessor$initializeRouter304369008(),
                    new VertxHttpProcessor$finalizeRouter749274288(),
                    new ShutdownListenerBuildStep$setupShutdown24485890(),
                    new VertxHttpProcessor$openSocket_2064782366(),
                    new LifecycleEventsBuildStep$startupEvent_858218658() }) {
                step.deploy(startupContext);
            }
            // Reached only when every task has deployed without throwing.
            Timing.printStartupTime(getName(), null, "1.7.0.Final", "cdi, resteasy-common, smallrye-health, vertx, vertx-web",
                    ProfileManager.getActiveProfile(), false);
        } catch (Throwable t) {
            // The lifecycle manager does not log a failed start, so it is logged here.
            Logger.getLogger(ApplicationImpl.class).error("Failed to start application", t);
            // Closed before rethrowing, so a failed start leaves the context closed just as doStop
            // would.
            startupContext.close();
            // Unchecked exceptions pass through as they are; checked exceptions and errors are
            // wrapped. Example: an IllegalStateException from a task is rethrown itself, while a
            // ReflectiveOperationException from readConfig becomes the cause of a new
            // RuntimeException.
            throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
        }
    }

    @Override
    protected void doStop() {
        // Application.stop has already run ShutdownRecorder.runShutdown() before calling this.
        startupContext.close();
    }

    @Override
    public String getName() {
        // The name that doStart passes to printStartupTime.
        return "change-data-server";
    }
}
