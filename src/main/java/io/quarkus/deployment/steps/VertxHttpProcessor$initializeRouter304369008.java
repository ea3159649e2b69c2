/*
 * Creates the HTTP router through the recorder and stores its RuntimeValue under "proxykey303". It
 * then registers four health endpoints on it: /health, /health/live, /health/ready and
 * /health/group. Each endpoint pairs a BasicRoute that holds only a path with a new SmallRye
 * handler and is added as a BLOCKING handler. The router must be stored first, because every
 * addRoute call reads it back from the context by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter304369008 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(startupContext, new Object[17]);
    }

    public void deploy_0(StartupContext context, Object[] results) {

        results[0] = new VertxHttpRecorder();

        // This uses the supplier under "proxykey274", the same one the finalize and open-socket
        // steps read.
        context.putValue("proxykey303", ((VertxHttpRecorder) results[0]).initializeRouter((Supplier) context.getValue("proxykey274")));

        results[1] = new BasicRoute();

        ((BasicRoute) results[1]).setPath("/health");
        // The BasicRoute is passed as the Function argument of addRoute. Each slot here merely
        // repeats the object in the slot before it and creates nothing new.
        results[2] = results[1];

        results[3] = new SmallRyeHealthHandler();

        results[4] = results[3];

        ((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey303"), (Function) results[2], (Handler) results[4], HandlerType.BLOCKING);

        // The same pattern repeats for each remaining path, with the slots advancing by four per
        // route: 5–8, 9–12 and 13–16.
        results[5] = new BasicRoute();

        ((BasicRoute) results[5]).setPath("/health/live");
        results[6] = results[5];

        results[7] = new SmallRyeLivenessHandler();

        results[8] = results[7];

        ((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey303"), (Function) results[6], (Handler) results[8], HandlerType.BLOCKING);

        results[9] = new BasicRoute();

        ((BasicRoute) results[9]).setPath("/health/ready");
        results[10] = results[9];

        results[11] = new SmallRyeReadinessHandler();

        results[12] = results[11];

        ((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey303"), (Function) results[10], (Handler) results[12], HandlerType.BLOCKING);

        results[13] = new BasicRoute();

        ((BasicRoute) results[13]).setPath("/health/group");
        results[14] = results[13];

        results[15] = new SmallRyeHealthGroupHandler();

        results[16] = results[15];

        ((VertxHttpRecorder) results[0]).addRoute((RuntimeValue) context.getValue("proxykey303"), (Function) results[14], (Handler) results[16], HandlerType.BLOCKING);

    }
}
