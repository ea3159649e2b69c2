/*
 * Passes the ShutdownContext and the BeanContainer stored under "proxykey293" to
 * ArcRecorder.handleLifecycleEvents at startup. Both come from the StartupContext, so the tasks
 * that store them must already have run, and nothing is stored back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent_858218658 implements StartupTask {
   @Override
   public void deploy(StartupContext context) {
       context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
       // A single slot, used only for the recorder.
       deploy_0(context, new Object[1]);
   }

   public void deploy_0(StartupContext context, Object[] data) {
       data[0] = new ArcRecorder();
       ((ArcRecorder) data[0]).handleLifecycleEvents((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (BeanContainer) context.getValue("proxykey293"));
   }
}
