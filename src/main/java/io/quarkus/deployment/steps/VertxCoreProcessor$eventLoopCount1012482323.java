/*
 * Computes the event-loop thread count from VertxConfiguration at startup and stores the result in
 * the StartupContext under "proxykey278", reading no other value from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
   @Override
   public void deploy(StartupContext context) {
       context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
       deploy_0(context, new Object[2]);
   }

   public void deploy_0(StartupContext context, Object[] data) {
       data[1] = Config.VertxConfiguration;
       data[0] = new VertxCoreRecorder();
       // A new recorder instance is used here, separate from the one in the Vert.x build step, so
       // no recorder state carries over between the two tasks.
       context.putValue("proxykey278", ((VertxCoreRecorder) data[0]).calculateEventLoopThreads((VertxConfiguration) data[1]));
   }
}
