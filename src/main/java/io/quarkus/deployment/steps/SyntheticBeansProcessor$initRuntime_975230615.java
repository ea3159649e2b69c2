/*
 * Collects four runtime values from the StartupContext into a map keyed by bean identifier strings
 * and passes it to ArcRecorder.initRuntimeSupplierBeans. The Vert.x build step stores proxykey274,
 * proxykey285 and proxykey286, and the basic-auth step stores proxykey288. Those steps must run
 * first for their results to be in the map.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
   @Override
   public void deploy(StartupContext context) {
       context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
       deploy_0(context, new Object[3]);
   }

   public void deploy_0(StartupContext context, Object[] data) {
       // data[1] and data[2] are one HashMap. The key strings are used exactly as written, and two
       // of them end in the same suffix but differ in their type prefix, so they remain separate
       // entries.
       data[1] = new HashMap();
       data[2] = data[1];
       ((Map) data[2]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey286"));
       ((Map) data[2]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey274"));
       ((Map) data[2]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey288"));
       ((Map) data[2]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey285"));
       // The recorder is created only after all four entries are in place.
       data[0] = new ArcRecorder();
       ((ArcRecorder) data[0]).initRuntimeSupplierBeans((Map) data[2]);
   }
}
