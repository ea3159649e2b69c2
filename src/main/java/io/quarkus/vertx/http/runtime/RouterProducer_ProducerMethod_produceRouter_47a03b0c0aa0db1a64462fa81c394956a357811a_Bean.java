/*
 * Producer bean that calls produceRouter on the RouterProducer instance from the declaring
 * supplier; the method has no parameters, so it gets no injection point.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;

import java.util.function.Supplier;

public class RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean extends ProducerMethodBean<Object> {

    public RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(Supplier<?> declaringBean) {
        super("2f4cbcc73234827699a8552d22b09a89e86fc75b", declaringBean, method(RouterProducer.class, "produceRouter"));
    }
}
