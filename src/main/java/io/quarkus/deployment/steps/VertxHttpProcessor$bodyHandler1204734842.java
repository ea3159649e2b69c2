/*
 * Builds the HTTP request-body handler from the runtime HTTP configuration and stores it in the
 * startup context under the key "proxykey284", so later steps can fetch it by name.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1204734842 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        // The two-slot array holds the recorder in slot 0 and the configuration in slot 1.
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] results) {

        results[1] = Config.HttpConfiguration;

        results[0] = new VertxHttpRecorder();

        context.putValue("proxykey284", ((VertxHttpRecorder) results[0]).createBodyHandler((HttpConfiguration) results[1]));

    }
}
