/*
 * Completes the HTTP router at startup. It creates a graceful-shutdown handler and wraps the CORS
 * handler from the context in a priority-300 filter. It then passes both to the recorder's
 * finalizeRouter, together with live-reload, HTTP and shutdown configuration and several objects
 * fetched from the context. Earlier steps must already have stored the keys it reads, such as
 * "proxykey276" from the CORS step and "proxykey303" from the router-initializing step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter749274288 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(startupContext, new Object[8]);
    }

    public void deploy_0(StartupContext context, Object[] results) {

        results[0] = new VertxHttpRecorder();

        // The handler is stored in the context and read back in the finalizeRouter call below, so
        // that exact object is the one passed on.
        context.putValue("proxykey305", ((VertxHttpRecorder) results[0]).createGracefulShutdownHandler());

        results[3] = new ArrayList<>();

        results[1] = new Filters.SimpleFilter();

        ((Filters.SimpleFilter) results[1]).setHandler((Handler) context.getValue("proxykey276"));
        ((Filters.SimpleFilter) results[1]).setPriority(300);

        // Slots 2 and 4 only repeat earlier slots, and the list in slot 3 ends up holding a single
        // filter, the CORS one.
        results[2] = results[1];

        ((Collection) results[3]).add(results[2]);

        results[4] = results[3];

        results[5] = Config.LiveReloadConfig;

        results[6] = Config.HttpConfiguration;

        // Besides the configuration objects, the call passes a root path of "/", NORMAL launch
        // mode, false and null as fixed arguments.
        results[7] = Config.ShutdownConfig;

        ((VertxHttpRecorder) results[0]).finalizeRouter((BeanContainer) context.getValue("proxykey293"),
                (Consumer) context.getValue("proxykey296"), (List) results[4],
                (Supplier) context.getValue("proxykey274"), (LiveReloadConfig) results[5],
                (RuntimeValue) context.getValue("proxykey303"), "/", LaunchMode.NORMAL, false,
                null, (HttpConfiguration) results[6], (GracefulShutdownFilter) context.getValue("proxykey305"),
                (ShutdownConfig) results[7], (Executor) context.getValue("proxykey280"));

    }
}
