package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
   @Override
   public void deploy(StartupContext context) {
       context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
       deploy_0(context, new Object[3]);
   }

   public void deploy_0(StartupContext context, Object[] data) {
       // No synthetic bean is created at static init. The map set here is the one that
       // initRuntime adds the runtime suppliers to, so this task must run before that one.
       data[1] = new HashMap();
       data[2] = data[1];
       data[0] = new ArcRecorder();
       ((ArcRecorder) data[0]).initStaticSupplierBeans((Map) data[2]);
   }
}
