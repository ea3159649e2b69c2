/*
 * Sets up RESTEasy injection at startup from the BeanContainer stored under "proxykey293" and a
 * one-element list holding a new ClientProxyUnwrapper, then stores the recorder's result under
 * "proxykey300". The lifecycle-events step reads the same BeanContainer key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.ClientProxyUnwrapper;
import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ResteasyCommonProcessor$setupResteasyInjection_1799175235 implements StartupTask {
   @Override
   public void deploy(StartupContext context) {
       context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
       deploy_0(context, new Object[5]);
   }

   public void deploy_0(StartupContext context, Object[] data) {
       // The list is built before the recorder exists: data[3] gets the unwrapper added and
       // data[4] aliases that same list, so setup receives a list of size one.
       data[3] = new ArrayList();
       data[1] = new ClientProxyUnwrapper();
       data[2] = data[1];
       ((Collection) data[3]).add(data[2]);
       data[4] = data[3];
       data[0] = new ResteasyInjectorFactoryRecorder();
       context.putValue("proxykey300", ((ResteasyInjectorFactoryRecorder) data[0]).setup((BeanContainer) context.getValue("proxykey293"), (List) data[4]));
   }
}
