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
     * map. The context list and the transitive interceptor binding map are passed on empty. Beans go
     * out as the map's values() view, so their order follows HashMap iteration, not the order of the
     * put calls.
     */
    public Components getComponents() {
        Map<String, Object> beans = new HashMap<>();
        addBeans(beans);
        List<Object> observers = new ArrayList<>();
        addObservers(beans, observers);
        List<Object> contexts = new ArrayList<>();
        Map<Object, Object> transitiveInterceptorBindings = new HashMap<>();
        return new Components((Collection) beans.values(), (Collection) observers, (Collection) contexts, (Map) transitiveInterceptorBindings);
    }

    /**
     * Each bean is stored under its own key string. A bean that depends on another fetches that
     * one by key from this map, so the dependency must be put first. A get on a key not yet
     * present returns null, and that null is cast to Supplier and passed on. A second put with an
     * existing key replaces the earlier bean, so keys must stay distinct.
     */
    private void addBeans(Map<String, Object> beans) {
        // Bean: CommandLineArgumentsProducer
        beans.put("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe", new CommandLineArgumentsProducer_Bean());
        // Bean: RouterProducer
        beans.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a", new RouterProducer_Bean());
        // Bean: CurrentVertxRequest
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());
        // Bean: ConnectorLifecycle
        beans.put("5c405a9d4809fef3bda50576fddb7abc41696672", new ConnectorLifecycle_Bean());
        // Bean: ConfigProducer
        beans.put("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd", new ConfigProducer_Bean());
        // Bean: ConfigProducer#getIntegerValue
        // Each producer-method bean takes the declaring ConfigProducer bean, looked up by the key
        // stored just above.
        beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7", new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
        // Bean: ConfigProducer#produceBooleanConfigProperty
        beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2", new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
        // Bean: ConfigProducer#produceStringConfigProperty
        beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean((Supplier) beans.get("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd")));
        // Bean: AsyncHealthCheckFactory
        // AsyncHealthCheckFactory takes the string config property bean, so it must come after
        // that producer method.
        beans.put("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c", new AsyncHealthCheckFactory_Bean((Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        // Bean: LivenessHealthRegistry
        // The liveness and readiness registries both take the AsyncHealthCheckFactory bean, so
        // they must follow it.
        beans.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3", new LivenessHealthRegistry_Bean((Supplier) beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c")));
        // Bean: ReadinessHealthRegistry
        beans.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", new ReadinessHealthRegistry_Bean((Supplier) beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c")));
        // Bean: SmallRyeHealthReporter
        // SmallRyeHealthReporter takes five suppliers in constructor order: health check factory,
        // string property, liveness registry, readiness registry, then integer value. Swapping two
        // keys silently changes which bean fills which argument.
        beans.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe", new SmallRyeHealthReporter_Bean((Supplier) beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c"), (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier) beans.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3"), (Supplier) beans.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e"), (Supplier) beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7")));
        // Bean: KinesisChangeConsumer
        // The same string-property bean is passed twice, once for each of the two constructor
        // arguments.
        beans.put("a14c13d2a6aab5d10b0a4c1c638909151a5c4bb9", new KinesisChangeConsumer_Bean((Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        // Bean: Main
        beans.put("331ace1650b05695447edf11067f07609e7fc7a0", new Main_Bean());
        // Bean: DebeziumServer
        // DebeziumServer takes the ConnectorLifecycle bean, so ConnectorLifecycle must be put
        // before this line.
        beans.put("ae5f57ec38f8c95d54ab94e252c8bb5b6f718be3", new DebeziumServer_Bean((Supplier) beans.get("5c405a9d4809fef3bda50576fddb7abc41696672")));
        // Bean: LifecycleEventRunner
        beans.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", new LifecycleEventRunner_Bean());
        // Bean: PulsarChangeConsumer
        beans.put("62d23d2c54b4c58c9ca06f2e411f60b944447eac", new PulsarChangeConsumer_Bean((Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89")));
        // Bean: PubSubChangeConsumer
        // PubSubChangeConsumer takes the string and boolean property beans, in that order.
        beans.put("ca3cfaf71540544984719b4ee0ad4a9c32304436", new PubSubChangeConsumer_Bean((Supplier) beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89"), (Supplier) beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2")));
        // Bean: CurrentVertxRequest#getCurrent
        // The getCurrent producer bean takes its declaring CurrentVertxRequest bean.
        beans.put("829d4c411ba464dc4404d780931853771c3a2740", new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean((Supplier) beans.get("9260aa608251c44230eeb9b234f605844a7622bf")));
        // Bean: RouterProducer#produceRouter
        // The produceRouter producer bean takes its declaring RouterProducer bean.
        beans.put("2f4cbcc73234827699a8552d22b09a89e86fc75b", new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean((Supplier) beans.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a")));
        // Bean: CommandLineArgumentsProducer#getCommandLineArgs
        // The getCommandLineArgs producer bean takes its declaring CommandLineArgumentsProducer
        // bean.
        beans.put("f447fdf257d3038385b5feaae4eab95076bb7b59", new CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean((Supplier) beans.get("64cd4dad4f02b53662e6c06d41b7432fe7bc6fbe")));
        // Bean: Synthetic bean for io.vertx.core.Vertx
        beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983", new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        // Bean: Synthetic bean for io.netty.channel.EventLoopGroup
        beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4", new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        // Bean: Synthetic bean for io.netty.channel.EventLoopGroup
        beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        // Bean: LockInterceptor
        beans.put("265f70500b5c319107189b4d187fe5f30f2cb0f4", new LockInterceptor_Bean());
        // Bean: ActivateRequestContextInterceptor
        beans.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", new ActivateRequestContextInterceptor_Bean());
    }

    /**
     * This must run after addBeans. The stop observer resolves the DebeziumServer bean by key and
     * gets null if that bean was never put. The synthetic observer takes no supplier.
     */
    private void addObservers(Map<String, Object> beans, List<Object> observers) {
    
        // Observer: DebeziumServer#stop
        // The observer receives the DebeziumServer bean itself, not a fresh instance.
        observers.add(new DebeziumServer_Observer_stop_70c3cac317e3775f3bcc143271f097214fd621b6((Supplier) beans.get("ae5f57ec38f8c95d54ab94e252c8bb5b6f718be3")));
    
        // Observer: synthetic DebeziumServer observer
        observers.add(new DebeziumServer_Observer_Synthetic_d70cd75bf32ab6598217b9a64a8473d65e248c05());
    
    }

}
