/*
 * Bean for ConfigProducer, given to ClassBean with an empty dependency list.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.setup.ClassBean;

import java.util.List;

public class ConfigProducer_Bean extends ClassBean<ConfigProducer> {

    public ConfigProducer_Bean() {
        super("bea4318a6f2b0d71e0898eb2bef25cd5560b90dd", ConfigProducer.class, List.of());
    }
}
