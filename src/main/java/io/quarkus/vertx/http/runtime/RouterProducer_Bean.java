/*
 * Bean for RouterProducer, given to ClassBean with an empty dependency list.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.setup.ClassBean;

import java.util.List;

public class RouterProducer_Bean extends ClassBean<RouterProducer> {

    public RouterProducer_Bean() {
        super("9668042d4e9a29d5b4421f8667371f65e67c4c7a", RouterProducer.class, List.of());
    }
}
