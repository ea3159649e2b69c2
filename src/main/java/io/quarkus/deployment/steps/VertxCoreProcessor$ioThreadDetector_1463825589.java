/*
 * Stores the VertxCoreRecorder's I/O thread detector in the StartupContext under "proxykey282" at
 * startup, using a new recorder and no input from the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {
   @Override
   public void deploy(StartupContext context) {
       context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
       deploy_0(context, new Object[1]);
   }

   public void deploy_0(StartupContext context, Object[] data) {
       data[0] = new VertxCoreRecorder();
       context.putValue("proxykey282", ((VertxCoreRecorder) data[0]).detector());
   }
}
