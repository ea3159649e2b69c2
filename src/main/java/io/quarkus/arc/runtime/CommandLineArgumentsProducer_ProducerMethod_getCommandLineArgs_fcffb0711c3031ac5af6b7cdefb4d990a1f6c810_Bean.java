/*
 * Bean for the getCommandLineArgs producer method of CommandLineArgumentsProducer. It receives the
 * supplier of its declaring bean. The method is looked up by name on that class through method.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.setup.ProducerMethodBean;

import java.util.function.Supplier;

public class CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean extends ProducerMethodBean<Object> {

    public CommandLineArgumentsProducer_ProducerMethod_getCommandLineArgs_fcffb0711c3031ac5af6b7cdefb4d990a1f6c810_Bean(Supplier<?> declaringBean) {
        super("f447fdf257d3038385b5feaae4eab95076bb7b59", declaringBean, method(CommandLineArgumentsProducer.class, "getCommandLineArgs"));
    }
}
