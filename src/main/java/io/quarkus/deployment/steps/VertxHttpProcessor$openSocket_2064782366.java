/*
 * Starts the HTTP server by passing build-time and runtime HTTP configuration, the shutdown
 * context and two suppliers from the startup context to the recorder's startServer. It runs in
 * NORMAL launch mode and passes an empty string as the final argument.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        // The recorder calls throw checked exceptions, which deploy does not declare.
        try {
            deploy_0(startupContext, new Object[3]);
        } catch (Exception e) {
            // The RuntimeException keeps the exception as its cause, so the exception thrown by
            // the recorder still shows in the stack trace.
            throw new RuntimeException(e);
        }
    }

    public void deploy_0(StartupContext context, Object[] results) throws Exception {

        results[1] = Config.HttpBuildTimeConfig;

        results[2] = Config.HttpConfiguration;

        // Slot 0 holds the recorder and slots 1 and 2 hold the two configuration objects, which
        // matches the array size of three.
        results[0] = new VertxHttpRecorder();

        ((VertxHttpRecorder) results[0]).startServer((Supplier) context.getValue("proxykey274"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (HttpBuildTimeConfig) results[1],
                (HttpConfiguration) results[2], LaunchMode.NORMAL, false, true,
                (Supplier) context.getValue("proxykey278"), "");

    }
}
