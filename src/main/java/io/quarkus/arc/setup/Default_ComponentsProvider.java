package io.quarkus.arc.setup;

import io.debezium.server.ConnectorLifecycle_Bean;
import io.debezium.server.DebeziumServer_Bean;
import io.debezium.server.DebeziumServer_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05;
import io.debezium.server.DebeziumServer_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6;
import io.debezium.server.Main_Bean;
import io.debezium.server.kinesis.KinesisChangeConsumer_Bean;
import io.debezium.server.pubsub.PubSubChangeConsumer_Bean;
import io.debezium.server.pulsar.PulsarChangeConsumer_Bean;
import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean;
import io.quarkus.arc.impl.LockInterceptor_Bean;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer_Bean;
import io.quarkus.arc.runtime.CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean;
import io.quarkus.arc.runtime.LifecycleEventRunner_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.health.AsyncHealthCheckFactory_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.registry.LivenessHealthRegistry_Bean;
import io.smallrye.health.registry.ReadinessHealthRegistry_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Provides the beans and observers registered for the Arc container.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Beans are registered first because the observer step looks up its declaring bean in the same
     * map. The interceptor list and deployment map are passed on empty. Beans go out as the map's
     * values() view, so their order follows HashMap iteration, not the order of the put calls.
     */
    public Components getComponents() {
        Map<String, Object> configurators_beans = new HashMap<>();
        addBeans1(configurators_beans);
        List<Object> configurators_observers = new ArrayList<>();
        addObservers1(configurators_beans, configurators_observers);
        List<Object> interceptors = new ArrayList<>();
        Map<Object, Object> deployment = new HashMap<>();
        return new Components((Collection) configurators_beans.values(), (Collection) configurators_observers, (Collection) interceptors, (Map) deployment);
    }

    /**
     * Each bean is stored under its own key string. A bean that depends on another fetches that
     * one by key from this map, so the dependency must be put first. A get on a key not yet
     * present returns null, and that null is cast to Supplier and passed on. A second put with an
     * existing key replaces the earlier bean, so keys must stay distinct.
     */
    private void addBeans1(Map<String, Object> configurators) {
        // Bean: CommandLineArgumentsProducer
        configurators.put("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe", new CommandLineArgumentsProducer_Bean());
        // Bean: RouterProducer
        configurators.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a", new RouterProducer_Bean());
        // Bean: CurrentVertxRequest
        configurators.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());
        // Bean: ConnectorLifecycle
        configurators.put("5c405a9d4809fef3bda50576fddb7abc41696672", new ConnectorLifecycle_Bean());
        // Bean: ConfigProducer
        configurators.put("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd", new ConfigProducer_Bean());
        // Bean: ConfigProducer#getIntegerValue
        Object bean_supplier7614d554465a42123af466f0ff9687b05f2d2ff7 = configurators.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        // Each producer-method bean takes the declaring ConfigProducer bean, looked up by the key
        // stored just above.
        configurators.put("7614d554465a42123af466f0ff9687b05f2d2ff7", new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean((Supplier) bean_supplier7614d554465a42123af466f0ff9687b05f2d2ff7));
        // Bean: ConfigProducer#produceBooleanConfigProperty
        Object bean_supplierfbe1e520aaf8b76bc731fd91d5a8ec1122f535f2 = configurators.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        configurators.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2", new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean((Supplier) bean_supplierfbe1e520aaf8b76bc731fd91d5a8ec1122f535f2));
        // Bean: ConfigProducer#produceStringConfigProperty
        Object bean_supplierc37eb7a7b68c5dfab58ffa0aa7615d7f61631d89 = configurators.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd");
        configurators.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean((Supplier) bean_supplierc37eb7a7b68c5dfab58ffa0aa7615d7f61631d89));
        // Bean: AsyncHealthCheckFactory
        Object bean_suppliera369207d86fcb9dd9049f7ac1b5b996bb7f9346c = configurators.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // AsyncHealthCheckFactory takes the string config property bean, so it must come after
        // that producer method.
        configurators.put("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c", new AsyncHealthCheckFactory_Bean((Supplier) bean_suppliera369207d86fcb9dd9049f7ac1b5b996bb7f9346c));
        // Bean: LivenessHealthRegistry
        Object bean_supplierfe001ea39522cf1b4389c03c7793eaddff41b8e3 = configurators.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        // The liveness and readiness registries both take the AsyncHealthCheckFactory bean, so
        // they must follow it.
        configurators.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3", new LivenessHealthRegistry_Bean((Supplier) bean_supplierfe001ea39522cf1b4389c03c7793eaddff41b8e3));
        // Bean: ReadinessHealthRegistry
        Object bean_supplier12876ccbd77bc29bbf0f232613c8bb8ed37da02e = configurators.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        configurators.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", new ReadinessHealthRegistry_Bean((Supplier) bean_supplier12876ccbd77bc29bbf0f232613c8bb8ed37da02e));
        // Bean: SmallRyeHealthReporter
        Object bean_supplier33f68fc5dcbad20b8b7391bf05d322785d0983fe = configurators.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        // SmallRyeHealthReporter takes five suppliers in constructor order: health check factory,
        // string property, liveness registry, readiness registry, then integer value. Swapping two
        // keys silently changes which bean fills which argument.
        Object bean_supplier33f68fc5dcbad20b8b7391bf05d322785d0983fe_1 = configurators.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Object bean_supplier33f68fc5dcbad20b8b7391bf05d322785d0983fe_2 = configurators.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3");
        Object bean_supplier33f68fc5dcbad20b8b7391bf05d322785d0983fe_3 = configurators.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e");
        Object bean_supplier33f68fc5dcbad20b8b7391bf05d322785d0983fe_4 = configurators.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        configurators.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe", new SmallRyeHealthReporter_Bean((Supplier) bean_supplier33f68fc5dcbad20b8b7391bf05d322785d0983fe, (Supplier) bean_supplier33f68fc5dcbad20b8b7391bf05d322785d0983fe_1, (Supplier) bean_supplier33f68fc5dcbad20b8b7391bf05d322785d0983fe_2, (Supplier) bean_supplier33f68fc5dcbad20b8b7391bf05d322785d0983fe_3, (Supplier) bean_supplier33f68fc5dcbad20b8b7391bf05d322785d0983fe_4));
        // Bean: KinesisChangeConsumer
        Object bean_suppliera14c13d2a6aab5d10b0a4c1c638909151a5c4bb9 = configurators.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // The same string-property bean is passed twice, once for each of the two constructor
        // arguments.
        Object bean_suppliera14c13d2a6aab5d10b0a4c1c638909151a5c4bb9_1 = configurators.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        configurators.put("a14c13d2a6aab5d10b0a4c1c638909151a5c4bb9", new KinesisChangeConsumer_Bean((Supplier) bean_suppliera14c13d2a6aab5d10b0a4c1c638909151a5c4bb9, (Supplier) bean_suppliera14c13d2a6aab5d10b0a4c1c638909151a5c4bb9_1));
        // Bean: Main
        configurators.put("331ace1650b05695447edf11067f07609e7fc7a0", new Main_Bean());
        // Bean: DebeziumServer
        Object bean_supplierae5f57ec38f8c95d54ab94e252c8bb5b6f718be3 = configurators.get("5c405a9d4809fef3bda50576fddb7abc41696672");
        // DebeziumServer takes the ConnectorLifecycle bean, so ConnectorLifecycle must be put
        // before this line.
        configurators.put("ae5f57ec38f8c95d54ab94e252c8bb5b6f718be3", new DebeziumServer_Bean((Supplier) bean_supplierae5f57ec38f8c95d54ab94e252c8bb5b6f718be3));
        // Bean: LifecycleEventRunner
        configurators.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", new LifecycleEventRunner_Bean());
        // Bean: PulsarChangeConsumer
        Object bean_supplier62d23d2c54b4c58c9ca06f2e411f60b944447eac = configurators.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        configurators.put("62d23d2c54b4c58c9ca06f2e411f60b944447eac", new PulsarChangeConsumer_Bean((Supplier) bean_supplier62d23d2c54b4c58c9ca06f2e411f60b944447eac));
        // Bean: PubSubChangeConsumer
        Object bean_supplierca3cfaf71540544984719b4ee0ad4a9c32304436 = configurators.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // PubSubChangeConsumer takes the string and boolean property beans, in that order.
        Object bean_supplierca3cfaf71540544984719b4ee0ad4a9c32304436_1 = configurators.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        configurators.put("ca3cfaf71540544984719b4ee0ad4a9c32304436", new PubSubChangeConsumer_Bean((Supplier) bean_supplierca3cfaf71540544984719b4ee0ad4a9c32304436, (Supplier) bean_supplierca3cfaf71540544984719b4ee0ad4a9c32304436_1));
        // Bean: CurrentVertxRequest#getCurrent
        Object bean_supplier829d4c411ba464dc4404d780931853771c3a2740 = configurators.get("9260aa608251c44230eeb9b234f605844a7622bf");
        // The getCurrent producer bean takes its declaring CurrentVertxRequest bean.
        configurators.put("829d4c411ba464dc4404d780931853771c3a2740", new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean((Supplier) bean_supplier829d4c411ba464dc4404d780931853771c3a2740));
        // Bean: RouterProducer#produceRouter
        Object bean_supplier2f4cbcc73234827699a8552d22b09a89e86fc75b = configurators.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a");
        // The produceRouter producer bean takes its declaring RouterProducer bean.
        configurators.put("2f4cbcc73234827699a8552d22b09a89e86fc75b", new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean((Supplier) bean_supplier2f4cbcc73234827699a8552d22b09a89e86fc75b));
        // Bean: CommandLineArgumentsProducer#getCommandLineArgs
        Object bean_supplierf447fdf257d3038385b5feaae4eab95076bb7b59 = configurators.get("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe");
        // The getCommandLineArgs producer bean takes its declaring CommandLineArgumentsProducer
        // bean.
        configurators.put("f447fdf257d3038385b5feaae4eab95076bb7b59", new CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean((Supplier) bean_supplierf447fdf257d3038385b5feaae4eab95076bb7b59));
        // Bean: Synthetic bean for io.vertx.core.Vertx
        configurators.put("7c31d5064e6d5db248fafa10f188ca6323f3f983", new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        // Bean: Synthetic bean for io.netty.channel.EventLoopGroup
        configurators.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4", new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        // Bean: Synthetic bean for io.netty.channel.EventLoopGroup
        configurators.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        // Bean: LockInterceptor
        configurators.put("265f70500b5c319107189b4d187fe5f30f2cb0f4", new LockInterceptor_Bean());
        // Bean: ActivateRequestContextInterceptor
        configurators.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", new ActivateRequestContextInterceptor_Bean());
    }

    /**
     * This must run after addBeans1. The stop observer resolves the DebeziumServer bean by key and
     * gets null if that bean was never put. The synthetic observer takes no supplier.
     */
    private void addObservers1(Map<String, Object> beans, List<Object> observers) {
    
        // Observer: DebeziumServer#stop
        Object observer_supplier70c3cac317e3775f3bcc143271f097214fd621b6 = beans.get("ae5f57ec38f8c95d54ab94e252c8bb5b6f718be3");
        // The observer receives the DebeziumServer bean itself, not a fresh instance.
        observers.add(new DebeziumServer_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6((Supplier) observer_supplier70c3cac317e3775f3bcc143271f097214fd621b6));
    
        // Observer: synthetic DebeziumServer observer
        observers.add(new DebeziumServer_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05());
    
    }

}
