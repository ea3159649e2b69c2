/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it in the startup context
 * under "proxykey276", where the router-finalizing step reads it back as a filter handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1956812358 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] results) {

        results[1] = Config.HttpConfiguration;

        results[0] = new CORSRecorder();

        // This step must run before finalizeRouter, which fetches this key by name.
        context.putValue("proxykey276", ((CORSRecorder) results[0]).corsHandler((HttpConfiguration) results[1]));

    }
}
