/*
 * Registers shutdown listeners at startup. A list holding a new ShutdownReadinessListener,
 * followed by the object stored under "proxykey305", is passed together with ShutdownConfig to
 * ShutdownRecorder.setListeners.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown24485890 implements StartupTask {
   @Override
   public void deploy(StartupContext context) {
       context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
       deploy_0(context, new Object[6]);
   }

   public void deploy_0(StartupContext context, Object[] data) {
       // The order of the adds fixes the list order: the readiness listener sits at index 0 and
       // the context value at index 1. The list is untyped, so the context value is added without
       // any cast or check.
       data[3] = new ArrayList();
       data[1] = new ShutdownReadinessListener();
       data[2] = data[1];
       ((Collection) data[3]).add(data[2]);
       ((Collection) data[3]).add(context.getValue("proxykey305"));
       data[4] = data[3];
       // The config is read only after the list is complete, and data[4] passes that same list
       // object to the recorder.
       data[5] = Config.ShutdownConfig;
       data[0] = new ShutdownRecorder();
       ((ShutdownRecorder) data[0]).setListeners((List) data[4], (ShutdownConfig) data[5]);
   }
}
