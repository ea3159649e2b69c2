package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

public class StaticResourcesProcessor$staticInit_1808520917 implements StartupTask {
   @Override
   public void deploy(StartupContext context) {
       context.setCurrentBuildStepName("StaticResourcesProcessor.staticInit");
       deploy_0(context, new Object[3]);
   }

   public void deploy_0(StartupContext context, Object[] data) {
       // The program has no static resources, so the set of known paths stays empty. start()
       // reads it, so this task must run before runtimeInit.
       data[1] = new HashSet();
       data[2] = data[1];
       data[0] = new StaticResourcesRecorder();
       ((StaticResourcesRecorder) data[0]).staticInit((Set) data[2]);
   }
}
